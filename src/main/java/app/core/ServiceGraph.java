/*
 * Wires a dependency graph once, at construction, from an AppConfig, a parent component and
 * context, handler and host modules. For most event categories it gathers single providers and the
 * parent's listener-collection providers into a ProviderSet, then turns that set into an events
 * provider. The two bundle methods read those events providers, plus the parent's click provider,
 * into one of two bundle types. Statements run in dependency order because each factory captures
 * fields assigned above it. The registry is created empty and bound last, since the registrant it
 * yields needs factories that already hold the registry.
 */
package app.core;

import common.CoreModules;
import defaults.DefaultFactories;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import providers.ProviderUtils;

public final class ServiceGraph extends ComponentBase {

	/**
	 * Source of the scheduler, UI executor, activity, window, signal, version and context
	 * providers that the factories below consume.
	 */
	public final AppConfig component;
	/**
	 * Supplies the listener and listener-collection providers merged into each event set, and the
	 * click provider read by both bundle methods.
	 */
	public final AppComponent3 parentComponent;
	public final SharedRegistry sharedRegistry;
	public final ContextFactory contextFactory;
	public final Provider baseProvider;
	public final ProviderSet sessionSet;
	public final Provider boundProvider;
	public final Provider defaultProvider;
	public final ActivityFactory activityFactory;
	public final TokenFactory tokenHolder;
	public final FlagFactory enabledFlag;
	public final FlagFactory disabledFlag;
	public final Provider mainInstance;
	public final BoundFactory loadEntry;
	public final ProviderSet loadSet;
	public final Provider loadEventsProvider;
	public final Provider requestProvider;
	public final Provider responseProvider;
	public final BoundFactory impressionEntry;
	public final ProviderSet impressionSet;
	public final Provider impressionEventsProvider;
	public final Provider videoSourceProvider;
	public final BoundFactory videoSourceEntry;
	public final ProviderSet videoSourceSet;
	public final BoundFactory dispatchVideoEntry;
	public final BoundFactory dispatchEntry;
	public final ProviderSet dispatchSet;
	public final Provider dispatchEventsProvider;
	public final BoundFactory auxiliaryEntry;
	public final ProviderSet auxiliarySet;
	public final ProviderSet appEventSet;
	public final Provider appEventsProvider;
	public final BoundFactory adEntry;
	public final ProviderSet adSet;
	public final Provider adEventsProvider;
	public final DerivedFactory videoDerivedFactory;
	public final ProviderSet videoSet;
	public final Provider videoEventsProvider;
	public final HandlerFactory handlerFactory;
	public final HandlerWrapperFactory handlerWrapperFactory;
	public final HostBindingFactory overlayBindingFactory;
	public final ProviderSet overlaySet;
	public final Provider overlayEventsProvider;
	public final ProviderSet metadataSet;
	public final Provider metadataEventsProvider;
	public final BoundFactory failureEntry;
	public final ProviderSet failureSet;
	public final FailureSetFactory failureSetFactory;
	public final ProviderSet failureRequestSet;
	public final Provider failureEventsProvider;
	public final ViewFactory viewFactory;
	public final ViewStateFactory viewStateFactory;
	public final ProviderSet viewSet;
	public final ListenerSetFactory viewListenerSetFactory;
	public final ListenerBundleFactory bundleFactory;
	public final HostConfigFactory hostConfigFactory;
	public final HostStateFactory hostStateFactory;
	public final HostViewFactory hostViewFactory;
	public final HostAdapterFactory hostAdapterFactory;
	public final Provider contextWrapperProvider;
	public final ModeFactory primaryMode;
	public final ModeFactory secondaryMode;
	public final HandlerStateFactory handlerStateFactory;
	public final RenderFactory renderFactory;
	/**
	 * Bound at the end of the constructor; the three view providers and the binding and combined
	 * providers receive it before that binding happens.
	 */
	public final DeferredProvider registry;
	public final SettingsFactory settingsFactory;

	/**
	 * Casts whatever the registry yields to Registrant, relying on the binding made at the end of
	 * the constructor.
	 */
	public final Registrant getRegistrant() {
		return (Registrant)this.registry.get();
	}

