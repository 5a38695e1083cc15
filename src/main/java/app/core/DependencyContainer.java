/*
 * Builds the application component's whole object graph eagerly in one constructor: each field
 * comes from a constructor argument, a field of the AppConfig argument, or a field assigned
 * earlier, so the statements must stay in dependency order. A few values are shared very widely:
 * network, storage, managers, sessionStore, schedulerProvider and the local scope and eventKey
 * feed most later objects. Providers are grouped into ProviderSet instances, string-keyed binding
 * maps and a 34-entry interceptor list, which in turn feed GraphBuilder, AppRuntime, ModuleHub and
 * the Composer behind composerProvider. The Container getters at the end only read fields that the
 * constructor has already set.
 */
package app.core;

import common.ReflectionUtils;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import modules.ModuleProviders;
import providers.ProviderUtils;
import resolve.ResolverChain;
import shared.CoreModules;

/**
 * Builds and holds the provider graph of the application component.
 */
public final class DependencyContainer implements Container {
  /**
   * Points at this instance and is assigned before anything else, so later steps such as
   * Persistence.of(self) can refer to the container through a field.
   */
  public final DependencyContainer self;

  /**
   * The AppConfig argument; most source and provider fields are read through it, often via
   * short-lived local aliases such as routeConfig or stateConfig that hold the same reference.
   */
  public final AppConfig component;

  /**
   * The Dispatcher passed in as the constructor parameter named session; getSettings reads its
   * settings field.
   */
  public final Dispatcher dispatcher;

  /**
   * The same Bootstrap as the clock parameter; every SimpleProvider field is built over it and
   * getClock returns its clockHandle.
   */
  public final Bootstrap clock;

  /**
   * DataSource over the component's AppContext, built first so resourceLoader, cache,
   * consentProvider, several gates, the channel classes and the network module can all share this
   * one instance.
   */
  public final DataSource network;

  /**
   * EventSinkFactory over the Dispatcher argument; passed as the event sink to layouts, gates,
   * Session, GlobalConfig, the network module and the Composer.
   */
  public final EventSinkFactory storage;

  /**
   * Wrapped Transformer over the component's executorProvider; getExecutor casts whatever this
   * provider yields to ExecutorHandle.
   */
  public final Provider managers;

  /**
   * Handle over the component's sessionSource; layoutProvider, gateProvider, animatorProvider, the
   * session ComboFactory and layoutBinderC all receive this same handle.
   */
  public final SessionStoreHandle sessionStore;

  public final Provider rendererProvider;

  public final Provider layoutProvider;

  public final ResourceLoader resourceLoader;

  /**
   * Repository over network; actionProvider and AppRuntime both take this instance.
   */
  public final Repository cache;

  public final Provider metaProvider;

  public final Provider actionProvider;

  /**
   * Two-entry map keyed by ServiceKey.SIGNALS and ServiceKey.RENDERER, in that insertion order.
   */
  public final ServiceBindings bindings;

  /**
   * Joins actionProvider with bindings; its only consumer here is the FactoryCombiner behind
   * factoryProvider.
   */
  public final ServiceHub hub;

  public final Provider factoryProvider;

  public final ProviderSet listeners;

  public final ProviderSet helpers;

  public final Provider delayProvider;

  public final Provider routeProvider;

  /**
   * First of nine RouteStoreHandle instances over routeProvider; this one also sits in
   * pipelineSet's collection list.
   */
  public final RouteStoreHandle routeStore;

  public final Provider store;

  public final CacheLayer logger;

  public final ProviderSet pipelineSet;

  /**
   * PipelineHandle over pipelineSet; timers receives it through its Animator.
   */
  public final PipelineHandle pools;

  public final Provider timers;

  public final ProviderSwitch npaProvider;

  public final ServiceBindings npaBindings;

  public final Provider schedulerProvider;

  public final ProviderSwitch cookieProvider;

  public final ProviderSwitch renderProvider;

  /**
   * Backs the contentUrl and contentOptOut switches, AppRuntime, ChannelSink, the channel Gate and
   * the Session inside dispatcherProvider.
   */
  public final WidgetStore widgetStore;

  public final ProviderSwitch contentOptOut;

  public final ProviderSwitch consentProvider;

  public final ProviderSwitch inspectorProvider;

  public final ProviderSwitch testModeProvider;

  public final ProviderSwitch violationsProvider;

  public final ServiceBindings jsBindings;

  /**
   * Pairs the one-entry NPA bindings with the eight-entry JS bindings; handed to the Composer as a
   * single argument.
   */
  public final MapPairProvider bridgeMap;

  public final SettingsBundle settingsBundle;

  public final Provider bidProvider;

  public final Provider sessionProvider;

  public final Provider gateProvider;

  public final SchedulerFactory signals;

  /**
   * Supplier from Persistence.ofNullable over the ConfigSource argument, cast to Persistence;
   * presenterB and the FactoryCombiner behind supplierProvider both get this object.
   */
  public final Persistence persistence;

  public final Provider supplierProvider;

  public final Provider resolvedSupplier;

  public final Provider configProvider;

  public final Provider animatorProvider;

  public final Provider bindingProvider;

  public final RouteStoreHandle routeStoreB;

  /**
   * First of nineteen SimpleProvider fields over clock; no two of them share a trailing integer,
   * and the letters do not follow that integer's order.
   */
  public final SimpleProvider bootstrapA;

  public final Provider contextProvider;

  public final FactoryCombiner factoryCombiner;

  public final RouterRegistry routerRegistry;

  public final Provider routerProvider;

  public final Provider scopeProvider;

  public final Provider sessionSource;

  public final ViewFactory viewFactory;

  public final ActionDispatcher actionDispatcher;

  public final LayoutBinder layoutBinder;

  public final Gate gate;

  public final ProviderSet eventKeys;

  public final Animator animator;

  public final LayoutBinder layoutBinderB;

  public final Gate gateB;

  public final Presenter presenter;

  public final LifecycleHandle lifecycle;

  public final Gate routeGate;

  public final Gate storeGate;

  public final Gate routerGate;

  public final Presenter presenterB;

  public final LayoutBinder layoutBinderC;

