/*
 * Builds, in the constructor, a graph of provider objects from an AppConfig, a LoaderComponent, a
 * RequestModule and an AdModule, and keeps every node in a public final field. Most nodes are
 * single providers or ProviderSets, which pair a list of single providers with a list of
 * collection providers. Later sets take earlier fields as inputs. The public methods build objects
 * on demand by calling get on those fields and reading module fields. adPresenter, adAssembly and
 * adBundle each call listenerRegistry, which builds a fresh listener set and hands it to the ad
 * module. The handler field is wired only at the end of construction, after the dispatcher that
 * holds it, so these methods rely on a fully built instance.
 */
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
public final class RequestAdComponent extends ComponentBase {
    public final AppConfig appConfig;
    /**
     * Besides the listener providers and collections feeding each set, its settings, controls and
     * buildModule fields are read again on every method call, not captured here.
     */
    public final LoaderComponent loaderComponent;
    public final InstanceHolder stateCache;
    /**
     * Only consumer in this class is schedulerFactory, which goes into the binding set's single
     * providers.
     */
    public final InstanceHolder listenerCache;
    /**
     * Holds the AdModule argument (named paramsHolder in the constructor); adPresenter reads its
     * viewConfig, view, displayInfo and viewState, and listenerRegistry passes each new listener
     * set to its registerListeners.
     */
    public final AdModule host;
    /**
     * Holds the RequestModule; requestInfo, requestConfig and requestName are read from its fields
     * on every call, so later changes to those fields show up in the next presenter or registry.
     */
    public final RequestModule store;
    /**
     * Key object for sinkContext in the constructor; the two holders must stay distinct because
     * cachedContext is keyed on cache and wrapped by sinkContext.
     */
    public final InstanceHolder sinkCache;
    public final InstanceHolder cache;
    public final RequestFactory sessionRegistry;
    public final Provider stateProvider;
    public final Provider handleProvider;
    public final Provider sessionProvider;
    /**
     * Built from the ad module, then shared by hostCache, rendererProvider, clockProvider and the
     * dispatcher.
     */
    public final LoadTaskFactory loadTaskFactory;
    public final HostFactory hostCache;
    public final SchedulerFactory schedulerFactory;
    public final ProviderSet providerSet;
    public final Provider bindingProvider;
    public final Provider lifecycleProvider;
    public final ConfigProvider configProvider;
    /**
     * Shared by tracked, which feeds rendererProvider, and by renderSetup, so both see the same
     * TimerFactory instance.
     */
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
    /**
     * Empty until DelegatingProvider.setDelegate runs near the end of the constructor; see the
     * lifecycleBridge step.
     */
    public final DelegatingProvider handler;
    /**
     * Takes ten inputs, among them bindingSet, presenterProvider and the still-empty handler;
     * lifecycleBridge is built from it.
     */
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
     * Each field is assigned exactly once, in an order where every input is assigned earlier. The
     * constructor body calls get on no provider; it only builds and connects objects.
     */
    public RequestAdComponent(AppConfig appConfig, LoaderComponent loaderComponent, RequestModule requestModule, AdModule paramsHolder) {
        super(1);
        this.appConfig = appConfig;
        this.loaderComponent = loaderComponent;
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
        this.stateProvider = ProviderHelper.cached(new TripleFactory(loaderComponent.contextProvider, this.sessionRegistry, appConfig.primarySource, 16));
        // Same stateProvider as stateListener further down, but a separate DerivedFactory object
        // (integer 1 here, 2 there) that goes into the binding set only.
        Provider stateView = ProviderHelper.cached(new DerivedFactory(this.stateProvider, 1));
        // Used twice, by accessed and by sessionProvider, so it is built before both.
        Provider rootSource = ProviderHelper.cached(new UnaryFactory(appConfig.rootProvider, 11));
        // Derived from sessionRegistry and reused by sessionSource and by all three ofThree
        // session bindings (integers 4, 3 and 5).
        this.handleProvider = ProviderHelper.cached(new UnaryFactory(this.sessionRegistry, 12));
        // Feeds both configured and accessed, which is why it sits above them.
        Provider sessionSource = ProviderHelper.cached(new QuadFactory(this.sessionRegistry, appConfig.envProvider, this.handleProvider, CoreModules.core, 1));
        Provider configured = ProviderHelper.cached(new PairFactory(loaderComponent.configSource, sessionSource, 4));
        // The static ReflectionUtils.accessor is read once here, so the value it holds while the
        // constructor runs is the one wired in.
        SharedFactory accessor = ReflectionUtils.accessor;
        Provider accessed = ProviderHelper.cached(new TripleFactory(sessionSource, rootSource, accessor, 2));
        // Needs rootSource, configured and accessed, so those three are built just above it.
        this.sessionProvider = ProviderHelper.cached(new QuintFactory(rootSource, configured, appConfig.executorProvider, accessed, appConfig.workerProvider, 1));
        // The same CoreModules.common value goes to every PairFactory, ofThree binding,
        // TokenFactory and the banner QuadFactory below.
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
        bindingCollections.add(loaderComponent.bindingListeners);
        bindingCollections.add(loaderComponent.bindingExtraListeners);
        bindingProviders.add(stateView);
        bindingCollections.add(sessionBinding);
        bindingProviders.add(this.schedulerFactory);
        this.providerSet = new ProviderSet(bindingProviders, bindingCollections);
        // Read by adPresenter and bindingState on each call, and also passed into bindingSet.
        this.bindingProvider = ProviderUtils.ofSet(this.providerSet, 19);
        // Shared by all eight ofTwo executor bindings, adPresenter's lifecycleState read and
        // bindingSet.
        this.lifecycleProvider = ProviderHelper.cached(ReflectionUtils.lifecycleFactory);
        // Each ofTwo over lifecycleProvider and the executor provider (integers 14 to 21 below) is
        // a separate object used by one set only.
        Provider lifecycleExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, appConfig.executorProvider, 15);
        // Built from the request module and used by rendererProvider, both settings providers and
        // bindingSet.
        this.configProvider = new ConfigProvider(requestModule);
        this.timerSource = new TimerFactory(requestModule);
        // Combines storage, cache, registry, timer and tracker inputs, and its only consumer is
        // rendererProvider.
        Provider tracked = ProviderHelper.cached(new QuintFactory(appConfig.storageProvider, appConfig.cacheProvider, this.sessionRegistry, this.timerSource, loaderComponent.trackerProvider, 13));
        // Shared by rendererProvider and the dispatcher.
        this.viewProvider = new ViewFactory(paramsHolder);
        // rendererProvider is shared by renderFactory, eventRenderer, bridgeRenderer,
        // reportProvider and interceptorD, and listenerRegistry also reads it directly.
        this.rendererProvider = ProviderHelper.cached(new RendererFactory(loaderComponent.configSource, appConfig.executorProvider, appConfig.handlerProvider, this.configProvider, this.sessionRegistry, loaderComponent.metricsProvider, tracked, this.viewProvider, this.loadTaskFactory, appConfig.signalSchedulerProvider, loaderComponent.timingProvider, loaderComponent.trackerProvider));
        this.renderFactory = new PairFactory(this.rendererProvider, common, 10);
        // Providers: rendererListener, lifecycleExecutor, renderFactory (3). Collections: the two
        // loader renderer collections (2).
        List rendererProviders = new ArrayList<>(3);
        List rendererCollections = new ArrayList<>(2);
        rendererProviders.add(this.loaderComponent.rendererListener);
        rendererCollections.add(this.loaderComponent.rendererListeners);
        rendererCollections.add(this.loaderComponent.rendererExtraListeners);
        rendererProviders.add(lifecycleExecutor);
        rendererProviders.add(this.renderFactory);
        this.rendererSet = new ProviderSet(rendererProviders, rendererCollections);
        // Read by adAssembly and adBundle, by rendererView for the gesture chain, and by
        // collectorSource.
        this.rendererSource = ProviderUtils.ofSet(this.rendererSet, 20);
        // settingsLoader and settingsStore are paired in ofThree bindings for the event, bridge,
        // sink and banner sets.
        this.settingsLoader = ProviderHelper.cached(new LoaderFactory(this.loaderComponent.configSource, this.appConfig.adLoaderProvider, this.appConfig.networkProvider, this.configProvider, this.sessionRegistry, this.appConfig.storageProvider, 2));
        this.settingsStore = ProviderHelper.cached(new StoreFactory(this.loaderComponent.configSource, this.appConfig.adLoaderProvider, this.configProvider, this.sessionRegistry, this.appConfig.storageProvider, this.appConfig.queueProvider, this.loaderComponent.registryProvider, 2));
        Provider eventBinding = ProviderUtils.ofThree(this.settingsLoader, common, this.settingsStore, 13);
        Provider eventExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.appConfig.executorProvider, 14);
        this.eventRenderer = new PairFactory(this.rendererProvider, common, 9);
        // Providers: two loader listeners, eventBinding, eventExecutor and eventRenderer, giving
        // 5. Collections: the two loader event collections, giving 2.
        List eventProviders = new ArrayList<>(5);
        List eventCollections = new ArrayList<>(2);
        eventProviders.add(this.loaderComponent.eventListener);
        eventProviders.add(this.loaderComponent.eventExtraListener);
        eventCollections.add(this.loaderComponent.eventListeners);
        eventCollections.add(this.loaderComponent.eventExtraListeners);
        eventProviders.add(eventBinding);
        eventProviders.add(eventExecutor);
        eventProviders.add(this.eventRenderer);
        this.eventSet = new ProviderSet(eventProviders, eventCollections);
        // Read by adAssembly, adBundle and collectorSource.
        this.eventSource = ProviderUtils.ofSet(this.eventSet, 17);
        // Besides viewHolder and interceptorB, listenerRegistry calls get on it for the entry that
        // runs on the main executor.
        this.clockProvider = ProviderHelper.cached(new QuadFactory(this.loaderComponent.configSource, this.loadTaskFactory, this.sessionRegistry, this.appConfig.envProvider, 4));
        // viewHolder and interceptorB bind the ad module to the same clockProvider.
        this.viewHolder = new ModuleBinding(paramsHolder, this.clockProvider, 2);
        Provider bridgeBinding = ProviderUtils.ofThree(this.settingsLoader, common, this.settingsStore, 14);
        Provider bridgeExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.appConfig.executorProvider, 17);
        // Goes only into listenerSet, whose one collection is the loader's view listeners.
        Provider viewExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.appConfig.executorProvider, 20);
        List viewProviders = new ArrayList<>(1);
        List viewCollections = new ArrayList<>(1);
        viewCollections.add(this.loaderComponent.viewListeners);
        viewProviders.add(viewExecutor);
        this.listenerSet = new ProviderSet(viewProviders, viewCollections);
        // listenerSource feeds both listenerRenderer, in the bridge set, and bridgeProvider, in
        // the route set.
        Provider listenerSource = ProviderHelper.cached(new PairFactory(this.listenerSet, this.sessionRegistry, 22));
        // listenerRenderer (integer 5) and bridgeProvider (integer 6) are separate PairFactory
        // objects over the same listenerSource.
        this.listenerRenderer = new PairFactory(listenerSource, common, 5);
        this.bridgeRenderer = new PairFactory(this.rendererProvider, common, 12);
        Provider sessionBridge = ProviderUtils.ofThree(this.sessionProvider, common, this.handleProvider, 3);
        // Providers: two loader listeners, viewHolder, bridgeBinding, bridgeExecutor,
        // listenerRenderer and bridgeRenderer, giving 7. Collections: two loader collections plus
        // sessionBridge, giving 3.
        List bridgeProviders = new ArrayList<>(7);
        List bridgeCollections = new ArrayList<>(3);
        bridgeProviders.add(this.loaderComponent.bridgeListener);
        bridgeProviders.add(this.loaderComponent.bridgeExtraListener);
        bridgeCollections.add(this.loaderComponent.bridgeListeners);
        bridgeCollections.add(this.loaderComponent.bridgeExtraListeners);
        bridgeProviders.add(this.viewHolder);
        bridgeProviders.add(bridgeBinding);
        bridgeProviders.add(bridgeExecutor);
        bridgeProviders.add(this.listenerRenderer);
        bridgeProviders.add(this.bridgeRenderer);
        bridgeCollections.add(sessionBridge);
        this.bridgeSet = new ProviderSet(bridgeProviders, bridgeCollections);
        // Read by dispatchState, adAssembly and adBundle, and combined into routeProvider.
        this.dispatchSource = ProviderUtils.ofSet(this.bridgeSet, 18);
        // Pairs the registry with appConfig.cacheProvider; wrapped by menuRenderer, the menu set's
        // only single provider.
        Provider menuSource = ProviderHelper.cached(new PairFactory(this.sessionRegistry, this.appConfig.cacheProvider, 23));
        this.menuRenderer = new PairFactory(menuSource, common, 8);
        List menuProviders = new ArrayList<>(1);
        List menuCollections = new ArrayList<>(1);
        menuCollections.add(this.loaderComponent.menuListeners);
        menuProviders.add(this.menuRenderer);
        this.menuSet = new ProviderSet(menuProviders, menuCollections);
        // presenterProvider is taken by the dispatcher and read again on every adPresenter call.
        this.presenterProvider = ProviderHelper.cached(new SetBackedFactory(this.menuSet, 1));
        Provider presenterExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.appConfig.executorProvider, 21);
        List presenterProviders = new ArrayList<>(1);
        List presenterCollections = new ArrayList<>(1);
        presenterCollections.add(this.loaderComponent.presenterListeners);
        presenterProviders.add(presenterExecutor);
        this.presenterSet = new ProviderSet(presenterProviders, presenterCollections);
        // Separate from presenterProvider: this one is built from presenterSet with integer 0, and
        // adAssembly, adBundle and collectorSource read it as the presenter result.
        this.presenter = ProviderHelper.cached(new SetBackedFactory(this.presenterSet, 0));
        Provider routeExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.appConfig.executorProvider, 18);
        this.bridgeProvider = new PairFactory(listenerSource, common, 6);
        List routeProviders = new ArrayList<>(2);
        List routeCollections = new ArrayList<>(1);
        routeCollections.add(this.loaderComponent.routeListeners);
        routeProviders.add(routeExecutor);
        routeProviders.add(this.bridgeProvider);
        this.routeSet = new ProviderSet(routeProviders, routeCollections);
        // Local because routeProvider is its only consumer.
        Provider routeSource = ProviderUtils.ofSet(this.routeSet, 23);
        // Combines dispatchSource and routeSource, so the bridge and route sets must exist first.
        // routeProvider is then used by interceptorA, bannerHolder and listenerRegistry.
        this.routeProvider = ProviderHelper.cached(new TripleFactory(this.sessionRegistry, this.dispatchSource, routeSource, 9));
        // Added as a single provider to the interceptors, and listenerRegistry calls get on it,
        // casting the result straight to a ListenerEntry.
        this.stateListener = ProviderHelper.cached(new DerivedFactory(this.stateProvider, 2));
        // Chain: rendererSource feeds rendererView, which feeds gestureFactory, which is one of
        // the gesture set's two single providers.
        Provider rendererView = ProviderHelper.cached(new UnaryFactory(this.rendererSource, 15));
        this.gestureFactory = new DerivedFactory(rendererView, 0);
        Provider gestureExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.appConfig.executorProvider, 19);
        List gestureProviders = new ArrayList<>(2);
        List gestureCollections = new ArrayList<>(1);
        gestureCollections.add(this.loaderComponent.gestureListeners);
        gestureProviders.add(this.gestureFactory);
        gestureProviders.add(gestureExecutor);
        this.gestureSet = new ProviderSet(gestureProviders, gestureCollections);
        // Read by adAssembly, adBundle and collectorSource.
        this.gestureProvider = ProviderUtils.ofSet(this.gestureSet, 24);
        // The lifecycle set has no single providers, only the app-level collection.
        // Collections.emptyList is immutable, so nothing may be added to it.
        List lifecycleProviders = Collections.emptyList();
        List lifecycleCollections = new ArrayList<>(1);
        lifecycleCollections.add(this.loaderComponent.lifecycleListeners);
        this.lifecycleSet = new ProviderSet(lifecycleProviders, lifecycleCollections);
        // Read by adAssembly and adBundle as the lifecycle result.
        this.lifecycleSource = ProviderHelper.cached(new SetBackedFactory(this.lifecycleSet, 3));
        Provider sinkBinding = ProviderUtils.ofThree(this.settingsLoader, common, this.settingsStore, 12);
        List sinkProviders = new ArrayList<>(1);
        // The sink set has one provider and no collections. The banner set below has the same
        // shape.
        List sinkCollections = Collections.emptyList();
        sinkProviders.add(sinkBinding);
        this.sinkSet = new ProviderSet(sinkProviders, sinkCollections);
        // Read by adAssembly and adBundle.
        this.sinkProvider = ProviderUtils.ofSet(this.sinkSet, 26);
        Provider reportExecutor = ProviderUtils.ofTwo(this.lifecycleProvider, this.appConfig.executorProvider, 16);
        this.reportProvider = new PairFactory(this.rendererProvider, common, 11);
        List reportProviders = new ArrayList<>(2);
        List reportCollections = new ArrayList<>(1);
        reportCollections.add(this.loaderComponent.reportListeners);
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
        // Read by adAssembly and adBundle as the banner state.
        this.bannerProvider = ProviderHelper.cached(new QuadFactory(this.bannerReporter, this.bannerSet, common, this.appConfig.handlerProvider, 6));
        // Takes routeProvider and is added to the builder as a collection provider, unlike
        // interceptorB, C and D.
        this.interceptorA = new ModuleBinding(paramsHolder, this.routeProvider, 1);
        this.interceptorB = new ModuleBinding(paramsHolder, this.clockProvider, 3);
        // Same ContextFactory type as cachedContext further down, but keyed on the ad module with
        // integer 0 rather than on cache with integer 1.
        this.interceptorC = new ContextFactory(paramsHolder, this.loaderComponent.contextProvider, this.appConfig.envProvider, this.sessionRegistry, this.loaderComponent.policyConfig, 0);
        this.interceptorD = new PairFactory(this.rendererProvider, common, 13);
        // The arguments match the 8 single providers and the 4 collection providers added below.
        // Change them together when adding or removing an entry.
        InterceptorBuilder builder = new InterceptorBuilder(8, 4);
        builder.addProvider(this.loaderComponent.impressionListener);
        builder.addProvider(this.loaderComponent.clickListener);
        builder.addProvider(this.loaderComponent.loadListener);
        builder.addCollectionProvider(this.loaderComponent.interceptorListeners);
        builder.addCollectionProvider(this.loaderComponent.interceptorExtraListeners);
        builder.addCollectionProvider(this.loaderComponent.interceptorLateListeners);
        builder.addProvider(this.loaderComponent.closeListener);
        builder.addCollectionProvider(this.interceptorA);
        builder.addProvider(this.interceptorB);
        builder.addProvider(this.interceptorC);
        builder.addProvider(this.stateListener);
        builder.addProvider(this.interceptorD);
        this.interceptors = builder.build();
        // Takes the finished interceptor set, so it must follow builder.build(). It then feeds
        // bindingSet.
        this.routerFactory = new ModuleBinding(paramsHolder, this.interceptors, 0);
        // Built from the request module and used only by renderSetup.
        this.clockSourceBase = new ClockFactory(requestModule);
        this.renderSetup = new RenderSetup(this.sessionRegistry, this.clockSourceBase, this.loaderComponent.signalInfoProvider, this.timerSource);
        List renderProviders = new ArrayList<>(1);
        List renderCollections = new ArrayList<>(1);
        renderCollections.add(this.loaderComponent.renderListeners);
        renderProviders.add(this.loaderComponent.renderListener);
        // One provider and one collection, wrapped by renderListener, which goes into bindingSet.
        this.renderSet = new ProviderSet(renderProviders, renderCollections);
        this.renderListener = new RenderListener(this.renderSet);
        // Through bindingProvider and routerFactory, this factory gathers the binding set and the
        // whole interceptor set, and the dispatcher receives all of that as its first argument.
        this.bindingSet = new BindingFactory(this.configProvider, this.sessionRegistry, this.bindingProvider, this.routerFactory, this.loaderComponent.displayConfig, this.renderSetup, this.lifecycleProvider, this.renderListener);
        // dataHolder1 and settingsHolder both come from the ad module and are consumed only by the
        // dispatcher.
        this.dataHolder1 = new DataFactory(paramsHolder);
        this.settingsHolder = new SettingsFactory(paramsHolder);
        // Created without a delegate so the dispatcher can take it now. The delegate needs
        // lifecycleBridge, and lifecycleBridge needs the dispatcher.
        this.handler = new DelegatingProvider();
        this.dispatcher = new Dispatcher(this.bindingSet, this.loaderComponent.contextProvider, this.dataHolder1, this.viewProvider, this.loadTaskFactory, this.settingsHolder, this.loaderComponent.eventConfig, this.presenterProvider, this.handler, this.appConfig.executorProvider);
        // This bridge is passed into the handler's delegate right after this line, which closes
        // the dispatcher–handler cycle.
        this.lifecycleBridge = new LifecycleBridge(this.dispatcher);
        // The handler is wired after the dispatcher because the dispatcher already depends on it.
        DelegatingProvider.setDelegate(this.handler, new QuadFactory(this.loaderComponent.contextProvider, this.loaderComponent.reporterConfig, this.loaderComponent.policyConfig, this.lifecycleBridge, 21));
        this.bannerHolder = new ModuleBinding(paramsHolder, this.routeProvider, 4);
        // Feeds tokenView, which TokenFactory wraps with the ad module and common as
        // tokenRenderer.
        this.tokenSource = new TokenSource(this.loaderComponent.configSource, this.loaderComponent.policyConfig);
        Provider tokenView = ProviderHelper.cached(new UnaryFactory(this.tokenSource, 13));
        this.tokenRenderer = new TokenFactory(paramsHolder, tokenView, common, 0);
        Provider tokenBinding = ProviderUtils.ofThree(this.sessionProvider, common, this.handleProvider, 5);
        List tokenProviders = new ArrayList<>(1);
        // Providers: tokenRenderer only. Collections: tokenListeners, bannerHolder and
        // tokenBinding, giving 3.
        List tokenCollections = new ArrayList<>(3);
        tokenCollections.add(this.loaderComponent.tokenListeners);
        tokenCollections.add(this.bannerHolder);
        tokenProviders.add(this.tokenRenderer);
        tokenCollections.add(tokenBinding);
        this.tokenSet = new ProviderSet(tokenProviders, tokenCollections);
        // Combines context, tokenSet and registry; collectorSource is its only consumer.
        this.tokenProvider = ProviderHelper.cached(new TripleFactory(this.loaderComponent.contextProvider, this.tokenSet, this.sessionRegistry, 17));
        // cachedContext is keyed on the cache holder. sinkContext below uses sinkCache and wraps
        // cachedContext, so the order of these two lines matters.
        Provider cachedContext = ProviderHelper.cached(new ContextFactory(this.cache, this.loaderComponent.contextProvider, this.appConfig.envProvider, this.sessionRegistry, this.appConfig.secondarySource, 1));
        Provider sinkContext = ProviderHelper.cached(new TokenFactory(this.sinkCache, this.loaderComponent.contextProvider, cachedContext, 1));
        // Binds the ad module to loaderComponent.layoutConfig and is the ad set's only single
        // provider.
        this.adHolder = new ModuleBinding(paramsHolder, this.loaderComponent.layoutConfig, 5);
        List adProviders = new ArrayList<>(1);
        List adCollections = new ArrayList<>(1);
        adCollections.add(this.loaderComponent.adListeners);
        adProviders.add(this.adHolder);
        this.adSet = new ProviderSet(adProviders, adCollections);
        // Local because collectorSource is its only consumer.
        Provider adSource = ProviderUtils.ofSet(this.adSet, 25);
        // Built last because it takes the event, renderer, gesture, token, session, presenter and
        // ad sources, plus both context providers.
        this.collectorSource = ProviderHelper.cached(new AdLoaderFactory(this.eventSource, this.rendererSource, this.loaderComponent.adLoaderSource, this.gestureProvider, this.loaderComponent.mediaStateProvider, this.appConfig.executorProvider, this.tokenProvider, this.sessionProvider, sinkContext, cachedContext, this.appConfig.signalSchedulerProvider, adSource, this.appConfig.storageProvider, this.appConfig.cacheProvider, this.appConfig.networkProvider, this.appConfig.queueProvider, this.presenter));
    }

    /**
     * Builds a new presenter on each call. Request info, both reads of request config, view
     * config, view, view state and control config each pass through Checks.notNull. requestName
     * and displayInfo are not checked.
     */
    public final AdPresenter adPresenter() {
        // Each module field is cast and checked before use; the casts are unchecked, so a field of
        // the wrong type fails here at call time.
        RequestInfo requestInfo = (RequestInfo) store.requestInfo;
        Checks.notNull(requestInfo);
        RequestConfig requestConfig = (RequestConfig) store.requestConfig;
        Checks.notNull(requestConfig);
        // A fresh get on every call, the same provider bindingState() reads.
        BindingState bindingState = (BindingState) bindingProvider.get();
        // Each adPresenter call builds a new listener set and passes it to host.registerListeners,
        // so repeated calls register repeatedly.
        ListenerRegistry listenerRegistry = listenerRegistry();
        // Read straight from the loader's settings with no null check.
        AdOptions adOptions = loaderComponent.settings.adOptions;
        // Request config is read from the store a second time for the summary, and that read is
        // checked again.
        RequestConfig summaryConfig = (RequestConfig) store.requestConfig;
        Checks.notNull(summaryConfig);
        // Passed into RequestSummary without a check, so a null name goes through unchanged.
        String requestName = (String) store.requestName;
        SignalInfo signalInfo = (SignalInfo) loaderComponent.signalInfoProvider.get();
        // Unlike the other store reads, this is a method call on the module rather than a field
        // read.
        RequestParams requestParams = store.requestParams();
        RequestSummary summary = new RequestSummary(summaryConfig, requestName, signalInfo, requestParams);
        LifecycleState lifecycleState = (LifecycleState) lifecycleProvider.get();
        // Listeners for the event dispatcher are the app's default listeners plus the current
        // event handler, which runs on the direct executor.
        SetBuilder setBuilder = new SetBuilder(2);
        // The default listeners go in before the event-handler entry, and that entry is built from
        // a fresh get on every call.
        setBuilder.addAll(loaderComponent.settings.defaultListeners);
        EventHandler eventHandler = (EventHandler) loaderComponent.eventHandlerProvider.get();
        ExecutorRef directExecutor = AdExecutors.direct;
        Checks.notNull(directExecutor);
        setBuilder.add(new ListenerEntry(eventHandler, directExecutor));
        ListenerCollection listeners = setBuilder.build();
        EventDispatcher eventDispatcher = new EventDispatcher(listeners);
        // AdParams takes the values gathered above in this exact order; RequestSummary is built
        // from the second config read, not from requestConfig.
        AdParams params = new AdParams(requestInfo, requestConfig, bindingState, listenerRegistry, adOptions, summary, lifecycleState, eventDispatcher);
        // The context from the loader is not null-checked, unlike the view and config values after
        // it.
        Context context = (Context) loaderComponent.contextProvider.get();
        ViewConfig viewConfig = (ViewConfig) this.host.viewConfig;
        Checks.notNull(viewConfig);
        View view = (View) this.host.view;
        Checks.notNull(view);
        AdModule module = this.host;
        // displayInfo is the one AdModule field read here without Checks.notNull.
        DisplayInfo displayInfo = (DisplayInfo) module.displayInfo;
        ViewState viewState = (ViewState) module.viewState;
        Checks.notNull(viewState);
        ControlConfig controlConfig = (ControlConfig) loaderComponent.controls.controlConfig;
        Checks.notNull(controlConfig);
        // presenterProvider is the same object the dispatcher holds, read again here for the
        // presenter state.
        PresenterState presenterState = (PresenterState) presenterProvider.get();
        // The handler is wrapped lazily. Its delegate is set at the end of construction, so any
        // call made here sees the wired handler.
        LazyValue lazyHandler = ProviderHelper.lazy(handler);
        // The executor is fetched anew on each call, not stored when the component is built.
        Executor executor = (Executor) this.appConfig.executorProvider.get();
        return new DefaultAdPresenter(params, context, viewConfig, view, displayInfo, viewState, controlConfig, presenterState, lazyHandler, executor);
    }

    /**
     * adAssembly and adBundle take the same arguments in the same order. Each call reads every
     * provider again and builds and registers a new listener registry.
     */
    public final AdAssembly adAssembly() {
        // Java evaluates the arguments left to right, so event, presenter, dispatch and renderer
        // are fetched before listenerRegistry registers its set, and media through banner after
        // it.
        return new AdAssembly((EventState) eventSource.get(), (PresenterResult) presenter.get(), (DispatchState) dispatchSource.get(), (RendererState) rendererSource.get(), listenerRegistry(), (MediaState) loaderComponent.mediaStateProvider.get(), (GestureState) gestureProvider.get(),
                (LifecycleResult) lifecycleSource.get(), (SinkState) sinkProvider.get(), (BannerState) bannerProvider.get());
    }

    /**
     * Mirror any change to adAssembly's argument list here, since the two are meant to match
     * argument for argument.
     */
    public final AdBundle adBundle() {
        return new AdBundle((EventState) eventSource.get(), (PresenterResult) presenter.get(), (DispatchState) dispatchSource.get(), (RendererState) rendererSource.get(), listenerRegistry(), (MediaState) loaderComponent.mediaStateProvider.get(), (GestureState) gestureProvider.get(),
                (LifecycleResult) lifecycleSource.get(), (SinkState) sinkProvider.get(), (BannerState) bannerProvider.get());
    }

    /**
     * Builds a new listener set on each call and registers it with the ad module. Its sources and
     * order follow the interceptor set built in the constructor: impression, click and load, then
     * collections, close, route, clock, context, state and renderer.
     */
    public final ListenerRegistry listenerRegistry() {
        AdModule module = this.host;
        // The 12 matches the number of add and addAll calls that follow.
        SetBuilder setBuilder = new SetBuilder(12);
        setBuilder.add((ListenerEntry) loaderComponent.impressionListener.get());
        setBuilder.add((ListenerEntry) loaderComponent.clickListener.get());
        setBuilder.add((ListenerEntry) loaderComponent.loadListener.get());
        // MonitorListeners.of turns this config into entries on the direct executor, and the
        // result is checked before it is merged.
        MonitorConfig monitorConfig = (MonitorConfig) loaderComponent.monitorConfigProvider.get();
        ExecutorRef directExecutor = AdExecutors.direct;
        Checks.notNull(directExecutor);
        Set monitorListeners = MonitorListeners.of(monitorConfig, directExecutor);
        Checks.notNull(monitorListeners);
        setBuilder.addAll(monitorListeners);
        setBuilder.addAll(loaderComponent.settings.baseListeners);
        Set emptyListeners = Collections.emptySet();
        Checks.notNull(emptyListeners);
        setBuilder.addAll(emptyListeners);
        setBuilder.add((ListenerEntry) loaderComponent.closeListener.get());
        RouteState routeState = (RouteState) routeProvider.get();
        // The worker executor is not null-checked, unlike the direct executor above; both the
        // route entry and the context entry use it.
        ExecutorRef workerExecutor = AdExecutors.worker;
        // The route listener runs on the worker executor, the clock listener on the main executor,
        // the context listener on the worker and the renderer on the direct executor.
        Set routeListeners = Collections.singleton(new ListenerEntry(routeState, workerExecutor));
        Checks.notNull(routeListeners);
        setBuilder.addAll(routeListeners);
        ClockState clockState = (ClockState) clockProvider.get();
        setBuilder.add(new ListenerEntry(clockState, AdExecutors.main));
        Context context = (Context) loaderComponent.contextProvider.get();
        // This listener reads appConfig.base.features, the request config and the loader's build
        // info, and each is checked before the ContextListener is built.
        FeatureInfo features = (FeatureInfo) appConfig.base.features;
        Checks.notNull(features);
        RequestConfig requestConfig = (RequestConfig) store.requestConfig;
        Checks.notNull(requestConfig);
        BuildInfo buildInfo = loaderComponent.buildModule.buildInfo;
        Checks.notNull(buildInfo);
        // A new ContextListener is built on each call, so no instance carries over between
        // registries.
        setBuilder.add(new ListenerEntry(new ContextListener(context, features, requestConfig, buildInfo, 0), workerExecutor));
        setBuilder.add((ListenerEntry) stateListener.get());
        // rendererProvider is shared with the renderer factories in the constructor, and here it
        // becomes the last entry, on the direct executor.
        RenderHandler renderHandler = (RenderHandler) rendererProvider.get();
        setBuilder.add(new ListenerEntry(renderHandler, directExecutor));
        // The result is whatever registerListeners returns for the built set; this class does not
        // keep it.
        return module.registerListeners(setBuilder.build());
    }

    /**
     * One get per call, with no state kept between calls.
     */
    public final DispatchState dispatchState() {
        return (DispatchState) dispatchSource.get();
    }

    /**
     * Same provider adPresenter reads for its bindingState argument.
     */
    public final BindingState bindingState() {
        return (BindingState) bindingProvider.get();
    }
}
