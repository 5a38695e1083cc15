/*
 * Builds the whole ads object graph in one constructor. It turns an AppConfig, a Dispatcher, an
 * AppHost and a few platform values into dozens of providers, gates, binders and sets, held as
 * public final fields. Construction is strictly ordered: each step reads only fields and locals
 * assigned above it, so values flow from shared roots such as dataSource, eventSinkFactory,
 * schedulerProvider and scopeKey into larger sets and finally into adsServiceProvider. The
 * interface methods do no wiring; they return values read from the dispatcher, the host or three
 * of the providers built here.
 */
package app.core;

import common.CommonModule;
import factories.ProviderFactories;
import renderer.RendererModule;
import resolver.ResolverChain;
import signals.SignalModule;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * All state lives in final fields assigned once in the constructor, so every later call on this
 * object sees the same graph.
 */
public final class AdsComponent implements Component {
    public final AppConfig appConfig;
    public final Dispatcher dispatcher;
    public final AppHost host;
    public final DataSource dataSource;
    public final EventSinkFactory eventSinkFactory;
    public final ValueProvider runtimeProvider;
    public final SessionStoreHandle sessionStore;
    public final ValueSource moduleProvider;
    public final ValueSource layoutProvider;
    public final ConfigLoader configLoader;
    public final Repository repository;
    public final ValueProvider moduleInitProvider;
    public final ValueSource scriptProvider;
    public final ServiceBindings serviceBindings;
    public final ServiceHub serviceHub;
    public final ValueSource factoryProvider;
    public final ProviderSet routeProviders;
    public final ProviderSet secondaryProviders;
    public final ValueSource gateProvider;
    public final ValueSource routeProvider;
    public final RouteStoreHandle routeStore;
    public final ValueSource cacheProvider;
    public final CacheLayer cacheLayer;
    public final ProviderSet allProviders;
    public final PipelineHandle pipeline;
    public final ValueSource animatorProvider;
    public final ProviderAdapter npaProvider;
    public final ServiceBindings npaBindings;
    public final ValueProvider schedulerProvider;
    public final ProviderAdapter cookieProvider;
    public final ProviderAdapter renderInBrowserProvider;
    public final WidgetStore widgetStore;
    public final ProviderAdapter optOutProvider;
    public final ProviderAdapter consentProvider;
    public final ProviderAdapter inspectorProvider;
    public final ProviderAdapter testModeProvider;
    public final ProviderAdapter violationsProvider;
    public final ServiceBindings mapBindings;
    public final MapPairProvider pairProvider;
    public final ConfigSet configSet;
    public final ValueSource extraProvider;
    public final ValueSource serviceFactoryProvider;
    public final ValueSource cacheGate;
    public final SchedulerFactory schedulerFactory;
    public final SupplierFactory supplierFactory;
    public final ValueSource launchProvider;
    public final ValueSource launchGate;
    public final ValueSource tokenProvider;
    public final ValueSource tokenGate;
    public final ValueSource tokenCombo;
    public final RouteStoreHandle routeStoreAux;
    public final SimpleProvider configProvider;
    public final ValueSource adsConfigProvider;
    public final FactoryCombiner factoryCombiner;
    public final RouterRegistry routerRegistry;
    public final ValueSource routerProvider;
    public final ValueSource animatedProvider;
    public final ValueSource mergedProvider;
    public final ViewFactory viewFactory;
    public final ActionDispatcher actionDispatcher;
    public final LayoutBinder layoutBinder;
    public final Gate gateKeyed;
    public final ProviderSet keysProviderSet;
    public final Animator keyedAnimator;
    public final LayoutBinder layoutAux;
    public final Gate gateAux;
    public final Presenter presenterAux;
    public final LifecycleHandle lifecycleHandle;
    public final Gate gateLifecycle;
    public final Gate gateRoute;
    public final Gate gateRouter;
    public final Presenter presenterTasks;
    public final LayoutBinder layoutSession;
    public final Gate gateWidget;
    public final Gate gateNetwork;
    public final Animator taskAnimator;
    public final Gate dataGate;
    public final Presenter scopePresenter;
    public final Animator assetAnimator;
    public final Presenter scopeAuxPresenter;
    public final Gate browserGate;
    public final Gate sessionGate;
    public final GlobalConfig globalConfig;
    public final Gate dataAuxGate;
    public final SupplierFactory storageSupplier;
    public final Presenter storagePresenter;
    public final Gate moduleGate;
    public final LayoutBinder bridgeBinder;
    public final Gate flagsGate;
    public final Session session;
    public final Gate eventSinkGate;
    public final LayoutBinder executorBinder;
    public final Animator permissionAnimator;
    public final Presenter dataPresenter;
    public final ProviderSet pipelineProviders;
    public final GraphBuilder graphBuilder;
    public final AppRuntime appRuntime;
    public final HandleFactory handleFactory;
    public final HandleCombiner handleCombiner;
    public final EventChain eventChain;
    public final ValueSource eventProvider;
    public final ProviderSet eventProviders;
    public final ValueSource eventSchedulerProvider;
    public final AppEventSource appEventSource;
    public final ValueProvider adsManagerProvider;
    public final SupplierFactory adsSupplier;
    public final ValueProvider contextProvider;
    public final ProviderAdapter journalProvider;
    public final ServiceProvider interstitialProvider;
    public final ServiceBindings interstitialBindings;
    public final AdsRequestFactory adsRequestFactory;
    public final ScreenProvider screenProvider;
    public final ProviderSet screenProviders;
    public final ValueSource screenGate;
    public final SupplierFactory screenSupplier;
    public final PermissionChecker permissionChecker;
    public final ResolverChain resolverChain;
    public final PolicyLoader policyLoader;
    public final NetworkFactory networkFactory;
    public final NetworkRouter networkRouter;
    public final ServiceProvider networkProvider;
    public final NamedBindings providerRegistry;
    public final ComponentSettings componentSettings;
    public final ScreenProvider networkScreenProvider;
    public final ValueSource networkScreenSource;
    public final RouteStoreHandle networkRouteStore;
    public final SimpleProvider networkConfigProvider;
    public final FactoryCombiner networkFactoryCombiner;
    public final ScopeHolder scopeHolder;
    public final ProviderSet networkProviders;
    public final LazyProviders lazyProviders;
    public final ProviderBundle providerBundle;
    public final ValueSource adsServiceProvider;
    public final RouteStoreHandle primaryRouteStore;
    public final SimpleProvider primaryConfigProvider;
    public final ScreenProvider primaryScreenProvider;
    public final RouteStoreHandle secondaryRouteStore;
    public final SimpleProvider secondaryConfigProvider;
    public final ScreenProvider secondaryScreenProvider;
    public final ValueSource tertiaryScreenSource;
    public final RouteStoreHandle tertiaryRouteStore;
    public final SimpleProvider tertiaryConfigProvider;
    public final SimpleProvider tertiaryAuxConfigProvider;
    public final ScreenProvider baseScreenProvider;
    public final ValueSource baseScreenSource;
    public final RouteStoreHandle baseRouteStore;
    public final SimpleProvider baseConfigProvider;
    public final SimpleProvider baseAuxConfigProvider;
    public final SimpleProvider baseExtraConfigProvider;
    public final ValueSource cachedScreenProvider;
    public final ValueSource cachedScreenSource;
    public final ValueSource cachedTokenCombo;
    public final RouteStoreHandle cachedRouteStore;
    public final SimpleProvider cachedConfigProvider;
    public final SimpleProvider cachedAuxConfigProvider;
    public final ValueSource eventGate;
    public final RouteStoreHandle auxRouteStore;
    public final SimpleProvider auxConfigProvider;
    public final ProviderSet auxProviders;
    public final ValueProvider auxGate;
    public final SimpleProvider lateConfigProvider;
    public final SimpleProvider lateAuxConfigProvider;
    public final SimpleProvider lateExtraConfigProvider;
    public final SimpleProvider finalConfigProvider;
    public final ProviderSet lateProviders;
    public final ValueProvider lateGate;
    public final SimpleProvider trailingConfigProvider;
    public final SimpleProvider closingConfigProvider;
    /**
     * Field initializers run before the constructor body, so self already refers to this object
     * when SupplierFactory.of wraps it further down and it is handed to the interstitial provider
     * and the settings.
     */
    public final AdsComponent self = this;