  public final Gate sessionGate;

  public final Gate eventGate;

  public final Animator animatorB;

  public final Gate timerGate;

  public final Presenter presenterA;

  public final Animator animatorC;

  public final Presenter presenterC;

  public final Gate gateD;

  public final Gate gateE;

  public final GlobalConfig globalConfig;

  public final Gate gateF;

  public final Persistence persistenceB;

  public final Presenter presenterI;

  public final Gate gateJ;

  public final LayoutBinder layoutBinderK;

  public final Gate gateL;

  /**
   * The Session assigned during construction; inside the constructor the Dispatcher parameter
   * named session shadows it, so the field is always reached as this.session there.
   */
  public final Session session;

  public final Gate gateN;

  public final LayoutBinder layoutBinderO;

  public final Animator animatorP;

  public final Presenter presenterQ;

  /**
   * Thirty-four interceptors in a fixed order; GraphBuilder takes the whole set.
   */
  public final ProviderSet interceptors;

  public final GraphBuilder graphBuilder;

  public final AppRuntime appRuntime;

  public final ChannelSource channelSource;

  public final ChannelWrapper channelWrapper;

  public final ChannelSink channelSink;

  public final Provider channelProvider;

  /**
   * Five providers plus two collections; appProvider is built over it, and getScheduler reads
   * appProvider.
   */
  public final ProviderSet allProviders;

  public final Provider appProvider;

  public final TimerFactory timerFactory;

  public final Provider configProvider2;

  public final Persistence persistenceC;

  public final Provider clockProvider;

  public final ProviderSwitch localeProvider;

  public final LayoutBinder firstPartyOpen;

  public final ServiceBindings appOpenBindings;

  public final ModuleHub moduleHub;

  public final ValueProvider valueProviderA;

  public final ProviderSet valueSet;

  public final Provider valueSetProvider;

  public final Persistence persistenceD;

  public final StreamFactory streamFactory;

  public final ResolverChain resolverChain;

  public final ResourceResolver resourceResolver;

  public final ReferenceHolder referenceHolder;

  public final ReferenceResolver referenceResolver;

  public final NetworkModule networkModule;

  /**
   * One-entry map binding the key Network to networkModule; Resolution combines it with
   * listWrapper.
   */
  public final NamedBindings namedBindings;

  public final ValueProvider valueProviderB;

  public final Provider resolvedSupplierB;

  public final RouteStoreHandle routeStoreC;

  public final SimpleProvider bootstrapB;

  public final FactoryCombiner factoryB;

  public final StateHolder stateHolder;

  public final ProviderSet listenersSet;

  public final ListWrapper listWrapper;

  public final Resolution resolution;

  /**
   * Wrapped Composer that takes thirteen collaborators; getTimer casts its result to TimerHandle.
   */
  public final Provider composerProvider;

  public final RouteStoreHandle routeStoreD;

  public final SimpleProvider bootstrapC;

  public final ValueProvider valueProviderC;

  public final RouteStoreHandle routeStoreE;

  public final SimpleProvider bootstrapD;

  public final ValueProvider valueProviderD;

  public final Provider resolvedSupplierC;

  public final RouteStoreHandle routeStoreF;

  public final SimpleProvider bootstrapE;

  public final ValueProvider valueProviderE;

  public final Provider resolvedSupplierD;

  public final RouteStoreHandle routeStoreG;

  public final SimpleProvider bootstrapF;

  public final SimpleProvider bootstrapG;

  public final SimpleProvider bootstrapH;

  public final SimpleProvider bootstrapI;

  public final Provider cachedValueProvider;

  public final Provider resolvedSupplierE;

  public final Provider bindingProviderB;

  public final RouteStoreHandle routeStoreH;

  public final SimpleProvider bootstrapJ;

  public final SimpleProvider bootstrapK;

  public final Provider channelGateProvider;

  public final SimpleProvider bootstrapL;

  public final RouteStoreHandle routeStoreI;

  public final SimpleProvider bootstrapM;

  /**
   * Holds no providers and two collections, routeStoreI and bootstrapM; emptyProvider2 is derived
   * from it.
   */
  public final ProviderSet emptyListenerSet;

  public final Provider emptyProvider2;

  public final SimpleProvider bootstrapN;

  public final SimpleProvider bootstrapO;

  public final SimpleProvider bootstrapP;

  public final SimpleProvider bootstrapQ;

  /**
   * Holds no providers and one collection, bootstrapQ; listenerSetProvider is derived from it.
   */
  public final ProviderSet listenerSet;

  public final Provider listenerSetProvider;

  public final SimpleProvider bootstrapR;

  public final SimpleProvider bootstrapS;

