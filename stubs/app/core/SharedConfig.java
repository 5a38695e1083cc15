// Stand-in for the ads SDK: the app config's providers a native-ad load shares.
package app.core;

public final class SharedConfig {
    public final Provider applicationProvider;
    public final Provider clock;
    public final Provider uiExecutorProvider;
    public final Provider versionProvider;
    public final Provider preferences;
    public final Provider flagsProvider;
    public final Provider adapterProvider;
    public final Provider appContextProvider;
    public final Provider timerProvider;
    public final Provider adLoaderProvider;
    public final Provider mediationProvider;
    public final Provider storageProvider;
    public final Provider rendererProvider;

    public SharedConfig(AppConfig config) {
        this.applicationProvider = config.contextProvider;
        this.clock = config.clockProvider;
        this.uiExecutorProvider = config.uiExecutor;
        this.versionProvider = config.versionProvider;
        this.preferences = config.settingsProvider;
        this.flagsProvider = config.flagProvider;
        this.adapterProvider = config.adapterRegistry;
        this.appContextProvider = config.contextProvider;
        this.timerProvider = config.scheduledExecutorProvider;
        this.adLoaderProvider = config.adLoaderProvider;
        this.mediationProvider = config.mediationSource;
        this.storageProvider = config.storageProvider;
        this.rendererProvider = config.rendererCache;
    }
}
