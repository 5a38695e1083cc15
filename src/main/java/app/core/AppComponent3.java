/*
 * Builds one object graph of providers, handles, maps and bindings in a single constructor, from a
 * parent AppConfig and the injected modules, catalog, dispatcher module and two sources that are
 * wrapped with InstanceFactory.ofNullable. Parts built early, such as the DataSource over the
 * parent's context factory, the event sink factory over the dispatcher module and the keyed
 * throttle provider, are passed by reference into many later constructors, so the graph shares
 * them rather than holding separate copies. The handler set feeds a GraphBuilder, then an
 * AppRuntime, an EngineHost and the engine provider. That provider, the bid and renderer chain and
 * the network chain all meet in the MediaHub behind rootProvider. resolveRoot is the one public
 * method, and it reads that finished graph, while the public fields expose each intermediate part.
 */
package app.core;

import app.common.CommonBindings;
import app.module.ModuleBindings;
import app.providers.ProviderUtils;
import app.resolve.ResolverChain;
import app.shared.SharedBindings;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Service container assembly.
 */
public final class AppComponent3 {
    /**
     * Field initializers run before the constructor body, so this already refers to the component
     * when the body later passes it to InstanceFactory.of. Anything that reads the component
     * through it before the constructor returns finds every field assigned below that point still
     * null.
     */
    public final AppComponent3 selfRef = this;
    public final AppConfig appModule;
    public final ContextHolder appContext;
    /**
     * Built from the parent's context factory and passed to the coordinator, the repository, many
     * gates and binders, the page source and the network adapter; every one of them holds this
     * same instance.
     */
    public final DataSource signalStore;
    /**
     * Built once over the dispatcher module and reused by the coordinator, many layout binders,
     * the bid engine, the session source and the network adapter.
     */
    public final EventSinkFactory timerSource;
    /**
     * Wraps a Transformer over the parent's key map provider. The same provider reaches the
     * coordinator, the GraphBuilder, the file provider, the ad orchestrator and the network
     * adapter.
     */
    public final ObjectProvider clockProvider;
    public final SessionStoreHandle eventBridge;
    public final ObjectProvider rendererFactory;
    public final ObjectProvider pipelineProvider;
    public final Coordinator dispatcher;
    public final Repository tokenIssuer;
    public final ObjectProvider flagProvider;
    public final ObjectProvider configProvider;
    /**
     * Keyed by ServiceKey.SIGNALS and ServiceKey.RENDERER, in that insertion order, and read
     * together with configProvider by the ServiceHub in lookupIndex.
     */
    public final ServiceBindings providerMap;
    public final ServiceHub lookupIndex;
    public final ProviderSet factoryList;
    public final ProviderSet seedList;
    public final ObjectProvider limitProvider;
    public final ObjectProvider storeProvider;
    public final RouteStoreHandle retryGate;
    public final ObjectProvider ruleProvider;
    public final CacheLayer schedulerHost;
    public final ProviderSet serviceList;
    public final PipelineHandle pendingQueue;
    public final ObjectProvider bindingProvider;
    /**
     * The sole value in settingsMap, stored under the key "setAppMeasurementNPA".
     */
    public final SimpleProvider cookieSetting;
    public final ServiceBindings settingsMap;
    public final ObjectProvider throttleProvider;
    public final SimpleProvider cookieSetter;
    public final SimpleProvider renderInBrowserSetter;
    public final WidgetStore consentStore;
    public final SimpleProvider consentSetter;
    public final SimpleProvider consentConfigSetter;
    public final SimpleProvider inspectorSetter;
    public final SimpleProvider testModeSetter;
    public final SimpleProvider violationSetter;
    /**
     * Holds the eight string-keyed setters built in the constructor. Each key resolves to exactly
     * the setter put beside it.
     */
    public final ServiceBindings setterMap;
    /**
     * Pairs settingsMap with setterMap. The same collector is read by the MediaHub behind
     * rootProvider and by the bundleSource and renderSettings bindings.
     */
    public final MapPairProvider settingsCollector;
    public final ConfigBundle requestFactory;
    public final ObjectProvider adapterProvider;
    public final ObjectProvider rendererProvider;
    public final ObjectProvider cacheProvider;
    public final KeyedProvider adLoader;
    /**
     * The same object that adStateProvider receives as an ObjectFactory, kept here under the
     * InstanceFactory type. sizeSetter reads it through this field.
     */
    public final InstanceFactory persistence;
    public final ObjectProvider adStateProvider;
    public final ObjectProvider adTimer;
    public final ObjectProvider bannerProvider;
    public final ObjectProvider bannerSource;
    public final ObjectProvider interstitialProvider;
    public final RouteStoreHandle throttleGate;
    public final ValueProvider cacheGate;
    public final ObjectProvider dataProvider;
    public final FactoryCombiner pingProvider;
    public final RouterRegistry contentHolder;
    public final ObjectProvider scriptProvider;
    public final ObjectProvider bridgeProvider;
    public final LayoutBinder eventDispatch;
    public final AdapterHolder adContextFactory;
    public final AnalyticsSource timeoutSource;
    public final Presenter headerSetter;
    public final ProviderSet globalFactories;
    public final LayoutBinder pingDispatch;
    public final ObjectProvider assetProvider;
    public final ViewFactory urlBuilder;
    public final ActionDispatcher trackerProvider;
    public final LayoutBinder sessionDispatch;
    public final Gate nonceProvider;
    public final Animator cookieProvider;
    public final LayoutBinder qualityDispatch;
    public final Gate routeProvider;
    public final Presenter versionSetter;
    public final LifecycleHandle clockFactory;
    public final Gate hashSetter;
    public final Gate stateProvider;
    public final Gate pairProvider;
    public final Presenter sizeSetter;
    public final LayoutBinder loaderDispatch;
    public final Gate hostProvider;
    public final Gate sourceProvider;
    public final Animator linkProvider;
    public final Gate wrapperProvider;
    public final Presenter flagSetter;
    public final Animator patternProvider;
    public final Presenter idSetter;
    public final Gate pathProvider;
    public final Gate tagProvider;
    /**
     * Wraps the parent's predictive layer provider. It is shared by reportBuilder and by the
     * BridgeFactory that the RTB renderer uses.
     */
    public final ObjectProvider cookieJarProvider;
    public final GlobalConfig reportBuilder;
    public final Gate trackingProvider;
    public final InstanceFactory rootHolder;
    public final Presenter labelSetter;
    public final Gate verifierProvider;
    public final LayoutBinder signalDispatch;
    public final Gate urlProvider;
    public final Session requestBuilder;
    public final Gate routeProviderGate;
    public final LayoutBinder cleanupDispatch;
    public final Animator deviceProvider;
    public final Presenter hashSetterPresenter;
    /**
     * Built from the handler builder, it is the only set the GraphBuilder in launcher receives, so
     * launcher sees a handler only if that handler was added there.
     */
    public final ProviderSet handlerSet;
    public final GraphBuilder launcher;
    public final AppRuntime sessionBuilder;
    public final ThreadPoolSource threadPoolHolder;
    public final DispatchWrapper dispatchWrapper;
    public final EngineHost engineHost;
    public final ObjectProvider engineProvider;
    public final ProviderSet coreFactories;
    public final ObjectProvider jsProvider;
    public final BatchSource batchSource;
    public final ObjectProvider observerProvider;
    public final ContextSource contextSource;
    public final PingCache pingCache;
    public final SinkSource sinkSource;
    public final LayoutBinder recursiveRenderer;
    public final ServiceBindings nativeMap;
    /**
     * Wraps this component itself. firstPartyRenderer receives it through this field, and the two
     * loaders receive it through the selfFactory local.
     */
    public final InstanceFactory componentFactory;
    public final Animator thirdPartyLoader;
    public final RendererFactory thirdPartyRenderer;
    public final BridgeFactory bridgeFactory;
    public final Animator rtbLoader;
    public final RendererFactory rtbRenderer;
    public final ServiceBindings rendererMap;
    public final ObjectProvider fileProvider;
    public final SimpleProvider sdkSetter;
    public final ObjectProvider adRequester;
    public final BidEngine bidEngine;
    public final BidCollector bidCollector;
    public final BidFilter bidFilter;
    public final ActionDispatcher firstPartyRenderer;
    public final ServiceBindings firstPartyMap;
    public final AdOrchestrator adOrchestrator;
    public final SessionInfo sessionInfo;
    public final ProviderSet infoFactories;
    public final ObjectProvider infoProvider;
    /**
     * Made by calling InstanceFactory.ofNullable with a literal null, then passed only to the
     * MediaHub behind rootProvider.
     */
    public final InstanceFactory emptyHolder;
    public final ReaderFactory networkClient;
    public final ResolverChain networkBuilder;
    public final NetworkHub networkHub;
    public final HostHolder hostHolder;
    public final NetworkGate networkGate;
    public final NetworkAdapter networkAdapter;
    public final NetworkMap networkMap;
    public final SessionInfo timerInfo;
    public final RouteStoreHandle stateGate;
    public final ValueProvider stateSetter;
    public final FactoryCombiner pageProvider;
    public final PageSource pageSource;
    public final ProviderSet lateFactories;
    public final ViewProvider viewProvider;
    public final ListBuilder listBuilder;
    public final ObjectProvider rootProvider;
    public final RouteStoreHandle adGate;
    public final ValueProvider sizeGate;
    public final SessionInfo sessionProvider;
    public final RouteStoreHandle loadGate;
    public final ValueProvider visibilitySetter;
    public final SessionInfo tokenInfo;
    public final ObjectProvider tokenProvider;
    public final RouteStoreHandle closeGate;
    public final ValueProvider closeSetter;
    public final SessionInfo deviceInfo;
    public final ObjectProvider sizeProvider;
    public final RouteStoreHandle pauseGate;
    public final ValueProvider pauseSetter;
    public final ValueProvider resumeSetter;
    public final ValueProvider skipSetter;
    public final ValueProvider muteSetter;
    public final ObjectProvider volumeProvider;
    public final ObjectProvider durationProvider;
    public final ObjectProvider progressProvider;
    public final RouteStoreHandle progressGate;
    public final ValueProvider replaySetter;
    public final ValueProvider fullscreenSetter;
    public final ObjectProvider layoutProvider;
    public final RouteStoreHandle clickGate;
    public final ValueProvider clickSetter;
    public final ProviderSet clickFactories;
    public final ObjectProvider clickProvider;
    public final ValueProvider hoverSetter;
    public final ValueProvider focusSetter;
    public final ValueProvider touchSetter;
    public final GestureHolder gestureHolder;
    public final ValueProvider swipeSetter;
    public final FactoryCombiner endCardProvider;
    public final ValueProvider orientationSetter;
    public final ValueProvider rotationSetter;
    public final ProviderSet rotationFactories;
    public final Binding adListenerProvider;
    public final Binding adListenersProvider;
    public final Binding appEventListenersProvider;
    public final Binding applicationScope;
    public final Binding auxiliaryListenersProvider;
    public final Provider bundleSource;
    public final Provider contextProvider;
    public final Binding customAdListenerProvider;
    public final Binding dispatchListenerProvider;
    public final Binding dispatchListenersProvider;
    public final Provider environment;
    public final Binding extraAdListenerProvider;
    public final Binding extraAdListenersProvider;
    public final Binding extraDispatchListenerProvider;
    public final Binding extraDispatchListenersProvider;
    public final Binding extraImpressionListenerProvider;
    public final Binding extraImpressionListenersProvider;
    public final Binding extraLoadListenersProvider;
    public final Binding extraSessionListenersProvider;
    public final Binding failureListenersProvider;
    public final Binding impressionListenerProvider;
    public final Binding impressionListenersProvider;
    public final Binding internalAdListenerProvider;
    public final Binding internalAdListenersProvider;
    public final Binding loadListenerProvider;
    public final Binding loadListenersProvider;
    public final Provider loggerProvider;
    public final Provider networkProvider;
    public final Binding overlayListenersProvider;
    public final Provider renderSettings;
    public final Binding sessionListenersProvider;
    public final Provider settingsProvider;
    public final Provider signalSource;
    public final Binding videoListenersProvider;
    public final Binding videoSourceListenersProvider;
    public final Binding viewListenerProvider;
    public final Binding viewListenersProvider;
    public final Provider viewStateProvider;
    /**
     * Built from rotationFactories, which holds one collection, rotationSetter, and no entries.
     */
    public final ObjectProvider rotationProvider;

