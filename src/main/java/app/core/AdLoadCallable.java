/*
 * Loads a native ad by first blocking on a config future and a signals future. It then wires a
 * large graph of providers from the request, the parsed config and signals, and the app
 * component's shared config and root. Listener sets are built from single-provider lists and
 * collection-provider lists. A deferred delegate lets the native ad factory be referenced by
 * bindings created before it exists. After wiring, it resolves two listener bundles and installs
 * them into the signals and into the load context's forwarding listeners. It attaches active-view
 * tracking when a web view is present, then returns the result resolved through the delegate.
 */
package app.core;

import app.executors.ExecutorRegistry;
import app.factories.FactoryBuilders;
import app.tasks.TaskUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * A {@link Callable} used to load native ads.
 */
public final class AdLoadCallable implements Callable {
  /**
   * Supplies the app component that the graph is built from, and the listener holder whose
   * forwarding listeners receive the video listener set at the end of call.
   */
  public final NativeAdLoadContext adContext;
  /**
   * Awaited first in call; its bundle is wrapped in a ConfigModule and also supplies the web view
   * used for active-view tracking.
   */
  public final ListenableTask loadedConfigFuture;
  /**
   * Awaited second; its signals are parsed together with responseJson and later receive the
   * non-video listener set and the pending-result callback.
   */
  public final ListenableTask signalsFuture;
  /**
   * Combined with adRequestInfo into one RequestHolder, which is the single source for the request
   * context, params, info and holder providers.
   */
  public final RequestParams adRequestParams;
  public final RequestInfo adRequestInfo;
  /**
   * Parsed together with the awaited signals into one SignalsModule, which backs both the JSON
   * parser and the JSON transport providers.
   */
  public final JSONObject responseJson;

  /**
   * Nothing is built until both futures complete; any failure from either future propagates out of
   * call before any provider is created or any listener is installed.
   */
  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    final NativeAdLoadContext adContext = this.adContext;
    final Future loadedConfigFuture = this.loadedConfigFuture;
    final Future futureSignals = this.signalsFuture;
    final RequestParams adRequestParams = this.adRequestParams;
    final RequestInfo adRequestInfo = this.adRequestInfo;
    final JSONObject adResponseJson = this.responseJson;

    // Fails fast with a NullPointerException before blocking on either future.
    Objects.requireNonNull(adContext);
    // get blocks until the config is loaded; a failed load surfaces as ExecutionException and an
    // interrupt as InterruptedException.
    AppConfigBundle appConfigBundle = (AppConfigBundle) loadedConfigFuture.get();
    AdSignals signals = (AdSignals) futureSignals.get();
    AppComponent appComp = adContext.appComponent;
    // The holder is created once here, and every request-derived provider below reads this same
    // instance.
    RequestHolder adRequestHolder = new RequestHolder(adRequestParams, adRequestInfo, null);
    ConfigModule parsedConfig = new ConfigModule(appConfigBundle, 14);
    SignalsModule parsedSignals = new SignalsModule(adResponseJson, signals, 19);
    SharedConfig config = appComp.sharedConfig;
    AppComponent root = appComp.root;

    InstanceProvider application = ProviderCache.cached(new SingleDependencyFactory(config.applicationProvider, 11));
    RequestContextProvider requestContextProvider = new RequestContextProvider(adRequestHolder);
    JsonParserProvider jsonParserProvider = new JsonParserProvider(parsedSignals);
    // The parsed request joins the request context with the parsed signals JSON, and the publisher
    // providers below are layered on top of it.
    InstanceProvider parsedRequest = ProviderCache.cached(new PairFactory(requestContextProvider, jsonParserProvider, 27));
    JsonPublisherProvider jsonPublisherProvider = new JsonPublisherProvider(parsedRequest);
    InstanceProvider publisher = ProviderCache.cached(new WrappingFactory(jsonPublisherProvider, 0));
    Scheduler scheduler = TaskUtils.scheduler;
    InstanceProvider scheduledPublisher = ProviderCache.cached(new QuadFactory(requestContextProvider, config.clock, publisher, scheduler, 1));
    InstanceProvider backgroundPublisher = ProviderCache.cached(new PairFactory(root.appConfig.executorProvider, scheduledPublisher, 4));
    InstanceProvider directPublisher = ProviderCache.cached(new TripleFactory(scheduledPublisher, application, TaskUtils.directExecutor, 2));
    // publishingProvider combines the application, background and direct publishers with the UI
    // executor and version provider. It is reused by the overlay, event and result publisher
    // elements, each with a different trailing integer.
    InstanceProvider publishingProvider = ProviderCache.cached(new QuintFactory(application, backgroundPublisher, config.uiExecutorProvider, directPublisher, config.versionProvider, 1));
    TaskExecutor sharedExecutor = ExecutorRegistry.sharedExecutor;
    InstanceProvider overlayPublisher = FactoryBuilders.withExecutor(publishingProvider, sharedExecutor, publisher, 4);
    InstanceProvider serverConfig = ProviderCache.cached(new TripleFactory(root.appConfig.configProvider, requestContextProvider, config.preferences, 16));
    InstanceProvider overlayConfig = ProviderCache.cached(new DerivedFactory(serverConfig, 1));
    // Touches the set factory's static state before the sets are built

