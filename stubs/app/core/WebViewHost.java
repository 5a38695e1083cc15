// Stand-in for the ads SDK: hosts an ad's web view and answers its resource requests, or null to
// let the web view load them.
package app.core;

import android.webkit.WebResourceResponse;
import java.util.Map;

public interface WebViewHost {
    WebResourceResponse interceptRequest(String url, Map<String, String> headers);
}
