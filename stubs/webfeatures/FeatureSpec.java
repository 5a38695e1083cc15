// Stand-in for the web-view feature library: a web-view feature.
package webfeatures;

public interface FeatureSpec {
    boolean isSupportedByWebView();
}
