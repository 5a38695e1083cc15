// Stand-in for the web-view feature library: the features it knows, with the SDK each came with
// (-1: none) and whether the installed WebView provider reports it.
package webfeatures;

import android.webkit.WebView;

public enum WebFeature implements FeatureSpec {
    FORCE_DARK("FORCE_DARK", 29),
    ALGORITHMIC_DARKENING("ALGORITHMIC_DARKENING", -1);

    public final String featureName;
    public final int minSdk;

    WebFeature(String featureName, int minSdk) {
        this.featureName = featureName;
        this.minSdk = minSdk;
    }

    /**
     * Ignores the feature, unlike the library, which asks the provider.
     */
    @Override
    public boolean isSupportedByWebView() {
        return WebView.getCurrentWebViewPackage() != null;
    }
}
