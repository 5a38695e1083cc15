package app.core;

import android.content.Context;
import android.view.View;

import app.client.AdParams;
import app.modules.CoreModules;
import app.reflect.ReflectionUtils;
import app.util.ProviderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Object graph built from two app-level components, a request module and an ad module. Fields are
 * assigned in dependency order: reading a final field through this before its assignment yields
 * null, so new wiring must go below everything it takes.
 */
public final class AdComponent2 extends ComponentBase {
    public final AppConfig ctxAccessor;
    public final AppComponent4 appConfig;
    public final InstanceHolder stateCache;
    public final InstanceHolder listenerCache;
    public final AdModule host;
    public final RequestModule store;
    public final InstanceHolder sinkCache;
    public final InstanceHolder cache;
    public final RequestFactory sessionRegistry;
    public final Provider stateProvider;
    public final Provider handleProvider;
    public final Provider sessionProvider;
    public final LoadTaskFactory loadTaskFactory;
    public final HostFactory hostCache;
    public final SchedulerFactory schedulerFactory;
    public final ProviderSet providerSet;
    public final Provider bindingProvider;
    public final Provider lifecycleProvider;
    public final ConfigProvider configProvider;
    public final TimerFactory timerSource;
    public final ViewFactory viewProvider;
    public final Provider rendererProvider;
    public final PairFactory renderFactory;
    public final ProviderSet rendererSet;
    public final Provider rendererSource;
    public final Provider settingsLoader;
    public final Provider settingsStore;
    public final PairFactory eventRenderer;
    public final ProviderSet eventSet;
    public final Provider eventSource;
    public final Provider clockProvider;
    public final ModuleBinding viewHolder;
    public final ProviderSet listenerSet;
    public final PairFactory listenerRenderer;
    public final PairFactory bridgeRenderer;
    public final ProviderSet bridgeSet;
    public final Provider dispatchSource;
    public final PairFactory menuRenderer;
    public final ProviderSet menuSet;
    public final Provider presenterProvider;
    public final ProviderSet presenterSet;
    public final Provider presenter;
    public final PairFactory bridgeProvider;
    public final ProviderSet routeSet;
    public final Provider routeProvider;
    public final Provider stateListener;
    public final DerivedFactory gestureFactory;
    public final ProviderSet gestureSet;
    public final Provider gestureProvider;
    public final ProviderSet lifecycleSet;
    public final Provider lifecycleSource;
    public final ProviderSet sinkSet;
    public final Provider sinkProvider;
    public final PairFactory reportProvider;
    public final ProviderSet reportSet;
    public final BannerReporter bannerReporter;
    public final ProviderSet bannerSet;
    public final Provider bannerProvider;
    public final ModuleBinding interceptorA;
    public final ModuleBinding interceptorB;
    public final ContextFactory interceptorC;
    public final PairFactory interceptorD;
    public final ProviderSet interceptors;
    public final ModuleBinding routerFactory;
    public final ClockFactory clockSourceBase;
    public final RenderSetup renderSetup;
    public final ProviderSet renderSet;
    public final RenderListener renderListener;
    public final BindingFactory bindingSet;
    public final DataFactory dataHolder1;
    public final SettingsFactory settingsHolder;
    public final DelegatingProvider handler;
    public final Dispatcher dispatcher;
    public final LifecycleBridge lifecycleBridge;
    public final ModuleBinding bannerHolder;
    public final TokenSource tokenSource;
    public final TokenFactory tokenRenderer;
    public final ProviderSet tokenSet;
    public final Provider tokenProvider;
    public final ModuleBinding adHolder;
    public final ProviderSet adSet;
    public final Provider collectorSource;