	/**
	 * Reads the provider built over sessionSet, which merges the session-derived provider with the
	 * parent's two session listener collections.
	 */
	public final SessionEvents getSessionValue() {
		return (SessionEvents)this.boundProvider.get();
	}

	/**
	 * Reads ten events providers in the order the PrimaryEventBundle constructor takes them; click
	 * events are the only ones taken from the parent component rather than built here.
	 */
	public final PrimaryEventBundle createFirstBundle() {
		return new PrimaryEventBundle((ImpressionEvents)this.impressionEventsProvider.get(), (AppEvents)this.appEventsProvider.get(), (SetOnceDispatcher)this.dispatchEventsProvider.get(), (LoadEvents)this.loadEventsProvider.get(), (AdEvents)this.adEventsProvider.get(), (ClickEvents)this.parentComponent.clickProvider.get(), (VideoEvents)this.videoEventsProvider.get(), (OverlayEvents)this.overlayEventsProvider.get(), (MetadataEvents)this.metadataEventsProvider.get(), (FailureEvents)this.failureEventsProvider.get());
	}

	/**
	 * Same reads in the same order as createFirstBundle; only the bundle type differs.
	 */
	public final SecondaryEventBundle createSecondBundle() {
		return new SecondaryEventBundle((ImpressionEvents)this.impressionEventsProvider.get(), (AppEvents)this.appEventsProvider.get(), (SetOnceDispatcher)this.dispatchEventsProvider.get(), (LoadEvents)this.loadEventsProvider.get(), (AdEvents)this.adEventsProvider.get(), (ClickEvents)this.parentComponent.clickProvider.get(), (VideoEvents)this.videoEventsProvider.get(), (OverlayEvents)this.overlayEventsProvider.get(), (MetadataEvents)this.metadataEventsProvider.get(), (FailureEvents)this.failureEventsProvider.get());
	}

