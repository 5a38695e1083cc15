// Stand-in for the ads SDK: follows a web view's visibility; kind tells its merged uses apart.
package app.core;

public final class WebViewVisibilityListener implements VisibilityListener {
    public final AdWebView webView;
    public final int kind;
    public volatile boolean visible;

    public WebViewVisibilityListener(AdWebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
    }
}