    /**
     * Inside this body, the simple name environment means the Environment parameter, not the
     * Provider field of the same name. So the KeyedProvider behind adLoader and the environment
     * Binding both receive the argument, and the field is reached only as this.environment.
     * catalog backs every ValueProvider. The dispatcher module backs the event sink, throttle,
     * lifecycle, batch and ping parts. secondBinder feeds the KeyedProvider over the session
     * source. Fields read as this.name cannot compile above their assignment, which fixes much of
     * the order below.
     */
    public AppComponent3(AppConfig parent, ServiceLocator serviceLocator, ContextHolder contextHolder, Binder binder, Environment environment, Binder secondBinder, Environment secondEnvironment, Catalog catalog, Dispatcher dispatcherModule, Environment thirdEnvironment, PersistenceSource persistenceSource, CacheSource cacheSource) {
        this.appModule = parent;
        this.appContext = contextHolder;
        // storeRef, storeRef2, storeRef3 and storeRef4 further down are plain aliases of this
        // field, so every part that takes them shares this one DataSource.
        this.signalStore = new DataSource(parent.contextFactory);
        this.timerSource = new EventSinkFactory(dispatcherModule);
        this.clockProvider = ProviderHelper.create(new Transformer(parent.keyMapProvider, 3));
        this.eventBridge = new SessionStoreHandle(parent.analyticsProvider);
        this.rendererFactory = ProviderHelper.create(CommonBindings.RENDER_SOURCE);
        // Reads eventBridge, timerSource and rendererFactory, so all three must be assigned first.
        // The resulting provider then goes to the coordinator, the pipeline set and
        // bannerProvider.
        this.pipelineProvider = ProviderHelper.create(new LayoutBinder(parent.coreProvider, this.eventBridge, this.timerSource, this.rendererFactory, 13));
        // Both constants are read once into locals and then passed by reference to many
        // constructors below, so every receiver holds the same shared and defaultSource objects.
        SharedFactory shared = CommonBindings.SHARED;
        ConstantFactory defaultSource = SharedBindings.DEFAULT_SOURCE;
        // Every input here is already assigned. The coordinator is one of the arguments of the
        // MediaHub behind rootProvider.
        this.dispatcher = new Coordinator(parent.connectionFactory, this.signalStore, parent.clockProvider, this.timerSource, defaultSource, this.clockProvider, this.pipelineProvider);
        this.tokenIssuer = new Repository(this.signalStore);
        this.flagProvider = ProviderHelper.create(ModuleBindings.FLAGS);
        // Built over tokenIssuer and flagProvider, which therefore come first. The same
        // configProvider is read by lookupIndex, adStateProvider, adRequester and bidEngine.
        this.configProvider = ProviderHelper.create(new ActionDispatcher(parent.contextFactory, this.tokenIssuer, parent.clockProvider, ModuleBindings.CONFIG_SOURCE, this.flagProvider, 5));
        ObjectProvider signalsProvider = ProviderHelper.create(ModuleBindings.SIGNALS);
        ObjectProvider rendererSource = ProviderHelper.create(SharedBindings.RENDERER);
        // Sized through MapCapacity for the two puts below. LinkedHashMap keeps SIGNALS ahead of
        // RENDERER when iterated. Each requireNonNull throws NullPointerException with the message
        // "provider" before a null value could be stored, so a missing provider stops construction
        // instead of entering the map.
        AbstractMap keyedProviders = new LinkedHashMap<>(MapCapacity.forSize(2));
        ServiceKey signalsKey = ServiceKey.SIGNALS;
        Objects.requireNonNull(signalsProvider, "provider");
        keyedProviders.put(signalsKey, signalsProvider);
        ServiceKey rendererKey = ServiceKey.RENDERER;
        Objects.requireNonNull(rendererSource, "provider");
        keyedProviders.put(rendererKey, rendererSource);
        this.providerMap = new ServiceBindings(keyedProviders);
        this.lookupIndex = new ServiceHub(this.configProvider, this.providerMap);
        ObjectProvider lookupProvider = ProviderHelper.create(new FactoryCombiner(shared, this.lookupIndex, 11));
        // The collections list is the immutable Collections.emptyList, so factoryList holds
        // entries only: the signal entry, then the renderer entry. seedList and infoFactories
        // follow the same shape, while clickFactories and rotationFactories are the reverse, with
        // collections only.
        List factoryEntries = new ArrayList<>(2);
        List factoryCollections = Collections.emptyList();
        factoryEntries.add(ModuleBindings.SIGNAL_ENTRY);
        factoryEntries.add(SharedBindings.RENDERER_ENTRY);
        this.factoryList = new ProviderSet(factoryEntries, factoryCollections);
        // The pipeline set joins pipelineProvider, the two-entry factoryList and the parent's
        // logger. combinedPipeline below then joins that set with shared and with a
        // FactoryCombiner over seedList and limitProvider.
        ObjectProvider pipelineSet = ProviderHelper.create(new ComboFactory(this.pipelineProvider, this.factoryList, this.appModule.loggerProvider, 28));
        List seedEntries = new ArrayList<>(1);
        List seedCollections = Collections.emptyList();
        seedEntries.add(SharedBindings.SEED_ENTRY);
        this.seedList = new ProviderSet(seedEntries, seedCollections);
        // Wraps flagProvider. It is read by the seed combiner inside combinedPipeline and by
        // bannerSource.
        this.limitProvider = ProviderUtils.wrap(this.flagProvider, 17);
        ObjectProvider combinedPipeline = ProviderUtils.combine(pipelineSet, shared, ProviderHelper.create(new FactoryCombiner(this.seedList, this.limitProvider, 28)), 27);
        this.storeProvider = ProviderHelper.create(new FactoryCombiner(this.appModule.stateStoreProvider, this.appModule.connectionFactory, 16));
        this.retryGate = new RouteStoreHandle(this.storeProvider, 8);
        this.ruleProvider = ProviderHelper.create(CommonBindings.STATE_SOURCE);
        this.schedulerHost = new CacheLayer(this.ruleProvider);
        ObjectProvider schedulerGate = ProviderHelper.create(new Gate(this.schedulerHost, shared, 1));
        // Entries and collections are separate lists, so interleaving the adds does not mix them.
        // Entries end up as [combinedPipeline, schedulerGate] and collections as [lookupProvider,
        // retryGate]. Each ArrayList is sized for its two elements.
        List serviceEntries = new ArrayList<>(2);
        List serviceCollections = new ArrayList<>(2);
        serviceCollections.add(lookupProvider);
        serviceEntries.add(combinedPipeline);
        serviceCollections.add(this.retryGate);
        serviceEntries.add(schedulerGate);
        this.serviceList = new ProviderSet(serviceEntries, serviceCollections);
        // Feeds the Animator behind bindingProvider. That provider is then used by bridgeProvider,
        // the AppRuntime, both renderer factories, the ad orchestrator and the MediaHub, so the
        // service list reaches all of them through this handle.
        this.pendingQueue = new PipelineHandle(this.serviceList);
        this.bindingProvider = ProviderHelper.create(new Animator(shared, this.appModule.jsonBridgeProvider, this.pendingQueue, 15));
        this.cookieSetting = new SimpleProvider(this.appModule.appStateService, 8);
        // One-entry map sized for a single put. Its requireNonNull guards the setting exactly as
        // the keyed providers map does.
        AbstractMap measurementSettings = new LinkedHashMap<>(MapCapacity.forSize(1));
        Objects.requireNonNull(this.cookieSetting, "provider");
        measurementSettings.put("setAppMeasurementNPA", this.cookieSetting);
        this.settingsMap = new ServiceBindings(measurementSettings);
        // KeyedProvider over the dispatcher module and the signal store. It is read by
        // cookieSetter, contentHolder, scriptProvider, bridgeProvider, pingDispatch,
        // routeProvider, reportBuilder, requestBuilder, observerProvider, both loaders,
        // adRequester, requestSource, bidEngine and hostHolder.
        this.throttleProvider = ProviderHelper.create(new KeyedProvider(dispatcherModule, this.signalStore, 1));
        this.cookieSetter = new SimpleProvider(this.throttleProvider, 9);
        this.renderInBrowserSetter = new SimpleProvider(this.appModule.appSettingsProvider, 7);
        this.consentStore = new WidgetStore(this.appModule.analyticsProvider);
        // consentStore backs both this setter and consentSetter, each with its own int. Only this
        // one is wrapped with ProviderHelper.create and kept as a local rather than a field.
        ObjectProvider contentUrlSetter = ProviderHelper.create(new SimpleProvider(this.consentStore, 2));
        this.consentSetter = new SimpleProvider(this.consentStore, 3);
        this.consentConfigSetter = new SimpleProvider(this.signalStore, 6);
        this.inspectorSetter = new SimpleProvider(this.appModule.appStateProvider, 4);
        this.testModeSetter = new SimpleProvider(this.appModule.appStateProvider, 10);
        this.violationSetter = new SimpleProvider(this.appModule.appStateProvider, 5);
        // The 8 matches the eight puts below, and all eight keys are distinct strings.
        MapBuilder setterBuilder = new MapBuilder(8);
        setterBuilder.put("setCookie", this.cookieSetter);
        setterBuilder.put("setRenderInBrowser", this.renderInBrowserSetter);
        setterBuilder.put("contentUrlOptedOutSetting", contentUrlSetter);
        setterBuilder.put("contentVerticalOptedOutSetting", this.consentSetter);
        setterBuilder.put("setAppMeasurementConsentConfig", this.consentConfigSetter);
        setterBuilder.put("setInspectorGesture", this.inspectorSetter);
        setterBuilder.put("setTestMode", this.testModeSetter);
        setterBuilder.put("setPolicyViolations", this.violationSetter);
        this.setterMap = setterBuilder.build();
        this.settingsCollector = new MapPairProvider(this.settingsMap, this.setterMap);
        // Bundles four parent providers. The bundle is read by rendererProvider and by the
        // bundleSource binding.
        this.requestFactory = new ConfigBundle(this.appModule.verifierFactoryProvider, this.appModule.validatorProvider, this.appModule.keyProvider, this.appModule.featureGateProvider);
        this.adapterProvider = ProviderHelper.create(ModuleBindings.ADAPTER_SOURCE);
        this.rendererProvider = ProviderHelper.create(new ServiceLocatorHolder(catalog, this.appModule.loggerProvider, this.requestFactory, this.adapterProvider, this.appModule.jsonModuleProvider, 2));
        this.cacheProvider = ProviderHelper.create(new Gate(this.signalStore, this.eventBridge, 20));
        this.adLoader = new KeyedProvider(environment, this.cacheProvider, 5);
        // One factory is kept under two static types: as ObjectFactory for adStateProvider, and
        // cast to InstanceFactory for the persistence field. Both references point to the same
        // object. The cast throws ClassCastException if ofNullable returns a different
        // ObjectFactory type.
        ObjectFactory persistenceFactory = InstanceFactory.ofNullable(persistenceSource);
        this.persistence = (InstanceFactory) persistenceFactory;
        this.adStateProvider = ProviderHelper.create(new FactoryCombiner(this.configProvider, persistenceFactory, 12));
        // adStateProvider is scoped six times, each time with a different int: adTimer,
        // adStateScope, adStateWindow, tokenProvider, sizeProvider and durationProvider. Each
        // result is kept in its own field or local, and every one of them is built over the single
        // adStateProvider.
        this.adTimer = ProviderUtils.scope(this.adStateProvider, shared, 6);
        this.bannerProvider = ProviderHelper.create(new FactoryCombiner(this.pipelineProvider, this.appModule.coreProvider, 13));
        this.bannerSource = ProviderHelper.create(new Animator(this.limitProvider, this.appModule.featureGateProvider, this.eventBridge, 0));
        // bannerProvider and bannerSource are combined three times with shared: here with 25, for
        // bannerWindow with 24 and for progressProvider with 26.
        this.interstitialProvider = ProviderUtils.combine(this.bannerProvider, shared, this.bannerSource, 25);
        // storeProvider backs nine RouteStoreHandles whose ints are all distinct and together
        // cover 0 through 8: retryGate 8, throttleGate 1, adGate 2, progressGate 3, stateGate 4,
        // clickGate 5, closeGate 6, pauseGate 7, loadGate 0.
        this.throttleGate = new RouteStoreHandle(this.storeProvider, 1);
        // The ValueProviders over catalog, from cacheGate down to rotationSetter, each take a
        // different int, so no two of them share one.
        this.cacheGate = new ValueProvider(catalog, 5);
        this.dataProvider = ProviderHelper.create(new FactoryCombiner(this.appModule.appStateProvider, this.timerSource, 21));
        // dataProvider is combined with shared three times: here with 20, for pageProvider with 19
        // and for endCardProvider with 18.
        this.pingProvider = new FactoryCombiner(this.dataProvider, shared, 20);
        // contentHolder, scriptProvider and bridgeProvider are built here because the AppRuntime
        // in sessionBuilder takes all three, alongside bindingProvider, tokenIssuer, consentStore,
        // flagProvider and launcher.
        this.contentHolder = new RouterRegistry(this.throttleProvider);
        this.scriptProvider = ProviderHelper.create(new FactoryCombiner(this.throttleProvider, this.contentHolder, 26));
        this.bridgeProvider = ProviderHelper.create(new FactoryCombiner(this.bindingProvider, this.throttleProvider, 24));
        this.eventDispatch = new LayoutBinder(shared, this.timerSource, this.scriptProvider, this.consentStore, 28);
        this.adContextFactory = new AdapterHolder(serviceLocator);
        this.timeoutSource = new AnalyticsSource(contextHolder);
        this.headerSetter = new Presenter(this.timeoutSource, 7);
        // Holds one entry, defaultSource, and one collection, headerSetter. The same set is read
        // by pingDispatch, cookieProvider and versionSetter.
        List globalEntries = new ArrayList<>(1);
        List globalCollections = new ArrayList<>(1);
        globalCollections.add(this.headerSetter);
        globalEntries.add(defaultSource);
        this.globalFactories = new ProviderSet(globalEntries, globalCollections);
        this.pingDispatch = new LayoutBinder(shared, this.adContextFactory, this.throttleProvider, this.globalFactories, 27);
        // assetSource already takes the parent's logger, and join pairs the logger with it a
        // second time. The resulting assetProvider feeds urlBuilder, trackerProvider and six
        // SessionInfo parts, whose ints run from 0 to 5.
        ObjectProvider assetSource = ProviderHelper.create(new ComboFactory(this.appModule.loggerProvider, this.eventBridge, this.timerSource, 10));
        this.assetProvider = ProviderUtils.join(this.appModule.loggerProvider, assetSource, 7);
        this.urlBuilder = new ViewFactory(this.assetProvider);
        // parentRef, timerRef and the numbered aliases that follow copy references to fields that
        // are already assigned. They point to the same objects and create nothing new.
        AppConfig parentRef = this.appModule;
        EventSinkFactory timerRef = this.timerSource;
        this.trackerProvider = new ActionDispatcher(this.urlBuilder, parentRef.uriProvider, this.assetProvider, this.cacheProvider, timerRef, 10);
        DataSource storeRef = this.signalStore;
        this.sessionDispatch = new LayoutBinder(parentRef.uriSource, timerRef, storeRef, parentRef.analyticsProvider, 22);
        this.nonceProvider = new Gate(parentRef.loggerProvider, timerRef, 4);
        this.cookieProvider = new Animator(shared, storeRef, this.globalFactories, 8);
        this.qualityDispatch = new LayoutBinder(shared, parentRef.predictiveLayerProvider, parentRef.videoPlayerProvider, parentRef.visibilityTrackerProvider, 23);
        this.routeProvider = new Gate(this.throttleProvider, shared, 11);
        this.versionSetter = new Presenter(this.globalFactories, 22);
        this.clockFactory = new LifecycleHandle(dispatcherModule);
        this.hashSetter = new Gate(shared, this.clockFactory, 16);
        this.stateProvider = new Gate(storeRef, shared, 10);
        this.pairProvider = new Gate(this.contentHolder, this.scriptProvider, 15);
        this.sizeSetter = new Presenter(this.persistence, 27);
        this.loaderDispatch = new LayoutBinder(shared, timerRef, parentRef.clockProvider, this.eventBridge, 24);
        this.hostProvider = new Gate(shared, storeRef, 7);
        // Combines the parent's background thread provider with the signal store and shared. It is
        // then gated with shared in sourceProvider.
        ObjectProvider threadSource = ProviderHelper.create(new ComboFactory(parentRef.backgroundThreadProvider, storeRef, shared, 29));
        this.sourceProvider = new Gate(threadSource, shared, 5);
        DataSource storeRef2 = this.signalStore;
        AppConfig parentRef2 = this.appModule;
        this.linkProvider = new Animator(shared, storeRef2, parentRef2.clockProvider, 10);
        this.wrapperProvider = new Gate(shared, storeRef2, 19);
        this.flagSetter = new Presenter(shared, 26);
        this.patternProvider = new Animator(parentRef2.fileSystemProvider, shared, storeRef2, 9);
        this.idSetter = new Presenter(shared, 25);
        this.pathProvider = new Gate(shared, parentRef2.appSettingsProvider, 14);
        this.tagProvider = new Gate(shared, parentRef2.analyticsProvider, 6);
        this.cookieJarProvider = ProviderUtils.wrap(parentRef2.predictiveLayerProvider, 18);
        AppConfig parentRef3 = this.appModule;
        ObjectProvider throttleRef = this.throttleProvider;
        EventSinkFactory timerRef2 = this.timerSource;
        this.reportBuilder = new GlobalConfig(shared, parentRef3.jsonBridgeProvider, defaultSource, parentRef3.scheduledExecutorProvider, throttleRef, timerRef2, this.cookieJarProvider, parentRef3.predictiveLayerProvider, 1);
        DataSource storeRef3 = this.signalStore;
        this.trackingProvider = new Gate(shared, storeRef3, 18);
        // Follows the same two-type pattern as the persistence factory, this time for cacheSource.
        // labelSetter gets the ObjectFactory view, and rootHolder gets the cast one.
        ObjectFactory rootFactory = InstanceFactory.ofNullable(cacheSource);
        this.rootHolder = (InstanceFactory) rootFactory;
        this.labelSetter = new Presenter(rootFactory, 23);
        this.verifierProvider = new Gate(this.flagProvider, this.rendererFactory, 17);
        this.signalDispatch = new LayoutBinder(shared, parentRef3.eventPublisherProvider, timerRef2, defaultSource, 26);
        this.urlProvider = new Gate(shared, parentRef3.appStateProvider, 13);
        this.requestBuilder = new Session(shared, parentRef3.jsonBridgeProvider, defaultSource, throttleRef, timerRef2, parentRef3.connectionFactory, 4);
        this.routeProviderGate = new Gate(shared, timerRef2, 12);
        this.cleanupDispatch = new LayoutBinder(storeRef3, parentRef3.analyticsProvider, parentRef3.jsonBridgeProvider, shared, 25);
        this.deviceProvider = new Animator(shared, timerRef2, parentRef3.packageInfo, 7);
        this.hashSetterPresenter = new Presenter(storeRef3, 21);
        // The 36 matches the 36 add calls below. Those calls pass the dispatchers, gates,
        // presenters, animators, reportBuilder and requestBuilder built above, in the order
        // written, with the parent's uriSource and extraSource placed among them.
        ProviderSetBuilder handlerBuilder = new ProviderSetBuilder(36, 0);
        handlerBuilder.add(this.eventDispatch);
        handlerBuilder.add(this.pingDispatch);
        handlerBuilder.add(this.trackerProvider);
        handlerBuilder.add(this.sessionDispatch);
        handlerBuilder.add(this.nonceProvider);
        handlerBuilder.add(this.cookieProvider);
        handlerBuilder.add(this.qualityDispatch);
        handlerBuilder.add(this.routeProvider);
        handlerBuilder.add(this.versionSetter);
        handlerBuilder.add(this.hashSetter);
        handlerBuilder.add(this.stateProvider);
        handlerBuilder.add(this.pairProvider);
        handlerBuilder.add(this.sizeSetter);
        handlerBuilder.add(this.loaderDispatch);
        handlerBuilder.add(this.hostProvider);
        handlerBuilder.add(this.sourceProvider);
        handlerBuilder.add(this.linkProvider);
        handlerBuilder.add(this.appModule.uriSource);
        handlerBuilder.add(this.wrapperProvider);
        handlerBuilder.add(this.appModule.extraSource);
        handlerBuilder.add(this.flagSetter);
        handlerBuilder.add(this.patternProvider);
        handlerBuilder.add(this.idSetter);
        handlerBuilder.add(this.pathProvider);
        handlerBuilder.add(this.tagProvider);
        handlerBuilder.add(this.reportBuilder);
        handlerBuilder.add(this.trackingProvider);
        handlerBuilder.add(this.labelSetter);
        handlerBuilder.add(this.verifierProvider);
        handlerBuilder.add(this.signalDispatch);
        handlerBuilder.add(this.urlProvider);
        handlerBuilder.add(this.requestBuilder);
        handlerBuilder.add(this.routeProviderGate);
        handlerBuilder.add(this.cleanupDispatch);
        handlerBuilder.add(this.deviceProvider);
        handlerBuilder.add(this.hashSetterPresenter);
        this.handlerSet = handlerBuilder.build();
        AppConfig parentRef4 = this.appModule;
        // Reads handlerSet, so every handler must be added before this point. launcher is then
        // passed into the AppRuntime, which in turn feeds engineHost.
        this.launcher = new GraphBuilder(parentRef4.contextFactory, this.handlerSet, this.clockProvider, parentRef4.keyProvider);
        WidgetStore consentRef = this.consentStore;
        this.sessionBuilder = new AppRuntime(this.bindingProvider, parentRef4.clockProvider, this.contentHolder, this.tokenIssuer, this.scriptProvider, this.bridgeProvider, consentRef, this.flagProvider, this.launcher);
        DataSource storeRef4 = this.signalStore;
        // The engine chain is built in this order: a thread pool source over the signal store, a
        // dispatch wrapper with the parent's media provider, then engineHost over sessionBuilder,
        // ruleProvider, the wrapper and consentStore.
        this.threadPoolHolder = new ThreadPoolSource(storeRef4);
        this.dispatchWrapper = new DispatchWrapper(this.threadPoolHolder, parentRef4.mediaProvider);
        this.engineHost = new EngineHost(storeRef4, this.sessionBuilder, this.ruleProvider, this.dispatchWrapper, consentRef);
        // engineProvider is read by engineSource, layoutProvider, applicationScope and every
        // listenerSlot call, so all of those must come after this line.
        this.engineProvider = ProviderHelper.create(new Gate(this.engineHost, consentRef, 2));
        ObjectProvider engineSource = ProviderUtils.scope(this.engineProvider, shared, 29);
        // Entries end up as [adLoader, adTimer, interstitialProvider, pingProvider, engineSource]
        // and collections as [throttleGate, cacheGate]; the lists are sized 5 and 2 to match. The
        // set is keyed over catalog in jsProvider, which the ad orchestrator reads.
        List coreEntries = new ArrayList<>(5);
        List coreCollections = new ArrayList<>(2);
        coreEntries.add(this.adLoader);
        coreEntries.add(this.adTimer);
        coreEntries.add(this.interstitialProvider);
        coreCollections.add(this.throttleGate);
        coreCollections.add(this.cacheGate);
        coreEntries.add(this.pingProvider);
        coreEntries.add(engineSource);
        this.coreFactories = new ProviderSet(coreEntries, coreCollections);
        this.jsProvider = ProviderHelper.create(new KeyedProvider(catalog, this.coreFactories, 2));
        this.batchSource = new BatchSource(dispatcherModule);
        AppConfig parentRef5 = this.appModule;
        this.observerProvider = ProviderHelper.create(new GlobalConfig(this.rendererProvider, parentRef5.clockProvider, this.urlBuilder, parentRef5.uriProvider, this.throttleProvider, this.batchSource, parentRef5.loggerProvider, parentRef5.backgroundThreadProvider, 3));
        this.contextSource = new ContextSource(contextHolder);
        this.pingCache = new PingCache(dispatcherModule);
        this.sinkSource = new SinkSource(catalog);
        // contextSource, pingCache and sinkSource are shared with rendererChain further down. This
        // binder is the only value in nativeMap, stored under "RecursiveRendererNative".
        this.recursiveRenderer = new LayoutBinder(this.appModule.connectionFactory, this.contextSource, this.pingCache, this.sinkSource, 18);
        AbstractMap recursiveRenderers = new LinkedHashMap<>(MapCapacity.forSize(1));
        Objects.requireNonNull(this.recursiveRenderer, "provider");
        recursiveRenderers.put("RecursiveRendererNative", this.recursiveRenderer);
        this.nativeMap = new ServiceBindings(recursiveRenderers);
        // Hands the partly built component to the two loaders and, through componentFactory, to
        // firstPartyRenderer. Fields from fileProvider onward, including rootProvider and every
        // listener binding, are still null at this point.
        ObjectFactory selfFactory = InstanceFactory.of(this.selfRef);
        this.componentFactory = (InstanceFactory) selfFactory;
        ObjectProvider throttleRef2 = this.throttleProvider;
        AppConfig parentRef6 = this.appModule;
        // The two loaders share the throttle provider and the self factory. They differ in the
        // third argument, the parent's lookup provider versus its clock provider, and in their
        // int.
        this.thirdPartyLoader = new Animator(throttleRef2, selfFactory, parentRef6.lookupProvider, 2);
        ObjectProvider bindingRef = this.bindingProvider;
        // Both renderers share bindingRef and the parent's native map provider. The third-party
        // one takes the parent's dispatch selector, while the RTB one takes the BridgeFactory over
        // cookieJarProvider.
        this.thirdPartyRenderer = new RendererFactory(bindingRef, parentRef6.nativeMapProvider, parentRef6.dispatchSelectorProvider, this.thirdPartyLoader);
        this.bridgeFactory = new BridgeFactory(this.cookieJarProvider);
        this.rtbLoader = new Animator(throttleRef2, selfFactory, parentRef6.clockProvider, 3);
        this.rtbRenderer = new RendererFactory(bindingRef, parentRef6.nativeMapProvider, this.bridgeFactory, this.rtbLoader);
        // Sized for two puts. Iteration yields "ThirdPartyRenderer" before "RtbRendererNative".
        AbstractMap renderers = new LinkedHashMap<>(MapCapacity.forSize(2));
        Objects.requireNonNull(this.thirdPartyRenderer, "provider");
        renderers.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        Objects.requireNonNull(this.rtbRenderer, "provider");
        renderers.put("RtbRendererNative", this.rtbRenderer);
        this.rendererMap = new ServiceBindings(renderers);
        // Both are created with LazyProviderHelper rather than ProviderHelper. loaderSource wraps
        // contextLoader and is passed only to bidEngine.
        ObjectProvider contextLoader = LazyProviderHelper.create(new SimpleProvider(this.appModule.contextFactory, 1));
        ObjectProvider loaderSource = LazyProviderHelper.create(new ComboFactory(contextLoader, this.appModule.loggerProvider, shared, 18));
        AppConfig parentRef7 = this.appModule;
        this.fileProvider = ProviderHelper.create(new LayoutBinder(this.signalStore, parentRef7.jsonBridgeProvider, parentRef7.bidSource, this.clockProvider, 0));
        AppConfig parentRef8 = this.appModule;
        this.sdkSetter = new SimpleProvider(parentRef8.configHandle, 16);
        // A single adRequester instance is passed to both requestSource and bidEngine, so the two
        // share one provider.
        this.adRequester = ProviderHelper.create(new GlobalConfig(CommonBindings.LOADER_SOURCE, this.throttleProvider, parentRef8.backgroundThreadProvider, this.fileProvider, parentRef8.clockProvider, parentRef8.cacheHandle, this.configProvider, this.sdkSetter, 0));
        // Created once and passed to requestSource, bidEngine and firstPartyRenderer.
        ObjectProvider mediaSource = ProviderHelper.create(SharedBindings.MEDIA_SOURCE);
        AppConfig parentRef9 = this.appModule;
        ObjectProvider requestSource = ProviderHelper.create(new ResolverChain(this.timerSource, parentRef9.lookupProvider, this.adRequester, this.throttleProvider, parentRef9.keyProvider, parentRef9.featureGateProvider, parentRef9.jsonModuleProvider, parentRef9.interactionProvider, mediaSource, 1));
        AppConfig parentRef10 = this.appModule;
        // bidEngine feeds bidCollector, and both feed bidFilter. The filter then becomes part of
        // firstPartyRenderer, the only value in firstPartyMap.
        this.bidEngine = new BidEngine(this.throttleProvider, loaderSource, parentRef10.backgroundThreadProvider, parentRef10.clockProvider, this.configProvider, this.timerSource, requestSource, this.adRequester, parentRef10.jsonBridgeProvider, parentRef10.keyProvider, parentRef10.featureGateProvider, parentRef10.jsonModuleProvider, parentRef10.interactionProvider, mediaSource);
        this.bidCollector = new BidCollector(this.bidEngine);
        this.bidFilter = new BidFilter(this.bidEngine, this.bidCollector);
        this.firstPartyRenderer = new ActionDispatcher(this.componentFactory, shared, this.bidFilter, parentRef10.adParamsProvider, mediaSource, 7);
        AbstractMap firstPartyRenderers = new LinkedHashMap<>(MapCapacity.forSize(1));
        Objects.requireNonNull(this.firstPartyRenderer, "provider");
        firstPartyRenderers.put("FirstPartyRenderer", this.firstPartyRenderer);
        this.firstPartyMap = new ServiceBindings(firstPartyRenderers);
        AppConfig parentRef11 = this.appModule;
        ObjectProvider rendererChain = ProviderHelper.create(new ActionDispatcher(parentRef11.connectionFactory, this.pingCache, this.sinkSource, this.contextSource, parentRef11.configHandle, 0));
        // Combines the native, renderer and first-party maps with rendererChain and timeoutSource.
        // The resulting registry goes only to the ad orchestrator.
        ObjectProvider rendererRegistry = ProviderHelper.create(new ActionDispatcher(this.nativeMap, this.rendererMap, this.firstPartyMap, rendererChain, this.timeoutSource, 4));
        AppConfig parentRef12 = this.appModule;
        // Reads jsProvider, observerProvider and rendererRegistry, so the engine chain, the
        // observer and all three renderer maps must be built before this line.
        this.adOrchestrator = new AdOrchestrator(this.signalStore, this.bindingProvider, this.rendererProvider, this.jsProvider, this.observerProvider, parentRef12.jsonModuleProvider, rendererRegistry, parentRef12.jsonBridgeProvider, this.adapterProvider, this.clockProvider);
        // infoFactories holds the entries [sessionInfo, adStateScope] and no collections. Its
        // fromSet result, infoProvider, is one of the MediaHub's inputs.
        this.sessionInfo = new SessionInfo(this.assetProvider, 5);
        ObjectProvider adStateScope = ProviderUtils.scope(this.adStateProvider, shared, 8);
        List infoEntries = new ArrayList<>(2);
        List infoCollections = Collections.emptyList();
        infoEntries.add(this.sessionInfo);
        infoEntries.add(adStateScope);
        this.infoFactories = new ProviderSet(infoEntries, infoCollections);
        this.infoProvider = ProviderUtils.fromSet(this.infoFactories, 28);
        this.emptyHolder = InstanceFactory.ofNullable(null);
        AppConfig parentRef13 = this.appModule;
        this.networkClient = new ReaderFactory(parentRef13.contextFactory);
        // The same ResolverChain is used by networkHub and by networkGate. networkGate pairs it
        // with a HostHolder over the throttle provider.
        this.networkBuilder = new ResolverChain(parentRef13.contextFactory, parentRef13.lookupProvider, shared, ModuleBindings.OPTIONS_SOURCE, parentRef13.moduleHandle, parentRef13.optionsHandle, parentRef13.storeSourceProvider, CommonBindings.RESOLVER_SOURCE, parentRef13.keyMapProvider, 2);
        this.networkHub = new NetworkHub(this.networkClient, this.networkBuilder);
        this.hostHolder = new HostHolder(this.throttleProvider);
        this.networkGate = new NetworkGate(this.hostHolder, this.networkBuilder);
        // The adapter is the only value in networkMap, under the key "Network". That map and
        // viewProvider are what listBuilder receives.
        this.networkAdapter = new NetworkAdapter(this.signalStore, this.timerSource, this.networkGate, shared, parentRef13.jsonBridgeProvider, this.ruleProvider, this.clockProvider, 1);
        AbstractMap networkEntries = new LinkedHashMap<>(MapCapacity.forSize(1));
        networkEntries.put("Network", this.networkAdapter);
        this.networkMap = new NetworkMap(networkEntries);
        this.timerInfo = new SessionInfo(this.assetProvider, 4);
        ObjectProvider adStateWindow = ProviderUtils.scope(this.adStateProvider, shared, 10);
        AppConfig parentRef14 = this.appModule;
        // sessionSource is keyed over secondBinder to form binderSource, which becomes one of the
        // lateFactories entries.
        ObjectProvider sessionSource = ProviderHelper.create(new Session(this.signalStore, this.timerSource, parentRef14.clockProvider, this.consentStore, parentRef14.videoPlayerProvider, parentRef14.keyMapProvider, 0));
        ObjectProvider binderSource = ProviderHelper.create(new KeyedProvider(secondBinder, sessionSource, 0));
        ObjectProvider bannerWindow = ProviderUtils.combine(this.bannerProvider, shared, this.bannerSource, 24);
        this.stateGate = new RouteStoreHandle(this.storeProvider, 4);
        this.stateSetter = new ValueProvider(catalog, 14);
        this.pageProvider = new FactoryCombiner(this.dataProvider, shared, 19);
        this.pageSource = new PageSource(this.signalStore, this.appModule.fileSystemProvider);
        ObjectProvider pageWindow = ProviderHelper.create(new FactoryCombiner(this.pageSource, shared, 25));
        // Entries end up as [timerInfo, adStateWindow, binderSource, bannerWindow, pageProvider,
        // pageWindow] and collections as [stateGate, stateSetter]. The set feeds viewProvider,
        // then listBuilder.
        List lateEntries = new ArrayList<>(6);
        List lateCollections = new ArrayList<>(2);
        lateEntries.add(this.timerInfo);
        lateEntries.add(adStateWindow);
        lateEntries.add(binderSource);
        lateEntries.add(bannerWindow);
        lateCollections.add(this.stateGate);
        lateCollections.add(this.stateSetter);
        lateEntries.add(this.pageProvider);
        lateEntries.add(pageWindow);
        this.lateFactories = new ProviderSet(lateEntries, lateCollections);
        this.viewProvider = new ViewProvider(this.lateFactories);
        this.listBuilder = new ListBuilder(this.networkMap, this.viewProvider);
        // The MediaHub takes the coordinator, timer source, binding provider, settings collector,
        // ad orchestrator, info provider, empty holder, network hub, session builder, shared, list
        // builder and adapter provider. All of them must be assigned above, and resolveRoot reads
        // the result.
        this.rootProvider = ProviderHelper.create(new MediaHub(this.dispatcher, this.timerSource, this.bindingProvider, this.settingsCollector, this.adOrchestrator, this.infoProvider, this.emptyHolder, this.networkHub, this.sessionBuilder, shared, this.listBuilder, this.adapterProvider, 1));
        // The fields assigned from here down to rotationProvider come after rootProvider, so none
        // of them is an input to the MediaHub. layoutProvider is read again by viewStateProvider.
        ObjectProvider storeRef5 = this.storeProvider;
        this.adGate = new RouteStoreHandle(storeRef5, 2);
        this.sizeGate = new ValueProvider(catalog, 0);
        ObjectProvider assetRef = this.assetProvider;
        this.sessionProvider = new SessionInfo(assetRef, 1);
        this.loadGate = new RouteStoreHandle(storeRef5, 0);
        this.visibilitySetter = new ValueProvider(catalog, 8);
        this.tokenInfo = new SessionInfo(assetRef, 0);
        this.tokenProvider = ProviderUtils.scope(this.adStateProvider, shared, 5);
        this.closeGate = new RouteStoreHandle(this.storeProvider, 6);
        this.closeSetter = new ValueProvider(catalog, 4);
        this.deviceInfo = new SessionInfo(this.assetProvider, 2);
        this.sizeProvider = ProviderUtils.scope(this.adStateProvider, shared, 7);
        this.pauseGate = new RouteStoreHandle(this.storeProvider, 7);
        this.pauseSetter = new ValueProvider(catalog, 7);
        this.resumeSetter = new ValueProvider(catalog, 13);
        this.skipSetter = new ValueProvider(catalog, 18);
        this.muteSetter = new ValueProvider(catalog, 16);
        this.volumeProvider = ProviderHelper.create(new SessionInfo(this.assetProvider, 3));
        this.durationProvider = ProviderUtils.scope(this.adStateProvider, shared, 9);
        this.progressProvider = ProviderUtils.combine(this.bannerProvider, shared, this.bannerSource, 26);
        this.progressGate = new RouteStoreHandle(this.storeProvider, 3);
        this.replaySetter = new ValueProvider(catalog, 9);
        this.fullscreenSetter = new ValueProvider(catalog, 1);
        this.layoutProvider = ProviderHelper.create(new Gate(this.engineProvider, shared, 0));
        this.clickGate = new RouteStoreHandle(this.storeProvider, 5);
        this.clickSetter = new ValueProvider(catalog, 15);
        // clickEntries is the immutable empty list, so clickFactories carries only the collections
        // [clickGate, clickSetter] into fromSet.
        List clickEntries = Collections.emptyList();
        List clickCollections = new ArrayList<>(2);
        clickCollections.add(this.clickGate);
        clickCollections.add(this.clickSetter);
        this.clickFactories = new ProviderSet(clickEntries, clickCollections);
        this.clickProvider = ProviderUtils.fromSet(this.clickFactories, 27);
        this.hoverSetter = new ValueProvider(catalog, 2);
        this.focusSetter = new ValueProvider(catalog, 19);
        this.touchSetter = new ValueProvider(catalog, 6);
        this.gestureHolder = new GestureHolder(catalog);
        this.swipeSetter = new ValueProvider(catalog, 10);
        this.endCardProvider = new FactoryCombiner(this.dataProvider, shared, 18);
        this.orientationSetter = new ValueProvider(catalog, 17);
        this.rotationSetter = new ValueProvider(catalog, 11);
        List rotationEntries = Collections.emptyList();
        List rotationCollections = new ArrayList<>(1);
        rotationCollections.add(this.rotationSetter);
        this.rotationFactories = new ProviderSet(rotationEntries, rotationCollections);
        this.rotationProvider = ProviderUtils.fromSet(this.rotationFactories, 22);
        // The service graph over this component reads these: its context, settings and sources,
        // and each listener slot, a listener of its own over the core provider on the shared
        // executor.
        this.adListenerProvider = listenerSlot("adListenerProvider");
        this.adListenersProvider = listenerSlot("adListenersProvider");
        this.appEventListenersProvider = listenerSlot("appEventListenersProvider");
        // Built directly rather than through ProviderHelper.create, unlike bundleSource,
        // environment, networkProvider, renderSettings, signalSource and viewStateProvider.
        this.applicationScope = new Binding("applicationScope", this.appModule.contextProvider, this.engineProvider);
        this.auxiliaryListenersProvider = listenerSlot("auxiliaryListenersProvider");
        this.bundleSource = ProviderHelper.create(new Binding("bundleSource", this.requestFactory, this.settingsCollector));
        // contextProvider, loggerProvider and settingsProvider are the parent's own objects, so
        // this component and the parent expose the identical providers.
        this.contextProvider = this.appModule.contextProvider;
        this.customAdListenerProvider = listenerSlot("customAdListenerProvider");
        this.dispatchListenerProvider = listenerSlot("dispatchListenerProvider");
        this.dispatchListenersProvider = listenerSlot("dispatchListenersProvider");
        // environment here is the constructor parameter, which shadows the field being assigned.
        this.environment = ProviderHelper.create(new Binding("environment", environment));
        this.extraAdListenerProvider = listenerSlot("extraAdListenerProvider");
        this.extraAdListenersProvider = listenerSlot("extraAdListenersProvider");
        this.extraDispatchListenerProvider = listenerSlot("extraDispatchListenerProvider");
        this.extraDispatchListenersProvider = listenerSlot("extraDispatchListenersProvider");
        this.extraImpressionListenerProvider = listenerSlot("extraImpressionListenerProvider");
        this.extraImpressionListenersProvider = listenerSlot("extraImpressionListenersProvider");
        this.extraLoadListenersProvider = listenerSlot("extraLoadListenersProvider");
        this.extraSessionListenersProvider = listenerSlot("extraSessionListenersProvider");
        this.failureListenersProvider = listenerSlot("failureListenersProvider");
        this.impressionListenerProvider = listenerSlot("impressionListenerProvider");
        this.impressionListenersProvider = listenerSlot("impressionListenersProvider");
        this.internalAdListenerProvider = listenerSlot("internalAdListenerProvider");
        this.internalAdListenersProvider = listenerSlot("internalAdListenersProvider");
        this.loadListenerProvider = listenerSlot("loadListenerProvider");
        this.loadListenersProvider = listenerSlot("loadListenersProvider");
        this.loggerProvider = this.appModule.loggerProvider;
        // Exposes networkHub and networkGate, the two parts that share networkBuilder, under one
        // binding.
        this.networkProvider = ProviderHelper.create(new Binding("networkProvider", this.networkHub, this.networkGate));
        this.overlayListenersProvider = listenerSlot("overlayListenersProvider");
        this.renderSettings = ProviderHelper.create(new Binding("renderSettings", this.rendererProvider, this.settingsCollector));
        this.sessionListenersProvider = listenerSlot("sessionListenersProvider");
        this.settingsProvider = this.appModule.settingsProvider;
        this.signalSource = ProviderHelper.create(new Binding("signalSource", this.signalStore, this.flagProvider));
        this.videoListenersProvider = listenerSlot("videoListenersProvider");
        this.videoSourceListenersProvider = listenerSlot("videoSourceListenersProvider");
        this.viewListenerProvider = listenerSlot("viewListenerProvider");
        this.viewListenersProvider = listenerSlot("viewListenersProvider");
        // Reads layoutProvider, which gates engineProvider with shared, together with viewProvider
        // over lateFactories.
        this.viewStateProvider = ProviderHelper.create(new Binding("viewStateProvider", this.viewProvider, this.layoutProvider));
    }

    /** A listener slot: a listener of its own, built over the engine, on the shared executor. */
    private Binding listenerSlot(String name) {
        // Each call creates two new Binding objects under the given name, the inner one over
        // engineProvider, so no two slots share an instance. The field is read when the call runs,
        // and a read inside a method is not checked for definite assignment, so a call placed
        // before engineProvider is assigned would capture null without any compile error.
        return new Binding(name, new Binding(name, this.engineProvider), CommonBindings.SHARED);
    }

    /**
     * Calls get on rootProvider at every invocation and casts the result to Root. A
     * ClassCastException follows if the provider yields another type. Whether repeated calls
     * return one instance is decided by the provider that ProviderHelper.create returned, not by
     * this method.
     */
    public final Root resolveRoot() {
        return (Root) this.rootProvider.get();
    }
}
