// Stand-in for the ads SDK: the app config as the loader component's parent sees it: its
// providers under the names that component reads.
package app.core;

public final class ParentComponent {
    public final AppConfig config;
    public final AppContext appContext;
    public final Clock clock;
    public final Provider auditProvider;
    public final Provider backgroundProvider;
    public final Provider cacheProvider;
    public final Provider connectionProvider;
    public final Provider consentProvider;
    public final Provider deviceProvider;
    public final Provider executorProvider;
    public final Provider fileProvider;
    public final Provider flagsProvider;
    public final Provider idleProvider;
    public final Provider lifecycleProvider;
    public final Provider locationProvider;
    public final Provider loggerProvider;
    public final Provider monitorProvider;
    public final Provider networkProvider;
    public final Provider packageProvider;
    public final Provider preferencesProvider;
    public final Provider randomProvider;
    public final Provider schedulerProvider;
    public final Provider sdkProvider;
    public final Provider sessionProvider;
    public final Provider settingsProvider;
    public final Provider storageProvider;
    public final Provider timerProvider;
    public final Provider tokenProvider;
    public final Provider uiExecutorProvider;
    public final Provider versionProvider;
    public final Provider memoryProvider;
    public final Provider permissionProvider;
    public final InstanceSource handlerInstance;
    public final InstanceSource loaderInstance;
    public final ConsentSource measurementConsent;
    public final NativeStore nativeStore;
    public final SecureStore secureStore;
    public final InstanceProvider signalsInstance;

    public ParentComponent(AppConfig config) {
        this.config = config;
        this.appContext = config.contextProvider;
        this.clock = (Clock) config.clockProvider.get();
        this.auditProvider = config.eventRecordConfiguration;
        this.backgroundProvider = config.executorProvider;
        this.cacheProvider = config.cacheProvider;
        this.connectionProvider = config.networkClient;
        this.consentProvider = config.consentProvider;
        this.deviceProvider = config.deviceInfo;
        this.executorProvider = config.executorProvider;
        this.fileProvider = config.cacheDirectory;
        this.flagsProvider = config.flagProvider;
        this.idleProvider = config.idleProvider;
        this.lifecycleProvider = config.lifecycleProvider;
        this.locationProvider = config.locationProvider;
        this.loggerProvider = config.loggerProvider;
        this.monitorProvider = config.metricsProvider;
        this.networkProvider = config.networkProvider;
        this.packageProvider = config.packageInfo;
        this.preferencesProvider = config.settingsProvider;
        this.randomProvider = config.randomProvider;
        this.schedulerProvider = config.signalSchedulerProvider;
        this.sdkProvider = config.sdkVersion;
        this.sessionProvider = config.sessionProvider;
        this.settingsProvider = config.settingsProvider;
        this.storageProvider = config.storageProvider;
        this.timerProvider = config.scheduledExecutorProvider;
        this.tokenProvider = config.tokenProvider;
        this.uiExecutorProvider = config.uiExecutor;
        this.versionProvider = config.versionProvider;
        this.memoryProvider = ProviderHelper.cache(new Binding("memoryProvider", config.contextProvider));
        this.permissionProvider = ProviderHelper.cache(new Binding("permissionProvider", config.contextProvider, config.packageInfo));
        this.handlerInstance = new InstanceSource("handlerInstance", config.handlerProvider);
        this.loaderInstance = new InstanceSource("loaderInstance", config.adLoaderProvider);
        this.measurementConsent = new ConsentSource("measurementConsent", config.consentSource);
        this.nativeStore = new NativeStore("nativeStore", config.storageProvider);
        this.secureStore = new SecureStore("secureStore", config.cryptoProvider);
        this.signalsInstance = ProviderCache.cached(config.signalsProvider);
    }
}