    // Each set factory takes single providers first and collection providers second
    List overlayIndividual = new ArrayList<>(1);
    // The capacities given to these ArrayLists are sizing hints only; adding more providers than
    // the hint still works.
    List overlayCollections = new ArrayList<>(3);
    overlayCollections.add(root.overlayGroupPrimary);
    overlayCollections.add(root.overlayGroupSecondary);
    overlayCollections.add(overlayPublisher);
    overlayIndividual.add(overlayConfig);
    // overlayListeners is consumed only by adGraph, alongside the app-event listener set.
    InstanceProvider overlayListeners = FactoryBuilders.fromSet(new ElementSetFactory(overlayIndividual, overlayCollections), 19);

    // This one clock provider is shared by every timer element below (impression, click, event,
    // nested event, video, lifecycle and deferred) and by adGraph.
    InstanceProvider cachedClock = ProviderCache.cached(TaskUtils.clockFactory);
    InstanceProvider impressionTimer = FactoryBuilders.combine(cachedClock, config.uiExecutorProvider, 15);
    RequestParamsProvider requestParamsProvider = new RequestParamsProvider(adRequestHolder);
    RequestInfoProvider requestInfoProvider = new RequestInfoProvider(adRequestHolder);
    InstanceProvider adapterConfig = ProviderCache.cached(new QuintFactory(config.flagsProvider, config.adapterProvider, requestContextProvider, requestInfoProvider, root.appConfig.contextProvider, 13));
    ConstantFactory enabledFlag = new ConstantFactory(1);
    ConstantFactory disabledFlag = new ConstantFactory(0);
    // One assembler instance is shared; each listener set gets its own PairFactory over it and the
    // shared executor, and the pairs differ only in the trailing integer.
    InstanceProvider assembler = ProviderCache.cached(new AssemblyFactory(root.appConfig.executorProvider, config.uiExecutorProvider, config.appContextProvider, requestParamsProvider, requestContextProvider, root.adComponent.sizeProvider, adapterConfig, enabledFlag, disabledFlag, config.timerProvider, root.appConfig.mediaProvider, root.appConfig.contextProvider));
    PairFactory impressionAssembler = new PairFactory(assembler, sharedExecutor, 10);
    List impressionIndividual = new ArrayList<>(3);
    List impressionCollections = new ArrayList<>(2);
    impressionIndividual.add(root.impressionElement);
    impressionCollections.add(root.displayListeners);
    impressionCollections.add(root.impressionGroupSecondary);
    impressionIndividual.add(impressionTimer);
    impressionIndividual.add(impressionAssembler);
    // impressionListeners is used directly by both listener bundles and indirectly by the
    // lifecycle set, through impressionSource.
    InstanceProvider impressionListeners = FactoryBuilders.fromSet(new ElementSetFactory(impressionIndividual, impressionCollections), 20);

