/*
 * Routes WebView resource requests to interceptRequest from just one shouldInterceptRequest
 * overload, picked by mode. With 0 the URL-string overload does so with null headers, and with 1
 * the WebResourceRequest overload passes the URL text and request headers. The other overload
 * defers to the superclass, and any other mode defers in both.
 */
package app.core;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public final class RequestInterceptingClient extends InterceptingWebViewClient {

    // Selects which shouldInterceptRequest overload hands requests to interceptRequest.
    public final int mode;

    public RequestInterceptingClient(WebViewHost host, ClientExecutor executor, boolean isMainFrame, int mode) {
        super(host, executor, isMainFrame);
        this.mode = mode;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 0:
            default:
                return super.shouldInterceptRequest(view, request);
            case 1:
                // A missing request or URL returns null without reaching the superclass.
                if (request != null && request.getUrl() != null) {
                    return interceptRequest(view, request.getUrl().toString(), request.getRequestHeaders());
                }
                return null;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        switch (mode) {
            case 0:
                return interceptRequest(view, url, null);
            default:
                return super.shouldInterceptRequest(view, url);
        }
    }

}
