// Stand-in for the ads SDK: a web view client whose intercepted requests go to its host.
package app.core;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.Map;

public class InterceptingWebViewClient extends WebViewClient {
    public final WebViewHost host;
    public final ClientExecutor executor;
    public final boolean isMainFrame;

    public InterceptingWebViewClient(WebViewHost host, ClientExecutor executor, boolean isMainFrame) {
        this.host = host;
        this.executor = executor;
        this.isMainFrame = isMainFrame;
    }

    public final WebResourceResponse interceptRequest(WebView view, String url, Map<String, String> headers) {
        return host.interceptRequest(url, headers);
    }
}