    /**
     * The parameter names do not match the fields they fill: appConfig2 becomes ctxAccessor and
     * appConfig3 becomes appConfig, so check which object a new dependency is read from.
     */
    public AdComponent2(AppConfig appConfig2, AppComponent4 appConfig3, RequestModule requestModule, AdModule paramsHolder) {
        super(1);
        this.ctxAccessor = appConfig2;
        this.appConfig = appConfig3;
        this.stateCache = new InstanceHolder();
        this.listenerCache = new InstanceHolder();
        this.host = paramsHolder;
        this.store = requestModule;
        this.sinkCache = new InstanceHolder();
        this.cache = new InstanceHolder();
        // Created first because most providers below take sessionRegistry as an input.
        this.sessionRegistry = new RequestFactory(requestModule);
        // stateProvider feeds two derived providers, stateView for the binding set and
        // stateListener for the interceptors and listener registry.
        this.stateProvider = ProviderHelper.cached(new TripleFactory(appConfig3.contextProvider, this.sessionRegistry, appConfig2.primarySource, 16));
        Provider stateView = ProviderHelper.cached(new DerivedFactory(this.stateProvider, 1));
        Provider rootSource = ProviderHelper.cached(new UnaryFactory(appConfig2.rootProvider, 11));
        this.handleProvider = ProviderHelper.cached(new UnaryFactory(this.sessionRegistry, 12));
        Provider sessionSource = ProviderHelper.cached(new QuadFactory(this.sessionRegistry, appConfig2.envProvider, this.handleProvider, CoreModules.core, 1));
        Provider configured = ProviderHelper.cached(new PairFactory(appConfig3.configSource, sessionSource, 4));
        SharedFactory accessor = ReflectionUtils.accessor;
        Provider accessed = ProviderHelper.cached(new TripleFactory(sessionSource, rootSource, accessor, 2));
        // Needs rootSource, configured and accessed, so those three are built just above it.
        this.sessionProvider = ProviderHelper.cached(new QuintFactory(rootSource, configured, appConfig2.executorProvider, accessed, appConfig2.workerProvider, 1));
        SharedFactory common = CoreModules.common;
        // The ofThree bindings over sessionProvider, common and handleProvider (here and for the
        // bridge and token sets) differ only in the trailing integer. Each is a separate object
        // that goes into exactly one set.
        Provider sessionBinding = ProviderUtils.ofThree(this.sessionProvider, common, this.handleProvider, 4);
        this.loadTaskFactory = new LoadTaskFactory(paramsHolder);
        this.hostCache = new HostFactory(this.loadTaskFactory);
        // Depends on listenerCache and hostCache, which in turn needs loadTaskFactory, so those
        // come first.
        this.schedulerFactory = new SchedulerFactory(this.listenerCache, this.hostCache, 4);
        // Each ProviderSet takes single providers and collection providers as two lists. The list
        // capacities equal the number of adds that follow. Adds to the two lists are interleaved,
        // but each list keeps only its own add order.
        List bindingProviders = new ArrayList<>(2);
        List bindingCollections = new ArrayList<>(3);
        bindingCollections.add(appConfig3.bindingListeners);
        bindingCollections.add(appConfig3.bindingExtraListeners);
        bindingProviders.add(stateView);
        bindingCollections.add(sessionBinding);
        bindingProviders.add(this.schedulerFactory);
        this.providerSet = new ProviderSet(bindingProviders, bindingCollections);
        this.bindingProvider = ProviderUtils.ofSet(this.providerSet, 19);
        this.lifecycleProvider = ProviderHelper.cached(ReflectionUtils.lifecycleFactory);
        // Each ofTwo over lifecycleProvider and the executor provider (integers 14 to 21 below) is
        // a separate object used by one set only.
        Provider lifecycleExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, appConfig2.executorProvider, 15);
        this.configProvider = new ConfigProvider(requestModule);
        this.timerSource = new TimerFactory(requestModule);
        Provider tracked = ProviderHelper.cached(new QuintFactory(appConfig2.storageProvider, appConfig2.cacheProvider, this.sessionRegistry, this.timerSource, appConfig3.trackerProvider, 13));
        this.viewProvider = new ViewFactory(paramsHolder);
        // rendererProvider is shared by renderFactory, eventRenderer, bridgeRenderer,
        // reportProvider and interceptorD, and listenerRegistry also reads it directly.
        this.rendererProvider = ProviderHelper.cached(new RendererFactory(appConfig3.configSource, appConfig2.executorProvider, appConfig2.handlerProvider, this.configProvider, this.sessionRegistry, appConfig3.metricsProvider, tracked, this.viewProvider, this.loadTaskFactory, appConfig2.signalSchedulerProvider, appConfig3.timingProvider, appConfig3.trackerProvider));
        this.renderFactory = new PairFactory(this.rendererProvider, common, 10);
        List rendererProviders = new ArrayList<>(3);
        List rendererCollections = new ArrayList<>(2);
        rendererProviders.add(this.appConfig.rendererListener);
        rendererCollections.add(this.appConfig.rendererListeners);
        rendererCollections.add(this.appConfig.rendererExtraListeners);
        rendererProviders.add(lifecycleExecutor);
        rendererProviders.add(this.renderFactory);
        this.rendererSet = new ProviderSet(rendererProviders, rendererCollections);
        this.rendererSource = ProviderUtils.ofSet(this.rendererSet, 20);
        // settingsLoader and settingsStore are paired in ofThree bindings for the event, bridge,
        // sink and banner sets.
        this.settingsLoader = ProviderHelper.cached(new LoaderFactory(this.appConfig.configSource, this.ctxAccessor.adLoaderProvider, this.ctxAccessor.networkProvider, this.configProvider, this.sessionRegistry, this.ctxAccessor.storageProvider, 2));
        this.settingsStore = ProviderHelper.cached(new StoreFactory(this.appConfig.configSource, this.ctxAccessor.adLoaderProvider, this.configProvider, this.sessionRegistry, this.ctxAccessor.storageProvider, this.ctxAccessor.queueProvider, this.appConfig.registryProvider, 2));
        Provider eventBinding = ProviderUtils.ofThree(this.settingsLoader, common, this.settingsStore, 13);
        Provider eventExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.ctxAccessor.executorProvider, 14);
        this.eventRenderer = new PairFactory(this.rendererProvider, common, 9);
        List eventProviders = new ArrayList<>(5);
        List eventCollections = new ArrayList<>(2);
        eventProviders.add(this.appConfig.eventListener);
        eventProviders.add(this.appConfig.eventExtraListener);
        eventCollections.add(this.appConfig.eventListeners);
        eventCollections.add(this.appConfig.eventExtraListeners);
        eventProviders.add(eventBinding);
        eventProviders.add(eventExecutor);
        eventProviders.add(this.eventRenderer);
        this.eventSet = new ProviderSet(eventProviders, eventCollections);
        this.eventSource = ProviderUtils.ofSet(this.eventSet, 17);
        this.clockProvider = ProviderHelper.cached(new QuadFactory(this.appConfig.configSource, this.loadTaskFactory, this.sessionRegistry, this.ctxAccessor.envProvider, 4));
        // viewHolder and interceptorB bind the ad module to the same clockProvider.
        this.viewHolder = new ModuleBinding(paramsHolder, this.clockProvider, 2);
        Provider bridgeBinding = ProviderUtils.ofThree(this.settingsLoader, common, this.settingsStore, 14);
        Provider bridgeExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.ctxAccessor.executorProvider, 17);
        Provider viewExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.ctxAccessor.executorProvider, 20);
        List viewProviders = new ArrayList<>(1);
        List viewCollections = new ArrayList<>(1);
        viewCollections.add(this.appConfig.viewListeners);
        viewProviders.add(viewExecutor);
        this.listenerSet = new ProviderSet(viewProviders, viewCollections);
        // listenerSource feeds both listenerRenderer, in the bridge set, and bridgeProvider, in
        // the route set.
        Provider listenerSource = ProviderHelper.cached(new PairFactory(this.listenerSet, this.sessionRegistry, 22));
        this.listenerRenderer = new PairFactory(listenerSource, common, 5);
        this.bridgeRenderer = new PairFactory(this.rendererProvider, common, 12);
        Provider sessionBridge = ProviderUtils.ofThree(this.sessionProvider, common, this.handleProvider, 3);
        List bridgeProviders = new ArrayList<>(7);
        List bridgeCollections = new ArrayList<>(3);
        bridgeProviders.add(this.appConfig.bridgeListener);
        bridgeProviders.add(this.appConfig.bridgeExtraListener);
        bridgeCollections.add(this.appConfig.bridgeListeners);
        bridgeCollections.add(this.appConfig.bridgeExtraListeners);
        bridgeProviders.add(this.viewHolder);
        bridgeProviders.add(bridgeBinding);
        bridgeProviders.add(bridgeExecutor);
        bridgeProviders.add(this.listenerRenderer);
        bridgeProviders.add(this.bridgeRenderer);
        bridgeCollections.add(sessionBridge);
        this.bridgeSet = new ProviderSet(bridgeProviders, bridgeCollections);
        this.dispatchSource = ProviderUtils.ofSet(this.bridgeSet, 18);
        Provider menuSource = ProviderHelper.cached(new PairFactory(this.sessionRegistry, this.ctxAccessor.cacheProvider, 23));
        this.menuRenderer = new PairFactory(menuSource, common, 8);
        List menuProviders = new ArrayList<>(1);
        List menuCollections = new ArrayList<>(1);
        menuCollections.add(this.appConfig.menuListeners);
        menuProviders.add(this.menuRenderer);
        this.menuSet = new ProviderSet(menuProviders, menuCollections);
        // presenterProvider is taken by the dispatcher and read again on every adPresenter call.
        this.presenterProvider = ProviderHelper.cached(new SetBackedFactory(this.menuSet, 1));
        Provider presenterExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.ctxAccessor.executorProvider, 21);
        List presenterProviders = new ArrayList<>(1);
        List presenterCollections = new ArrayList<>(1);
        presenterCollections.add(this.appConfig.presenterListeners);
        presenterProviders.add(presenterExecutor);
        this.presenterSet = new ProviderSet(presenterProviders, presenterCollections);
        this.presenter = ProviderHelper.cached(new SetBackedFactory(this.presenterSet, 0));
        Provider routeExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.ctxAccessor.executorProvider, 18);
        this.bridgeProvider = new PairFactory(listenerSource, common, 6);
        List routeProviders = new ArrayList<>(2);
        List routeCollections = new ArrayList<>(1);
        routeCollections.add(this.appConfig.routeListeners);
        routeProviders.add(routeExecutor);
        routeProviders.add(this.bridgeProvider);
        this.routeSet = new ProviderSet(routeProviders, routeCollections);
        Provider routeSource = ProviderUtils.ofSet(this.routeSet, 23);
        // Combines dispatchSource and routeSource, so the bridge and route sets must exist first.
        // routeProvider is then used by interceptorA, bannerHolder and listenerRegistry.
        this.routeProvider = ProviderHelper.cached(new TripleFactory(this.sessionRegistry, this.dispatchSource, routeSource, 9));
        this.stateListener = ProviderHelper.cached(new DerivedFactory(this.stateProvider, 2));
        Provider rendererView = ProviderHelper.cached(new UnaryFactory(this.rendererSource, 15));
        this.gestureFactory = new DerivedFactory(rendererView, 0);
        Provider gestureExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.ctxAccessor.executorProvider, 19);
        List gestureProviders = new ArrayList<>(2);
        List gestureCollections = new ArrayList<>(1);
        gestureCollections.add(this.appConfig.gestureListeners);
        gestureProviders.add(this.gestureFactory);
        gestureProviders.add(gestureExecutor);
        this.gestureSet = new ProviderSet(gestureProviders, gestureCollections);
        this.gestureProvider = ProviderUtils.ofSet(this.gestureSet, 24);
        // The lifecycle set has no single providers, only the app-level collection.
        // Collections.emptyList is immutable, so nothing may be added to it.
        List lifecycleProviders = Collections.emptyList();
        List lifecycleCollections = new ArrayList<>(1);
        lifecycleCollections.add(this.appConfig.lifecycleListeners);
        this.lifecycleSet = new ProviderSet(lifecycleProviders, lifecycleCollections);
        this.lifecycleSource = ProviderHelper.cached(new SetBackedFactory(this.lifecycleSet, 3));
        Provider sinkBinding = ProviderUtils.ofThree(this.settingsLoader, common, this.settingsStore, 12);
        List sinkProviders = new ArrayList<>(1);
        // The sink set has one provider and no collections. The banner set below has the same
        // shape.
        List sinkCollections = Collections.emptyList();
        sinkProviders.add(sinkBinding);
        this.sinkSet = new ProviderSet(sinkProviders, sinkCollections);
        this.sinkProvider = ProviderUtils.ofSet(this.sinkSet, 26);
        Provider reportExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.ctxAccessor.executorProvider, 16);
        this.reportProvider = new PairFactory(this.rendererProvider, common, 11);
        List reportProviders = new ArrayList<>(2);
        List reportCollections = new ArrayList<>(1);
        reportCollections.add(this.appConfig.reportListeners);
        reportProviders.add(reportExecutor);
        reportProviders.add(this.reportProvider);
        this.reportSet = new ProviderSet(reportProviders, reportCollections);
        // bannerReporter wraps reportSet, and bannerProvider takes both the reporter and
        // bannerSet.
        this.bannerReporter = new BannerReporter(this.reportSet);
        Provider bannerBinding = ProviderUtils.ofThree(this.settingsLoader, common, this.settingsStore, 11);
        List bannerProviders = new ArrayList<>(1);
        List bannerCollections = Collections.emptyList();
        bannerProviders.add(bannerBinding);
        this.bannerSet = new ProviderSet(bannerProviders, bannerCollections);
        this.bannerProvider = ProviderHelper.cached(new QuadFactory(this.bannerReporter, this.bannerSet, common, this.ctxAccessor.handlerProvider, 6));
        this.interceptorA = new ModuleBinding(paramsHolder, this.routeProvider, 1);
        this.interceptorB = new ModuleBinding(paramsHolder, this.clockProvider, 3);
        this.interceptorC = new ContextFactory(paramsHolder, this.appConfig.contextProvider, this.ctxAccessor.envProvider, this.sessionRegistry, this.appConfig.policyConfig, 0);
        this.interceptorD = new PairFactory(this.rendererProvider, common, 13);
        // The arguments match the 8 single providers and the 4 collection providers added below.
        // Change them together when adding or removing an entry.
        InterceptorBuilder builder = new InterceptorBuilder(8, 4);
        builder.addProvider(this.appConfig.impressionListener);
        builder.addProvider(this.appConfig.clickListener);
        builder.addProvider(this.appConfig.loadListener);
        builder.addCollectionProvider(this.appConfig.interceptorListeners);
        builder.addCollectionProvider(this.appConfig.interceptorExtraListeners);
        builder.addCollectionProvider(this.appConfig.interceptorLateListeners);
        builder.addProvider(this.appConfig.closeListener);
        builder.addCollectionProvider(this.interceptorA);
        builder.addProvider(this.interceptorB);
        builder.addProvider(this.interceptorC);
        builder.addProvider(this.stateListener);
        builder.addProvider(this.interceptorD);
        this.interceptors = builder.build();
        // Takes the finished interceptor set, so it must follow builder.build(). It then feeds
        // bindingSet.
        this.routerFactory = new ModuleBinding(paramsHolder, this.interceptors, 0);
        this.clockSourceBase = new ClockFactory(requestModule);
        this.renderSetup = new RenderSetup(this.sessionRegistry, this.clockSourceBase, this.appConfig.signalInfoProvider, this.timerSource);
        List renderProviders = new ArrayList<>(1);
        List renderCollections = new ArrayList<>(1);
        renderCollections.add(this.appConfig.renderListeners);
        renderProviders.add(this.appConfig.renderListener);
        this.renderSet = new ProviderSet(renderProviders, renderCollections);
        this.renderListener = new RenderListener(this.renderSet);
        this.bindingSet = new BindingFactory(this.configProvider, this.sessionRegistry, this.bindingProvider, this.routerFactory, this.appConfig.displayConfig, this.renderSetup, this.lifecycleProvider, this.renderListener);
        this.dataHolder1 = new DataFactory(paramsHolder);
        this.settingsHolder = new SettingsFactory(paramsHolder);
        // Created without a delegate so the dispatcher can take it now. The delegate needs
        // lifecycleBridge, and lifecycleBridge needs the dispatcher.
        this.handler = new DelegatingProvider();
        this.dispatcher = new Dispatcher(this.bindingSet, this.appConfig.contextProvider, this.dataHolder1, this.viewProvider, this.loadTaskFactory, this.settingsHolder, this.appConfig.eventConfig, this.presenterProvider, this.handler, this.ctxAccessor.executorProvider);
        // This bridge is passed into the handler's delegate right after this line, which closes
        // the dispatcher–handler cycle.
        this.lifecycleBridge = new LifecycleBridge(this.dispatcher);
        // The handler is wired after the dispatcher because the dispatcher already depends on it.
        DelegatingProvider.setDelegate(this.handler, new QuadFactory(this.appConfig.contextProvider, this.appConfig.reporterConfig, this.appConfig.policyConfig, this.lifecycleBridge, 21));
        this.bannerHolder = new ModuleBinding(paramsHolder, this.routeProvider, 4);
        this.tokenSource = new TokenSource(this.appConfig.configSource, this.appConfig.policyConfig);
        Provider tokenView = ProviderHelper.cached(new UnaryFactory(this.tokenSource, 13));
        this.tokenRenderer = new TokenFactory(paramsHolder, tokenView, common, 0);
        Provider tokenBinding = ProviderUtils.ofThree(this.sessionProvider, common, this.handleProvider, 5);
        List tokenProviders = new ArrayList<>(1);
        List tokenCollections = new ArrayList<>(3);
        tokenCollections.add(this.appConfig.tokenListeners);
        tokenCollections.add(this.bannerHolder);
        tokenProviders.add(this.tokenRenderer);
        tokenCollections.add(tokenBinding);
        this.tokenSet = new ProviderSet(tokenProviders, tokenCollections);
        this.tokenProvider = ProviderHelper.cached(new TripleFactory(this.appConfig.contextProvider, this.tokenSet, this.sessionRegistry, 17));
        // cachedContext is keyed on the cache holder. sinkContext below uses sinkCache and wraps
        // cachedContext, so the order of these two lines matters.
        Provider cachedContext = ProviderHelper.cached(new ContextFactory(this.cache, this.appConfig.contextProvider, this.ctxAccessor.envProvider, this.sessionRegistry, this.ctxAccessor.secondarySource, 1));
        Provider sinkContext = ProviderHelper.cached(new TokenFactory(this.sinkCache, this.appConfig.contextProvider, cachedContext, 1));
        this.adHolder = new ModuleBinding(paramsHolder, this.appConfig.layoutConfig, 5);
        List adProviders = new ArrayList<>(1);
        List adCollections = new ArrayList<>(1);
        adCollections.add(this.appConfig.adListeners);
        adProviders.add(this.adHolder);
        this.adSet = new ProviderSet(adProviders, adCollections);
        Provider adSource = ProviderUtils.ofSet(this.adSet, 25);
        // Built last because it takes the event, renderer, gesture, token, session, presenter and
        // ad sources, plus both context providers.
        this.collectorSource = ProviderHelper.cached(new AdLoaderFactory(this.eventSource, this.rendererSource, this.appConfig.adLoaderSource, this.gestureProvider, this.appConfig.mediaStateProvider, this.ctxAccessor.executorProvider, this.tokenProvider, this.sessionProvider, sinkContext, cachedContext, this.ctxAccessor.signalSchedulerProvider, adSource, this.ctxAccessor.storageProvider, this.ctxAccessor.cacheProvider, this.ctxAccessor.networkProvider, this.ctxAccessor.queueProvider, this.presenter));
    }

    /**
     * Builds a new presenter on each call. Request info, both reads of request config, view
     * config, view, view state and control config each pass through Checks.notNull. requestName
     * and displayInfo are not checked.
     */
    public final AdPresenter adPresenter() {
        RequestInfo requestInfo = (RequestInfo) store.requestInfo;
        Checks.notNull(requestInfo);
        RequestConfig requestConfig = (RequestConfig) store.requestConfig;
        Checks.notNull(requestConfig);
        BindingState bindingState = (BindingState) bindingProvider.get();
        ListenerRegistry listenerRegistry = listenerRegistry();
        AdOptions adOptions = appConfig.settings.adOptions;
        // Request config is read from the store a second time for the summary, and that read is
        // checked again.
        RequestConfig summaryConfig = (RequestConfig) store.requestConfig;
        Checks.notNull(summaryConfig);
        String requestName = (String) store.requestName;
        SignalInfo signalInfo = (SignalInfo) appConfig.signalInfoProvider.get();
        RequestParams requestParams = store.requestParams();
        RequestSummary summary = new RequestSummary(summaryConfig, requestName, signalInfo, requestParams);
        LifecycleState lifecycleState = (LifecycleState) lifecycleProvider.get();
        // Listeners for the event dispatcher are the app's default listeners plus the current
        // event handler, which runs on the direct executor.
        SetBuilder setBuilder = new SetBuilder(2);
        setBuilder.addAll(appConfig.settings.defaultListeners);
        EventHandler eventHandler = (EventHandler) appConfig.eventHandlerProvider.get();
        ExecutorRef directExecutor = AdExecutors.direct;
        Checks.notNull(directExecutor);
        setBuilder.add(new ListenerEntry(eventHandler, directExecutor));
        ListenerCollection listeners = setBuilder.build();
        EventDispatcher eventDispatcher = new EventDispatcher(listeners);
        AdParams params = new AdParams(requestInfo, requestConfig, bindingState, listenerRegistry, adOptions, summary, lifecycleState, eventDispatcher);
        Context context = (Context) appConfig.contextProvider.get();
        ViewConfig viewConfig = (ViewConfig) this.host.viewConfig;
        Checks.notNull(viewConfig);
        View view = (View) this.host.view;
        Checks.notNull(view);
        AdModule module = this.host;
        DisplayInfo displayInfo = (DisplayInfo) module.displayInfo;
        ViewState viewState = (ViewState) module.viewState;
        Checks.notNull(viewState);
        ControlConfig controlConfig = (ControlConfig) appConfig.controls.controlConfig;
        Checks.notNull(controlConfig);
        PresenterState presenterState = (PresenterState) presenterProvider.get();
        // The handler is wrapped lazily. Its delegate is set at the end of construction, so any
        // call made here sees the wired handler.
        LazyValue lazyHandler = ProviderHelper.lazy(handler);
        Executor executor = (Executor) this.ctxAccessor.executorProvider.get();
        return new DefaultAdPresenter(params, context, viewConfig, view, displayInfo, viewState, controlConfig, presenterState, lazyHandler, executor);
    }

    /**
     * adAssembly and adBundle take the same arguments in the same order. Each call reads every
     * provider again and builds and registers a new listener registry.
     */
    public final AdAssembly adAssembly() {
        return new AdAssembly((EventState) eventSource.get(), (PresenterResult) presenter.get(), (DispatchState) dispatchSource.get(), (RendererState) rendererSource.get(), listenerRegistry(), (MediaState) appConfig.mediaStateProvider.get(), (GestureState) gestureProvider.get(),
                (LifecycleResult) lifecycleSource.get(), (SinkState) sinkProvider.get(), (BannerState) bannerProvider.get());
    }

    public final AdBundle adBundle() {
        return new AdBundle((EventState) eventSource.get(), (PresenterResult) presenter.get(), (DispatchState) dispatchSource.get(), (RendererState) rendererSource.get(), listenerRegistry(), (MediaState) appConfig.mediaStateProvider.get(), (GestureState) gestureProvider.get(),
                (LifecycleResult) lifecycleSource.get(), (SinkState) sinkProvider.get(), (BannerState) bannerProvider.get());
    }

    /**
     * Builds a new listener set on each call and registers it with the ad module. Its sources and
     * order follow the interceptor set built in the constructor: impression, click and load, then
     * collections, close, route, clock, context, state and renderer.
     */
    public final ListenerRegistry listenerRegistry() {
        AdModule module = this.host;
        SetBuilder setBuilder = new SetBuilder(12);
        setBuilder.add((ListenerEntry) appConfig.impressionListener.get());
        setBuilder.add((ListenerEntry) appConfig.clickListener.get());
        setBuilder.add((ListenerEntry) appConfig.loadListener.get());
        MonitorConfig monitorConfig = (MonitorConfig) appConfig.monitorConfigProvider.get();
        ExecutorRef directExecutor = AdExecutors.direct;
        Checks.notNull(directExecutor);
        Set monitorListeners = MonitorListeners.of(monitorConfig, directExecutor);
        Checks.notNull(monitorListeners);
        setBuilder.addAll(monitorListeners);
        setBuilder.addAll(appConfig.settings.baseListeners);
        Set emptyListeners = Collections.emptySet();
        Checks.notNull(emptyListeners);
        setBuilder.addAll(emptyListeners);
        setBuilder.add((ListenerEntry) appConfig.closeListener.get());
        RouteState routeState = (RouteState) routeProvider.get();
        ExecutorRef workerExecutor = AdExecutors.worker;
        // The route listener runs on the worker executor, the clock listener on the main executor,
        // the context listener on the worker and the renderer on the direct executor.
        Set routeListeners = Collections.singleton(new ListenerEntry(routeState, workerExecutor));
        Checks.notNull(routeListeners);
        setBuilder.addAll(routeListeners);
        ClockState clockState = (ClockState) clockProvider.get();
        setBuilder.add(new ListenerEntry(clockState, AdExecutors.main));
        Context context = (Context) appConfig.contextProvider.get();
        FeatureInfo features = (FeatureInfo) ctxAccessor.base.features;
        Checks.notNull(features);
        RequestConfig requestConfig = (RequestConfig) store.requestConfig;
        Checks.notNull(requestConfig);
        BuildInfo buildInfo = appConfig.buildModule.buildInfo;
        Checks.notNull(buildInfo);
        setBuilder.add(new ListenerEntry(new ContextListener(context, features, requestConfig, buildInfo, 0), workerExecutor));
        setBuilder.add((ListenerEntry) stateListener.get());
        RenderHandler renderHandler = (RenderHandler) rendererProvider.get();
        setBuilder.add(new ListenerEntry(renderHandler, directExecutor));
        return module.registerListeners(setBuilder.build());
    }

    public final DispatchState dispatchState() {
        return (DispatchState) dispatchSource.get();
    }

    public final BindingState bindingState() {
        return (BindingState) bindingProvider.get();
    }
}