    // The loader and location bridges are always paired through withExecutor, once each for the
    // click, event, bridge and loader elements.
    InstanceProvider loaderBridge = ProviderCache.cached(new SixDependencyFactory(root.appConfig.executorProvider, config.adLoaderProvider, config.mediationProvider, requestParamsProvider, requestContextProvider, config.flagsProvider, 2));
    InstanceProvider locationBridge = ProviderCache.cached(new SevenDependencyFactory(root.appConfig.executorProvider, config.adLoaderProvider, requestParamsProvider, requestContextProvider, config.flagsProvider, config.storageProvider, root.appConfig.locationProvider, 2));
    InstanceProvider clickBridge = FactoryBuilders.withExecutor(loaderBridge, sharedExecutor, locationBridge, 13);
    InstanceProvider clickTimer = FactoryBuilders.combine(cachedClock, config.uiExecutorProvider, 14);
    PairFactory clickAssembler = new PairFactory(assembler, sharedExecutor, 9);
    List clickIndividual = new ArrayList<>(5);
    List clickCollections = new ArrayList<>(2);
    clickIndividual.add(root.clickElementPrimary);
    clickIndividual.add(root.clickElementSecondary);
    clickCollections.add(root.clickGroupPrimary);
    clickCollections.add(root.clickGroupSecondary);
    clickIndividual.add(clickBridge);
    clickIndividual.add(clickTimer);
    clickIndividual.add(clickAssembler);
    // clickListeners is used by jsonResult and by both listener bundles.
    InstanceProvider clickListeners = FactoryBuilders.fromSet(new ElementSetFactory(clickIndividual, clickCollections), 17);

    InstanceProvider eventPublisher = FactoryBuilders.withExecutor(publishingProvider, sharedExecutor, publisher, 3);
    InstanceProvider eventBridge = FactoryBuilders.withExecutor(loaderBridge, sharedExecutor, locationBridge, 14);
    InstanceProvider eventTimer = FactoryBuilders.combine(cachedClock, config.uiExecutorProvider, 17);
    InstanceProvider nestedEventTimer = FactoryBuilders.combine(cachedClock, config.uiExecutorProvider, 20);
    InstanceProvider emptyProvider = ProviderCache.cached(ExecutorRegistry.emptyFactory);
    PairFactory emptyEventElement = new PairFactory(emptyProvider, sharedExecutor, 28);
    List nestedIndividual = new ArrayList<>(2);
    List nestedCollections = new ArrayList<>(1);
    nestedCollections.add(root.nestedEventGroup);
    nestedIndividual.add(nestedEventTimer);
    nestedIndividual.add(emptyEventElement);
    ElementSetFactory nestedEventSet = new ElementSetFactory(nestedIndividual, nestedCollections);
    // The nested event set is not registered by itself; paired with the request context, it
    // becomes a single element of the event set.
    InstanceProvider nestedEvents = ProviderCache.cached(new PairFactory(nestedEventSet, requestContextProvider, 22));
    PairFactory nestedEventElement = new PairFactory(nestedEvents, sharedExecutor, 5);
    PairFactory eventAssembler = new PairFactory(assembler, sharedExecutor, 12);
    ConfigProvider configProvider = new ConfigProvider(parsedConfig);
    // Joins the parsed config with the JSON publisher so that the event set carries a
    // config-driven element.
    InstanceProvider configPublisher = ProviderCache.cached(new BinaryFactory(configProvider, jsonPublisherProvider, 1));
    WrappingFactory configElement = new WrappingFactory(configPublisher, 1);
    List eventIndividual = new ArrayList<>(7);
    List eventCollections = new ArrayList<>(3);
    eventIndividual.add(root.eventElementPrimary);
    eventIndividual.add(root.eventElementSecondary);
    eventCollections.add(root.eventListeners);
    eventCollections.add(root.eventGroupSecondary);
    eventCollections.add(eventPublisher);
    eventIndividual.add(eventBridge);
    eventIndividual.add(eventTimer);
    eventIndividual.add(nestedEventElement);
    eventIndividual.add(eventAssembler);
    eventIndividual.add(configElement);
    // eventListeners feeds only jsonResult.
    InstanceProvider eventListeners = FactoryBuilders.fromSet(new ElementSetFactory(eventIndividual, eventCollections), 18);

    InstanceProvider metadataSource = ProviderCache.cached(new PairFactory(requestContextProvider, config.adapterProvider, 23));
    PairFactory metadataElement = new PairFactory(metadataSource, sharedExecutor, 8);
    List metadataIndividual = new ArrayList<>(1);
    List metadataCollections = new ArrayList<>(1);
    metadataCollections.add(root.metadataListeners);
    metadataIndividual.add(metadataElement);
    ElementSetFactory metadataSet = new ElementSetFactory(metadataIndividual, metadataCollections);
    ProviderCache.cached(new SetWrappingFactory(metadataSet, 1));

