// Stand-in for the ads SDK: the base module of the app config, with the app's features.
package app.core;

public final class BaseInfo {
    public final Object features;

    public BaseInfo(FeatureInfo features) {
        this.features = features;
    }
}
