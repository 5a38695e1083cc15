// Stand-in for the ads SDK: a loaded ad configuration, with the web view it renders in, if any.
package app.core;

public class AppConfigBundle extends ConfigBase {
    public final AdWebView webView;

    public AppConfigBundle(AdWebView webView) {
        this.webView = webView;
    }

    public AdWebView getWebView() {
        return webView;
    }
}
