// Stand-in for the ads SDK: the ads component's interface.
package app.core;

public interface Component {
    DispatchConfig dispatchConfig();

    AdsService adsService();

    EventScheduler eventScheduler();

    HostOptions hostOptions();

    RuntimeState runtimeState();
}
