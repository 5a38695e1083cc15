/*
 * Builds one long-lived object graph. The constructor takes an AppConfig module plus a few
 * environment, state, dispatcher, persistence and config arguments, creates every provider,
 * factory, map and set in dependency order, and stores most of them in public final fields. A few
 * pieces are created early and passed into most later constructions: the DataSource in
 * clientState, the EventSinkFactory in processSession, CoreModules.executorSource,
 * rewriteWebViewDevByPass, loaderPairProvider and persistenceSessionProvider. Each step captures
 * objects that were already built, so the statements must keep their relative order. After
 * construction the methods only read this graph: two call get on a stored provider and cast the
 * result, two read fields of the dispatcher or loading state, and createSession gives the module
 * and this component to a new AppComponent.
 */
package app.core;

import app.core.factories.ModuleProviders;
import app.core.modules.CoreModules;
import app.core.providers.ProviderUtils;
import app.core.reflection.ReflectionUtils;
import app.core.resolvers.ResolverChain;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AdComponentImpl implements AdComponent {
  /**
   * Field initializers run before the constructor body, so this self reference is already set when
   * the body passes it to InstanceProvider.create and when createSession passes it on. It refers
   * to the same object as root.
   */
  public final AdComponentImpl adComponentImpl = this;

  public final AppConfig adModule;

  public final Dispatcher clientApplicationImpl;

  // Read by the session components that this component opens.
  public final AdComponentImpl root = this;
  /**
   * Assigned only near the end of the constructor, with the listener bindings. Until then it is
   * null, so nothing built earlier in the constructor can have received it as an argument.
   */
  public final RequestConfig requestConfig;
  /**
   * Filled from Collections.singleton, so it always holds exactly one ListenerEntry, and any call
   * that adds or removes an entry throws UnsupportedOperationException.
   */
  public final Set eventListeners;
  public final ContextHandle contextHandle;
  public final InfoSource infoSource;
  /**
   * Both SetBackedFactory fields take ProviderSets that are assembled earlier in the constructor:
   * adSessionSet here and renderListenerSet for listenerFactory. Each is built with a trailing 0.
   */
  public final SetBackedFactory eventFactory;
  public final SetBackedFactory listenerFactory;
  /**
   * These four providers go through ProviderHelper.cached, while the rest of the constructor wraps
   * its providers with ProviderHelper.wrap.
   */
  public final Provider bannerProvider;
  public final Provider stateProvider;
  public final Provider targetResolverProvider;
  public final Provider eventFilterProvider;
  /**
   * The twenty-nine Binding fields from here to visibilityListenerGroup are all built from the
   * same dispatcherListener and adModule.uiExecutor. They differ only in the name string, which
   * matches each field's own name. Ten are single listener slots and nineteen are group slots.
   */
  public final Binding adapterListener;
  public final Binding displayListener;
  public final Binding eventListener;
  public final Binding extraAdapterListener;
  public final Binding extraDisplayListener;
  public final Binding extraEventListener;
  public final Binding extraShowListener;
  public final Binding lateShowListener;
  public final Binding pendingShowListener;
  public final Binding showListener;
  public final Binding adapterListenerGroup;
  public final Binding completionListenerGroup;
  public final Binding contextListenerGroup;
  public final Binding displayListenerGroup;
  public final Binding eventListenerGroup;
  public final Binding extraAdapterListenerGroup;
  public final Binding extraDisplayListenerGroup;
  public final Binding extraEventListenerGroup;
  public final Binding extraLoadListenerGroup;
  public final Binding extraShowListenerGroup;
  public final Binding loadListenerGroup;
  public final Binding metadataListenerGroup;
  public final Binding nestedAdapterGroup;
  public final Binding pendingShowListenerGroup;
  public final Binding pingListenerGroup;
  public final Binding rewardListenerGroup;
  public final Binding showListenerGroup;
  public final Binding videoListenerGroup;
  public final Binding visibilityListenerGroup;

  /**
   * Holds the provideAdLoadingState argument. getSignals reads its signals field, and every
   * StateFactory, stateSource, renderBridgeProvider and adRequestProvider are built on this same
   * object.
   */
  public final AppState clientState1;

  /**
   * The DataSource is built around the module's AppContext. It comes first because the state
   * reader, bridge factories, links, handlers and renderers below take it as an input.
   */
  public final DataSource clientState;

  /**
   * Wraps the dispatcher argument. The constructor passes this one instance to many factories,
   * sometimes under the local names sessionFactory or eventSink.
   */
  public final EventSinkFactory processSession;

  public final Presenter adSession;

  /**
   * Built from a Transformer over the module's scheduled executor provider. getInitializer casts
   * what it yields to Initializer. The same provider also feeds signalCollector,
   * workerLoaderProvider, adRequestFactory and networkRenderer.
   */
  public final Provider providerOfConfig;

  public final SessionStoreHandle providerOfAdTracker;

  public final Provider providerOfLong;

  public final Provider preLoaderProvider;

  public final LoaderFactory provideToken;

  public final StateReader stateReader;

  public final Presenter eventPresenter;

  public final Provider storeProvider;

  public final Provider sessionProvider;

  public final ServiceBindings signalBindings;

  public final SignalResolver signalResolver;

  public final ProviderSet signalSet;

  public final ProviderSet rendererSet;

  public final Provider storeSingle;

  public final Provider webViewProvider;

  public final ListenerProvider webViewListener;

  public final Provider sizeProvider;

  public final SizeHolder sizeHolder;

  public final ProviderSet adPipeline;

  public final PipelineHandle providerAdPipeline;

  public final Provider providerEventDispatcherLite;

  public final IndexedProvider rewriteAppMeasurementNPAImpl;

  public final ServiceBindings preLoadedBridges;

  public final Provider rewriteWebViewDevByPass;

  public final IndexedProvider setCookieImpl;

  public final IndexedProvider setRenderInBrowserJsBridgeImpl;

  public final WidgetStore contentUrlOptedOutSettingStore;

  public final IndexedProvider setContentVerticalOptedOutImpl;

  public final IndexedProvider setAppMeasurementConsentConfiguration;

  public final IndexedProvider setInspectorGestureEnabled;

  public final IndexedProvider setTestModeImpl;

  public final IndexedProvider setPolicyViolations;

  public final ServiceBindings javascriptBridgesMap;

  public final MapPairProvider javascriptBridgeProvider;

  public final ContextProvider mobileUserAgent;

  public final Provider requestProvider;

  public final Provider adRequestProvider;

  public final Provider linkProvider;

  public final BridgeFactory bridgeFactory;

  public final InstanceProvider persistenceInstance;

  public final Provider persistenceSessionProvider;

  public final Provider persistenceExecutorProvider;

  public final Provider configPairProvider;

  public final Provider handlerProvider;

  public final Provider combinedConfigProvider;

  public final ListenerProvider primaryListener;

  public final StateFactory primaryStateFactory;

  public final Provider measurementProvider;

  public final PairFactory measurementFactory;

  public final SettingSource settingSource;

  public final Provider settingProvider;

  public final Provider dispatcherSettingProvider;

  public final Provider loaderPairProvider;

  public final LoaderSource loaderSource;

  public final SessionFactory loaderSession;

  public final AdPreLoader signalLoader;

  public final LinkFactory clockLink;

  public final ProviderSet adSessionSet;

  public final HandlerFactory adSessionHandler;

  public final AdPreLoader deviceLoader;

  public final LinkFactory webViewLink;

  public final Presenter adSessionPresenter;

  public final DispatcherAdapter dispatcherAdapter;

  public final LinkFactory dispatcherLink;

  public final LinkFactory stateLink;

  public final LinkFactory settingLink;

  public final Presenter persistencePresenter;

  public final AdPreLoader taskLoader;

  public final LinkFactory executorLink;

  public final LinkFactory locationLink;

  public final HandlerFactory taskHandler;

  public final LinkFactory sourceLink;

  public final Presenter executorPresenter;

  public final HandlerFactory adIdHandler;

  public final Presenter clockPresenter;

  public final LinkFactory mediationLink;

  public final LinkFactory sessionStoreLink;

  public final Provider packageProvider;

  public final TaskFactory taskFactory;

  public final LinkFactory readerLink;

  public final InstanceProvider configInstance;

  public final Presenter configPresenter;

  public final LinkFactory storeLink;

  public final AdPreLoader appSetLoader;

  public final LinkFactory measurementLink;

  public final JobFactory jobFactory;

  public final LinkFactory processLink;

  public final AdPreLoader sessionLoader;

  public final HandlerFactory consentHandler;

  public final Presenter sourcePresenter;

  public final ProviderSet signalCollection;

  public final SignalCollector signalCollector;

  public final AdLoaderFactory adLoaderFactory;

  public final ViewTracker viewTracker;

  public final ViewTrackerFactory viewTrackerFactory;

  public final RenderFactory renderFactory;

  public final Provider renderProvider;

  public final ProviderSet renderSet;

  public final Provider renderBridgeProvider;

  public final DispatcherListener dispatcherListener;

  public final Provider taskProvider;

  public final InstanceProvider componentInstance;

  public final HandlerFactory thirdPartyHandler;

  public final AdapterFactory thirdPartyAdapter;

  public final HandlerFactory rtbHandler;

  public final AdapterFactory rtbAdapter;

  public final CompositeFactory thirdPartyRenderer;

  public final RewardedFactory rewardedFactory;

  public final RewardedConfig rewardedConfig;

  public final AdPreLoader rtbRendererRewarded;

  public final Provider workerLoaderProvider;

  public final IndexedProvider crashReporterProvider;

  public final RendererFactory firstPartyRenderer;

  public final DispatcherSource dispatcherSource;

  public final StateSource stateSource;

  public final HandlerFactory recursiveRenderer;

  public final ServiceBindings rendererBindings;

  public final AdRequestFactory adRequestFactory;

  public final LoaderProvider requestLoader;

  public final ProviderSet requestSet;

  public final Provider requestSetProvider;

  public final InstanceProvider nullableInstance;

  public final ContextWrapper contextWrapper;

  public final ResolverChain resolverChain;

  public final ResolverFactory resolverFactory;

  public final UrlFactory urlFactory;

  public final UrlResolver urlResolver;

  public final RendererFactory networkRenderer;

  public final NamedBindings networkBindings;

  public final LoaderProvider networkLoader;

  public final Provider networkExecutorProvider;

  public final ListenerProvider networkListener;

  public final StateFactory networkStateFactory;

  public final PairFactory networkMeasurement;

  public final NetworkFactory networkFactory;

  public final ProviderSet networkSet;

  public final SetProvider networkSetProvider;

  public final NetworkAdapterFactory networkAdapterFactory;

  public final Provider adLoaderProvider;

  public final ListenerProvider bannerListener;

  public final StateFactory bannerStateFactory;

  public final LoaderProvider bannerLoader;

  public final ListenerProvider interstitialListener;

  public final StateFactory interstitialStateFactory;

  public final Presenter viewPresenter;

  public final LoaderProvider interstitialLoader;

  public final Provider interstitialExecutorProvider;

  public final ListenerProvider rewardedListener;

  public final StateFactory rewardedStateFactory;

  public final StateFactory rewardedExtraStateFactory;

  public final LoaderProvider nativeLoader;

  public final Provider nativeExecutorProvider;

  public final ListenerProvider nativeListener;

  public final StateFactory nativeStateFactory;

  public final StateFactory nativeMediaStateFactory;

  public final StateFactory nativeVideoStateFactory;

  public final Provider appOpenLoaderProvider;

  public final Provider appOpenExecutorProvider;

  public final Provider appOpenConfigProvider;

  public final ListenerProvider appOpenListener;

  public final StateFactory appOpenStateFactory;

  public final StateFactory appOpenExtraStateFactory;

  public final Provider renderLinkProvider;

  public final ListenerProvider renderListener;

  public final StateFactory renderStateFactory;

  public final ProviderSet renderListenerSet;

  public final Provider renderListenerSetProvider;

  public final StateFactory offlineStateFactory;

  public final StateFactory searchStateFactory;

  public final StateFactory instreamStateFactory;

  public final StateFactory signalStateFactory;

  public final ProviderSet signalStateSet;

  public final Provider signalStateSetProvider;

  public final StateFactory queryStateFactory;

  public final StateFactory debugStateFactory;

  /**
   * adModule supplies most sources. provideAdLoadingState becomes clientState1,
   * clientApplicationImpl feeds processSession and the dispatcher wrappers,
   * provideProcessSessionModule reaches only bridgeFactory, and provideMyWorkerThread reaches only
   * the network bridge provider. startBgScope becomes persistenceInstance, and clientActivityStack
   * becomes configInstance.
   */
  public AdComponentImpl(AppConfig adModule, ThreadPool provideWorkerThread,
      Environment provideProcessSessionModule, ThreadPool provideMyWorkerThread,
      Environment provideMySessionModule, AppState provideAdLoadingState,
      Dispatcher clientApplicationImpl, Environment startProcessSessionModule,
      PersistenceSource startBgScope, ConfigSource clientActivityStack) {
    this.adModule = adModule;
    this.clientApplicationImpl = clientApplicationImpl;
    this.clientState1 = provideAdLoadingState;
    AppContext valuesAppContext = adModule.contextProvider;
    this.clientState = new DataSource(valuesAppContext);
    this.processSession = new EventSinkFactory(clientApplicationImpl);
    // adSession and eventPresenter are Presenters over the same processSession. They differ only
    // in their trailing integer, 12 versus 11.
    this.adSession = new Presenter(processSession, 12);
    Provider providerOfScheduler = adModule.scheduledExecutorProvider;
    this.providerOfConfig = ProviderHelper.wrap(new Transformer(providerOfScheduler, 3));
    Provider providerOfSessionStore = adModule.sessionStore;
    this.providerOfAdTracker = new SessionStoreHandle(providerOfSessionStore);
    this.providerOfLong = ProviderHelper.wrap(CoreModules.longFactory);
    Provider adConfig = adModule.adConfig;
    // Needs providerOfAdTracker, processSession and providerOfLong, so the three assignments above
    // must stay ahead of it. Each constructor argument is taken as it stands at this point, and
    // moving this line higher would hand AdPreLoader unset references.
    this.preLoaderProvider = ProviderHelper.wrap(
        new AdPreLoader(adConfig, this.providerOfAdTracker, this.processSession, this.providerOfLong, 13));
    InstanceProvider persistence = adModule.selfProvider;
    TaskRunner taskRunner = adModule.versionProvider;
    ExecutorSource executorSource = CoreModules.executorSource;
    // Combines the persistence instance, data source, version runner, event sink, adSession
    // presenter, config provider and preloader. Its only consumer in this constructor is
    // adLoaderProvider, where it is the first argument.
    this.provideToken = new LoaderFactory(persistence, this.clientState, taskRunner,
        this.processSession, this.adSession, this.providerOfConfig, this.preLoaderProvider);
    this.stateReader = new StateReader(this.clientState);
    this.eventPresenter = new Presenter(this.processSession, 11);
    this.storeProvider = ProviderHelper.wrap(ModuleProviders.storeFactory);
    AppContext appContext = adModule.contextProvider;
    TaskRunner taskRunner1 = adModule.versionProvider;
    // Built on stateReader and eventPresenter, which are created just above. It later feeds
    // signalResolver, persistenceSessionProvider and the worker task factory.
    this.sessionProvider = ProviderHelper.wrap(new SessionFactory(appContext, this.stateReader,
        taskRunner1, this.eventPresenter, this.storeProvider, 5));
    Provider signalsProvider = ProviderHelper.wrap(ModuleProviders.signalsFactory);
    Provider rendererProvider = ProviderHelper.wrap(ReflectionUtils.rendererFactory);
    // A LinkedHashMap keeps insertion order, so iteration sees SIGNALS first and then RENDERER.
    // The capacity comes from Preconditions.mapCapacity for the two entries that follow.
    AbstractMap signalMap = new LinkedHashMap<>(Preconditions.mapCapacity(2));
    ProviderKey signalsKey = ProviderKey.SIGNALS;
    // A null provider stops construction here with a NullPointerException whose message is
    // "provider", so the map never holds a null value.
    Objects.requireNonNull(signalsProvider, "provider");
    signalMap.put(signalsKey, signalsProvider);
    ProviderKey rendererKey = ProviderKey.RENDERER;
    Objects.requireNonNull(rendererProvider, "provider");
    signalMap.put(rendererKey, rendererProvider);
    this.signalBindings = new ServiceBindings(signalMap);
    this.signalResolver = new SignalResolver(this.sessionProvider, this.signalBindings);
    Provider resolverProvider = ProviderHelper.wrap(new PairFactory(executorSource, this.signalResolver, 11));
    // The collection list is the immutable Collections.emptyList, so adding to signalCollections
    // would throw UnsupportedOperationException. Sets that need collection entries use an
    // ArrayList, as the pipeline, render and network sets below do.
    List signalList = new ArrayList<>(2);
    List signalCollections = Collections.emptyList();
    signalList.add(ModuleProviders.signalSetFactory);
    signalList.add(ReflectionUtils.rendererSetFactory);
    this.signalSet = new ProviderSet(signalList, signalCollections);
    Provider clock = this.adModule.clockProvider;
    // Takes signalSet, so both set factories must already be added to signalList before this line
    // runs.
    Provider preLoaderPair = ProviderHelper.wrap(
        new CompositeFactory(this.preLoaderProvider, this.signalSet, clock, 28));
    List rendererList = new ArrayList<>(1);
    List rendererCollections = Collections.emptyList();
    rendererList.add(ReflectionUtils.rendererListFactory);
    rendererSet = new ProviderSet(rendererList, rendererCollections);
    // storeProvider passes through ProviderUtils.single. The result is reused here inside the
    // combined preloader and later by handlerProvider.
    this.storeSingle = ProviderUtils.single(this.storeProvider, 17);
    // Joins preLoaderPair with a pair of rendererSet and storeSingle, using the shared executor
    // source. The result becomes the first provider of the ad pipeline.
    Provider combinedPreLoader = ProviderUtils.combine(preLoaderPair, executorSource,
        ProviderHelper.wrap(new PairFactory(rendererSet, this.storeSingle, 28)), 27);
    AppConfig config = this.adModule;
    Provider webViewSource = config.webViewSource;
    InstanceProvider persistence1 = config.selfProvider;
    this.webViewProvider = ProviderHelper.wrap(new PairFactory(webViewSource, persistence1, 16));
    webViewListener = new ListenerProvider(this.webViewProvider, 8);
    sizeProvider = ProviderHelper.wrap(CoreModules.sizeFactory);
    this.sizeHolder = new SizeHolder(sizeProvider);
    Provider sizeLink = ProviderHelper.wrap(new LinkFactory(this.sizeHolder, executorSource, 1));
    // The adds alternate between the two lists, but each list keeps its own order.
    // pipelineProviders ends as [combinedPreLoader, sizeLink] and pipelineCollections as
    // [resolverProvider, webViewListener]. Swapping two adds within one list changes the order the
    // ProviderSet receives.
    List pipelineProviders = new ArrayList<>(2);
    List pipelineCollections = new ArrayList<>(2);
    pipelineCollections.add(resolverProvider);
    pipelineProviders.add(combinedPreLoader);
    pipelineCollections.add(webViewListener);
    pipelineProviders.add(sizeLink);
    this.adPipeline = new ProviderSet(pipelineProviders, pipelineCollections);
    providerAdPipeline = new PipelineHandle(this.adPipeline);
    Provider backgroundExecutor = this.adModule.executorProvider;
    // Runs the ad pipeline handle through the shared and background executors. adLoaderFactory,
    // dispatcherSettingProvider, both AdapterFactory instances, rtbRendererRewarded,
    // adRequestFactory and adLoaderProvider all take this provider.
    providerEventDispatcherLite = ProviderHelper.wrap(
        new HandlerFactory(executorSource, backgroundExecutor, providerAdPipeline, 15));
    SettingProvider npaSetting = this.adModule.npaSetting;
    rewriteAppMeasurementNPAImpl = new IndexedProvider(npaSetting, 8);
    // A one-entry map under the key setAppMeasurementNPA. None of the eight keys in the bridge map
    // below repeats it, so no key appears in both maps that javascriptBridgeProvider pairs.
    AbstractMap npaMap = new LinkedHashMap<>(Preconditions.mapCapacity(1));
    Objects.requireNonNull(rewriteAppMeasurementNPAImpl, "provider");
    npaMap.put("setAppMeasurementNPA", rewriteAppMeasurementNPAImpl);
    preLoadedBridges = new ServiceBindings(npaMap);
    // Built from the dispatcher and the data source, then reused many times below. The locals
    // dispatcherSetting, dispatcherProvider and dispatcherProvider1 all refer to this one
    // provider.
    rewriteWebViewDevByPass = ProviderHelper.wrap(new BridgeFactory(clientApplicationImpl, this.clientState, 1));
    setCookieImpl = new IndexedProvider(rewriteWebViewDevByPass, 9);
    AppConfig config1 = this.adModule;
    Provider mediationSource = config1.mediationSource;
    setRenderInBrowserJsBridgeImpl = new IndexedProvider(mediationSource, 7);
    Provider sessionStore = config1.sessionStore;
    // One WidgetStore over the session store backs two IndexedProviders, with indices 2 and 3.
    // Only the index-3 provider is kept in a field. The index-2 provider is wrapped and used only
    // as the contentUrlOptedOutSetting bridge entry. The store also reaches adLoaderFactory,
    // renderFactory, renderProvider and the network job factory.
    contentUrlOptedOutSettingStore = new WidgetStore(sessionStore);
    Provider contentUrlOptedOutSetting = ProviderHelper.wrap(
        new IndexedProvider(contentUrlOptedOutSettingStore, 2));
    setContentVerticalOptedOutImpl = new IndexedProvider(contentUrlOptedOutSettingStore, 3);
    // Unlike the neighbouring bridge handlers, this one indexes into the DataSource rather than
    // into a module source.
    setAppMeasurementConsentConfiguration = new IndexedProvider(this.clientState, 6);
    AppConfig config2 = this.adModule;
    Provider measurementSource = config2.appMeasurementSource;
    // The measurement source is read three times into separate locals. The three IndexedProviders
    // over it differ only in their index: 4, 10 and 5.
    setInspectorGestureEnabled = new IndexedProvider(measurementSource, 4);
    Provider measurementSource1 = config2.appMeasurementSource;
    setTestModeImpl = new IndexedProvider(measurementSource1, 10);
    Provider measurementSource2 = config2.appMeasurementSource;
    setPolicyViolations = new IndexedProvider(measurementSource2, 5);
    // JavaScript bridge handlers keyed by method name
    MapBuilder bridgeBuilder = new MapBuilder(8);
    // The builder was created with 8, and exactly eight puts follow, each with a distinct key.
    bridgeBuilder.put("setCookie", setCookieImpl);
    bridgeBuilder.put("setRenderInBrowser", setRenderInBrowserJsBridgeImpl);
    bridgeBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOutSetting);
    bridgeBuilder.put("contentVerticalOptedOutSetting", setContentVerticalOptedOutImpl);
    bridgeBuilder.put("setAppMeasurementConsentConfig", setAppMeasurementConsentConfiguration);
    bridgeBuilder.put("setInspectorGesture", setInspectorGestureEnabled);
    bridgeBuilder.put("setTestMode", setTestModeImpl);
    bridgeBuilder.put("setPolicyViolations", setPolicyViolations);
    javascriptBridgesMap = bridgeBuilder.build();
    // Pairs the one-entry preloaded map with the eight-entry bridge map. The result is passed to
    // adLoaderProvider.
    javascriptBridgeProvider = new MapPairProvider(preLoadedBridges, javascriptBridgesMap);
    AppConfig config3 = this.adModule;
    Provider eventRecordConfiguration = config3.eventRecordConfiguration;
    Provider dumpWork = config3.dumpWork;
    Provider adDump = config3.adDump;
    Provider record = config3.record;
    // Gathers four module providers: event record configuration, dump work, ad dump and record. It
    // is consumed only by adRequestProvider, built just below.
    mobileUserAgent = new ContextProvider(eventRecordConfiguration, dumpWork, adDump, record);
    requestProvider = ProviderHelper.wrap(ModuleProviders.requestFactory);
    AppConfig config4 = this.adModule;
    Provider clock1 = config4.clockProvider;
    Provider adRequestSource = config4.adRequestSource;
    // adRequestProvider is later used both by taskProvider and by adRequestFactory, so it must
    // exist before either.
    adRequestProvider = ProviderHelper.wrap(new RequestFactory(provideAdLoadingState, clock1,
        mobileUserAgent, requestProvider, adRequestSource, 2));
    linkProvider = ProviderHelper.wrap(new LinkFactory(this.clientState, this.providerOfAdTracker, 20));
    bridgeFactory = new BridgeFactory(provideProcessSessionModule, linkProvider, 5);
    // createNullable returns a Factory, which is cast to InstanceProvider for the field. If it
    // returned another type, the cast would throw ClassCastException during construction. The
    // uncast reference is what goes into persistenceSessionProvider.
    Factory persistenceFactory = InstanceProvider.createNullable(startBgScope);
    persistenceInstance = (InstanceProvider) persistenceFactory;
    persistenceSessionProvider = ProviderHelper.wrap(new PairFactory(this.sessionProvider, persistenceFactory, 12));
    // persistenceSessionProvider is wrapped with the shared executor six times in all, with
    // trailing integers 6, 8, 10, 7, 5 and 9. These wrappers feed the render set, the request set,
    // the network set and the interstitial, native and app-open fields.
    persistenceExecutorProvider = ProviderUtils.withExecutor(persistenceSessionProvider, executorSource, 6);
    Provider adConfig1 = this.adModule.adConfig;
    configPairProvider = ProviderHelper.wrap(new PairFactory(this.preLoaderProvider, adConfig1, 13));
    Provider record1 = this.adModule.record;
    handlerProvider = ProviderHelper.wrap(new HandlerFactory(this.storeSingle, record1, this.providerOfAdTracker, 0));
    // The same configPairProvider and handlerProvider are combined three times, with trailing
    // integers 25, 24 and 26. The results go to the render set, the network set and
    // appOpenConfigProvider.
    combinedConfigProvider = ProviderUtils.combine(configPairProvider, executorSource, handlerProvider, 25);
    // The ListenerProvider instances over webViewProvider use each index from 0 through 8 exactly
    // once across the constructor. This one takes 1 and goes with primaryStateFactory into the
    // render set's collection list.
    this.primaryListener = new ListenerProvider(this.webViewProvider, 1);
    this.primaryStateFactory = new StateFactory(provideAdLoadingState, 5);
    Provider measurementSource3 = this.adModule.appMeasurementSource;
    this.measurementProvider = ProviderHelper.wrap(new PairFactory(measurementSource3, this.processSession, 21));
    this.measurementFactory = new PairFactory(this.measurementProvider, executorSource, 20);
    Provider dispatcherSetting = rewriteWebViewDevByPass;
    // settingSource and settingProvider both rest on rewriteWebViewDevByPass, and settingProvider
    // also pairs it with settingSource. settingSource must therefore come first.
    this.settingSource = new SettingSource(dispatcherSetting);
    this.settingProvider = ProviderHelper.wrap(new PairFactory(dispatcherSetting, this.settingSource, 26));
    dispatcherSettingProvider = ProviderHelper.wrap(
        new PairFactory(providerEventDispatcherLite, rewriteWebViewDevByPass, 24));
    Provider clock2 = this.adModule.clockProvider;
    Provider clockLoader = ProviderHelper.wrap(
        new CompositeFactory(clock2, this.providerOfAdTracker, this.processSession, 10));
    // Pairs the module clock with clockLoader. loaderSource, loaderSession and six LoaderProvider
    // instances are built on it. The LoaderProviders use indices 0 to 5, each once: native 0,
    // banner 1, interstitial 2, app open 3, network 4, request 5.
    loaderPairProvider = ProviderUtils.pair(this.adModule.clockProvider, clockLoader, 7);
    loaderSource = new LoaderSource(loaderPairProvider);
    AppConfig config5 = this.adModule;
    Provider userAgentSource = config5.userAgentSource;
    // This local names the processSession EventSinkFactory, not a SessionFactory. The
    // loaderSession built next is the actual SessionFactory.
    EventSinkFactory sessionFactory = this.processSession;
    this.loaderSession = new SessionFactory(loaderSource, userAgentSource, loaderPairProvider,
        linkProvider, sessionFactory, 10);
    Provider signalSource = config5.signalSource;
    Provider sessionStore1 = config5.sessionStore;
    signalLoader = new AdPreLoader(signalSource, sessionFactory, this.clientState, sessionStore1, 22);
    Provider clock3 = config5.clockProvider;
    clockLink = new LinkFactory(clock3, sessionFactory, 4);
    List sessionList = new ArrayList<>(1);
    List sessionCollections = Collections.emptyList();
    sessionList.add(this.adSession);
    // Holds only the adSession presenter and has no collections. adSessionHandler,
    // adSessionPresenter and eventFactory are all built on this set.
    adSessionSet = new ProviderSet(sessionList, sessionCollections);
    DataSource dataSource = this.clientState;
    adSessionHandler = new HandlerFactory(executorSource, dataSource, adSessionSet, 8);
    AppConfig config6 = this.adModule;
    Provider packageInfo = config6.packageInfo;
    Provider deviceInfo = config6.deviceInfo;
    Provider networkInfo = config6.networkInfo;
    deviceLoader = new AdPreLoader(executorSource, packageInfo, deviceInfo, networkInfo, 23);
    webViewLink = new LinkFactory(rewriteWebViewDevByPass, executorSource, 11);
    adSessionPresenter = new Presenter(adSessionSet, 22);
    dispatcherAdapter = new DispatcherAdapter(clientApplicationImpl);
    dispatcherLink = new LinkFactory(executorSource, dispatcherAdapter, 16);
    stateLink = new LinkFactory(dataSource, executorSource, 10);
    settingLink = new LinkFactory(this.settingSource, this.settingProvider, 15);
    persistencePresenter = new Presenter(persistenceInstance, 27);
    TaskRunner taskRunner2 = config6.versionProvider;
    taskLoader = new AdPreLoader(executorSource, this.processSession, taskRunner2, this.providerOfAdTracker, 24);
    executorLink = new LinkFactory(executorSource, dataSource, 7);
    Provider locationSource = config6.locationSource;
    Provider locationPair = ProviderHelper.wrap(new CompositeFactory(locationSource, dataSource, executorSource, 29));
    locationLink = new LinkFactory(locationPair, executorSource, 5);
    DataSource dataSource1 = this.clientState;
    AppConfig config7 = this.adModule;
    TaskRunner taskRunner3 = config7.versionProvider;
    taskHandler = new HandlerFactory(executorSource, dataSource1, taskRunner3, 10);
    sourceLink = new LinkFactory(executorSource, dataSource1, 19);
    executorPresenter = new Presenter(executorSource, 26);
    Provider adIdSource = config7.adIdSource;
    adIdHandler = new HandlerFactory(adIdSource, executorSource, dataSource1, 9);
    clockPresenter = new Presenter(executorSource, 25);
    Provider mediationSource1 = config7.mediationSource;
    mediationLink = new LinkFactory(executorSource, mediationSource1, 14);
    Provider sessionStore2 = config7.sessionStore;
    sessionStoreLink = new LinkFactory(executorSource, sessionStore2, 6);
    // packageProvider is passed both to taskFactory here and later to rewardedConfig.
    packageProvider = ProviderUtils.single(config7.packageInfo, 18);
    AppConfig config8 = this.adModule;
    Provider backgroundExecutor1 = config8.executorProvider;
    Presenter presenter = this.adSession;
    Provider sdkVersion = config8.sdkVersion;
    Provider dispatcherProvider = rewriteWebViewDevByPass;
    EventSinkFactory eventSink = this.processSession;
    Provider packageInfo1 = config8.packageInfo;
    taskFactory = new TaskFactory(executorSource, backgroundExecutor1, presenter, sdkVersion,
        dispatcherProvider, eventSink, packageProvider, packageInfo1, 1);
    DataSource dataSource2 = this.clientState;
    readerLink = new LinkFactory(executorSource, dataSource2, 18);
    // The same nullable-then-cast pattern as persistenceInstance. configPresenter receives the
    // uncast Factory.
    Factory configFactory = InstanceProvider.createNullable(clientActivityStack);
    configInstance = (InstanceProvider) configFactory;
    configPresenter = new Presenter(configFactory, 23);
    storeLink = new LinkFactory(this.storeProvider, this.providerOfLong, 17);
    Provider appSetIdSource = config8.appSetIdSource;
    appSetLoader = new AdPreLoader(executorSource, appSetIdSource, eventSink, presenter, 26);
    Provider measurementSource4 = config8.appMeasurementSource;
    measurementLink = new LinkFactory(executorSource, measurementSource4, 13);
    Provider backgroundExecutor2 = config8.executorProvider;
    InstanceProvider persistence2 = config8.selfProvider;
    jobFactory = new JobFactory(executorSource, backgroundExecutor2, presenter, dispatcherProvider,
        eventSink, persistence2, 4);
    processLink = new LinkFactory(executorSource, eventSink, 12);
    Provider sessionStore3 = config8.sessionStore;
    Provider backgroundExecutor3 = config8.executorProvider;
    sessionLoader = new AdPreLoader(dataSource2, sessionStore3, backgroundExecutor3, executorSource, 25);
    Provider consentSource = config8.consentSource;
    consentHandler = new HandlerFactory(executorSource, eventSink, consentSource, 7);
    sourcePresenter = new Presenter(dataSource2, 21);
    // Signal sources collected into a single set
    SetBuilder signalBuilder = new SetBuilder(34, 0);
    // The 34 passed to SetBuilder equals the number of add calls that follow. Two of the entries
    // are raw module providers, signalSource and extraSignal; every other entry is created above
    // in this constructor.
    signalBuilder.add(this.loaderSession);
    signalBuilder.add(signalLoader);
    signalBuilder.add(clockLink);
    signalBuilder.add(adSessionHandler);
    signalBuilder.add(deviceLoader);
    signalBuilder.add(webViewLink);
    signalBuilder.add(adSessionPresenter);
    signalBuilder.add(dispatcherLink);
    signalBuilder.add(stateLink);
    signalBuilder.add(settingLink);
    signalBuilder.add(persistencePresenter);
    signalBuilder.add(taskLoader);
    signalBuilder.add(executorLink);
    signalBuilder.add(locationLink);
    signalBuilder.add(taskHandler);
    signalBuilder.add(this.adModule.signalSource);
    signalBuilder.add(sourceLink);
    signalBuilder.add(this.adModule.extraSignal);
    signalBuilder.add(executorPresenter);
    signalBuilder.add(adIdHandler);
    signalBuilder.add(clockPresenter);
    signalBuilder.add(mediationLink);
    signalBuilder.add(sessionStoreLink);
    signalBuilder.add(taskFactory);
    signalBuilder.add(readerLink);
    signalBuilder.add(configPresenter);
    signalBuilder.add(storeLink);
    signalBuilder.add(appSetLoader);
    signalBuilder.add(measurementLink);
    signalBuilder.add(jobFactory);
    signalBuilder.add(processLink);
    signalBuilder.add(sessionLoader);
    signalBuilder.add(consentHandler);
    signalBuilder.add(sourcePresenter);
    signalCollection = signalBuilder.build();
    AppConfig config9 = this.adModule;
    AppContext appContext1 = config9.contextProvider;
    Provider adDump1 = config9.adDump;
    // Receives the 34-entry signalCollection together with the module context, providerOfConfig
    // and ad dump. adLoaderFactory needs it next, so the SetBuilder block must come before both.
    signalCollector = new SignalCollector(appContext1, signalCollection, providerOfConfig, adDump1);
    TaskRunner taskRunner4 = config9.versionProvider;
    WidgetStore settingStore = contentUrlOptedOutSettingStore;
    adLoaderFactory = new AdLoaderFactory(providerEventDispatcherLite, taskRunner4, this.settingSource,
        this.stateReader, this.settingProvider, dispatcherSettingProvider, settingStore,
        this.storeProvider, signalCollector);
    DataSource dataSource3 = this.clientState;
    // One DataSource-based ViewTracker flows into ViewTrackerFactory, then into RenderFactory and
    // renderProvider, and finally into an executor wrapper that joins the render set.
    // renderLinkProvider later reuses renderProvider.
    viewTracker = new ViewTracker(dataSource3);
    Provider rendererCache = config9.rendererCache;
    viewTrackerFactory = new ViewTrackerFactory(viewTracker, rendererCache);
    renderFactory = new RenderFactory(dataSource3, adLoaderFactory, sizeProvider, viewTrackerFactory, settingStore);
    renderProvider = ProviderHelper.wrap(new LinkFactory(renderFactory, settingStore, 2));
    Provider renderExecutorProvider = ProviderUtils.withExecutor(renderProvider, executorSource, 29);
    // The capacities match the five providers and two collections added below. The adds
    // interleave, but the final provider order is bridgeFactory, persistenceExecutorProvider,
    // combinedConfigProvider, measurementFactory, renderExecutorProvider.
    List renderProviders = new ArrayList<>(5);
    List renderCollections = new ArrayList<>(2);
    renderProviders.add(bridgeFactory);
    renderProviders.add(persistenceExecutorProvider);
    renderProviders.add(combinedConfigProvider);
    renderCollections.add(this.primaryListener);
    renderCollections.add(this.primaryStateFactory);
    renderProviders.add(this.measurementFactory);
    renderProviders.add(renderExecutorProvider);
    renderSet = new ProviderSet(renderProviders, renderCollections);
    this.renderBridgeProvider = ProviderHelper.wrap(new BridgeFactory(provideAdLoadingState, renderSet, 2));
    // This single DispatcherListener is shared by taskProvider, eventListeners,
    // eventFilterProvider and all twenty-nine listener bindings.
    this.dispatcherListener = new DispatcherListener(clientApplicationImpl);
    AppConfig config10 = this.adModule;
    TaskRunner taskRunner5 = config10.versionProvider;
    Provider userAgentSource1 = config10.userAgentSource;
    Provider clock4 = config10.clockProvider;
    Provider locationSource1 = config10.locationSource;
    taskProvider = ProviderHelper.wrap(new TaskFactory(adRequestProvider, taskRunner5, loaderSource,
        userAgentSource1, rewriteWebViewDevByPass, this.dispatcherListener, clock4, locationSource1, 3));
    // Passes this component to InstanceProvider.create before the constructor has finished. Fields
    // assigned after this line, such as requestConfig and the listener bindings, stay null until
    // the constructor returns. The handlers and renderers given componentInstanceFactory must not
    // read those fields through it during construction.
    Factory componentInstanceFactory = InstanceProvider.create(adComponentImpl);
    this.componentInstance = (InstanceProvider) componentInstanceFactory;
    Provider dispatcherProvider1 = rewriteWebViewDevByPass;
    AppConfig config11 = this.adModule;
    Provider uiExecutor = config11.uiExecutor;
    // The third-party and RTB paths are built the same way. Each is a HandlerFactory over the
    // dispatcher provider, the UI executor and this component (trailing 6 versus 5), then an
    // AdapterFactory over the dispatcher lite, the adapter registry and the matching adapter
    // source.
    this.thirdPartyHandler = new HandlerFactory(dispatcherProvider1, uiExecutor, componentInstanceFactory, 6);
    Provider dispatcherLite = providerEventDispatcherLite;
    Provider adapterRegistry = config11.adapterRegistry;
    Provider thirdPartyAdapterSource = config11.thirdPartyAdapter;
    this.thirdPartyAdapter = new AdapterFactory(dispatcherLite, adapterRegistry, thirdPartyAdapterSource,
        this.thirdPartyHandler);
    Provider uiExecutor1 = config11.uiExecutor;
    rtbHandler = new HandlerFactory(dispatcherProvider1, uiExecutor1, componentInstanceFactory, 5);
    Provider adapterRegistry1 = config11.adapterRegistry;
    Provider rtbAdapterSource = config11.rtbAdapter;
    rtbAdapter = new AdapterFactory(dispatcherLite, adapterRegistry1, rtbAdapterSource, rtbHandler);
    // Joins the two adapter factories with processSession. The result is registered as
    // ThirdPartyRenderer in the renderer map below.
    this.thirdPartyRenderer = new CompositeFactory(this.thirdPartyAdapter, rtbAdapter, this.processSession, 23);
    this.rewardedFactory = new RewardedFactory(dispatcherProvider1, componentInstanceFactory);
    this.rewardedConfig = new RewardedConfig(packageProvider);
    Provider adapterRegistry2 = config11.adapterRegistry;
    this.rtbRendererRewarded = new AdPreLoader(dispatcherLite, adapterRegistry2, this.rewardedFactory,
        this.rewardedConfig, 11);
    Provider backgroundExecutor4 = config11.executorProvider;
    WorkerPool threadPool = config11.threadPool;
    // Built from the data source, background executor, thread pool and providerOfConfig. Its only
    // consumer is the worker task provider that follows.
    this.workerLoaderProvider = ProviderHelper.wrap(
        new AdPreLoader(this.clientState, backgroundExecutor4, threadPool, providerOfConfig, 0));
    AppConfig config12 = this.adModule;
    CrashReporter crashReporter = config12.crashReporter;
    this.crashReporterProvider = new IndexedProvider(crashReporter, 16);
    ComponentFactory componentFactorySource = CoreModules.componentFactory;
    Provider locationSource2 = config12.locationSource;
    TaskRunner taskRunner6 = config12.versionProvider;
    WorkerPool errorReporter = config12.errorReporter;
    // Takes nine arguments, including the crash reporter provider and sessionProvider. Its only
    // consumer is firstPartyRenderer.
    Provider workerTaskProvider = ProviderHelper.wrap(new TaskFactory(componentFactorySource,
        rewriteWebViewDevByPass, locationSource2, this.workerLoaderProvider, taskRunner6, errorReporter,
        this.sessionProvider, this.crashReporterProvider, 0));
    AppConfig config13 = this.adModule;
    TaskRunner taskRunner7 = config13.versionProvider;
    Provider uiExecutor2 = config13.uiExecutor;
    ComponentFactory rendererComponent = ReflectionUtils.rendererComponent;
    firstPartyRenderer = new RendererFactory(rewriteWebViewDevByPass, taskRunner7, this.processSession,
        uiExecutor2, this.componentInstance, workerTaskProvider, rendererComponent, 5);
    this.dispatcherSource = new DispatcherSource(clientApplicationImpl);
    stateSource = new StateSource(provideAdLoadingState);
    InstanceProvider persistence3 = config13.selfProvider;
    recursiveRenderer = new HandlerFactory(persistence3, this.dispatcherSource, stateSource, 4);
    // Renderers keyed by renderer name
    AbstractMap rendererMap = new LinkedHashMap<>(Preconditions.mapCapacity(4));
    // The four renderers are put in insertion order: ThirdPartyRenderer, RtbRendererRewarded,
    // FirstPartyRenderer, RecursiveRenderer. Each passes the same null check used for the signal
    // map.
    CompositeFactory thirdParty = this.thirdPartyRenderer;
    Objects.requireNonNull(thirdParty, "provider");
    rendererMap.put("ThirdPartyRenderer", thirdParty);
    AdPreLoader rtbRewarded = this.rtbRendererRewarded;
    Objects.requireNonNull(rtbRewarded, "provider");
    rendererMap.put("RtbRendererRewarded", rtbRewarded);
    Objects.requireNonNull(firstPartyRenderer, "provider");
    rendererMap.put("FirstPartyRenderer", firstPartyRenderer);
    Objects.requireNonNull(recursiveRenderer, "provider");
    rendererMap.put("RecursiveRenderer", recursiveRenderer);
    rendererBindings = new ServiceBindings(rendererMap);
    Provider rendererBindingsProvider = ProviderHelper.wrap(new IndexedProvider(rendererBindings, 14));
    AppConfig config14 = this.adModule;
    Provider adRequestSource1 = config14.adRequestSource;
    Provider backgroundExecutor5 = config14.executorProvider;
    // Needs renderBridgeProvider, taskProvider and rendererBindingsProvider, so all three are
    // built above it. providerOfConfig and requestProvider are shared with other factories.
    adRequestFactory = new AdRequestFactory(this.clientState, providerEventDispatcherLite, adRequestProvider,
        this.renderBridgeProvider, taskProvider, adRequestSource1, rendererBindingsProvider,
        backgroundExecutor5, requestProvider, providerOfConfig);
    this.requestLoader = new LoaderProvider(loaderPairProvider, 5);
    Provider requestExecutorProvider = ProviderUtils.withExecutor(persistenceSessionProvider, executorSource, 8);
    // Two providers, requestLoader and an executor-wrapped persistence provider, go into this
    // list. The collection list is immutable and empty. requestSetProvider exposes the set through
    // ProviderUtils.fromSet.
    List requestProviders = new ArrayList<>(2);
    List requestCollections = Collections.emptyList();
    requestProviders.add(this.requestLoader);
    requestProviders.add(requestExecutorProvider);
    requestSet = new ProviderSet(requestProviders, requestCollections);
    requestSetProvider = ProviderUtils.fromSet(requestSet, 28);
    // An instance provider created from null. It is passed to adLoaderProvider in the slot between
    // requestSetProvider and resolverFactory.
    this.nullableInstance = InstanceProvider.createNullable(null);
    AppConfig config15 = this.adModule;
    AppContext appContext2 = config15.contextProvider;
    this.contextWrapper = new ContextWrapper(appContext2);
    AppContext appContext3 = config15.contextProvider;
    Provider uiExecutor3 = config15.uiExecutor;
    ComponentFactory moduleFactory = ModuleProviders.moduleFactory;
    DownloadCache downloadCache = config15.downloadCache;
    NetworkClient networkClient = config15.networkClient;
    Provider cacheDirectory = config15.cacheDirectory;
    ComponentFactory networkComponentFactory = CoreModules.networkComponentFactory;
    Provider scheduler = config15.scheduledExecutorProvider;
    // resolverChain is shared by resolverFactory, urlResolver and, at the end of the constructor,
    // targetResolverProvider.
    resolverChain = new ResolverChain(appContext3, uiExecutor3, executorSource, moduleFactory, downloadCache,
        networkClient, cacheDirectory, networkComponentFactory, scheduler, 2);
    resolverFactory = new ResolverFactory(this.contextWrapper, resolverChain);
    urlFactory = new UrlFactory(rewriteWebViewDevByPass);
    urlResolver = new UrlResolver(urlFactory, resolverChain);
    Provider backgroundExecutor6 = config15.executorProvider;
    networkRenderer = new RendererFactory(this.clientState, this.processSession, urlResolver, executorSource,
        backgroundExecutor6, sizeProvider, providerOfConfig, 1);
    AbstractMap networkMap = new LinkedHashMap<>(Preconditions.mapCapacity(1));
    // The network renderer is registered under the single key Network. networkAdapterFactory pairs
    // these bindings with the network set.
    networkMap.put("Network", networkRenderer);
    networkBindings = new NamedBindings(networkMap);
    networkLoader = new LoaderProvider(loaderPairProvider, 4);
    networkExecutorProvider = ProviderUtils.withExecutor(persistenceSessionProvider, executorSource, 10);
    AppConfig config16 = this.adModule;
    TaskRunner taskRunner8 = config16.versionProvider;
    Provider deviceInfo1 = config16.deviceInfo;
    Provider scheduler1 = config16.scheduledExecutorProvider;
    Provider networkJobProvider = ProviderHelper.wrap(new JobFactory(this.clientState, this.processSession,
        taskRunner8, contentUrlOptedOutSettingStore, deviceInfo1, scheduler1, 0));
    Provider networkBridgeProvider = ProviderHelper.wrap(new BridgeFactory(provideMyWorkerThread, networkJobProvider, 0));
    Provider networkConfigProvider = ProviderUtils.combine(configPairProvider, executorSource, handlerProvider, 24);
    networkListener = new ListenerProvider(this.webViewProvider, 4);
    networkStateFactory = new StateFactory(provideAdLoadingState, 14);
    networkMeasurement = new PairFactory(this.measurementProvider, executorSource, 19);
    Provider adIdSource1 = this.adModule.adIdSource;
    networkFactory = new NetworkFactory(this.clientState, adIdSource1);
    Provider networkFactoryProvider = ProviderHelper.wrap(new PairFactory(networkFactory, executorSource, 25));
    // The capacities match the six providers and two collections added below. The providers end in
    // the order networkLoader, networkExecutorProvider, networkBridgeProvider,
    // networkConfigProvider, networkMeasurement, networkFactoryProvider.
    List networkProviders = new ArrayList<>(6);
    List networkCollections = new ArrayList<>(2);
    networkProviders.add(networkLoader);
    networkProviders.add(networkExecutorProvider);
    networkProviders.add(networkBridgeProvider);
    networkProviders.add(networkConfigProvider);
    networkCollections.add(networkListener);
    networkCollections.add(networkStateFactory);
    networkProviders.add(networkMeasurement);
    networkProviders.add(networkFactoryProvider);
    networkSet = new ProviderSet(networkProviders, networkCollections);
    networkSetProvider = new SetProvider(networkSet);
    networkAdapterFactory = new NetworkAdapterFactory(networkBindings, networkSetProvider);
    // Takes twelve objects plus the integer 1 and must follow every one of them. getAdLoader
    // returns what its get yields cast to AdLoader, so any other type would throw
    // ClassCastException at that call.
    adLoaderProvider = ProviderHelper.wrap(new AdLoaderProvider(this.provideToken, this.processSession,
        providerEventDispatcherLite, javascriptBridgeProvider, adRequestFactory, requestSetProvider,
        this.nullableInstance, resolverFactory, adLoaderFactory, executorSource, networkAdapterFactory,
        requestProvider, 1));
    Provider webView = this.webViewProvider;
    bannerListener = new ListenerProvider(webView, 2);
    // The StateFactory instances over provideAdLoadingState all use distinct indices across the
    // constructor. They run from 0 to 19, with 10 and 12 unused.
    bannerStateFactory = new StateFactory(provideAdLoadingState, 0);
    bannerLoader = new LoaderProvider(loaderPairProvider, 1);
    interstitialListener = new ListenerProvider(webView, 0);
    interstitialStateFactory = new StateFactory(provideAdLoadingState, 8);
    Provider viewProvider = ProviderHelper.wrap(ModuleProviders.viewFactory);
    viewPresenter = new Presenter(viewProvider, 10);
    interstitialLoader = new LoaderProvider(loaderPairProvider, 2);
    interstitialExecutorProvider = ProviderUtils.withExecutor(persistenceSessionProvider, executorSource, 7);
    rewardedListener = new ListenerProvider(this.webViewProvider, 7);
    rewardedStateFactory = new StateFactory(provideAdLoadingState, 7);
    rewardedExtraStateFactory = new StateFactory(provideAdLoadingState, 13);
    nativeLoader = new LoaderProvider(loaderPairProvider, 0);
    this.nativeExecutorProvider = ProviderUtils.withExecutor(persistenceSessionProvider, executorSource, 5);
    nativeListener = new ListenerProvider(this.webViewProvider, 6);
    this.nativeStateFactory = new StateFactory(provideAdLoadingState, 4);
    this.nativeMediaStateFactory = new StateFactory(provideAdLoadingState, 18);
    this.nativeVideoStateFactory = new StateFactory(provideAdLoadingState, 16);
    appOpenLoaderProvider = ProviderHelper.wrap(new LoaderProvider(loaderPairProvider, 3));
    appOpenExecutorProvider = ProviderUtils.withExecutor(persistenceSessionProvider, executorSource, 9);
    appOpenConfigProvider = ProviderUtils.combine(configPairProvider, executorSource, handlerProvider, 26);
    appOpenListener = new ListenerProvider(this.webViewProvider, 3);
    this.appOpenStateFactory = new StateFactory(provideAdLoadingState, 9);
    appOpenExtraStateFactory = new StateFactory(provideAdLoadingState, 1);
    this.renderLinkProvider = ProviderHelper.wrap(new LinkFactory(renderProvider, executorSource, 0));
    this.renderListener = new ListenerProvider(this.webViewProvider, 5);
    renderStateFactory = new StateFactory(provideAdLoadingState, 15);
    // This set reverses the usual shape: it has no providers and two collections. Its immutable
    // provider list cannot be appended to.
    List renderListenerProviders = Collections.emptyList();
    List renderListenerCollections = new ArrayList<>(2);
    renderListenerCollections.add(this.renderListener);
    renderListenerCollections.add(renderStateFactory);
    renderListenerSet = new ProviderSet(renderListenerProviders, renderListenerCollections);
    renderListenerSetProvider = ProviderUtils.fromSet(renderListenerSet, 27);
    offlineStateFactory = new StateFactory(provideAdLoadingState, 2);
    searchStateFactory = new StateFactory(provideAdLoadingState, 19);
    this.instreamStateFactory = new StateFactory(provideAdLoadingState, 6);
    this.signalStateFactory = new StateFactory(provideAdLoadingState, 11);
    List signalStateProviders = Collections.emptyList();
    List signalStateCollections = new ArrayList<>(1);
    signalStateCollections.add(this.signalStateFactory);
    signalStateSet = new ProviderSet(signalStateProviders, signalStateCollections);
    // signalStateSet holds only signalStateFactory. bannerProvider later takes the set itself
    // rather than this provider.
    signalStateSetProvider = ProviderUtils.fromSet(signalStateSet, 22);
    this.queryStateFactory = new StateFactory(provideAdLoadingState, 17);
    debugStateFactory = new StateFactory(provideAdLoadingState, 3);
    // The session components read these; each listener slot is the dispatcher listener on the
    // UI executor, as a single entry or as a group.
    this.requestConfig = new RequestConfig();
    // Pairs the shared dispatcherListener with ExecutionModes.DEFAULT_MODE in the single entry.
    this.eventListeners = Collections.singleton(new ListenerEntry(this.dispatcherListener, ExecutionModes.DEFAULT_MODE));
    this.contextHandle = new ContextHandle("contextHandle", adModule.contextProvider, this.clientState);
    this.infoSource = new InfoSource("infoSource", adModule.contextProvider, adModule.versionProvider);
    // Both factories take ProviderSets whose lists were filled earlier, so the set contents are
    // fixed by this point.
    this.eventFactory = new SetBackedFactory(this.adSessionSet, 0);
    this.listenerFactory = new SetBackedFactory(this.renderListenerSet, 0);
    // QuadFactory combines renderListenerSetProvider, signalStateSet, the shared executor source
    // and the module clock, with trailing 6.
    this.bannerProvider = ProviderHelper.cached(new QuadFactory(this.renderListenerSetProvider, this.signalStateSet, CoreModules.executorSource, adModule.clockProvider, 6));
    this.stateProvider = ProviderHelper.cached(new Binding("stateProvider", this.clientState1));
    // These two Binding calls also pass a class token, TargetResolver and EventFilter. The
    // name-only Binding above wraps just clientState1.
    this.targetResolverProvider = ProviderHelper.cached(new Binding(TargetResolver.class, "targetResolverProvider", this.urlResolver, this.resolverChain));
    this.eventFilterProvider = ProviderHelper.cached(new Binding(EventFilter.class, "eventFilterProvider", this.dispatcherListener, adModule.flagProvider));
    // Every binding from here down shares the same dispatcherListener instance and UI executor, so
    // every slot reaches the same listener.
    this.adapterListener = new Binding("adapterListener", this.dispatcherListener, adModule.uiExecutor);
    this.displayListener = new Binding("displayListener", this.dispatcherListener, adModule.uiExecutor);
    this.eventListener = new Binding("eventListener", this.dispatcherListener, adModule.uiExecutor);
    this.extraAdapterListener = new Binding("extraAdapterListener", this.dispatcherListener, adModule.uiExecutor);
    this.extraDisplayListener = new Binding("extraDisplayListener", this.dispatcherListener, adModule.uiExecutor);
    this.extraEventListener = new Binding("extraEventListener", this.dispatcherListener, adModule.uiExecutor);
    this.extraShowListener = new Binding("extraShowListener", this.dispatcherListener, adModule.uiExecutor);
    this.lateShowListener = new Binding("lateShowListener", this.dispatcherListener, adModule.uiExecutor);
    this.pendingShowListener = new Binding("pendingShowListener", this.dispatcherListener, adModule.uiExecutor);
    this.showListener = new Binding("showListener", this.dispatcherListener, adModule.uiExecutor);
    this.adapterListenerGroup = new Binding("adapterListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.completionListenerGroup = new Binding("completionListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.contextListenerGroup = new Binding("contextListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.displayListenerGroup = new Binding("displayListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.eventListenerGroup = new Binding("eventListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.extraAdapterListenerGroup = new Binding("extraAdapterListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.extraDisplayListenerGroup = new Binding("extraDisplayListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.extraEventListenerGroup = new Binding("extraEventListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.extraLoadListenerGroup = new Binding("extraLoadListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.extraShowListenerGroup = new Binding("extraShowListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.loadListenerGroup = new Binding("loadListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.metadataListenerGroup = new Binding("metadataListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.nestedAdapterGroup = new Binding("nestedAdapterGroup", this.dispatcherListener, adModule.uiExecutor);
    this.pendingShowListenerGroup = new Binding("pendingShowListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.pingListenerGroup = new Binding("pingListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.rewardListenerGroup = new Binding("rewardListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.showListenerGroup = new Binding("showListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.videoListenerGroup = new Binding("videoListenerGroup", this.dispatcherListener, adModule.uiExecutor);
    this.visibilityListenerGroup = new Binding("visibilityListenerGroup", this.dispatcherListener, adModule.uiExecutor);
  }

  @Override
  public final Store getStore() {
    // Reads the store from the dispatcher on every call instead of keeping it in a field, and
    // passes it through Preconditions.requireInitialized before returning it.
    Store store = clientApplicationImpl.store;
    Preconditions.requireInitialized(store);
    return store;
  }

  /**
   * Each call builds a new AppComponent that receives the module and this component. Nothing
   * is cached, so two calls give two distinct objects.
   */
  public final AppComponent createSession(SessionToken sessionToken, ISessionObserver sessionObserver) {
    return new AppComponent(adModule, adComponentImpl, sessionToken, sessionObserver);
  }

  @Override
  public final AdLoader getAdLoader() {
    // Calls get on adLoaderProvider each time. Whether the result is a fresh loader depends on
    // ProviderHelper.wrap.
    return (AdLoader) adLoaderProvider.get();
  }

  @Override
  public final Signals getSignals() {
    // Reads the signals field of the loading state at call time rather than caching a copy.
    return clientState1.signals;
  }

  @Override
  public final Initializer getInitializer() {
    // providerOfConfig is the Transformer-based provider built early in the constructor. The cast
    // assumes its get yields an Initializer.
    return (Initializer) providerOfConfig.get();
  }
}