    InstanceProvider videoTimer = FactoryBuilders.combine(cachedClock, config.uiExecutorProvider, 21);
    List videoIndividual = new ArrayList<>(1);
    List videoCollections = new ArrayList<>(1);
    videoCollections.add(root.videoListeners);
    videoIndividual.add(videoTimer);
    ElementSetFactory videoSet = new ElementSetFactory(videoIndividual, videoCollections);
    // videoListeners is shared by jsonResult and the video listener bundle.
    InstanceProvider videoListeners = ProviderCache.cached(new SetWrappingFactory(videoSet, 0));

    InstanceProvider appEventConfig = ProviderCache.cached(new DerivedFactory(serverConfig, 2));
    PairFactory appEventAssembler = new PairFactory(assembler, sharedExecutor, 13);
    List appEventIndividual = new ArrayList<>(6);
    List appEventCollections = new ArrayList<>(3);
    appEventIndividual.add(root.appEventElementPrimary);
    appEventIndividual.add(root.appEventElementSecondary);
    appEventIndividual.add(root.appEventElementTertiary);
    appEventCollections.add(root.appEventGroupPrimary);
    appEventCollections.add(root.appEventGroupSecondary);
    appEventCollections.add(root.appEventGroupTertiary);
    appEventIndividual.add(root.appEventElementQuaternary);
    appEventIndividual.add(appEventConfig);
    appEventIndividual.add(appEventAssembler);
    InstanceProvider appEventListeners = FactoryBuilders.fromSet(new ElementSetFactory(appEventIndividual, appEventCollections), 21);

    InstanceProvider impressionSource = ProviderCache.cached(new SingleDependencyFactory(impressionListeners, 15));
    // The lifecycle set contains an element derived from the impression listener set, so
    // impression listeners also take part in lifecycle delivery.
    DerivedFactory lifecycleImpression = new DerivedFactory(impressionSource, 0);
    InstanceProvider lifecycleTimer = FactoryBuilders.combine(cachedClock, config.uiExecutorProvider, 19);
    List lifecycleIndividual = new ArrayList<>(2);
    List lifecycleCollections = new ArrayList<>(1);
    lifecycleCollections.add(root.lifecycleGroup);
    lifecycleIndividual.add(lifecycleImpression);
    lifecycleIndividual.add(lifecycleTimer);
    InstanceProvider lifecycleListeners = FactoryBuilders.fromSet(new ElementSetFactory(lifecycleIndividual, lifecycleCollections), 24);

    List auxiliaryIndividual = Collections.emptyList();
    List auxiliaryCollections = new ArrayList<>(1);
    auxiliaryCollections.add(root.auxiliaryGroup);
    ElementSetFactory auxiliarySet = new ElementSetFactory(auxiliaryIndividual, auxiliaryCollections);
    ProviderCache.cached(new SetWrappingFactory(auxiliarySet, 3));

    InstanceProvider bridgeElement = FactoryBuilders.withExecutor(loaderBridge, sharedExecutor, locationBridge, 12);
    List bridgeIndividual = new ArrayList<>(1);
    List bridgeCollections = Collections.emptyList();
    bridgeIndividual.add(bridgeElement);
    ElementSetFactory bridgeSet = new ElementSetFactory(bridgeIndividual, bridgeCollections);
    ProviderCache.cached(new SingleDependencyFactory(bridgeSet, 26));

    InstanceProvider deferredTimer = FactoryBuilders.combine(cachedClock, config.uiExecutorProvider, 16);
    PairFactory deferredAssembler = new PairFactory(assembler, sharedExecutor, 11);
    List deferredIndividual = new ArrayList<>(2);
    List deferredCollections = new ArrayList<>(1);
    deferredCollections.add(root.deferredGroup);
    deferredIndividual.add(deferredTimer);
    deferredIndividual.add(deferredAssembler);
    ElementSetFactory deferredSet = new ElementSetFactory(deferredIndividual, deferredCollections);
    SetProvider deferredProvider = new SetProvider(deferredSet);
    InstanceProvider loaderElement = FactoryBuilders.withExecutor(loaderBridge, sharedExecutor, locationBridge, 11);
    List loaderIndividual = new ArrayList<>(1);
    List loaderCollections = Collections.emptyList();
    loaderIndividual.add(loaderElement);
    ElementSetFactory loaderSet = new ElementSetFactory(loaderIndividual, loaderCollections);
    ProviderCache.cached(new QuadFactory(deferredProvider, loaderSet, sharedExecutor, config.appContextProvider, 6));