    /**
     * appConfig is dereferenced at once, so a null one fails with NullPointerException on the
     * first field read. dispatcher and host are stored and passed to other constructors here;
     * dispatchConfig() and hostOptions() dereference them on each call. clock and storage become
     * supplier factories, and environment and backgroundScheduler feed scheduler factories.
     */
    public AdsComponent(AppConfig appConfig, Scheduler scheduler, Environment environment, Scheduler backgroundScheduler, Environment resourceEnvironment, AppHost host, Dispatcher dispatcher, Environment routingEnvironment, Clock clock, Storage storage) {
        this.appConfig = appConfig;
        this.dispatcher = dispatcher;
        this.host = host;
        AppContext appContext = appConfig.contextProvider;
        // dataSource is built first because many later pieces take it as an argument, from the
        // repository to the scope holder.
        this.dataSource = new DataSource(appContext);
        this.eventSinkFactory = new EventSinkFactory(dispatcher);
        ValueSource appLabels = appConfig.executorProvider;
        // runtimeProvider wraps a Transformer over appConfig.executorProvider. The config loader,
        // graph builder, context binder, network provider and request factory share it, and
        // runtimeState() returns its value.
        this.runtimeProvider = ProviderHelper.memoize(new Transformer(appLabels, 3));
        ValueSource sessionSource = appConfig.sessionSource;
        sessionStore = new SessionStoreHandle(sessionSource);
        this.moduleProvider = ProviderHelper.memoize(CommonModule.moduleSource);
        ValueSource configSource = appConfig.configSource;
        // layoutProvider needs sessionStore, eventSinkFactory and moduleProvider, so all three are
        // assigned just above. It later feeds the config loader, trackedLayout and tokenProvider.
        this.layoutProvider = ProviderHelper.memoize(new LayoutBinder(configSource, sessionStore, this.eventSinkFactory, this.moduleProvider, 13));
        SupplierFactory supplierSource = appConfig.selfProvider;
        TaskRunner taskRunner = appConfig.versionProvider;
        ScopeKey scopeKey = CommonModule.scopeKey;
        EventKey signalKey = SignalModule.signalKey;
        ConfigLoader configLoader;
        // The loader is built into a local and then copied to the field; it reaches the service
        // only as an argument of ComponentFactory near the end.
        configLoader = new ConfigLoader(supplierSource, this.dataSource, taskRunner, this.eventSinkFactory, signalKey, this.runtimeProvider, this.layoutProvider);
        this.configLoader = configLoader;
        this.repository = new Repository(this.dataSource);
        this.moduleInitProvider = ProviderHelper.memoize(SignalModule.initSource);
        AppContext appContext1 = appConfig.contextProvider;
        TaskRunner taskRunner1 = appConfig.versionProvider;
        EventKey stateKey = CommonModule.stateKey;
        // scriptProvider wraps its own ActionDispatcher, distinct from the actionDispatcher field
        // built later. Its value feeds the service hub, launchProvider and loadConfig.
        this.scriptProvider = ProviderHelper.memoize(new ActionDispatcher(appContext1, this.repository, taskRunner1, stateKey, this.moduleInitProvider, 5));
        ValueSource signalsProvider = ProviderHelper.memoize(SignalModule.signalsSource);
        ValueSource rendererProvider = ProviderHelper.memoize(RendererModule.rendererSource);
        // The LinkedHashMap keeps insertion order, so it iterates SIGNALS before RENDERER. Each
        // requireNonNull throws NullPointerException with message provider before a null value can
        // be stored.
        AbstractMap map = new LinkedHashMap<>(Checks.mapCapacity(2));
        ProviderKind signalsKind = ProviderKind.SIGNALS;
        Objects.requireNonNull(signalsProvider, "provider");
        map.put(signalsKind, signalsProvider);
        ProviderKind rendererKind = ProviderKind.RENDERER;
        Objects.requireNonNull(rendererProvider, "provider");
        map.put(rendererKind, rendererProvider);
        this.serviceBindings = new ServiceBindings(map);
        this.serviceHub = new ServiceHub(this.scriptProvider, this.serviceBindings);
        this.factoryProvider = ProviderHelper.memoize(new FactoryCombiner(scopeKey, this.serviceHub, 11));
        List list = new ArrayList<>(2);
        List emptyList = Collections.emptyList();
        list.add(SignalModule.signalEntry);
        list.add(RendererModule.rendererEntry);
        // ProviderSet takes two lists. Here the first holds the signal and renderer entries and
        // the second is the immutable empty list, a shape repeated for secondaryProviders and
        // keysProviderSet.
        routeProviders = new ProviderSet(list, emptyList);
        ValueSource clockSource = this.appConfig.clockSource;
        ValueSource trackedLayout = ProviderHelper.memoize(new DependencyTracker(this.layoutProvider, routeProviders, clockSource, 28));
        List rendererList = new ArrayList<>(1);
        List rendererEmpty = Collections.emptyList();
        rendererList.add(RendererModule.rendererExtraEntry);
        this.secondaryProviders = new ProviderSet(rendererList, rendererEmpty);
        gateProvider = ProviderFactories.single(this.moduleInitProvider, 17);
        // pairedLayout joins trackedLayout with a combiner over secondaryProviders and the init
        // gate under scopeKey, and becomes the first provider of allProviders below.
        ValueSource pairedLayout = ProviderFactories.paired(trackedLayout, scopeKey, ProviderHelper.memoize(new FactoryCombiner(this.secondaryProviders, gateProvider, 28)), 27);
        AppConfig config2 = this.appConfig;
        ValueSource storeSource = config2.storeSource;
        SupplierFactory supplierSource2 = config2.selfProvider;
        this.routeProvider = ProviderHelper.memoize(new FactoryCombiner(storeSource, supplierSource2, 16));
        this.routeStore = new RouteStoreHandle(this.routeProvider, 8);
        cacheProvider = ProviderHelper.memoize(CommonModule.cacheSource);
        cacheLayer = new CacheLayer(cacheProvider);
        ValueSource cacheGateSource = ProviderHelper.memoize(new Gate(cacheLayer, scopeKey, 1));
        // The two lists are filled in interleaved order, but each keeps its own sequence:
        // providers ends as pairedLayout then cacheGateSource, and collections as factoryProvider
        // then routeStore.
        List providers = new ArrayList<>(2);
        List collections = new ArrayList<>(2);
        collections.add(this.factoryProvider);
        providers.add(pairedLayout);
        collections.add(this.routeStore);
        providers.add(cacheGateSource);
        this.allProviders = new ProviderSet(providers, collections);
        // allProviders feeds pipeline, which feeds animatorProvider. That animator is in turn used
        // by animatedProvider, appRuntime, adsRequestFactory and ComponentFactory, so changes to
        // this set reach all four.
        this.pipeline = new PipelineHandle(this.allProviders);
        ValueSource executorSource = this.appConfig.scheduledExecutorProvider;
        animatorProvider = ProviderHelper.memoize(new Animator(scopeKey, executorSource, this.pipeline, 15));
        FlagSource npaFlag = this.appConfig.npaFlag;
        // The NPA adapter gets its own one-entry map keyed setAppMeasurementNPA, kept apart from
        // the eight-entry map built below; MapPairProvider later reads the two maps side by side.
        npaProvider = new ProviderAdapter(npaFlag, 8);
        AbstractMap npaMap = new LinkedHashMap<>(Checks.mapCapacity(1));
        Objects.requireNonNull(npaProvider, "provider");
        npaMap.put("setAppMeasurementNPA", npaProvider);
        npaBindings = new ServiceBindings(npaMap);
        // schedulerProvider is one of the widest shared roots. The cookie adapter, router registry
        // and router provider, animatedProvider, gateAux, globalConfig, the ads manager,
        // loadConfig, the interstitial provider and networkFactory all take it.
        schedulerProvider = ProviderHelper.memoize(new SchedulerFactory(dispatcher, this.dataSource, 1));
        cookieProvider = new ProviderAdapter(schedulerProvider, 9);
        AppConfig config3 = this.appConfig;
        ValueSource browserSource = config3.browserSource;
        renderInBrowserProvider = new ProviderAdapter(browserSource, 7);
        ValueSource sessionSource2 = config3.sessionSource;
        widgetStore = new WidgetStore(sessionSource2);
        // Both opt-out adapters read widgetStore with different integer arguments. Only the URL
        // one is wrapped by ProviderHelper.memoize, and as a local it is reachable afterwards only
        // through the map below.
        ValueSource urlOptOutProvider = ProviderHelper.memoize(new ProviderAdapter(widgetStore, 2));
        optOutProvider = new ProviderAdapter(widgetStore, 3);
        consentProvider = new ProviderAdapter(this.dataSource, 6);
        AppConfig config4 = this.appConfig;
        ValueSource flagsSource = config4.settingsProvider;
        // The inspector, test mode and violations adapters all read the same settingsProvider and
        // differ only in their integer argument: 4, 10 and 5.
        inspectorProvider = new ProviderAdapter(flagsSource, 4);
        ValueSource flagsSource2 = config4.settingsProvider;
        testModeProvider = new ProviderAdapter(flagsSource2, 10);
        ValueSource flagsSource3 = config4.settingsProvider;
        violationsProvider = new ProviderAdapter(flagsSource3, 5);
        // MapBuilder is created with 8, matching the eight put calls that follow, one per setting
        // adapter.
        MapBuilder builder = new MapBuilder(8);
        builder.put("setCookie", cookieProvider);
        builder.put("setRenderInBrowser", renderInBrowserProvider);
        builder.put("contentUrlOptedOutSetting", urlOptOutProvider);
        builder.put("contentVerticalOptedOutSetting", optOutProvider);
        builder.put("setAppMeasurementConsentConfig", consentProvider);
        builder.put("setInspectorGesture", inspectorProvider);
        builder.put("setTestMode", testModeProvider);
        builder.put("setPolicyViolations", violationsProvider);
        mapBindings = builder.build();
        // pairProvider holds both binding objects. Its get() casts each to ServiceBindings, which
        // holds because npaBindings and mapBindings are declared with that type.
        pairProvider = new MapPairProvider(npaBindings, mapBindings);
        AppConfig config5 = this.appConfig;
        ValueSource metricsSource = config5.metricsSource;
        ValueSource packageSource = config5.packageSource;
        ValueSource keyStore = config5.keyStore;
        ValueSource threadSource = config5.threadSource;
        // configSet bundles the metrics, package, key store and thread sources and is consumed
        // only by serviceFactoryProvider on the next lines.
        configSet = new ConfigSet(metricsSource, packageSource, keyStore, threadSource);
        extraProvider = ProviderHelper.memoize(SignalModule.extraSource);
        AppConfig config6 = this.appConfig;
        ValueSource clockSource2 = config6.clockSource;
        ValueSource uiSource = config6.uiSource;
        // serviceFactoryProvider is shared by the ads manager and adsRequestFactory, so both draw
        // on the same wrapped ServiceFactory.
        serviceFactoryProvider = ProviderHelper.memoize(new ServiceFactory(host, clockSource2, configSet, extraProvider, uiSource, 2));
        // cacheGate pairs dataSource with sessionStore; schedulerFactory and actionDispatcher both
        // take it.
        cacheGate = ProviderHelper.memoize(new Gate(this.dataSource, sessionStore, 20));
        schedulerFactory = new SchedulerFactory(environment, cacheGate, 5);
        ValueFactory clockFactory;
        // The chained assignment leaves clockInstance and clockFactory pointing at the same
        // object. The cast to SupplierFactory throws ClassCastException at construction if
        // ofNullable returns another kind of ValueFactory.
        ValueFactory clockInstance = clockFactory = SupplierFactory.ofNullable(clock);
        supplierFactory = (SupplierFactory) clockFactory;
        // launchProvider joins scriptProvider with the clock supplier. ProviderFactories.scoped
        // then makes six views of it under scopeKey with the integers 5 through 10: launchGate 6,
        // launchScreen 8, networkScreenSource 10, tertiary 7, base 5 and cached 9.
        launchProvider = ProviderHelper.memoize(new FactoryCombiner(this.scriptProvider, clockInstance, 12));
        launchGate = ProviderFactories.scoped(launchProvider, scopeKey, 6);
        ValueSource configSource2 = this.appConfig.configSource;
        tokenProvider = ProviderHelper.memoize(new FactoryCombiner(this.layoutProvider, configSource2, 13));
        ValueSource threadSource2 = this.appConfig.threadSource;
        // tokenGate is an Animator over the init gate, the thread source and sessionStore.
        // tokenProvider and tokenGate are paired under scopeKey three times: 25 for tokenCombo, 24
        // for pairedToken and 26 for cachedTokenCombo.
        tokenGate = ProviderHelper.memoize(new Animator(gateProvider, threadSource2, sessionStore, 0));
        tokenCombo = ProviderFactories.paired(tokenProvider, scopeKey, tokenGate, 25);
        // Nine RouteStoreHandle objects wrap the same routeProvider in this constructor, and their
        // integer arguments cover 0 through 8 with each value used once; this one uses 1.
        routeStoreAux = new RouteStoreHandle(this.routeProvider, 1);
        // SimpleProvider is built from host many times in this constructor. Each call creates a
        // new instance with its own integer argument.
        this.configProvider = new SimpleProvider(host, 5);
        ValueSource flagsSource4 = this.appConfig.settingsProvider;
        // adsConfigProvider combines settings with eventSinkFactory. factoryCombiner (20) and
        // networkFactoryCombiner (19) both wrap it with scopeKey, for the event set and the
        // network set.
        this.adsConfigProvider = ProviderHelper.memoize(new FactoryCombiner(flagsSource4, this.eventSinkFactory, 21));
        factoryCombiner = new FactoryCombiner(this.adsConfigProvider, scopeKey, 20);
        ValueSource schedulerSource = schedulerProvider;
        // routerRegistry is built from schedulerProvider. routerProvider then combines that same
        // source with the registry, and gateRouter later receives both the registry and
        // routerProvider, so all three rest on one scheduler provider.
        this.routerRegistry = new RouterRegistry(schedulerSource);
        this.routerProvider = ProviderHelper.memoize(new FactoryCombiner(schedulerSource, this.routerRegistry, 26));
        this.animatedProvider = ProviderHelper.memoize(new FactoryCombiner(animatorProvider, schedulerProvider, 24));
        ValueSource clockSource3 = this.appConfig.clockSource;
        ValueSource trackedSession = ProviderHelper.memoize(new DependencyTracker(clockSource3, sessionStore, this.eventSinkFactory, 10));
        // mergedProvider combines the raw clock source with trackedSession. viewFactory,
        // actionDispatcher and all six ScreenProvider objects read it, the ScreenProviders with
        // the integers 0 through 5.
        this.mergedProvider = ProviderFactories.combined(this.appConfig.clockSource, trackedSession, 7);
        viewFactory = new ViewFactory(this.mergedProvider);
        AppConfig config7 = this.appConfig;
        ValueSource viewSource = config7.viewSource;
        EventSinkFactory sinkFactory = this.eventSinkFactory;
        actionDispatcher = new ActionDispatcher(viewFactory, viewSource, this.mergedProvider, cacheGate, sinkFactory, 10);
        ValueSource signalSource = config7.signalSource;
        ValueSource sessionSource3 = config7.sessionSource;
        this.layoutBinder = new LayoutBinder(signalSource, sinkFactory, this.dataSource, sessionSource3, 22);
        ValueSource clockSource4 = config7.clockSource;
        gateKeyed = new Gate(clockSource4, sinkFactory, 4);
        List keyList = new ArrayList<>(1);
        List keyEmpty = Collections.emptyList();
        keyList.add(signalKey);
        // keysProviderSet holds only signalKey; keyedAnimator and presenterAux both receive this
        // same set.
        keysProviderSet = new ProviderSet(keyList, keyEmpty);
        DataSource source = this.dataSource;
        keyedAnimator = new Animator(scopeKey, source, keysProviderSet, 8);
        AppConfig config8 = this.appConfig;
        ValueSource queueSource = config8.queueProvider;
        ValueSource timerSource = config8.timerSource;
        ValueSource versionSource = config8.versionSource;
        ScopeKey scopeKeyCopy;
        // scopeKeyCopy is assigned inside the argument list and holds the same reference as
        // scopeKey; layoutSession, globalConfig and bridgeBinder receive the key through this
        // alias.
        layoutAux = new LayoutBinder(scopeKeyCopy = scopeKey, queueSource, timerSource, versionSource, 23);
        gateAux = new Gate(schedulerProvider, scopeKey, 11);
        presenterAux = new Presenter(keysProviderSet, 22);
        lifecycleHandle = new LifecycleHandle(dispatcher);
        gateLifecycle = new Gate(scopeKey, lifecycleHandle, 16);
        gateRoute = new Gate(source, scopeKey, 10);
        gateRouter = new Gate(this.routerRegistry, this.routerProvider, 15);
        presenterTasks = new Presenter(supplierFactory, 27);
        TaskRunner taskRunner2 = config8.versionProvider;
        layoutSession = new LayoutBinder(scopeKeyCopy, this.eventSinkFactory, taskRunner2, sessionStore, 24);
        gateWidget = new Gate(scopeKey, source, 7);
        ValueSource networkSource = config8.networkSource;
        ValueSource trackedNetwork = ProviderHelper.memoize(new DependencyTracker(networkSource, source, scopeKey, 29));
        gateNetwork = new Gate(trackedNetwork, scopeKey, 5);
        DataSource source1 = this.dataSource;
        AppConfig config9 = this.appConfig;
        TaskRunner taskRunner3 = config9.versionProvider;
        taskAnimator = new Animator(scopeKey, source1, taskRunner3, 10);
        dataGate = new Gate(scopeKey, source1, 19);
        scopePresenter = new Presenter(scopeKey, 26);
        ValueSource assetSource = config9.assetSource;
        assetAnimator = new Animator(assetSource, scopeKey, source1, 9);
        scopeAuxPresenter = new Presenter(scopeKey, 25);
        ValueSource browserSource2 = config9.browserSource;
        browserGate = new Gate(scopeKey, browserSource2, 14);
        ValueSource sessionSource4 = config9.sessionSource;
        sessionGate = new Gate(scopeKey, sessionSource4, 6);
        // queueGate wraps the queue provider, and globalConfig receives both this wrapped form and
        // the raw queueProvider as separate arguments.
        ValueSource queueGate = ProviderFactories.single(config9.queueProvider, 18);
        AppConfig config10 = this.appConfig;
        ValueSource executorSource2 = config10.scheduledExecutorProvider;
        ValueSource sdkSource = config10.sdkSource;
        ValueSource schedulerSource2 = schedulerProvider;
        EventSinkFactory sinkFactory2 = this.eventSinkFactory;
        ValueSource queueSource2 = config10.queueProvider;
        globalConfig = new GlobalConfig(scopeKeyCopy, executorSource2, signalKey, sdkSource, schedulerSource2, sinkFactory2, queueGate, queueSource2, 1);
        DataSource source2 = this.dataSource;
        dataAuxGate = new Gate(scopeKey, source2, 18);
        ValueFactory storageFactory;
        ValueFactory storageInstance = storageFactory = SupplierFactory.ofNullable(storage);
        storageSupplier = (SupplierFactory) storageFactory;
        storagePresenter = new Presenter(storageInstance, 23);
        moduleGate = new Gate(this.moduleInitProvider, this.moduleProvider, 17);
        ValueSource bridgeSource = config10.bridgeSource;
        bridgeBinder = new LayoutBinder(scopeKeyCopy, bridgeSource, sinkFactory2, signalKey, 26);
        ValueSource flagsSource5 = config10.settingsProvider;
        flagsGate = new Gate(scopeKey, flagsSource5, 13);
        ValueSource executorSource3 = config10.scheduledExecutorProvider;
        SupplierFactory supplierSource3 = config10.selfProvider;
        // session reads the same executor, signal key, scheduler and sink fields as globalConfig,
        // plus the selfProvider supplier.
        session = new Session(scopeKey, executorSource3, signalKey, schedulerSource2, sinkFactory2, supplierSource3, 4);
        eventSinkGate = new Gate(scopeKey, sinkFactory2, 12);
        ValueSource sessionSource5 = config10.sessionSource;
        ValueSource executorSource4 = config10.scheduledExecutorProvider;
        executorBinder = new LayoutBinder(source2, sessionSource5, executorSource4, scopeKey, 25);
        ValueSource permissionSource = config10.permissionSource;
        permissionAnimator = new Animator(scopeKey, sinkFactory2, permissionSource, 7);
        dataPresenter = new Presenter(source2, 21);
        // SetBuilder is created with 34, matching the 34 add calls below. Two of the entries come
        // straight from appConfig (signalSource and extraSignalSource) rather than being built
        // here.
        SetBuilder setBuilder = new SetBuilder(34, 0);
        setBuilder.add(actionDispatcher);
        setBuilder.add(this.layoutBinder);
        setBuilder.add(gateKeyed);
        setBuilder.add(keyedAnimator);
        setBuilder.add(layoutAux);
        setBuilder.add(gateAux);
        setBuilder.add(presenterAux);
        setBuilder.add(gateLifecycle);
        setBuilder.add(gateRoute);
        setBuilder.add(gateRouter);
        setBuilder.add(presenterTasks);
        setBuilder.add(layoutSession);
        setBuilder.add(gateWidget);
        setBuilder.add(gateNetwork);
        setBuilder.add(taskAnimator);
        setBuilder.add(this.appConfig.signalSource);
        setBuilder.add(dataGate);
        setBuilder.add(this.appConfig.extraSignalSource);
        setBuilder.add(scopePresenter);
        setBuilder.add(assetAnimator);
        setBuilder.add(scopeAuxPresenter);
        setBuilder.add(browserGate);
        setBuilder.add(sessionGate);
        setBuilder.add(globalConfig);
        setBuilder.add(dataAuxGate);
        setBuilder.add(storagePresenter);
        setBuilder.add(moduleGate);
        setBuilder.add(bridgeBinder);
        setBuilder.add(flagsGate);
        setBuilder.add(session);
        setBuilder.add(eventSinkGate);
        setBuilder.add(executorBinder);
        setBuilder.add(permissionAnimator);
        setBuilder.add(dataPresenter);
        // Each link in this chain is built after the one before it. pipelineProviders flows into
        // graphBuilder, graphBuilder into appRuntime, and appRuntime into eventChain. eventChain
        // then passes through eventProvider into eventProviders and eventSchedulerProvider, which
        // eventScheduler() reads.
        pipelineProviders = setBuilder.build();
        AppConfig config11 = this.appConfig;
        AppContext appContext2 = config11.contextProvider;
        ValueSource keyStore2 = config11.keyStore;
        graphBuilder = new GraphBuilder(appContext2, pipelineProviders, this.runtimeProvider, keyStore2);
        TaskRunner taskRunner4 = config11.versionProvider;
        WidgetStore store = widgetStore;
        WidgetStore storeCopy;
        // storeCopy is assigned inline to the same widgetStore reference, which eventChain and
        // eventProvider then receive. appRuntime takes graphBuilder as its last argument, so
        // graphBuilder has to exist first.
        appRuntime = new AppRuntime(animatorProvider, taskRunner4, this.routerRegistry, this.repository, this.routerProvider, this.animatedProvider, storeCopy = store, this.moduleInitProvider, graphBuilder);
        DataSource source3 = this.dataSource;
        handleFactory = new HandleFactory(source3);
        ValueSource mediaSource = config11.mediaSource;
        handleCombiner = new HandleCombiner(handleFactory, mediaSource);
        eventChain = new EventChain(source3, appRuntime, cacheProvider, handleCombiner, storeCopy);
        // eventProvider gates eventChain with the widget store. It is wrapped twice more: scoped
        // under scopeKey with 29 for the event set, and as eventGate with 0 near the end.
        eventProvider = ProviderHelper.memoize(new Gate(eventChain, store, 2));
        ValueSource eventGateSource = ProviderFactories.scoped(eventProvider, scopeKey, 29);
        // The capacities match the contents. There are five providers (schedulerFactory,
        // launchGate, tokenCombo, factoryCombiner, eventGateSource) and two collection entries
        // (routeStoreAux, configProvider), added interleaved but kept in that order within each
        // list.
        List eventList = new ArrayList<>(5);
        List eventCollections = new ArrayList<>(2);
        eventList.add(schedulerFactory);
        eventList.add(launchGate);
        eventList.add(tokenCombo);
        eventCollections.add(routeStoreAux);
        eventCollections.add(this.configProvider);
        eventList.add(factoryCombiner);
        eventList.add(eventGateSource);
        eventProviders = new ProviderSet(eventList, eventCollections);
        eventSchedulerProvider = ProviderHelper.memoize(new SchedulerFactory(host, eventProviders, 2));
        appEventSource = new AppEventSource(dispatcher);
        AppConfig config12 = this.appConfig;
        TaskRunner taskRunner5 = config12.versionProvider;
        ValueSource viewSource2 = config12.viewSource;
        ValueSource clockSource5 = config12.clockSource;
        ValueSource networkSource2 = config12.networkSource;
        // The ads manager is a GlobalConfig over serviceFactoryProvider, viewFactory,
        // schedulerProvider and a new AppEventSource on the dispatcher, among other inputs. It is
        // passed on to adsRequestFactory.
        this.adsManagerProvider = ProviderHelper.memoize(new GlobalConfig(serviceFactoryProvider, taskRunner5, viewFactory, viewSource2, schedulerProvider, appEventSource, clockSource5, networkSource2, 3));
        ValueFactory selfFactory;
        // Unlike the clock and storage wrappers, this one uses SupplierFactory.of on self rather
        // than ofNullable. selfInstance goes to the interstitial provider and adsSupplier to
        // componentSettings, so both hold this component before its constructor has finished.
        ValueFactory selfInstance = selfFactory = SupplierFactory.of(self);
        this.adsSupplier = (SupplierFactory) selfFactory;
        AppConfig config13 = this.appConfig;
        ValueSource executorSource5 = config13.scheduledExecutorProvider;
        LazyValue contextHandle = config13.contextHandle;
        // contextProvider feeds loadConfig, which is an argument of the interstitial provider, so
        // the interstitial path depends on the executor, context handle and runtimeProvider given
        // here.
        contextProvider = ProviderHelper.memoize(new LayoutBinder(this.dataSource, executorSource5, contextHandle, this.runtimeProvider, 0));
        AppConfig config14 = this.appConfig;
        ClientSource clientSource = config14.clientSource;
        this.journalProvider = new ProviderAdapter(clientSource, 16);
        EventKey loadKey = CommonModule.loadKey;
        ValueSource networkSource3 = config14.networkSource;
        TaskRunner taskRunner6 = config14.versionProvider;
        LazyValue httpHandle = config14.httpHandle;
        ValueSource loadConfig = ProviderHelper.memoize(new GlobalConfig(loadKey, schedulerProvider, networkSource3, contextProvider, taskRunner6, httpHandle, this.scriptProvider, this.journalProvider, 0));
        AppConfig config15 = this.appConfig;
        ValueSource loaderSource = config15.loaderSource;
        TaskRunner taskRunner7 = config15.versionProvider;
        EventKey renderKey = RendererModule.renderKey;
        this.interstitialProvider = new ServiceProvider(selfInstance, schedulerProvider, loaderSource, loadConfig, this.eventSinkFactory, taskRunner7, renderKey, 3);
        AbstractMap interstitialMap = new LinkedHashMap<>(Checks.mapCapacity(1));
        Objects.requireNonNull(this.interstitialProvider, "provider");
        // The interstitial provider is registered under the key
        // FirstPartyRendererAppOpenInterstitial in a one-entry map. The resulting bindings are
        // wrapped by a ProviderAdapter with 14 before reaching adsRequestFactory.
        interstitialMap.put("FirstPartyRendererAppOpenInterstitial", this.interstitialProvider);
        this.interstitialBindings = new ServiceBindings(interstitialMap);
        ValueSource interstitialAdapter = ProviderHelper.memoize(new ProviderAdapter(this.interstitialBindings, 14));
        AppConfig config16 = this.appConfig;
        ValueSource uiSource2 = config16.uiSource;
        ValueSource executorSource6 = config16.scheduledExecutorProvider;
        // adsRequestFactory gathers ten inputs built above, including the ads manager,
        // eventSchedulerProvider and the interstitial adapter, and is passed only to
        // ComponentFactory.
        adsRequestFactory = new AdsRequestFactory(this.dataSource, animatorProvider, serviceFactoryProvider, eventSchedulerProvider, this.adsManagerProvider, uiSource2, interstitialAdapter, executorSource6, extraProvider, this.runtimeProvider);
        screenProvider = new ScreenProvider(this.mergedProvider, 5);
        ValueSource launchScreen = ProviderFactories.scoped(launchProvider, scopeKey, 8);
        List screenList = new ArrayList<>(2);
        List screenEmpty = Collections.emptyList();
        screenList.add(screenProvider);
        screenList.add(launchScreen);
        this.screenProviders = new ProviderSet(screenList, screenEmpty);
        // screenGate is built from a two-entry set: a ScreenProvider on mergedProvider and a
        // scoped launch view. screenSupplier comes from ofNullable(null), and ComponentFactory
        // receives both.
        this.screenGate = ProviderFactories.fromSet(this.screenProviders, 28);
        this.screenSupplier = SupplierFactory.ofNullable(null);
        AppConfig config17 = this.appConfig;
        AppContext appContext3 = config17.contextProvider;
        permissionChecker = new PermissionChecker(appContext3);
        AppContext appContext4 = config17.contextProvider;
        ValueSource loaderSource2 = config17.loaderSource;
        EventKey requestKey = SignalModule.requestKey;
        InfoSource deviceInfo = config17.deviceInfo;
        StatusSource statusInfo = config17.statusInfo;
        ValueSource featureSource = config17.featureSource;
        EventKey fetchKey = CommonModule.fetchKey;
        ValueSource appLabels2 = config17.executorProvider;
        this.resolverChain = new ResolverChain(appContext4, loaderSource2, scopeKey, requestKey, deviceInfo, statusInfo, featureSource, fetchKey, appLabels2, 2);
        // resolverChain is shared: policyLoader pairs it with the permission checker, and
        // networkRouter pairs it with networkFactory.
        this.policyLoader = new PolicyLoader(permissionChecker, this.resolverChain);
        networkFactory = new NetworkFactory(schedulerProvider);
        this.networkRouter = new NetworkRouter(networkFactory, this.resolverChain);
        ValueSource executorSource7 = config17.scheduledExecutorProvider;
        networkProvider = new ServiceProvider(this.dataSource, this.eventSinkFactory, this.networkRouter, scopeKey, executorSource7, cacheProvider, this.runtimeProvider, 1);
        AbstractMap networkMap = new LinkedHashMap<>(Checks.mapCapacity(1));
        // The network map holds one entry keyed Network and is wrapped by NamedBindings, not
        // ServiceBindings. providerBundle later joins it with the lazy network providers.
        networkMap.put("Network", networkProvider);
        this.providerRegistry = new NamedBindings(networkMap);
        networkScreenProvider = new ScreenProvider(this.mergedProvider, 4);
        networkScreenSource = ProviderFactories.scoped(launchProvider, scopeKey, 10);
        AppConfig config18 = this.appConfig;
        TaskRunner taskRunner8 = config18.versionProvider;
        ValueSource timerSource2 = config18.timerSource;
        ValueSource appLabels3 = config18.executorProvider;
        ValueSource widgetSession = ProviderHelper.memoize(new Session(this.dataSource, this.eventSinkFactory, taskRunner8, widgetStore, timerSource2, appLabels3, 0));
        // backgroundSession runs widgetSession through a SchedulerFactory on the
        // backgroundScheduler constructor argument.
        ValueSource backgroundSession = ProviderHelper.memoize(new SchedulerFactory(backgroundScheduler, widgetSession, 0));
        ValueSource pairedToken = ProviderFactories.paired(tokenProvider, scopeKey, tokenGate, 24);
        this.networkRouteStore = new RouteStoreHandle(this.routeProvider, 4);
        networkConfigProvider = new SimpleProvider(host, 14);
        networkFactoryCombiner = new FactoryCombiner(this.adsConfigProvider, scopeKey, 19);
        ValueSource assetSource2 = this.appConfig.assetSource;
        this.scopeHolder = new ScopeHolder(this.dataSource, assetSource2);
        ValueSource scopeSource = ProviderHelper.memoize(new FactoryCombiner(this.scopeHolder, scopeKey, 25));
        // Six providers and two collection entries match the capacities. Like the event set, this
        // one holds a scoped launch view, a paired token and a combiner over adsConfigProvider,
        // with a RouteStoreHandle and a SimpleProvider as its collection entries.
        List networkList = new ArrayList<>(6);
        List networkCollections = new ArrayList<>(2);
        networkList.add(networkScreenProvider);
        networkList.add(networkScreenSource);
        networkList.add(backgroundSession);
        networkList.add(pairedToken);
        networkCollections.add(this.networkRouteStore);
        networkCollections.add(networkConfigProvider);
        networkList.add(networkFactoryCombiner);
        networkList.add(scopeSource);
        this.networkProviders = new ProviderSet(networkList, networkCollections);
        lazyProviders = new LazyProviders(this.networkProviders);
        providerBundle = new ProviderBundle(this.providerRegistry, lazyProviders);
        // The graph converges here. ComponentFactory takes the loader, animator, both binding
        // maps, request factory, screen gate and supplier, policy loader, runtime, scopeKey and
        // provider bundle, so it can only be built after all of them; adsService() reads it.
        adsServiceProvider = ProviderHelper.memoize(new ComponentFactory(this.configLoader, this.eventSinkFactory, animatorProvider, pairProvider, adsRequestFactory, this.screenGate, this.screenSupplier, this.policyLoader, appRuntime, scopeKey, providerBundle, extraProvider, 1));
        ValueSource routeSource = this.routeProvider;
        // The primary, secondary, tertiary, base and cached groups build further RouteStoreHandle,
        // SimpleProvider, ScreenProvider and scoped or paired views. They sit over the same
        // routeProvider, host, mergedProvider, launchProvider and tokenProvider, and differ only
        // in their integer arguments.
        primaryRouteStore = new RouteStoreHandle(routeSource, 2);
        primaryConfigProvider = new SimpleProvider(host, 0);
        ValueSource mergedSource = this.mergedProvider;
        primaryScreenProvider = new ScreenProvider(mergedSource, 1);
        secondaryRouteStore = new RouteStoreHandle(routeSource, 0);
        secondaryConfigProvider = new SimpleProvider(host, 8);
        secondaryScreenProvider = new ScreenProvider(mergedSource, 2);
        tertiaryScreenSource = ProviderFactories.scoped(launchProvider, scopeKey, 7);
        tertiaryRouteStore = new RouteStoreHandle(this.routeProvider, 7);
        tertiaryConfigProvider = new SimpleProvider(host, 7);
        tertiaryAuxConfigProvider = new SimpleProvider(host, 13);
        baseScreenProvider = new ScreenProvider(this.mergedProvider, 0);
        baseScreenSource = ProviderFactories.scoped(launchProvider, scopeKey, 5);
        baseRouteStore = new RouteStoreHandle(this.routeProvider, 6);
        baseConfigProvider = new SimpleProvider(host, 4);
        baseAuxConfigProvider = new SimpleProvider(host, 18);
        baseExtraConfigProvider = new SimpleProvider(host, 16);
        // Of the six ScreenProvider objects, only this cached one is wrapped by
        // ProviderHelper.memoize.
        cachedScreenProvider = ProviderHelper.memoize(new ScreenProvider(this.mergedProvider, 3));
        cachedScreenSource = ProviderFactories.scoped(launchProvider, scopeKey, 9);
        cachedTokenCombo = ProviderFactories.paired(tokenProvider, scopeKey, tokenGate, 26);
        cachedRouteStore = new RouteStoreHandle(this.routeProvider, 3);
        cachedConfigProvider = new SimpleProvider(host, 9);
        cachedAuxConfigProvider = new SimpleProvider(host, 1);
        eventGate = ProviderHelper.memoize(new Gate(eventProvider, scopeKey, 0));
        auxRouteStore = new RouteStoreHandle(this.routeProvider, 5);
        auxConfigProvider = new SimpleProvider(host, 15);
        List auxList = Collections.emptyList();
        List auxCollections = new ArrayList<>(2);
        auxCollections.add(auxRouteStore);
        auxCollections.add(auxConfigProvider);
        // auxProviders has an empty provider list and two collection entries.
        // ProviderFactories.fromSet turns it into auxGate with 27, the same way screenGate and
        // lateGate are made.
        this.auxProviders = new ProviderSet(auxList, auxCollections);
        auxGate = ProviderFactories.fromSet(this.auxProviders, 27);
        this.lateConfigProvider = new SimpleProvider(host, 2);
        this.lateAuxConfigProvider = new SimpleProvider(host, 19);
        this.lateExtraConfigProvider = new SimpleProvider(host, 6);
        finalConfigProvider = new SimpleProvider(host, 11);
        List lateList = Collections.emptyList();
        List lateCollections = new ArrayList<>(1);
        lateCollections.add(finalConfigProvider);
        // lateProviders holds only finalConfigProvider in its collection list; its provider list
        // is the immutable empty list.
        lateProviders = new ProviderSet(lateList, lateCollections);
        lateGate = ProviderFactories.fromSet(lateProviders, 22);
        trailingConfigProvider = new SimpleProvider(host, 17);
        closingConfigProvider = new SimpleProvider(host, 3);
        // The service registry over this component reads its settings, built from its own supplier.
        componentSettings = new ComponentSettings("componentSettings", this.adsSupplier, host);
    }

