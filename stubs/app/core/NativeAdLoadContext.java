// Stand-in for the ads SDK: the context of a native-ad load: its session component and listeners.
package app.core;

public final class NativeAdLoadContext {
    public final AppComponent appComponent;
    public final ListenerHolder listenerHolder = new ListenerHolder();

    public NativeAdLoadContext(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