    RequestHolderProvider requestHolderProvider = new RequestHolderProvider(adRequestHolder);
    CompositeProvider compositeProvider = new CompositeProvider(requestContextProvider, requestHolderProvider, root.viewFactoryProvider, requestInfoProvider);
    List adapterIndividual = new ArrayList<>(1);
    List adapterCollections = new ArrayList<>(1);
    adapterCollections.add(root.adapterListeners);
    adapterIndividual.add(root.adapterElement);
    ElementSetFactory adapterSet = new ElementSetFactory(adapterIndividual, adapterCollections);
    SetAdapterProvider adapterSetProvider = new SetAdapterProvider(adapterSet);
    // The ad graph collects request data, the overlay and app-event listener sets, the listener
    // registry, the composite request view, the shared clock and the adapter set, and it is passed
    // to NativeAdFactory.
    AdGraphProvider adGraph = new AdGraphProvider(requestParamsProvider, requestContextProvider, overlayListeners, appEventListeners, root.listenerRegistry, compositeProvider, cachedClock, adapterSetProvider);

    JsonTransportProvider jsonTransportProvider = new JsonTransportProvider(parsedSignals);
    InstanceProvider versionedTransport = ProviderCache.cached(new PairFactory(jsonTransportProvider, config.versionProvider, 29));
    InstanceProvider resultPublisher = FactoryBuilders.withExecutor(publishingProvider, sharedExecutor, publisher, 5);
    List resultIndividual = Collections.emptyList();
    List resultCollections = new ArrayList<>(2);
    resultCollections.add(root.completionListeners);
    resultCollections.add(resultPublisher);
    ElementSetFactory resultSet = new ElementSetFactory(resultIndividual, resultCollections);
    InstanceProvider resultConfig = ProviderCache.cached(new TripleFactory(root.appConfig.configProvider, resultSet, requestContextProvider, 17));
    // jsonResult gathers the parsed JSON and transport, the config, the event, click and video
    // listener sets, and the publishers. BoundDeferredProvider then exposes it to assetBinder and
    // to NativeAdFactory.
    InstanceProvider jsonResult = ProviderCache.cached(new JsonResultProvider(root.appConfig.configProvider, root.renderOptions, jsonParserProvider, jsonTransportProvider, configProvider, config.timerProvider, eventListeners, clickListeners, videoListeners, requestContextProvider, config.clock, root.eventBus, publishingProvider, versionedTransport, config.versionProvider, resultConfig, config.adapterProvider, root.appConfig.contextProvider));
    BoundDeferredProvider boundDeferredProvider = new BoundDeferredProvider(jsonResult);

    InstanceProvider scheduledClock = ProviderCache.cached(new PairFactory(config.clock, scheduler, 26));
    InstanceProvider timedConfig = ProviderCache.cached(new QuadFactory(scheduledClock, config.uiExecutorProvider, root.appConfig.configProvider, config.versionProvider, 8));
    QuadFactory assetBinder = new QuadFactory(root.assetProvider, jsonTransportProvider, timedConfig, boundDeferredProvider, 9);
    BinaryFactory assetTransport = new BinaryFactory(root.assetProvider, jsonTransportProvider, 0);
    ConfigWrapperProvider configWrapper = new ConfigWrapperProvider(configProvider);
    InstanceProvider wrappedConfig = ProviderCache.cached(new SetWrappingFactory(configWrapper, 8));
    // The asset loader is shared by backgroundBinding and NativeAdFactory, so both use the same
    // binder and transport wiring.
    AssetLoaderProvider assetLoader = new AssetLoaderProvider(root.requestQueue, root.eventBus, jsonPublisherProvider, configProvider, assetBinder, assetTransport, config.uiExecutorProvider, wrappedConfig);

