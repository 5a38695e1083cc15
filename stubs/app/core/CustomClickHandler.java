// Stand-in for the ads SDK: the handler of custom clicks on a native ad, for the app's click
// listener from the options, over the config, the signals and the lazily built click binding.
package app.core;

public final class CustomClickHandler {
    public final Object clickListener;
    public final AppConfigBundle config;
    public final Object signals;
    public final LazyValue binding;

    public CustomClickHandler(NativeAdOptions options, AppConfigBundle config, AdSignals signals, LazyValue binding) {
        this.clickListener = options.customClickListener;
        this.config = config;
        this.signals = signals;
        this.binding = binding;
    }
}
