// Stand-in for the ads SDK: the ad component's interface.
package app.core;

public interface AdComponent {
    Store getStore();

    AdLoader getAdLoader();

    Signals getSignals();

    Initializer getInitializer();
}