    // The native ad provider is referenced before it exists, so it is wired in through a delegate
    DeferredProvider nativeAdDelegate = new DeferredProvider();
    // These five bindings only capture nativeAdDelegate here. The factory is attached to the
    // delegate by setDelegate below, and NativeAdFactory itself takes the bindings, closing the
    // cycle through the delegate.
    InstanceProvider requestBinding = ProviderCache.cached(new TripleFactory(requestHolderProvider, nativeAdDelegate, configProvider, 21));
    InstanceProvider configBinding = ProviderCache.cached(new TripleFactory(requestHolderProvider, nativeAdDelegate, configProvider, 20));
    InstanceProvider holderBinding = ProviderCache.cached(new TripleFactory(requestHolderProvider, nativeAdDelegate, configProvider, 22));
    InstanceProvider delegateBinding = ProviderCache.cached(new BinaryFactory(nativeAdDelegate, configProvider, 2));
    InstanceProvider backgroundBinding = ProviderCache.cached(new QuadFactory(root.appConfig.executorProvider, configProvider, assetLoader, nativeAdDelegate, 10));
    EventRelay eventRelay = new EventRelay(root.appConfig.executorProvider, root.eventBus);
    // setDelegate must run before nativeAdDelegate.get at the end of call, because the returned
    // result is resolved through this delegate.
    DeferredProvider.setDelegate(nativeAdDelegate,
        ProviderCache.cached(new NativeAdFactory(adGraph, config.uiExecutorProvider, configProvider, boundDeferredProvider, assetLoader, jsonPublisherProvider, root.renderOptions, requestBinding, configBinding, holderBinding, delegateBinding, backgroundBinding, eventRelay, config.timerProvider, config.clock, root.appConfig.executorProvider, wrappedConfig, emptyProvider,
            config.rendererProvider)));

    // The general bundle is built from the click, impression, show, lifecycle and load listeners
    // plus the request context and request info; the response metadata it yields is passed to the
    // pending-result callback.
    InstanceProvider listenerBundle = ProviderCache.cached(new SevenDependencyFactory(clickListeners, impressionListeners, root.showListeners, lifecycleListeners, root.loadListeners, requestContextProvider, requestInfoProvider, 0));
    InstanceProvider activeViewConfig = ProviderCache.cached(new PairFactory(root.appConfig.configProvider, requestContextProvider, 25));
    InstanceProvider activeViewTracker = ProviderCache.cached(new TripleFactory(config.uiExecutorProvider, timedConfig, activeViewConfig, 19));
    // The video bundle takes the same five listener providers but adds videoListeners in place of
    // the request providers.
    InstanceProvider videoListenerBundle = ProviderCache.cached(new SixDependencyFactory(clickListeners, impressionListeners, root.showListeners, lifecycleListeners, root.loadListeners, videoListeners, 1));

    NativeAdOptions nativeAdOptions = (NativeAdOptions) root.nativeOptionsModule.value;
    // Each of the three values is passed through Checks.checkPresent before the custom click
    // handler is built from them.
    Checks.checkPresent(nativeAdOptions);
    AppConfigBundle configBundle = (AppConfigBundle) parsedConfig.value;
    Checks.checkPresent(configBundle);
    AdSignals moduleSignals = (AdSignals) parsedSignals.signals;
    Checks.checkPresent(moduleSignals);
    // The handler gets a lazy wrapper around backgroundBinding, so it does not resolve that
    // binding at construction.
    LazyValue lazyBinding = ProviderCache.lazy(backgroundBinding);
    CustomClickHandler clickHandler = new CustomClickHandler(nativeAdOptions, configBundle, moduleSignals, lazyBinding);
    // The custom-click path is registered on the signals only when the handler has a click
    // listener; otherwise no handler is added for that path.
    if ((ClickListener) clickHandler.clickListener != null) {
      ((AdSignals) clickHandler.signals).registerHandler("/nativeAdCustomClick", clickHandler);
    }

    // Resolving the bundle here, after all wiring, builds the listener sets it was given.
    NativeListenerSet listenerSet = (NativeListenerSet) listenerBundle.get();
    Objects.requireNonNull(listenerSet);
    SignalsListeners signalsListeners = signals.listeners;
    AdClickListener clickListener = listenerSet.clickListener;
    AdOpenListener openListener = listenerSet.openListener;
    AdLifecycleListener lifecycleListener = listenerSet.lifecycleListener;
    AdLoadListener loadListener = listenerSet.loadListener;
    AdImpressionListener impressionListener = listenerSet.impressionListener;
    Objects.requireNonNull(impressionListener);
    ImpressionForwarder impressionForwarder = new ImpressionForwarder(impressionListener);
    // All five listeners are replaced inside one block on signalsListeners, so a reader that locks
    // the same object sees either the old group or the new group, never a mix.
    synchronized (signalsListeners) {
      signalsListeners.clickListener = clickListener;
      signalsListeners.openListener = openListener;
      signalsListeners.lifecycleListener = lifecycleListener;
      signalsListeners.loadListener = loadListener;
      signalsListeners.impressionForwarder = impressionForwarder;
    }

