// Stand-in for the ads SDK: the app-level root component's interface, which the app config implements.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import network.NetworkInfoProvider;
import resolve.ClientConfig;

public abstract class RootComponent {
    public abstract Executor getExecutor();

    public abstract ScheduledExecutorService getScheduledExecutor();

    public abstract NetworkInfoProvider newNetworkInfoProvider();

    public abstract CacheProvider newCacheProvider();

    public abstract ResponseCache getResponseCache();

    public abstract ClientConfig getClientConfig();

    public abstract EventProcessor newEventProcessor();

    public abstract SignalScheduler getSignalScheduler();
}
