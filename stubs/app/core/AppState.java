// Stand-in for the ads SDK: the ad-loading state, with its signals.
package app.core;

public class AppState {
    public final Signals signals;

    public AppState(Signals signals) {
        this.signals = signals;
    }
}