  /**
   * Every field is assigned here. The parameter named persistence is an Environment and session is
   * a Dispatcher; each shadows a field of the same name, so bare uses below mean the parameters,
   * not the fields.
   */
  public DependencyContainer(AppConfig application, Host host, Environment persistence, Host dispatchers,
      Environment workers, Bootstrap clock, Dispatcher session, Environment timeSource,
      ConfigSource namedBindingSource, ProviderSource channelFactory) {
    self = this;
    component = application;
    dispatcher = session;
    this.clock = clock;
    AppContext appContext = application.contextProvider;
    network = new DataSource(appContext);
    // session here is the Dispatcher parameter, not the Session field set much later.
    storage = new EventSinkFactory(session);
    Provider executorProvider = application.executorProvider;
    managers = ProviderHelper.wrap(new Transformer(executorProvider, 3));
    Provider storeSource = application.sessionSource;
    sessionStore = new SessionStoreHandle(storeSource);
    rendererProvider = ProviderHelper.wrap(CoreModules.renderer);
    Provider viewProvider = application.configSource;
    // layoutProvider takes sessionStore, storage and rendererProvider, which is why those three
    // are built on the preceding lines.
    layoutProvider = ProviderHelper.wrap(new LayoutBinder(viewProvider, sessionStore, storage, rendererProvider, 13));
    Persistence instance = application.selfProvider;
    TaskRunner taskRunner = application.versionProvider;
    // scope and eventKey are locals read once from module constants and then passed to dozens of
    // later constructors; they are not stored as fields.
    ScopeKey scope = CoreModules.scope;
    EventKey eventKey = ReflectionUtils.eventKey;
    resourceLoader = new ResourceLoader(instance, network, taskRunner, storage, eventKey, managers, layoutProvider);
    cache = new Repository(network);
    metaProvider = ProviderHelper.wrap(ModuleProviders.meta);
    AppContext actionContext = application.contextProvider;
    TaskRunner actionRunner = application.versionProvider;
    EventKey actionKey = ModuleProviders.actionKey;
    // actionProvider needs cache and metaProvider, so both are built first; hub and
    // supplierProvider later depend on it.
    actionProvider = ProviderHelper.wrap(new ActionDispatcher(actionContext, cache, actionRunner, actionKey, metaProvider, 5));
    Provider signalsProvider = ProviderHelper.wrap(ModuleProviders.signals);
    Provider rendererServiceProvider = ProviderHelper.wrap(ReflectionUtils.renderer);
    // Capacity is derived from the two entries inserted next; LinkedHashMap keeps insertion order,
    // so signals comes before renderer when iterated.
    AbstractMap serviceMap = new LinkedHashMap(Preconditions.mapCapacity(2));
    ServiceKey signalsKey = ServiceKey.SIGNALS;
    // requireNonNull throws NullPointerException with the message provider, so a null provider
    // never enters the map.
    Objects.requireNonNull(signalsProvider, "provider");
    serviceMap.put(signalsKey, signalsProvider);
    ServiceKey rendererKey = ServiceKey.RENDERER;
    Objects.requireNonNull(rendererServiceProvider, "provider");
    serviceMap.put(rendererKey, rendererServiceProvider);
    bindings = new ServiceBindings(serviceMap);
    hub = new ServiceHub(actionProvider, bindings);
    factoryProvider = ProviderHelper.wrap(new FactoryCombiner(scope, hub, 11));
    List listenerProviders = new ArrayList(2);
    // Collections.emptyList is immutable; adding to this list would throw
    // UnsupportedOperationException, so a new ArrayList is needed if collections are ever added.
    List listenerCollections = Collections.emptyList();
    listenerProviders.add(ModuleProviders.listener);
    listenerProviders.add(ReflectionUtils.listener);
    listeners = new ProviderSet(listenerProviders, listenerCollections);
    Provider sourceProvider = component.clockSource;
    // comboProvider draws on layoutProvider, listeners and the component's clockSource, and only
    // reaches the rest of the graph through combinedProvider.
    Provider comboProvider = ProviderHelper.wrap(new ComboFactory(layoutProvider, listeners, sourceProvider, 28));
    List helperProviders = new ArrayList(1);
    List helperCollections = Collections.emptyList();
    helperProviders.add(ReflectionUtils.helper);
    helpers = new ProviderSet(helperProviders, helperCollections);
    delayProvider = ProviderUtils.single(metaProvider, 17);
    // Joins comboProvider with a second FactoryCombiner over helpers and delayProvider under
    // scope; the result is the first provider in pipelineSet.
    Provider combinedProvider = ProviderUtils.combine(comboProvider, scope, ProviderHelper.wrap(new FactoryCombiner(helpers, delayProvider, 28)), 27);
    AppConfig routeConfig = component;
    Provider routeSource = routeConfig.storeSource;
    Persistence routeInstance = routeConfig.selfProvider;
    routeProvider = ProviderHelper.wrap(new FactoryCombiner(routeSource, routeInstance, 16));
    // Kept in a local so the same handle can go both into the routeStore field and into
    // pipelineCollections below.
    RouteStoreHandle routeStoreHandle = new RouteStoreHandle(routeProvider, 8);
    routeStore = routeStoreHandle;
    store = ProviderHelper.wrap(CoreModules.store);
    CacheLayer cacheLayer = new CacheLayer(store);
    logger = cacheLayer;
    // The Gate wraps the cacheLayer local, which is the same object stored in logger.
    Provider loggerGate = ProviderHelper.wrap(new Gate(cacheLayer, scope, 1));
    // Adds alternate between the two lists, but each keeps its own order: providers are
    // combinedProvider then loggerGate, collections are factoryProvider then routeStoreHandle.
    List pipelineProviders = new ArrayList(2);
    List pipelineCollections = new ArrayList(2);
    pipelineCollections.add(factoryProvider);
    pipelineProviders.add(combinedProvider);
    pipelineCollections.add(routeStoreHandle);
    pipelineProviders.add(loggerGate);
    pipelineSet = new ProviderSet(pipelineProviders, pipelineCollections);
    pools = new PipelineHandle(pipelineSet);
    Provider timerSource = component.scheduledExecutorProvider;
    // timers needs pools, so the whole pipeline must be assembled before this line.
    timers = ProviderHelper.wrap(new Animator(scope, timerSource, pools, 15));
    Trigger trigger = component.npaFlag;
    npaProvider = new ProviderSwitch(trigger, 8);
    AbstractMap npaMap = new LinkedHashMap(Preconditions.mapCapacity(1));
    Objects.requireNonNull(npaProvider, "provider");
    // The NPA entry lives in its own one-entry map, separate from the eight JS entries; bridgeMap
    // joins the two maps later.
    npaMap.put("setAppMeasurementNPA", npaProvider);
    npaBindings = new ServiceBindings(npaMap);
    schedulerProvider = ProviderHelper.wrap(new SchedulerFactory(session, network, 1));
    // cookieProvider is a switch over schedulerProvider, so schedulerProvider must be built on the
    // line before.
    cookieProvider = new ProviderSwitch(schedulerProvider, 9);
    AppConfig switchConfig = component;
    Provider renderInBrowser = switchConfig.browserSource;
    renderProvider = new ProviderSwitch(renderInBrowser, 7);
    Provider widgetSource = switchConfig.sessionSource;
    widgetStore = new WidgetStore(widgetSource);
    ProviderSwitch contentUrlSwitch = new ProviderSwitch(widgetStore, 2);
    // The content URL switch is wrapped before it enters the JS map, while contentOptOut, built
    // over the same widgetStore, goes in unwrapped.
    Provider contentUrlProvider = ProviderHelper.wrap(contentUrlSwitch);
    contentOptOut = new ProviderSwitch(widgetStore, 3);
    consentProvider = new ProviderSwitch(network, 6);
    AppConfig settingsConfig = component;
    Provider inspectorSource = settingsConfig.settingsProvider;
    // Three switches read the same settingsProvider and differ only in their trailing integers 4,
    // 10 and 5.
    inspectorProvider = new ProviderSwitch(inspectorSource, 4);
    Provider testModeSource = settingsConfig.settingsProvider;
    testModeProvider = new ProviderSwitch(testModeSource, 10);
    Provider violationsSource = settingsConfig.settingsProvider;
    violationsProvider = new ProviderSwitch(violationsSource, 5);
    // The builder is sized for the eight put calls that follow; keep the count in step when adding
    // a binding.
    MapBuilder jsMapBuilder = new MapBuilder(8);
    jsMapBuilder.put("setCookie", cookieProvider);
    jsMapBuilder.put("setRenderInBrowser", renderProvider);
    jsMapBuilder.put("contentUrlOptedOutSetting", contentUrlProvider);
    jsMapBuilder.put("contentVerticalOptedOutSetting", contentOptOut);
    jsMapBuilder.put("setAppMeasurementConsentConfig", consentProvider);
    jsMapBuilder.put("setInspectorGesture", inspectorProvider);
    jsMapBuilder.put("setTestMode", testModeProvider);
    jsMapBuilder.put("setPolicyViolations", violationsProvider);
    jsBindings = jsMapBuilder.build();
    bridgeMap = new MapPairProvider(npaBindings, jsBindings);
    AppConfig bundleConfig = component;
    Provider settingsSource = bundleConfig.metricsSource;
    Provider preferencesProvider = bundleConfig.packageSource;
    Provider graphSource = bundleConfig.keyStore;
    Provider configSource = bundleConfig.threadSource;
    settingsBundle = new SettingsBundle(settingsSource, preferencesProvider, graphSource, configSource);
    bidProvider = ProviderHelper.wrap(ModuleProviders.bid);
    AppConfig factoryConfig = component;
    Provider sessionBase = factoryConfig.clockSource;
    Provider sessionSettings = factoryConfig.uiSource;
    // The session factory draws on clock, settingsBundle, bidProvider and two AppConfig sources,
    // so settingsBundle and bidProvider are built first.
    sessionProvider = ProviderHelper.wrap(new SessionFactory(clock, sessionBase, settingsBundle, bidProvider, sessionSettings, 2));
    gateProvider = ProviderHelper.wrap(new Gate(network, sessionStore, 20));
    // persistence here is the Environment parameter; the Persistence field of the same name is
    // assigned two lines below.
    signals = new SchedulerFactory(persistence, gateProvider, 5);
    Supplier namedBindingSupplier = Persistence.ofNullable(namedBindingSource);
    // Cast to Persistence; if ofNullable returned another Supplier type this would throw
    // ClassCastException.
    this.persistence = (Persistence) namedBindingSupplier;
    Provider supplierSource = ProviderHelper.wrap(new FactoryCombiner(actionProvider, namedBindingSupplier, 12));
    supplierProvider = supplierSource;
    // Same supplierSource is scoped again later with integers 8, 10, 5, 7 and 9, giving six
    // distinct scoped providers over one source.
    resolvedSupplier = ProviderUtils.scoped(supplierSource, scope, 6);
    AppConfig viewConfig = component;
    Provider configViews = viewConfig.configSource;
    configProvider = ProviderHelper.wrap(new FactoryCombiner(layoutProvider, configViews, 13));
    Provider animatorConfig = viewConfig.threadSource;
    animatorProvider = ProviderHelper.wrap(new Animator(delayProvider, animatorConfig, sessionStore, 0));
    // configProvider and animatorProvider are combined three times with trailing integers 25, 24
    // and 26; each call yields its own provider.
    bindingProvider = ProviderUtils.combine(configProvider, scope, animatorProvider, 25);
    routeStoreB = new RouteStoreHandle(routeProvider, 1);
    bootstrapA = new SimpleProvider(clock, 5);
    Provider contextSettings = component.settingsProvider;
    contextProvider = ProviderHelper.wrap(new FactoryCombiner(contextSettings, storage, 21));
    factoryCombiner = new FactoryCombiner(contextProvider, scope, 20);
    RouterRegistry registry = new RouterRegistry(schedulerProvider);
    routerRegistry = registry;
    routerProvider = ProviderHelper.wrap(new FactoryCombiner(schedulerProvider, registry, 26));
    scopeProvider = ProviderHelper.wrap(new FactoryCombiner(timers, schedulerProvider, 24));
    Provider viewSourceBase = component.clockSource;
    Provider sessionCombo = ProviderHelper.wrap(new ComboFactory(viewSourceBase, sessionStore, storage, 10));
    // Pairs the component's clockSource with sessionCombo; viewFactory and all six ValueProvider
    // instances are built over the result.
    sessionSource = ProviderUtils.pair(component.clockSource, sessionCombo, 7);
    viewFactory = new ViewFactory(sessionSource);
    AppConfig dispatchConfig = component;
    Provider dispatchViews = dispatchConfig.viewSource;
    EventSinkFactory sink = storage;
    // actionDispatcher takes gateProvider and sessionSource, so both must already exist; it
    // becomes the first interceptor.
    actionDispatcher = new ActionDispatcher(viewFactory, dispatchViews, sessionSource, gateProvider, sink, 10);
    Provider layoutSource = dispatchConfig.signalSource;
    Provider layoutStore = dispatchConfig.sessionSource;
    layoutBinder = new LayoutBinder(layoutSource, sink, network, layoutStore, 22);
    Provider gateSource = dispatchConfig.clockSource;
    gate = new Gate(gateSource, sink, 4);
    List eventKeyProviders = new ArrayList(1);
    List eventKeyCollections = Collections.emptyList();
    eventKeyProviders.add(eventKey);
    // One-entry set holding eventKey; animator and presenter share it.
    eventKeys = new ProviderSet(eventKeyProviders, eventKeyCollections);
    DataSource source = network;
    animator = new Animator(scope, source, eventKeys, 8);
    AppConfig binderConfig = component;
    Provider queueProvider = binderConfig.queueProvider;
    Provider stateProvider = binderConfig.timerSource;
    Provider layoutSettings = binderConfig.versionSource;
    layoutBinderB = new LayoutBinder(scope, queueProvider, stateProvider, layoutSettings, 23);
    gateB = new Gate(schedulerProvider, scope, 11);
    presenter = new Presenter(eventKeys, 22);
    lifecycle = new LifecycleHandle(session);
    routeGate = new Gate(scope, lifecycle, 16);
    storeGate = new Gate(source, scope, 10);
    routerGate = new Gate(routerRegistry, routerProvider, 15);
    // Written as this.persistence to reach the field, since the bare name still means the
    // Environment parameter.
    presenterB = new Presenter(this.persistence, 27);
    TaskRunner layoutRunner = binderConfig.versionProvider;
    layoutBinderC = new LayoutBinder(scope, sink, layoutRunner, sessionStore, 24);
    sessionGate = new Gate(scope, source, 7);
    Provider eventSource = binderConfig.networkSource;
    Provider eventCombo = ProviderHelper.wrap(new ComboFactory(eventSource, source, scope, 29));
    eventGate = new Gate(eventCombo, scope, 5);
    DataSource animatorSource = network;
    AppConfig stateConfig = component;
    TaskRunner animatorRunner = stateConfig.versionProvider;
    animatorB = new Animator(scope, animatorSource, animatorRunner, 10);
    timerGate = new Gate(scope, animatorSource, 19);
    presenterA = new Presenter(scope, 26);
    Provider stateSource = stateConfig.assetSource;
    animatorC = new Animator(stateSource, scope, animatorSource, 9);
    presenterC = new Presenter(scope, 25);
    Provider renderSetting = stateConfig.browserSource;
    gateD = new Gate(scope, renderSetting, 14);
    Provider gateStore = stateConfig.sessionSource;
    gateE = new Gate(scope, gateStore, 6);
    // queueSingle wraps the component's queueProvider; globalConfig receives both the wrapped and
    // the raw form.
    Provider queueSingle = ProviderUtils.single(stateConfig.queueProvider, 18);
    AppConfig globalSource = component;
    Provider globalTimers = globalSource.scheduledExecutorProvider;
    Provider scheduleProvider = globalSource.sdkSource;
    Provider globalQueue = globalSource.queueProvider;
    globalConfig = new GlobalConfig(scope, globalTimers, eventKey, scheduleProvider, schedulerProvider, storage, queueSingle, globalQueue, 1);
    gateF = new Gate(scope, network, 18);
    Supplier channelSupplier = Persistence.ofNullable(channelFactory);
    // Same ofNullable-then-cast pattern as the persistence field, here over the ProviderSource
    // argument; presenterI receives the supplier.
    persistenceB = (Persistence) channelSupplier;
    presenterI = new Presenter(channelSupplier, 23);
    gateJ = new Gate(metaProvider, rendererProvider, 17);
    Provider bindingSource = component.bridgeSource;
    layoutBinderK = new LayoutBinder(scope, bindingSource, sink, eventKey, 26);
    Provider gateSettings = component.settingsProvider;
    gateL = new Gate(scope, gateSettings, 13);
    AppConfig sessionGraph = component;
    Provider sessionTimers = sessionGraph.scheduledExecutorProvider;
    Persistence sessionInstance = sessionGraph.selfProvider;
    // Written to this.session because the bare name is the Dispatcher parameter; the new Session
    // receives sink, which is storage.
    this.session = new Session(scope, sessionTimers, eventKey, schedulerProvider, sink, sessionInstance, 4);
    gateN = new Gate(scope, sink, 12);
    Provider binderStore = sessionGraph.sessionSource;
    Provider binderTimers = sessionGraph.scheduledExecutorProvider;
    layoutBinderO = new LayoutBinder(animatorSource, binderStore, binderTimers, scope, 25);
    AppConfig animationConfig = component;
    Provider animationSource = animationConfig.permissionSource;
    animatorP = new Animator(scope, sink, animationSource, 7);
    presenterQ = new Presenter(animatorSource, 21);
    // The first argument, 34, equals the number of add calls that follow; interceptors are added
    // in this exact order.
    InterceptorBuilder interceptorBuilder = new InterceptorBuilder(34, 0);
    interceptorBuilder.add(actionDispatcher);
    interceptorBuilder.add(layoutBinder);
    interceptorBuilder.add(gate);
    interceptorBuilder.add(animator);
    interceptorBuilder.add(layoutBinderB);
    interceptorBuilder.add(gateB);
    interceptorBuilder.add(presenter);
    interceptorBuilder.add(routeGate);
    interceptorBuilder.add(storeGate);
    interceptorBuilder.add(routerGate);
    interceptorBuilder.add(presenterB);
    interceptorBuilder.add(layoutBinderC);
    interceptorBuilder.add(sessionGate);
    interceptorBuilder.add(eventGate);
    interceptorBuilder.add(animatorB);
    AppConfig interceptorConfig = component;
    // Two AppConfig sources, signalSource and extraSignalSource, are added directly among the
    // objects built here.
    interceptorBuilder.add(interceptorConfig.signalSource);
    interceptorBuilder.add(timerGate);
    interceptorBuilder.add(interceptorConfig.extraSignalSource);
    interceptorBuilder.add(presenterA);
    interceptorBuilder.add(animatorC);
    interceptorBuilder.add(presenterC);
    interceptorBuilder.add(gateD);
    interceptorBuilder.add(gateE);
    interceptorBuilder.add(globalConfig);
    interceptorBuilder.add(gateF);
    interceptorBuilder.add(presenterI);
    interceptorBuilder.add(gateJ);
    interceptorBuilder.add(layoutBinderK);
    interceptorBuilder.add(gateL);
    interceptorBuilder.add(this.session);
    interceptorBuilder.add(gateN);
    interceptorBuilder.add(layoutBinderO);
    interceptorBuilder.add(animatorP);
    interceptorBuilder.add(presenterQ);
    interceptors = interceptorBuilder.build();
    AppConfig graphConfig = component;
    AppContext graphContext = graphConfig.contextProvider;
    Provider graphProviderSource = graphConfig.keyStore;
    // GraphBuilder needs the finished interceptor set, so every interceptor above must be built
    // before this line.
    graphBuilder = new GraphBuilder(graphContext, interceptors, managers, graphProviderSource);
    AppConfig runtimeConfig = component;
    TaskRunner runtimeRunner = runtimeConfig.versionProvider;
    WidgetStore widgets = widgetStore;
    // AppRuntime takes timers, routerRegistry, cache, routerProvider, scopeProvider, widgetStore,
    // metaProvider and graphBuilder, tying the pipeline and interceptor chain together.
    appRuntime = new AppRuntime(timers, runtimeRunner, routerRegistry, cache, routerProvider, scopeProvider, widgets, metaProvider, graphBuilder);
    DataSource channelData = network;
    ChannelSource channel = new ChannelSource(channelData);
    channelSource = channel;
    Provider channelConfig = component.mediaSource;
    ChannelWrapper wrapper = new ChannelWrapper(channel, channelConfig);
    channelWrapper = wrapper;
    // ChannelSink needs appRuntime, store and the ChannelWrapper built just above, which is why
    // the channel objects come after AppRuntime.
    ChannelSink sinkChannel = new ChannelSink(channelData, appRuntime, store, wrapper, widgets);
    channelSink = sinkChannel;
    Provider channelGate = ProviderHelper.wrap(new Gate(sinkChannel, widgets, 2));
    channelProvider = channelGate;
    // scopedChannel is the last provider in allProviders, so the channel chain must be complete
    // before that set is assembled.
    Provider scopedChannel = ProviderUtils.scoped(channelGate, scope, 29);
    // Lists are sized to their contents: five providers (signals, resolvedSupplier,
    // bindingProvider, factoryCombiner, scopedChannel) and two collections (routeStoreB,
    // bootstrapA).
    List allProviderList = new ArrayList(5);
    List allCollections = new ArrayList(2);
    allProviderList.add(signals);
    allProviderList.add(resolvedSupplier);
    allProviderList.add(bindingProvider);
    allCollections.add(routeStoreB);
    allCollections.add(bootstrapA);
    allProviderList.add(factoryCombiner);
    allProviderList.add(scopedChannel);
    allProviders = new ProviderSet(allProviderList, allCollections);
    appProvider = ProviderHelper.wrap(new SchedulerFactory(clock, allProviders, 2));
    // session again means the Dispatcher parameter.
    timerFactory = new TimerFactory(session);
    AppConfig configGraph = component;
    TaskRunner configRunner = configGraph.versionProvider;
    Provider configViewSource = configGraph.viewSource;
    Provider configBase = configGraph.clockSource;
    Provider configEvents = configGraph.networkSource;
    Provider configSourceProvider = ProviderHelper.wrap(new GlobalConfig(sessionProvider, configRunner, viewFactory, configViewSource, schedulerProvider, timerFactory, configBase, configEvents, 3));
    configProvider2 = configSourceProvider;
    // self refers to this container while it is still being built; fields assigned after this line
    // are not yet set when the supplier is created.
    Supplier selfSupplier = Persistence.of(self);
    persistenceC = (Persistence) selfSupplier;
    AppConfig clockConfig = component;
    Provider clockTimers = clockConfig.scheduledExecutorProvider;
    Profile clockProfile = clockConfig.contextHandle;
    // clockProvider combines network, the component's timers and contextHandle with managers; the
    // locale GlobalConfig below needs it.
    clockProvider = ProviderHelper.wrap(new LayoutBinder(network, clockTimers, clockProfile, managers, 0));
    AppConfig localeConfig = component;
    LocaleSource localeSource = localeConfig.clientSource;
    localeProvider = new ProviderSwitch(localeSource, 16);
    EventKey localeKey = CoreModules.localeKey;
    Provider localeEvents = localeConfig.networkSource;
    TaskRunner localeRunner = localeConfig.versionProvider;
    Profile localeProfile = localeConfig.httpHandle;
    ProviderSwitch localeSwitch = localeProvider;
    // Draws on clockProvider, actionProvider and localeProvider, so all three are built before it;
    // it is reached only through localeGraphProvider.
    GlobalConfig localeGraph = new GlobalConfig(localeKey, schedulerProvider, localeEvents, clockProvider, localeRunner, localeProfile, actionProvider, localeSwitch, 0);
    Provider localeGraphProvider = ProviderHelper.wrap(localeGraph);
    Provider appOpenSource = component.loaderSource;
    Provider appOpenScheduler = schedulerProvider;
    // firstPartyOpen takes selfSupplier, so it depends on the container reference created above.
    firstPartyOpen = new LayoutBinder(selfSupplier, appOpenScheduler, appOpenSource, localeGraphProvider, 15);
    AbstractMap appOpenMap = new LinkedHashMap(Preconditions.mapCapacity(1));
    Objects.requireNonNull(firstPartyOpen, "provider");
    appOpenMap.put("FirstPartyRendererAppOpen", firstPartyOpen);
    appOpenBindings = new ServiceBindings(appOpenMap);
    // The one-entry app-open map is switched and wrapped; moduleHub receives the result as
    // hubAppOpen.
    Provider appOpenProvider = ProviderHelper.wrap(new ProviderSwitch(appOpenBindings, 14));
    AppConfig hubConfig = component;
    Provider hubSession = hubConfig.uiSource;
    Provider hubTimers = hubConfig.scheduledExecutorProvider;
    DataSource hubData = network;
    Provider hubTimerProvider = timers;
    Provider hubSessionProvider = sessionProvider;
    Provider hubAppProvider = appProvider;
    Provider hubConfigProvider = configProvider2;
    Provider hubAppOpen = appOpenProvider;
    // ModuleHub gathers network, timers, sessionProvider, appProvider, configProvider2, the
    // app-open provider, bidProvider and managers, so it must follow all of them.
    moduleHub = new ModuleHub(hubData, hubTimerProvider, hubSessionProvider, hubAppProvider, hubConfigProvider, hubSession, hubAppOpen, hubTimers, bidProvider, managers);
    valueProviderA = new ValueProvider(sessionSource, 5);
    Provider scopedSupplier = ProviderUtils.scoped(supplierProvider, scope, 8);
    List valueProviders = new ArrayList(2);
    List valueCollections = Collections.emptyList();
    valueProviders.add(valueProviderA);
    valueProviders.add(scopedSupplier);
    // Two providers, valueProviderA and a scoped supplierProvider, with an immutable empty
    // collection list; valueSetProvider is derived from this set.
    valueSet = new ProviderSet(valueProviders, valueCollections);
    valueSetProvider = ProviderUtils.fromSet(valueSet, 28);
    // Built from a null argument and passed to the Composer as persistenceD.
    Supplier emptySupplier = Persistence.ofNullable(null);
    persistenceD = (Persistence) emptySupplier;
    AppConfig streamConfig = component;
    AppContext streamContext = streamConfig.contextProvider;
    streamFactory = new StreamFactory(streamContext);
    AppConfig resolverConfig = component;
    AppContext resolverContext = resolverConfig.contextProvider;
    Provider resolverAppOpen = resolverConfig.loaderSource;
    EventKey moduleResolverKey = ModuleProviders.resolverKey;
    ClockSource clockSource = resolverConfig.clockSource;
    StatusSource resolverLogger = resolverConfig.statusInfo;
    Provider resolverSource = resolverConfig.featureSource;
    EventKey coreResolverKey = CoreModules.resolverKey;
    Provider resolverExecutor = resolverConfig.executorProvider;
    DataSource networkData = network;
    // resolverChain is shared by resourceResolver and referenceResolver, so both wrappers see the
    // same chain instance.
    resolverChain = new ResolverChain(resolverContext, resolverAppOpen, scope, moduleResolverKey, clockSource, resolverLogger, resolverSource, coreResolverKey, resolverExecutor, 2);
    resourceResolver = new ResourceResolver(streamFactory, resolverChain);
    referenceHolder = new ReferenceHolder(schedulerProvider);
    referenceResolver = new ReferenceResolver(referenceHolder, resolverChain);
    Provider networkTimers = resolverConfig.scheduledExecutorProvider;
    EventSinkFactory networkSink = storage;
    Provider networkStore = store;
    Provider networkManagers = managers;
    // networkModule is built from network, storage, referenceResolver, scope, timers, store and
    // managers; it is bound by name in the map below.
    networkModule = new NetworkModule(networkData, networkSink, referenceResolver, scope, networkTimers, networkStore, networkManagers, 1);
    AbstractMap networkMap = new LinkedHashMap(Preconditions.mapCapacity(1));
    networkMap.put("Network", networkModule);
    namedBindings = new NamedBindings(networkMap);
    valueProviderB = new ValueProvider(sessionSource, 4);
    Provider scopedSupplierB = ProviderUtils.scoped(supplierProvider, scope, 10);
    resolvedSupplierB = scopedSupplierB;
    AppConfig holderConfig = component;
    TaskRunner holderRunner = holderConfig.versionProvider;
    Provider holderState = holderConfig.timerSource;
    Provider holderExecutor = holderConfig.executorProvider;
    Provider sessionHolder = ProviderHelper.wrap(new Session(networkData, networkSink, holderRunner, widgetStore, holderState, holderExecutor, 0));
    // dispatchers here is the Host parameter; dispatcherProvider joins it with a Session over
    // network, storage and widgetStore.
    Provider dispatcherProvider = ProviderHelper.wrap(new SchedulerFactory(dispatchers, sessionHolder, 0));
    Provider combinedBinding = ProviderUtils.combine(configProvider, scope, animatorProvider, 24);
    RouteStoreHandle routeHandleC = new RouteStoreHandle(routeProvider, 4);
    routeStoreC = routeHandleC;
    SimpleProvider bootstrapProviderB = new SimpleProvider(clock, 14);
    bootstrapB = bootstrapProviderB;
    FactoryCombiner combinerB = new FactoryCombiner(contextProvider, scope, 19);
    factoryB = combinerB;
    StateHolder holder = new StateHolder(networkData, component.assetSource);
    stateHolder = holder;
    Provider holderProvider = ProviderHelper.wrap(new FactoryCombiner(holder, scope, 25));
    // Sized for its six providers (valueProviderB, scopedSupplierB, dispatcherProvider,
    // combinedBinding, combinerB, holderProvider) and two collections (routeHandleC,
    // bootstrapProviderB).
    List listenerList = new ArrayList(6);
    List listenerCollectionList = new ArrayList(2);
    listenerList.add(valueProviderB);
    listenerList.add(scopedSupplierB);
    listenerList.add(dispatcherProvider);
    listenerList.add(combinedBinding);
    listenerCollectionList.add(routeHandleC);
    listenerCollectionList.add(bootstrapProviderB);
    listenerList.add(combinerB);
    listenerList.add(holderProvider);
    listenersSet = new ProviderSet(listenerList, listenerCollectionList);
    listWrapper = new ListWrapper(listenersSet);
    resolution = new Resolution(namedBindings, listWrapper);
    // composerProvider needs every one of its thirteen collaborators, including resolution and
    // moduleHub, so it is built only after both exist.
    composerProvider = ProviderHelper.wrap(new Composer(resourceLoader, storage, timers, bridgeMap, moduleHub, valueSetProvider, persistenceD, resourceResolver, appRuntime, scope, resolution, bidProvider, 1));
    // Objects from here on are built after composerProvider, so none of them is among the
    // Composer's arguments; most are stored straight into fields.
    RouteStoreHandle routeHandleD = new RouteStoreHandle(routeProvider, 2);
    routeStoreD = routeHandleD;
    SimpleProvider bootstrapProviderC = new SimpleProvider(clock, 0);
    bootstrapC = bootstrapProviderC;
    ValueProvider valueHandleC = new ValueProvider(sessionSource, 1);
    valueProviderC = valueHandleC;
    RouteStoreHandle routeHandleE = new RouteStoreHandle(routeProvider, 0);
    routeStoreE = routeHandleE;
    SimpleProvider bootstrapProviderD = new SimpleProvider(clock, 8);
    bootstrapD = bootstrapProviderD;
    ValueProvider valueHandleD = new ValueProvider(sessionSource, 0);
    valueProviderD = valueHandleD;
    Provider scopedSupplierC = ProviderUtils.scoped(supplierProvider, scope, 5);
    resolvedSupplierC = scopedSupplierC;
    RouteStoreHandle routeHandleF = new RouteStoreHandle(routeProvider, 6);
    routeStoreF = routeHandleF;
    SimpleProvider bootstrapProviderE = new SimpleProvider(clock, 4);
    bootstrapE = bootstrapProviderE;
    ValueProvider valueHandleE = new ValueProvider(sessionSource, 2);
    valueProviderE = valueHandleE;
    Provider scopedSupplierD = ProviderUtils.scoped(supplierProvider, scope, 7);
    resolvedSupplierD = scopedSupplierD;
    RouteStoreHandle routeHandleG = new RouteStoreHandle(routeProvider, 7);
    routeStoreG = routeHandleG;
    SimpleProvider bootstrapProviderF = new SimpleProvider(clock, 7);
    bootstrapF = bootstrapProviderF;
    SimpleProvider bootstrapProviderG = new SimpleProvider(clock, 13);
    bootstrapG = bootstrapProviderG;
    SimpleProvider bootstrapProviderH = new SimpleProvider(clock, 18);
    bootstrapH = bootstrapProviderH;
    SimpleProvider bootstrapProviderI = new SimpleProvider(clock, 16);
    bootstrapI = bootstrapProviderI;
    ValueProvider valueHandleT = new ValueProvider(sessionSource, 3);
    Provider wrappedValue = ProviderHelper.wrap(valueHandleT);
    cachedValueProvider = wrappedValue;
    Provider scopedSupplierE = ProviderUtils.scoped(supplierProvider, scope, 9);
    resolvedSupplierE = scopedSupplierE;
    Provider combinedBindingB = ProviderUtils.combine(configProvider, scope, animatorProvider, 26);
    bindingProviderB = combinedBindingB;
    RouteStoreHandle routeHandleH = new RouteStoreHandle(routeProvider, 3);
    routeStoreH = routeHandleH;
    SimpleProvider bootstrapProviderJ = new SimpleProvider(clock, 9);
    bootstrapJ = bootstrapProviderJ;
    SimpleProvider bootstrapProviderK = new SimpleProvider(clock, 1);
    bootstrapK = bootstrapProviderK;
    // Gate over the channelProvider field rather than the scopedChannel local used in
    // allProviders.
    Gate channelGateFactory = new Gate(channelProvider, scope, 0);
    channelGateProvider = ProviderHelper.wrap(channelGateFactory);
    SimpleProvider bootstrapProviderL = new SimpleProvider(clock, 12);
    bootstrapL = bootstrapProviderL;
    RouteStoreHandle routeHandleI = new RouteStoreHandle(routeProvider, 5);
    routeStoreI = routeHandleI;
    SimpleProvider bootstrapProviderM = new SimpleProvider(clock, 15);
    bootstrapM = bootstrapProviderM;
    // No providers, only routeHandleI and bootstrapProviderM; the emptyList side is immutable and
    // must not be added to.
    List emptyProviders = Collections.emptyList();
    List emptyCollections = new ArrayList(2);
    emptyCollections.add(routeHandleI);
    emptyCollections.add(bootstrapProviderM);
    emptyListenerSet = new ProviderSet(emptyProviders, emptyCollections);
    emptyProvider2 = ProviderUtils.fromSet(emptyListenerSet, 27);
    SimpleProvider bootstrapProviderN = new SimpleProvider(clock, 2);
    bootstrapN = bootstrapProviderN;
    SimpleProvider bootstrapProviderO = new SimpleProvider(clock, 19);
    bootstrapO = bootstrapProviderO;
    SimpleProvider bootstrapProviderP = new SimpleProvider(clock, 6);
    bootstrapP = bootstrapProviderP;
    SimpleProvider bootstrapProviderQ = new SimpleProvider(clock, 11);
    bootstrapQ = bootstrapProviderQ;
    // Again no providers, with bootstrapProviderQ as the single collection.
    List listenerSetProviders = Collections.emptyList();
    List listenerSetCollections = new ArrayList(1);
    listenerSetCollections.add(bootstrapProviderQ);
    listenerSet = new ProviderSet(listenerSetProviders, listenerSetCollections);
    listenerSetProvider = ProviderUtils.fromSet(listenerSet, 22);
    SimpleProvider bootstrapProviderR = new SimpleProvider(clock, 17);
    bootstrapR = bootstrapProviderR;
    SimpleProvider bootstrapProviderS = new SimpleProvider(clock, 3);
    bootstrapS = bootstrapProviderS;
  }

  /**
   * Reads settings from the Dispatcher argument and passes it through Preconditions.checkNotNull
   * before returning it.
   */
  @Override
  public final SettingsHandle getSettings() {
    SettingsHandle settings = dispatcher.settings;
    Preconditions.checkNotNull(settings);
    return settings;
  }

  /**
   * Returns whatever the wrapped Composer yields, cast to TimerHandle; a different result type
   * would throw ClassCastException.
   */
  @Override
  public final TimerHandle getTimer() {
    return (TimerHandle) composerProvider.get();
  }

  /**
   * appProvider is a SchedulerFactory over clock and allProviders; its result is cast to
   * SchedulerHandle.
   */
  @Override
  public final SchedulerHandle getScheduler() {
    return (SchedulerHandle) appProvider.get();
  }

  /**
   * Reads clockHandle from the Bootstrap argument on each call.
   */
  @Override
  public final ClockHandle getClock() {
    return clock.clockHandle;
  }

  /**
   * managers wraps a Transformer over the component's executorProvider; its result is cast to
   * ExecutorHandle.
   */
  @Override
  public final ExecutorHandle getExecutor() {
    Provider provider = managers;
    return (ExecutorHandle) provider.get();
  }
}
