// Stand-in for the ads SDK: a module holding the native-ad options, as value.
package app.core;

public final class NativeOptionsModule {
    public final Object value;

    public NativeOptionsModule(NativeAdOptions value) {
        this.value = value;
    }
}