    RequestInfo requestInfo = listenerSet.requestInfo;
    ResponseMetadata responseMetadata = listenerSet.responseMetadata;
    // The pending result is read and the callback attached while the signals lock is held; if no
    // result is pending, no callback is attached. The callback runs on the signals' own executor
    // with the request info and response metadata.
    synchronized (signals) {
      PendingResult pendingResult = signals.pendingResult;
      if (pendingResult != null) {
        TaskUtils.addCallback(pendingResult, new SignalsModule(signals, requestInfo, responseMetadata, 23), signals.executor);
      }
    }

    ActiveViewTracker tracker = (ActiveViewTracker) activeViewTracker.get();
    AdWebView webView = appConfigBundle.getWebView();
    Objects.requireNonNull(tracker);
    // Without a web view, no visibility listeners are added and neither active-view handler is
    // registered.
    if (webView != null) {
      tracker.visibilityMonitor.attachView(webView.getView());
      // Both visibility listeners and the active-view listener run on the tracker's executor; the
      // two WebViewVisibilityListeners differ only in their 0 or 1 argument.
      tracker.visibilityMonitor.addListener(new WebViewVisibilityListener(webView, 0), tracker.executor);
      tracker.visibilityMonitor.addListener(new WebViewVisibilityListener(webView, 1), tracker.executor);
      tracker.visibilityMonitor.addListener(tracker.activeViewListener, tracker.executor);
      tracker.activeViewListener.webView = webView;
      // Track and untrack messages from the web view are routed to the same tracker and told apart
      // by the 0 or 1 argument.
      webView.registerHandler("/trackActiveViewUnit", new ActiveViewHandler(tracker, 0));
      webView.registerHandler("/untrackActiveViewUnit", new ActiveViewHandler(tracker, 1));
    }

    VideoListenerSet videoListenerSet = (VideoListenerSet) videoListenerBundle.get();
    ListenerHolder listenerHolder = adContext.listenerHolder;
    Objects.requireNonNull(videoListenerSet);
    ForwardingListeners forwardingListeners = listenerHolder.listeners;
    AdClickListener videoClickListener = videoListenerSet.clickListener;
    AdOpenListener videoOpenListener = videoListenerSet.openListener;
    AdLifecycleListener videoLifecycleListener = videoListenerSet.lifecycleListener;
    AdLoadListener videoLoadListener = videoListenerSet.loadListener;
    AdImpressionListener videoImpressionListener = videoListenerSet.impressionListener;
    Objects.requireNonNull(videoImpressionListener);
    ImpressionRelay impressionRelay = new ImpressionRelay(videoImpressionListener);
    VideoEventListener videoEventListener = videoListenerSet.videoListener;
    // All six forwarding listeners are swapped under one lock on forwardingListeners, for the same
    // all-or-nothing view as the signals listeners above.
    synchronized (forwardingListeners) {
      forwardingListeners.clickListener = videoClickListener;
      forwardingListeners.openListener = videoOpenListener;
      forwardingListeners.lifecycleListener = videoLifecycleListener;
      forwardingListeners.loadListener = videoLoadListener;
      forwardingListeners.impressionRelay = impressionRelay;
      forwardingListeners.videoListener = videoEventListener;
    }
    // The result comes from the native ad factory through the delegate set earlier, after every
    // listener group has been installed.
    return (NativeAdResult) nativeAdDelegate.get();
  }

  /**
   * Only stores its arguments; no future is awaited and nothing is built until call runs.
   */
  public AdLoadCallable(
      NativeAdLoadContext adContext,
      ListenableTask loadedConfigFuture,
      ListenableTask signalsFuture,
      RequestParams adRequestParams,
      RequestInfo adRequestInfo,
      JSONObject responseJson) {
    this.adContext = adContext;
    this.loadedConfigFuture = loadedConfigFuture;
    this.signalsFuture = signalsFuture;
    this.adRequestParams = adRequestParams;
    this.adRequestInfo = adRequestInfo;
    this.responseJson = responseJson;
  }
}