	public ServiceGraph(AppConfig component, AppComponent3 parentComponent, ContextModule context, HandlerModule handler, HostModule factoryHost) {
		this.component = component;
		this.parentComponent = parentComponent;
		this.sharedRegistry = new SharedRegistry();
		// contextFactory wraps the context module and is passed to most factories below, so it is
		// built before them.
		this.contextFactory = new ContextFactory(context);
		// The base provider combines the parent's context provider, this context factory and the
		// config source; the session and ad derived providers both build on it.
		this.baseProvider = Memoizer.memoize(new CompositeFactory(parentComponent.contextProvider, this.contextFactory, component.configSource, 16));
		Provider sessionDerivedProvider = Memoizer.memoize(new DerivedFactory(this.baseProvider, 1));
		// The session set has one individual provider (derived from the base) and two parent
		// listener collections; list capacities here and below match the number of entries added.
		List sessionProviders = new ArrayList<>(1);
		List sessionCollections = new ArrayList<>(2);
		sessionCollections.add(parentComponent.sessionListenersProvider);
		sessionCollections.add(parentComponent.extraSessionListenersProvider);
		sessionProviders.add(sessionDerivedProvider);
		this.sessionSet = new ProviderSet(sessionProviders, sessionCollections);
		this.boundProvider = ProviderUtils.fromSet(this.sessionSet, 19);
		// One default provider is shared by every category's time provider and by the listener
		// bundle factory.
		this.defaultProvider = Memoizer.memoize(DefaultFactories.baseFactory);
		// Each category's time provider pairs the same default provider with the signal scheduler;
		// only the trailing integer differs between these fromPair calls.
		Provider loadTimeProvider = ProviderUtils.fromPair(this.defaultProvider, component.signalSchedulerProvider, 15);
		this.activityFactory = new ActivityFactory(context);
		this.tokenHolder = new TokenFactory(context);
		// The activity state provider must exist before mainInstance, which takes it along with
		// the enabled and disabled flag factories built next.
		Provider activityStateProvider = Memoizer.memoize(new ActivityStateFactory(component.activityProvider, component.windowProvider, this.contextFactory, this.tokenHolder, parentComponent.settingsProvider, 13));
		this.enabledFlag = new FlagFactory(1);
		this.disabledFlag = new FlagFactory(0);
		// One background executor is shared by every fromExecutor call, by the BoundFactory
		// entries that take an executor, and by the failure CombinedFactory.
		TaskExecutor executor = CoreModules.backgroundExecutor;
		// mainInstance is the one provider wrapped with the executor by the load, impression,
		// dispatch, ad and failure entries.
		this.mainInstance = Memoizer.memoize(new MainFactory(parentComponent.applicationScope, component.signalSchedulerProvider, component.contextProvider, this.activityFactory, this.contextFactory, parentComponent.loggerProvider, activityStateProvider, this.enabledFlag, this.disabledFlag, component.uiExecutor, parentComponent.stateProvider, parentComponent.settingsProvider));
		this.loadEntry = new BoundFactory(this.mainInstance, executor, 10);
		// Load set: the parent's load listener, the load time provider and loadEntry as individual
		// providers, plus two parent listener collections.
		List loadProviders = new ArrayList<>(3);
		List loadCollections = new ArrayList<>(2);
		loadProviders.add(parentComponent.loadListenerProvider);
		loadCollections.add(parentComponent.loadListenersProvider);
		loadCollections.add(parentComponent.extraLoadListenersProvider);
		loadProviders.add(loadTimeProvider);
		loadProviders.add(this.loadEntry);
		this.loadSet = new ProviderSet(loadProviders, loadCollections);
		// The video category wraps this provider further down, so this field must be assigned
		// before that step.
		this.loadEventsProvider = ProviderUtils.fromSet(this.loadSet, 20);
		// The request and response providers are built once and combined with the executor into
		// four request providers, for the impression, dispatch, metadata and failure categories.
		this.requestProvider = Memoizer.memoize(new RequestFactory(parentComponent.applicationScope, component.signalsProvider, component.sessionIdProvider, this.activityFactory, this.contextFactory, component.activityProvider, 2));
		this.responseProvider = Memoizer.memoize(new ResponseFactory(parentComponent.applicationScope, component.signalsProvider, this.activityFactory, this.contextFactory, component.activityProvider, component.versionProvider, parentComponent.networkProvider, 2));
		Provider impressionRequestProvider = ProviderUtils.fromExecutor(this.requestProvider, executor, this.responseProvider, 13);
		Provider impressionTimeProvider = ProviderUtils.fromPair(this.defaultProvider, component.signalSchedulerProvider, 14);
		this.impressionEntry = new BoundFactory(this.mainInstance, executor, 9);
		// Impression set: two parent listener providers, its request provider, its time provider
		// and its entry, plus two parent listener collections.
		List impressionProviders = new ArrayList<>(5);
		List impressionCollections = new ArrayList<>(2);
		impressionProviders.add(parentComponent.impressionListenerProvider);
		impressionProviders.add(parentComponent.extraImpressionListenerProvider);
		impressionCollections.add(parentComponent.impressionListenersProvider);
		impressionCollections.add(parentComponent.extraImpressionListenersProvider);
		impressionProviders.add(impressionRequestProvider);
		impressionProviders.add(impressionTimeProvider);
		impressionProviders.add(this.impressionEntry);
		this.impressionSet = new ProviderSet(impressionProviders, impressionCollections);
		this.impressionEventsProvider = ProviderUtils.fromSet(this.impressionSet, 17);
		Provider dispatchRequestProvider = ProviderUtils.fromExecutor(this.requestProvider, executor, this.responseProvider, 14);
		Provider dispatchTimeProvider = ProviderUtils.fromPair(this.defaultProvider, component.signalSchedulerProvider, 17);
		Provider videoSourceTimeProvider = ProviderUtils.fromPair(this.defaultProvider, component.signalSchedulerProvider, 20);
		// The video source chain is built before the dispatch set because dispatchVideoEntry, one
		// of the dispatch set's individual providers, wraps a provider over videoSourceSet.
		this.videoSourceProvider = Memoizer.memoize(CoreModules.defaultFactory);
		this.videoSourceEntry = new BoundFactory(this.videoSourceProvider, executor, 28);
		List videoSourceProviders = new ArrayList<>(2);
		List videoSourceCollections = new ArrayList<>(1);
		videoSourceCollections.add(parentComponent.videoSourceListenersProvider);
		videoSourceProviders.add(videoSourceTimeProvider);
		videoSourceProviders.add(this.videoSourceEntry);
		this.videoSourceSet = new ProviderSet(videoSourceProviders, videoSourceCollections);
		// Binds the whole video source set with the context factory; dispatchVideoEntry then wraps
		// this provider with the executor.
		Provider videoSourceContextProvider = Memoizer.memoize(new BoundFactory(this.videoSourceSet, this.contextFactory, 22));
		this.dispatchVideoEntry = new BoundFactory(videoSourceContextProvider, executor, 5);
		this.dispatchEntry = new BoundFactory(this.mainInstance, executor, 12);
		// Dispatch set: two parent listener providers, its request and time providers, the
		// video-source entry and its own entry, plus two parent collections.
		List dispatchProviders = new ArrayList<>(6);
		List dispatchCollections = new ArrayList<>(2);
		dispatchProviders.add(this.parentComponent.dispatchListenerProvider);
		dispatchProviders.add(this.parentComponent.extraDispatchListenerProvider);
		dispatchCollections.add(this.parentComponent.dispatchListenersProvider);
		dispatchCollections.add(this.parentComponent.extraDispatchListenersProvider);
		dispatchProviders.add(dispatchRequestProvider);
		dispatchProviders.add(dispatchTimeProvider);
		dispatchProviders.add(this.dispatchVideoEntry);
		dispatchProviders.add(this.dispatchEntry);
		this.dispatchSet = new ProviderSet(dispatchProviders, dispatchCollections);
		this.dispatchEventsProvider = ProviderUtils.fromSet(this.dispatchSet, 18);
		// The auxiliary entry wraps, with the executor, a provider pairing the context factory
		// with the window provider; the auxiliary set merges it with one parent collection.
		Provider windowContextProvider = Memoizer.memoize(new BoundFactory(this.contextFactory, this.component.windowProvider, 23));
		this.auxiliaryEntry = new BoundFactory(windowContextProvider, executor, 8);
		List auxiliaryProviders = new ArrayList<>(1);
		List auxiliaryCollections = new ArrayList<>(1);
		auxiliaryCollections.add(this.parentComponent.auxiliaryListenersProvider);
		auxiliaryProviders.add(this.auxiliaryEntry);
		this.auxiliarySet = new ProviderSet(auxiliaryProviders, auxiliaryCollections);
		Memoizer.memoize(new SetWrapperFactory(this.auxiliarySet, 1));
		// App events use only a time provider plus one parent listener collection, and are exposed
		// through a set wrapper instead of ProviderUtils.fromSet.
		Provider appEventTimeProvider = ProviderUtils.fromPair(this.defaultProvider, this.component.signalSchedulerProvider, 21);
		List appEventProviders = new ArrayList<>(1);
		List appEventCollections = new ArrayList<>(1);
		appEventCollections.add(this.parentComponent.appEventListenersProvider);
		appEventProviders.add(appEventTimeProvider);
		this.appEventSet = new ProviderSet(appEventProviders, appEventCollections);
		this.appEventsProvider = Memoizer.memoize(new SetWrapperFactory(this.appEventSet, 0));
		// Built on the same base provider as the session-derived provider, with integer argument 2
		// instead of 1.
		Provider adDerivedProvider = Memoizer.memoize(new DerivedFactory(this.baseProvider, 2));
		this.adEntry = new BoundFactory(this.mainInstance, executor, 13);
		List adProviders = new ArrayList<>(6);
		// The ad set merges three parent listener collections, more than any other category here,
		// beside six individual providers.
		List adCollections = new ArrayList<>(3);
		adProviders.add(this.parentComponent.adListenerProvider);
		adProviders.add(this.parentComponent.extraAdListenerProvider);
		adProviders.add(this.parentComponent.internalAdListenerProvider);
		adCollections.add(this.parentComponent.adListenersProvider);
		adCollections.add(this.parentComponent.extraAdListenersProvider);
		adCollections.add(this.parentComponent.internalAdListenersProvider);
		adProviders.add(this.parentComponent.customAdListenerProvider);
		adProviders.add(adDerivedProvider);
		adProviders.add(this.adEntry);
		this.adSet = new ProviderSet(adProviders, adCollections);
		this.adEventsProvider = ProviderUtils.fromSet(this.adSet, 21);
		// Video events reuse the load events through LoadWrapperFactory; a final field read before
		// its assignment would still be null, which is why the load block comes first.
		Provider loadWrapperProvider = Memoizer.memoize(new LoadWrapperFactory(this.loadEventsProvider, 15));
		this.videoDerivedFactory = new DerivedFactory(loadWrapperProvider, 0);
		Provider videoTimeProvider = ProviderUtils.fromPair(this.defaultProvider, this.component.signalSchedulerProvider, 19);
		List videoProviders = new ArrayList<>(2);
		List videoCollections = new ArrayList<>(1);
		videoCollections.add(this.parentComponent.videoListenersProvider);
		videoProviders.add(this.videoDerivedFactory);
		videoProviders.add(videoTimeProvider);
		this.videoSet = new ProviderSet(videoProviders, videoCollections);
		this.videoEventsProvider = ProviderUtils.fromSet(this.videoSet, 24);
		// The handler factory feeds the overlay binding (through the wrapper), the handler-state
		// factory, the render factory, the view, binding and combined providers, and the
		// registrant.
		this.handlerFactory = new HandlerFactory(handler);
		this.handlerWrapperFactory = new HandlerWrapperFactory(this.handlerFactory);
		this.overlayBindingFactory = new HostBindingFactory(factoryHost, this.handlerWrapperFactory, this.component.signalSchedulerProvider, 3);
		List overlayProviders = new ArrayList<>(1);
		List overlayCollections = new ArrayList<>(1);
		overlayCollections.add(this.parentComponent.overlayListenersProvider);
		overlayProviders.add(this.overlayBindingFactory);
		this.overlaySet = new ProviderSet(overlayProviders, overlayCollections);
		this.overlayEventsProvider = Memoizer.memoize(new SetWrapperFactory(this.overlaySet, 3));
		// The metadata set holds only its request provider; the empty collection list means no
		// parent listeners join it.
		Provider metadataRequestProvider = ProviderUtils.fromExecutor(this.requestProvider, executor, this.responseProvider, 12);
		List metadataProviders = new ArrayList<>(1);
		List metadataCollections = Collections.emptyList();
		metadataProviders.add(metadataRequestProvider);
		this.metadataSet = new ProviderSet(metadataProviders, metadataCollections);
		this.metadataEventsProvider = ProviderUtils.fromSet(this.metadataSet, 26);
		// Failure events take two sets: one with a time provider, an entry and the parent's
		// failure listeners, and one holding only a request provider; CombinedFactory receives
		// both along with the executor and the config's context provider.
		Provider failureTimeProvider = ProviderUtils.fromPair(this.defaultProvider, this.component.signalSchedulerProvider, 16);
		this.failureEntry = new BoundFactory(this.mainInstance, executor, 11);
		List failureProviders = new ArrayList<>(2);
		List failureCollections = new ArrayList<>(1);
		failureCollections.add(this.parentComponent.failureListenersProvider);
		failureProviders.add(failureTimeProvider);
		failureProviders.add(this.failureEntry);
		this.failureSet = new ProviderSet(failureProviders, failureCollections);
		this.failureSetFactory = new FailureSetFactory(this.failureSet);
		Provider failureRequestProvider = ProviderUtils.fromExecutor(this.requestProvider, executor, this.responseProvider, 11);
		List failureRequestProviders = new ArrayList<>(1);
		List failureRequestCollections = Collections.emptyList();
		failureRequestProviders.add(failureRequestProvider);
		this.failureRequestSet = new ProviderSet(failureRequestProviders, failureRequestCollections);
		this.failureEventsProvider = Memoizer.memoize(new CombinedFactory(this.failureSetFactory, this.failureRequestSet, executor, this.component.contextProvider, 6));
		this.viewFactory = new ViewFactory(context);
		// The view state factory reuses the token factory that was also given to the activity
		// state provider.
		this.viewStateFactory = new ViewStateFactory(this.contextFactory, this.viewFactory, this.parentComponent.viewStateProvider, this.tokenHolder);
		List viewProviders = new ArrayList<>(1);
		List viewCollections = new ArrayList<>(1);
		viewCollections.add(this.parentComponent.viewListenersProvider);
		viewProviders.add(this.parentComponent.viewListenerProvider);
		// The view set pairs the parent's single view listener with its view listener collection.
		this.viewSet = new ProviderSet(viewProviders, viewCollections);
		this.viewListenerSetFactory = new ListenerSetFactory(this.viewSet);
		// Kept in a local as well as the field so the registrant binding below receives this same
		// instance.
		ListenerBundleFactory listenerBundleFactory = new ListenerBundleFactory(this.activityFactory, this.contextFactory, this.boundProvider, this.adEventsProvider, this.parentComponent.bundleSource, this.viewStateFactory, this.defaultProvider, this.viewListenerSetFactory);
		this.bundleFactory = listenerBundleFactory;
		this.hostConfigFactory = new HostConfigFactory(factoryHost);
		this.hostStateFactory = new HostStateFactory(factoryHost);
		this.hostViewFactory = new HostViewFactory(factoryHost);
		// The host controller takes the dispatch, impression and app events providers, so it is
		// built after those categories.
		Provider hostControllerProvider = Memoizer.memoize(new HostControllerFactory(this.hostConfigFactory, this.hostStateFactory, this.hostViewFactory, this.dispatchEventsProvider, this.impressionEventsProvider, this.appEventsProvider, this.parentComponent.contextProvider, this.contextFactory, this.component.parentGraph, this.parentComponent.environment, 0));
		HostAdapterFactory adapterFactory = new HostAdapterFactory(factoryHost, hostControllerProvider, 3);
		this.hostAdapterFactory = adapterFactory;
		// The wrapped context provider goes to both the render factory and the registrant.
		Provider wrappedContextProvider = Memoizer.memoize(new SetWrapperFactory(this.contextFactory, 9));
		this.contextWrapperProvider = wrappedContextProvider;
		// The primary and secondary mode factories are passed only to the render factory.
		this.primaryMode = new ModeFactory(0);
		this.secondaryMode = new ModeFactory(1);
		this.handlerStateFactory = new HandlerStateFactory(this.handlerFactory);
		Provider handlerStateProvider = Memoizer.memoize(new SetWrapperFactory(this.handlerStateFactory, 8));
		RenderFactory render = new RenderFactory(this.parentComponent.renderSettings, this.parentComponent.environment, this.contextWrapperProvider, this.handlerFactory, this.primaryMode, this.secondaryMode, this.component.signalSchedulerProvider, handlerStateProvider);
		this.renderFactory = render;
		this.registry = new DeferredProvider();
		// These five providers take the registry before it is bound, and the registrant bound next
		// takes them, so they all share the one DeferredProvider.
		Provider firstViewProvider = Memoizer.memoize(new CompositeFactory(this.viewFactory, this.registry, this.handlerFactory, 21));
		Provider secondViewProvider = Memoizer.memoize(new CompositeFactory(this.viewFactory, this.registry, this.handlerFactory, 20));
		Provider thirdViewProvider = Memoizer.memoize(new CompositeFactory(this.viewFactory, this.registry, this.handlerFactory, 22));
		Provider bindingProvider = Memoizer.memoize(new BindingFactory(this.registry, this.handlerFactory, 2));
		Provider combinedProvider = Memoizer.memoize(new CombinedFactory(this.parentComponent.applicationScope, this.handlerFactory, this.renderFactory, this.registry, 10));
		// Like render, the listener bundle and the host adapter, the settings factory is an
		// argument to the registrant.
		SettingsFactory settings = new SettingsFactory(this.parentComponent.applicationScope, this.parentComponent.environment);
		this.settingsFactory = settings;
		// The coordinator depends on the registry itself, so it is bound only after the other factories exist.
		DeferredProvider.bind(this.registry,
				Memoizer.memoize(new RegistrantFactory(listenerBundleFactory, this.component.signalSchedulerProvider, this.handlerFactory, adapterFactory, render, wrappedContextProvider, this.parentComponent.signalSource, firstViewProvider, secondViewProvider, thirdViewProvider, bindingProvider, combinedProvider, settings, this.component.uiExecutor, this.component.parentGraph, this.parentComponent.applicationScope, handlerStateProvider, this.videoSourceProvider, this.component.trackerProvider)));
	}
}