    /**
     * Reads the config from the dispatcher on every call, not from a field of this class, and
     * passes it through Checks.checkProvided before returning it.
     */
    @Override
    public final DispatchConfig dispatchConfig() {
        DispatchConfig config = dispatcher.dispatchConfig;
        Checks.checkProvided(config);
        return config;
    }

    /**
     * Casts whatever adsServiceProvider yields to AdsService, so a value of another type fails
     * here with ClassCastException; the provider wraps the ComponentFactory built above.
     */
    @Override
    public final AdsService adsService() {
        return (AdsService) adsServiceProvider.get();
    }

    /**
     * Returns eventSchedulerProvider's value cast to EventScheduler; that provider sits at the end
     * of the chain from pipelineProviders through appRuntime and eventChain.
     */
    @Override
    public final EventScheduler eventScheduler() {
        return (EventScheduler) eventSchedulerProvider.get();
    }

    /**
     * Reads hostOptions from the host given to the constructor, on each call.
     */
    @Override
    public final HostOptions hostOptions() {
        return host.hostOptions;
    }

    /**
     * Returns runtimeProvider's value cast to RuntimeState. The loader, graph builder and network
     * provider share the same provider, so they and this method draw on one source.
     */
    @Override
    public final RuntimeState runtimeState() {
        return (RuntimeState) runtimeProvider.get();
    }
}
