// Stand-in for the ads SDK: the app's native-ad options, with its custom click listener if any.
package app.core;

public final class NativeAdOptions {
    public final ClickListener customClickListener;

    public NativeAdOptions(ClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }
}
