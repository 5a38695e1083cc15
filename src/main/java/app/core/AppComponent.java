/*
 * Builds and holds the object graph for one ad session and turns it into a ComponentBridge on
 * demand. The constructor reads providers from appConfig and adComponent and builds host and
 * module factories from host and sessionParams. It groups listener providers into one ProviderSet
 * per event kind (load, adapter, event, display, metadata, completion, show, reward, video, error,
 * visibility, close, native, context and ping). Those sets become event providers that feed
 * sessionStateProvider, coordinatorProvider and a series of named Bindings. createBridge and the
 * four getters only call get() on providers already assigned, and every field is final and set
 * during construction.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import client.ConfigBundle;
import common.CommonSources;
import factories.ProviderFactories;
import threads.ThreadSources;

public final class AppComponent extends ComponentBase {
    /**
     * These are the upstream sources. Most providers below are read from public fields of
     * appConfig and adComponent, while host feeds HostFactory, HostDataFactory and
     * HostInfoFactory, and sessionParams feeds the module factories.
     */
    public final AppConfig appConfig;
    public final AdComponentImpl adComponent;
    public final ValueHolder stateHolder;
    /**
     * A fresh holder is created for each component and handed to loadHolderFactory together with
     * moduleWrapper, which makes it one of the two single items of the load set.
     */
    public final ValueHolder loadHolder;
    public final Host host;
    public final SessionParams sessionParams;
    /**
     * Also created fresh for each component: viewHolder goes into viewState and contextHolder into
     * overlayState, so two components never share these holders.
     */
    public final ValueHolder viewHolder;
    public final ValueHolder contextHolder;
    public final HostFactory hostFactory;
    public final Provider configFactory;
    public final Provider hostStateProvider;
    public final Provider adapterProvider;
    public final ModuleProvider moduleProvider;
    public final ModuleWrapper moduleWrapper;
    public final HolderFactory loadHolderFactory;
    public final ProviderSet loadListeners;
    public final Provider loadEvents;
    public final Provider defaultProvider;
    public final Provider defaultPairProvider;
    public final HostDataFactory hostDataFactory;
    public final HostInfoFactory hostInfoFactory;
    public final ModuleSwitchFactory moduleSwitchFactory;
    public final Provider coreProvider;
    public final PairFactory coreEventFactory;
    public final Provider statusProvider;
    public final Provider trackingProvider;
    public final ProviderSet nestedAdapterListeners;
    public final PairFactory nestedAdapterFactory;
    public final PairFactory coreAdapterFactory;
    public final ProviderSet adapterListeners;
    public final Provider adapterEvents;
    public final Provider adapterStateProvider;
    public final ModuleFactory adapterStateFactory;
    public final ContextFactory contextFactory;
    public final ModuleHookFactory moduleHookFactory;
    public final Provider eventHubProvider;
    public final MixedFactory eventHubFactory;
    public final ProviderSet eventListeners;
    public final Provider eventAggregator;
    public final PairFactory coreDisplayFactory;
    public final ProviderSet displayListeners;
    public final Provider displayEvents;
    public final PairFactory metadataFactory;
    public final ProviderSet metadataListeners;
    public final ProviderSet completionListeners;
    public final Provider completionEvents;
    public final PairFactory coreShowFactory;
    public final ModuleFactory showModuleFactory;
    public final ModuleQuintFactory showContextFactory;
    public final ProviderSet showListeners;
    public final Provider showEvents;
    public final Provider eventStateProvider;
    public final DerivedFactory eventStateFactory;
    public final ModuleFactory rewardModuleFactory;
    public final ProviderSet rewardListeners;
    public final Provider rewardEvents;
    public final ProviderSet videoListeners;
    public final Provider videoEvents;
    public final ModuleFactory errorModuleFactory;
    public final ProviderSet errorListeners;
    public final Provider errorEvents;
    public final PairFactory coreVisibilityFactory;
    public final ModuleFactory visibilityModuleFactory;
    public final Provider trackerStateProvider;
    public final ModuleFactory trackerModuleFactory;
    public final ProviderSet visibilityListeners;
    public final SetWrapperFactory visibilityFactory;
    public final ProviderSet extraVisibilityListeners;
    public final Provider visibilityEvents;
    public final SetBackedFactory closeSourceFactory;
    public final ModuleFactory closeModuleFactory;
    public final ProviderSet closeListeners;
    public final Provider closeEvents;
    public final ModuleFactory nativeModuleFactory;
    public final ProviderSet nativeListeners;
    public final Provider nativeEvents;
    public final ProviderSet contextListeners;
    public final ModuleFactory pingModuleFactory;
    public final ProviderSet pingListeners;
    public final Provider sessionStateProvider;
    public final Provider coordinatorProvider;
    public final SharedConfig sharedConfig;
    public final AppComponent root = this;
    public final NativeOptionsModule nativeOptionsModule;
    public final Provider viewFactoryProvider;
    public final Provider listenerRegistry;
    public final Provider renderOptions;
    public final Provider eventBus;
    public final Provider assetProvider;
    public final Provider requestQueue;
    public final Binding adapterElement;
    public final Binding appEventElementPrimary;
    public final Binding appEventElementSecondary;
    public final Binding appEventElementTertiary;
    public final Binding appEventElementQuaternary;
    public final Binding clickElementPrimary;
    public final Binding clickElementSecondary;
    public final Binding eventElementPrimary;
    public final Binding eventElementSecondary;
    public final Binding impressionElement;
    public final Binding appEventGroupPrimary;
    public final Binding appEventGroupSecondary;
    public final Binding appEventGroupTertiary;
    public final Binding auxiliaryGroup;
    public final Binding clickGroupPrimary;
    public final Binding clickGroupSecondary;
    public final Binding deferredGroup;
    public final Binding eventGroupSecondary;
    public final Binding impressionGroupSecondary;
    public final Binding lifecycleGroup;
    public final Binding nestedEventGroup;
    public final Binding overlayGroupPrimary;
    public final Binding overlayGroupSecondary;

    /**
     * Statement order is a dependency order. Each provider is passed as a constructor argument
     * into later factories, and because fields are final and locals must be declared before use,
     * moving a statement above the one that builds its input will not compile. Many locals below
     * are plain aliases of fields (contextHandle1 through contextHandle7 all read
     * adComponent.contextHandle), so using the alias or the field yields the same object.
     */
    public AppComponent(AppConfig appConfig, AdComponentImpl adComponent, Host host, SessionParams sessionParams) {
        super(1);
        this.appConfig = appConfig;
        this.adComponent = adComponent;
        this.stateHolder = new ValueHolder();
        this.loadHolder = new ValueHolder();
        this.host = host;
        this.sessionParams = sessionParams;
        this.viewHolder = new ValueHolder();
        contextHolder = new ValueHolder();
        this.hostFactory = new HostFactory(host);
        Provider contextProvider = this.appConfig.contextProvider;
        ConfigSource configSource = appConfig.configSource;
        // configFactory combines contextProvider, hostFactory and configSource. loadSource here
        // and showSource later are both DerivedFactory views of it, differing only in the trailing
        // 1 versus 2.
        configFactory = ProviderHelper.cached(new TripleFactory(contextProvider, this.hostFactory, configSource, 16));
        Provider loadSource = ProviderHelper.cached(new DerivedFactory(configFactory, 1));
        Provider settingsProvider = appConfig.settingsProvider;
        Provider settingsState = ProviderHelper.cached(new MappedFactory(settingsProvider, 11));
        // hostStateProvider is read by hostContext and by every withSource call on adapterProvider
        // below, where it is paired with executorSource.
        hostStateProvider = ProviderHelper.cached(new MappedFactory(this.hostFactory, 12));
        AppContextSource contextSource = appConfig.contextSource;
        SetBackedFactory eventFactory = adComponent.eventFactory;
        // hostContext is the common input of handledContext (with contextHandle) and
        // combinedContext (with settingsState and the shared source). Both of these, plus
        // settingsState, the signal scheduler and storage, form the five inputs of
        // adapterProvider.
        Provider hostContext = ProviderHelper.cached(new QuadFactory(this.hostFactory, contextSource, hostStateProvider, eventFactory, 1));
        ContextHandle contextHandle = adComponent.contextHandle;
        Provider handledContext = ProviderHelper.cached(new PairFactory(contextHandle, hostContext, 4));
        Source sharedSource = CommonSources.sharedSource;
        Provider combinedContext = ProviderHelper.cached(new TripleFactory(hostContext, settingsState, sharedSource, 2));
        Provider schedulerProvider = appConfig.signalSchedulerProvider;
        Provider storageProvider = appConfig.storageProvider;
        // This local alias holds the same HostFactory as the field. identityState and
        // trackingProvider below use this alias, and hostFactory1 is a second alias of it.
        HostFactory hostFactory = this.hostFactory;
        // adapterProvider is later read four times through ProviderFactories.withSource with
        // executorSource and hostStateProvider. The trailing values are 4 (load group), 3 (adapter
        // group), 6 (reward group) and 5 (context group). SessionFactory also reads it once
        // directly.
        this.adapterProvider = ProviderHelper.cached(new QuintFactory(settingsState, handledContext, schedulerProvider, combinedContext, storageProvider, 1));
        Source executorSource = ThreadSources.executorSource;
        Provider adapterLoad = ProviderFactories.withSource(this.adapterProvider, executorSource, hostStateProvider, 4);
        // moduleProvider is used directly by coreProvider and moduleContext, and through
        // moduleWrapper by loadHolderFactory.
        moduleProvider = new ModuleProvider(sessionParams);
        this.moduleWrapper = new ModuleWrapper(moduleProvider);
        loadHolderFactory = new HolderFactory(this.loadHolder, this.moduleWrapper, 4);
        // The load set has two single items (loadSource, loadHolderFactory) and three groups (the
        // two adComponent load groups, then adapterLoad). Items and groups are separate lists, so
        // interleaving the add calls has no effect; only the order within each list reaches
        // ProviderSet. The capacities match these counts, and an ArrayList grows if more entries
        // are added.
        List loadItems = new ArrayList<>(2);
        List loadGroups = new ArrayList<>(3);
        loadGroups.add(adComponent.loadListenerGroup);
        loadGroups.add(adComponent.extraLoadListenerGroup);
        loadItems.add(loadSource);
        loadGroups.add(adapterLoad);
        loadItems.add(loadHolderFactory);
        loadListeners = new ProviderSet(loadItems, loadGroups);
        // loadEvents is read by getLoader and createBridge, and it also feeds the close set
        // through fromProvider.
        loadEvents = ProviderFactories.fromSet(loadListeners, 19);
        // createBridge reads defaultProvider as the DefaultHandler. It is also paired with the
        // signal scheduler through fromPair, for defaultPairProvider (15) and for the defaults of
        // the adapter (17), nested (20), display (14), completion (21), reward (19) and visibility
        // (16) sets.
        defaultProvider = ProviderHelper.cached(CommonSources.baseProvider);
        defaultPairProvider = ProviderFactories.fromPair(defaultProvider, appConfig.signalSchedulerProvider, 15);
        hostDataFactory = new HostDataFactory(host);
        hostInfoFactory = new HostInfoFactory(host);
        Provider identityProvider = appConfig.identityProvider;
        Provider sessionProvider = appConfig.sessionProvider;
        Provider handlerProvider = adComponent.handlerProvider;
        Provider adapterProvider = this.adapterProvider;
        // identityState combines the identity, session, host and host-info providers with the
        // handler, and coreProvider is its only reader.
        Provider identityState = ProviderHelper.cached(new QuintFactory(identityProvider, sessionProvider, hostFactory, hostInfoFactory, handlerProvider, 13));
        moduleSwitchFactory = new ModuleSwitchFactory(sessionParams, 1);
        ContextHandle contextHandle1 = adComponent.contextHandle;
        Provider schedulerProvider1 = appConfig.signalSchedulerProvider;
        Provider clockProvider = appConfig.clockProvider;
        Provider rendererProvider = adComponent.renderProvider;
        Provider networkProvider = appConfig.networkProvider;
        Provider trackerProvider = this.appConfig.trackerProvider;
        Provider handlerProvider1 = adComponent.handlerProvider;
        HostDataFactory hostData;
        HostFactory hostFactory1;
        // CoreFactory receives twelve inputs, and the assignments inside its argument list set
        // hostData and hostFactory1, which statusProvider reuses. coreProvider then fans out
        // through PairFactory with executorSource into the event (10), adapter (12), display (9),
        // show (13) and visibility (11) sets. It also feeds all 23 named element and group
        // bindings.
        coreProvider = ProviderHelper.cached(new CoreFactory(contextHandle1, schedulerProvider1, clockProvider, hostData = hostDataFactory, hostFactory1 = hostFactory, rendererProvider, identityState, moduleSwitchFactory, moduleProvider, networkProvider, trackerProvider, handlerProvider1));
        coreEventFactory = new PairFactory(coreProvider, executorSource, 10);
        ContextHandle contextHandle2 = adComponent.contextHandle;
        AppConfig appConfig1 = this.appConfig;
        Provider consentProvider = appConfig1.consentProvider;
        Provider metricsProvider = appConfig1.metricsProvider;
        Provider identityProvider1 = appConfig1.identityProvider;
        // statusProvider and trackingProvider are only used as a pair. Every withSource call on
        // statusProvider passes trackingProvider as its third argument, with trailing values 14
        // (adapter), 13 (display), 12 (error) and 11 (visibility).
        statusProvider = ProviderHelper.cached(new SextFactory(contextHandle2, consentProvider, metricsProvider, hostData, hostFactory1, identityProvider1, 2));
        AdComponentImpl adComponent1 = this.adComponent;
        ContextHandle contextHandle3 = adComponent1.contextHandle;
        AppConfig appConfig2 = this.appConfig;
        Provider consentProvider1 = appConfig2.consentProvider;
        Provider identityProvider2 = appConfig2.identityProvider;
        Provider workerProvider = appConfig2.workerProvider;
        Provider optionsProvider = this.appConfig.optionsProvider;
        trackingProvider = ProviderHelper.cached(new SeptFactory(contextHandle3, consentProvider1, hostDataFactory, hostFactory, identityProvider2, workerProvider, optionsProvider, 2));
        Provider statusEvents = ProviderFactories.withSource(statusProvider, executorSource, trackingProvider, 14);
        Provider defaultAdapter = ProviderFactories.fromPair(defaultProvider, this.appConfig.signalSchedulerProvider, 17);
        Provider defaultNested = ProviderFactories.fromPair(defaultProvider, this.appConfig.signalSchedulerProvider, 20);
        // The nested set has one item (defaultNested) and one group
        // (adComponent.nestedAdapterGroup). It is paired first with hostFactory and then with
        // executorSource, and the result, nestedAdapterFactory, becomes one of the adapter set's
        // items.
        List nestedItems = new ArrayList<>(1);
        List nestedGroups = new ArrayList<>(1);
        nestedGroups.add(this.adComponent.nestedAdapterGroup);
        nestedItems.add(defaultNested);
        nestedAdapterListeners = new ProviderSet(nestedItems, nestedGroups);
        Provider nestedAdapterEvents = ProviderHelper.cached(new PairFactory(nestedAdapterListeners, this.hostFactory, 22));
        nestedAdapterFactory = new PairFactory(nestedAdapterEvents, executorSource, 5);
        coreAdapterFactory = new PairFactory(coreProvider, executorSource, 12);
        Provider adapterSourceEvents = ProviderFactories.withSource(adapterProvider, executorSource, hostStateProvider, 3);
        // The adapter set has six items (the two adComponent listeners, statusEvents,
        // defaultAdapter, nestedAdapterFactory, coreAdapterFactory) and three groups (the two
        // adComponent groups and adapterSourceEvents). The capacities match these counts.
        List adapterItems = new ArrayList<>(6);
        List adapterGroups = new ArrayList<>(3);
        adapterItems.add(this.adComponent.adapterListener);
        adapterItems.add(this.adComponent.extraAdapterListener);
        adapterGroups.add(this.adComponent.adapterListenerGroup);
        adapterGroups.add(this.adComponent.extraAdapterListenerGroup);
        adapterItems.add(statusEvents);
        adapterItems.add(defaultAdapter);
        adapterItems.add(nestedAdapterFactory);
        adapterItems.add(coreAdapterFactory);
        adapterGroups.add(adapterSourceEvents);
        adapterListeners = new ProviderSet(adapterItems, adapterGroups);
        adapterEvents = ProviderFactories.fromSet(adapterListeners, 18);
        Provider clockProvider1 = this.appConfig.clockProvider;
        // adapterStateProvider depends on adapterEvents, so the adapter set must be complete
        // first. It then feeds three ModuleFactory wrappers: adapterStateFactory (7) as an event
        // group, errorModuleFactory (3) as the error group and visibilityModuleFactory (0) as a
        // visibility group. createBridge also passes its value to sessionParams.listenersFor.
        adapterStateProvider = ProviderHelper.cached(new QuadFactory(adapterEvents, this.hostFactory, clockProvider1, executorSource, 5));
        adapterStateFactory = new ModuleFactory(sessionParams, adapterStateProvider, 7);
        AdComponentImpl adComponent2 = this.adComponent;
        ContextHandle contextHandle4 = adComponent2.contextHandle;
        InfoSource infoSource = adComponent2.infoSource;
        contextFactory = new ContextFactory(contextHandle4, infoSource);
        moduleHookFactory = new ModuleHookFactory(sessionParams);
        ContextHandle contextHandle5 = adComponent2.contextHandle;
        Provider pingProvider = this.appConfig.pingProvider;
        SetBackedFactory listenerFactory = adComponent2.listenerFactory;
        // eventHubProvider has five inputs: contextFactory, the context handle, the ping provider,
        // moduleHookFactory and the adComponent listener factory. eventHubFactory adds
        // sessionParams and executorSource and becomes an event item, while createBridge reads
        // eventHubProvider directly for ParamsBase.forEventHub.
        eventHubProvider = ProviderHelper.cached(new QuintFactory(contextFactory, contextHandle5, pingProvider, moduleHookFactory, listenerFactory, 3));
        eventHubFactory = new MixedFactory(sessionParams, eventHubProvider, executorSource, 2);
        // The event set has five items (the two adComponent listeners, defaultPairProvider,
        // coreEventFactory, eventHubFactory) and three groups (the two adComponent groups and
        // adapterStateFactory).
        List eventItems = new ArrayList<>(5);
        List eventGroups = new ArrayList<>(3);
        eventItems.add(this.adComponent.eventListener);
        eventGroups.add(this.adComponent.eventListenerGroup);
        eventGroups.add(this.adComponent.extraEventListenerGroup);
        eventItems.add(this.adComponent.extraEventListener);
        eventItems.add(defaultPairProvider);
        eventItems.add(coreEventFactory);
        eventGroups.add(adapterStateFactory);
        eventItems.add(eventHubFactory);
        eventListeners = new ProviderSet(eventItems, eventGroups);
        // eventAggregator has six readers here: eventStateProvider, eventHost,
        // sessionStateProvider, coordinatorProvider, and the listenerRegistry and eventBus
        // bindings.
        eventAggregator = ProviderFactories.fromSet(eventListeners, 20);
        Provider statusDisplay = ProviderFactories.withSource(statusProvider, executorSource, trackingProvider, 13);
        Provider defaultDisplay = ProviderFactories.fromPair(defaultProvider, this.appConfig.signalSchedulerProvider, 14);
        coreDisplayFactory = new PairFactory(coreProvider, executorSource, 9);
        // The display set has five items (the two adComponent listeners, statusDisplay,
        // defaultDisplay, coreDisplayFactory) and two groups from adComponent. displayEvents feeds
        // sessionStateProvider and coordinatorProvider.
        List displayItems = new ArrayList<>(5);
        List displayGroups = new ArrayList<>(2);
        displayItems.add(this.adComponent.displayListener);
        displayItems.add(this.adComponent.extraDisplayListener);
        displayGroups.add(this.adComponent.displayListenerGroup);
        displayGroups.add(this.adComponent.extraDisplayListenerGroup);
        displayItems.add(statusDisplay);
        displayItems.add(defaultDisplay);
        displayItems.add(coreDisplayFactory);
        displayListeners = new ProviderSet(displayItems, displayGroups);
        displayEvents = ProviderFactories.fromSet(displayListeners, 17);
        Provider sessionProvider1 = this.appConfig.sessionProvider;
        // hostSession pairs hostFactory with the session provider. Run through executorSource, it
        // becomes the metadata set's only item, next to adComponent's metadata group.
        Provider hostSession = ProviderHelper.cached(new PairFactory(this.hostFactory, sessionProvider1, 23));
        this.metadataFactory = new PairFactory(hostSession, executorSource, 8);
        List metadataItems = new ArrayList<>(1);
        List metadataGroups = new ArrayList<>(1);
        metadataGroups.add(this.adComponent.metadataListenerGroup);
        metadataItems.add(this.metadataFactory);
        metadataListeners = new ProviderSet(metadataItems, metadataGroups);
        ProviderHelper.cached(new SetBackedFactory(metadataListeners, 1));
        // The completion set has one default item and adComponent's completion group.
        // completionEvents is built with a SetBackedFactory rather than fromSet, and it is read by
        // sessionStateProvider and coordinatorProvider.
        Provider defaultCompletion = ProviderFactories.fromPair(defaultProvider, this.appConfig.signalSchedulerProvider, 21);
        List completionItems = new ArrayList<>(1);
        List completionGroups = new ArrayList<>(1);
        completionGroups.add(this.adComponent.completionListenerGroup);
        completionItems.add(defaultCompletion);
        completionListeners = new ProviderSet(completionItems, completionGroups);
        completionEvents = ProviderHelper.cached(new SetBackedFactory(completionListeners, 0));
        Provider showSource = ProviderHelper.cached(new DerivedFactory(configFactory, 2));
        coreShowFactory = new PairFactory(coreProvider, executorSource, 13);
        AdComponentImpl adComponent3 = this.adComponent;
        ContextHandle contextHandle6 = adComponent3.contextHandle;
        AppContextSource contextSource1 = this.appConfig.contextSource;
        SetBackedFactory listenerFactory1 = adComponent3.listenerFactory;
        // moduleContext is shared: showModuleFactory wraps it with trailing 4 and
        // rewardModuleFactory with trailing 5, both under the same sessionParams.
        Provider moduleContext = ProviderHelper.cached(new QuintFactory(contextHandle6, moduleProvider, this.hostFactory, contextSource1, listenerFactory1, 2));
        showModuleFactory = new ModuleFactory(sessionParams, moduleContext, 4);
        AdComponentImpl adComponent4 = this.adComponent;
        Provider contextProvider1 = this.appConfig.contextProvider;
        AppContextSource contextSource2 = this.appConfig.contextSource;
        InfoSource infoSource1 = adComponent4.infoSource;
        this.showContextFactory = new ModuleQuintFactory(sessionParams, contextProvider1, contextSource2, this.hostFactory, infoSource1, 3);
        // The show set has eight items (four adComponent listeners, showSource, coreShowFactory,
        // showModuleFactory, showContextFactory) and three adComponent groups. The capacities
        // match these counts.
        List showItems = new ArrayList<>(8);
        List showGroups = new ArrayList<>(3);
        showItems.add(this.adComponent.showListener);
        showItems.add(this.adComponent.extraShowListener);
        showItems.add(this.adComponent.pendingShowListener);
        showGroups.add(this.adComponent.showListenerGroup);
        showGroups.add(this.adComponent.extraShowListenerGroup);
        showGroups.add(this.adComponent.pendingShowListenerGroup);
        showItems.add(this.adComponent.lateShowListener);
        showItems.add(showSource);
        showItems.add(coreShowFactory);
        showItems.add(showModuleFactory);
        showItems.add(this.showContextFactory);
        this.showListeners = new ProviderSet(showItems, showGroups);
        this.showEvents = ProviderFactories.fromSet(this.showListeners, 21);
        // eventStateProvider maps eventAggregator. eventStateFactory wraps it as a reward item,
        // and createBridge reads eventStateProvider directly for the bridge's EventState.
        eventStateProvider = ProviderHelper.cached(new MappedFactory(eventAggregator, 15));
        eventStateFactory = new DerivedFactory(eventStateProvider, 0);
        Provider defaultReward = ProviderFactories.fromPair(defaultProvider, this.appConfig.signalSchedulerProvider, 19);
        Provider adapterReward = ProviderFactories.withSource(this.adapterProvider, executorSource, hostStateProvider, 6);
        rewardModuleFactory = new ModuleFactory(sessionParams, moduleContext, 5);
        // The reward set has three items (eventStateFactory, defaultReward, rewardModuleFactory)
        // and two groups (adComponent's reward group and adapterReward). rewardEvents is read by
        // closeEvents, sessionStateProvider and coordinatorProvider.
        List rewardItems = new ArrayList<>(3);
        List rewardGroups = new ArrayList<>(2);
        rewardGroups.add(this.adComponent.rewardListenerGroup);
        rewardItems.add(eventStateFactory);
        rewardItems.add(defaultReward);
        rewardGroups.add(adapterReward);
        rewardItems.add(rewardModuleFactory);
        rewardListeners = new ProviderSet(rewardItems, rewardGroups);
        rewardEvents = ProviderFactories.fromSet(rewardListeners, 24);
        // Collections.emptyList is immutable, so the video set has no items, and adding one means
        // replacing it with an ArrayList. The same holds for extraVisibilityGroups, nativeGroups
        // and contextItems below.
        List videoItems = Collections.emptyList();
        List videoGroups = new ArrayList<>(1);
        videoGroups.add(this.adComponent.videoListenerGroup);
        videoListeners = new ProviderSet(videoItems, videoGroups);
        videoEvents = ProviderHelper.cached(new SetBackedFactory(videoListeners, 3));
        Provider statusError = ProviderFactories.withSource(statusProvider, executorSource, trackingProvider, 12);
        errorModuleFactory = new ModuleFactory(sessionParams, adapterStateProvider, 3);
        // The error set has one item, statusError, and one group, errorModuleFactory.
        List errorItems = new ArrayList<>(1);
        List errorGroups = new ArrayList<>(1);
        errorItems.add(statusError);
        errorGroups.add(errorModuleFactory);
        errorListeners = new ProviderSet(errorItems, errorGroups);
        errorEvents = ProviderFactories.fromSet(errorListeners, 26);
        Provider defaultVisibility = ProviderFactories.fromPair(defaultProvider, this.appConfig.signalSchedulerProvider, 16);
        coreVisibilityFactory = new PairFactory(coreProvider, executorSource, 11);
        visibilityModuleFactory = new ModuleFactory(sessionParams, adapterStateProvider, 0);
        AdComponentImpl adComponent5 = this.adComponent;
        ContextHandle contextHandle7 = adComponent5.contextHandle;
        Provider handlerProvider2 = adComponent5.handlerProvider;
        // trackerStateProvider joins the context handle with the handler provider and has three
        // readers: trackerModuleFactory (a visibility item), closeModuleFactory (the close item)
        // and createBridge through ParamsBase.forTracker.
        trackerStateProvider = ProviderHelper.cached(new JoinedFactory(contextHandle7, handlerProvider2, 23));
        trackerModuleFactory = new ModuleFactory(sessionParams, trackerStateProvider, 1);
        // The visibility set has three items (defaultVisibility, coreVisibilityFactory,
        // trackerModuleFactory) and two groups (adComponent's visibility group and
        // visibilityModuleFactory). It is wrapped by SetWrapperFactory and combined in
        // visibilityEvents with executorSource, the clock and extraVisibilityListeners, whose
        // single item is statusVisibility.
        List visibilityItems = new ArrayList<>(3);
        List visibilityGroups = new ArrayList<>(2);
        visibilityGroups.add(this.adComponent.visibilityListenerGroup);
        visibilityItems.add(defaultVisibility);
        visibilityItems.add(coreVisibilityFactory);
        visibilityGroups.add(visibilityModuleFactory);
        visibilityItems.add(trackerModuleFactory);
        visibilityListeners = new ProviderSet(visibilityItems, visibilityGroups);
        visibilityFactory = new SetWrapperFactory(visibilityListeners);
        Provider statusVisibility = ProviderFactories.withSource(statusProvider, executorSource, trackingProvider, 11);
        List extraVisibilityItems = new ArrayList<>(1);
        List extraVisibilityGroups = Collections.emptyList();
        extraVisibilityItems.add(statusVisibility);
        extraVisibilityListeners = new ProviderSet(extraVisibilityItems, extraVisibilityGroups);
        Provider clockProvider2 = this.appConfig.clockProvider;
        visibilityEvents = ProviderHelper.cached(new QuadFactory(visibilityFactory, extraVisibilityListeners, executorSource, clockProvider2, 6));
        // In the close set, loadEvents passes through fromProvider and SetBackedFactory to become
        // the only group, and closeModuleFactory is the only item. closeEvents then pairs
        // rewardEvents with the set's fromSet provider.
        Provider loadClose = ProviderFactories.fromProvider(loadEvents, 6);
        closeSourceFactory = new SetBackedFactory(loadClose, 4);
        closeModuleFactory = new ModuleFactory(sessionParams, trackerStateProvider, 2);
        List closeItems = new ArrayList<>(1);
        List closeGroups = new ArrayList<>(1);
        closeGroups.add(closeSourceFactory);
        closeItems.add(closeModuleFactory);
        closeListeners = new ProviderSet(closeItems, closeGroups);
        closeEvents = ProviderFactories.fromPair(rewardEvents, ProviderFactories.fromSet(closeListeners, 29), 24);
        // eventHost links eventAggregator with hostFactory. nativeModuleFactory wraps it as the
        // native set's only item, and that set has no groups.
        Provider eventHost = ProviderHelper.cached(new LinkedFactory(eventAggregator, this.hostFactory, 3));
        nativeModuleFactory = new ModuleFactory(sessionParams, eventHost, 6);
        List nativeItems = new ArrayList<>(1);
        List nativeGroups = Collections.emptyList();
        nativeItems.add(nativeModuleFactory);
        nativeListeners = new ProviderSet(nativeItems, nativeGroups);
        nativeEvents = ProviderHelper.cached(new SetBackedFactory(nativeListeners, 2));
        // The context set has no items and two groups (adComponent's context group and
        // adapterContext). contextState combines it with contextProvider and hostFactory, and only
        // sessionStateProvider reads contextState.
        Provider adapterContext = ProviderFactories.withSource(this.adapterProvider, executorSource, hostStateProvider, 5);
        List contextItems = Collections.emptyList();
        List contextGroups = new ArrayList<>(2);
        contextGroups.add(this.adComponent.contextListenerGroup);
        contextGroups.add(adapterContext);
        contextListeners = new ProviderSet(contextItems, contextGroups);
        Provider contextProvider2 = this.appConfig.contextProvider;
        Provider contextState = ProviderHelper.cached(new TripleFactory(contextProvider2, contextListeners, this.hostFactory, 17));
        Provider contextProvider3 = this.appConfig.contextProvider;
        AppConfig appConfig3 = this.appConfig;
        AppContextSource contextSource3 = appConfig3.contextSource;
        ConfigSource overlaySource = appConfig3.overlaySource;
        Provider overlayContext;
        // The chained assignment makes overlayState and overlayContext one provider. viewState
        // wraps it with viewHolder and contextProvider, and SessionFactory receives both viewState
        // and overlayContext, so this provider reaches the session both directly and through
        // viewState. viewState also backs the viewFactoryProvider binding.
        Provider overlayState = overlayContext = ProviderHelper.cached(new ModuleQuintFactory(contextHolder, contextProvider3, contextSource3, this.hostFactory, overlaySource, 1));
        Provider contextProvider4 = this.appConfig.contextProvider;
        Provider viewState = ProviderHelper.cached(new MixedFactory(this.viewHolder, contextProvider4, overlayState, 1));
        Provider schedulerProvider2 = this.appConfig.signalSchedulerProvider;
        // The ping set has one item, pingModuleFactory built from the signal scheduler, and
        // adComponent's ping group. pingEvents is read only by SessionFactory.
        pingModuleFactory = new ModuleFactory(sessionParams, schedulerProvider2, 8);
        List pingItems = new ArrayList<>(1);
        List pingGroups = new ArrayList<>(1);
        pingGroups.add(this.adComponent.pingListenerGroup);
        pingItems.add(pingModuleFactory);
        pingListeners = new ProviderSet(pingItems, pingGroups);
        Provider pingEvents = ProviderFactories.fromSet(pingListeners, 25);
        AdComponentImpl adComponent6 = this.adComponent;
        Provider bannerProvider = adComponent6.bannerProvider;
        Provider stateProvider = adComponent6.stateProvider;
        AppConfig appConfig4 = this.appConfig;
        Provider schedulerProvider3 = appConfig4.signalSchedulerProvider;
        Provider networkProvider1 = appConfig4.networkProvider;
        Provider identityProvider3 = appConfig4.identityProvider;
        Provider sessionProvider2 = appConfig4.sessionProvider;
        Provider metricsProvider1 = appConfig4.metricsProvider;
        Provider workerProvider1 = appConfig4.workerProvider;
        // SessionFactory takes seventeen inputs, and getSession returns the value of the provider
        // built from it.
        sessionStateProvider = ProviderHelper.cached(new SessionFactory(displayEvents, eventAggregator, bannerProvider, rewardEvents, stateProvider, schedulerProvider3, contextState, this.adapterProvider, viewState, overlayContext, networkProvider1, pingEvents, identityProvider3, sessionProvider2, metricsProvider1, workerProvider1, completionEvents));
        Provider stateProvider1 = this.adComponent.stateProvider;
        // EventCoordinatorFactory takes eleven inputs: the display, completion, adapter, event,
        // show, visibility, video, reward, native and error event providers, plus adComponent's
        // state provider.
        coordinatorProvider = ProviderHelper.cached(new EventCoordinatorFactory(displayEvents, completionEvents, adapterEvents, eventAggregator, this.showEvents, visibilityEvents, stateProvider1, videoEvents, rewardEvents, nativeEvents, errorEvents));
        // The native-ad loads of this session read these: the app config's shared providers and,
        // on this component as their root, its bindings and listener slots (the core provider on
        // the listeners' executor, as a single entry or as a group).
        sharedConfig = new SharedConfig(appConfig);
        nativeOptionsModule = new NativeOptionsModule(new NativeAdOptions(null));
        // Each of the six bindings starting here goes through ProviderHelper.cached and draws on
        // providers already built above, viewState and eventAggregator included.
        viewFactoryProvider = ProviderHelper.cached(new Binding("viewFactoryProvider", this.appConfig.contextProvider, viewState));
        listenerRegistry = ProviderHelper.cached(new Binding("listenerRegistry", eventAggregator));
        renderOptions = ProviderHelper.cached(new Binding("renderOptions", this.appConfig.configProvider, this.hostFactory));
        eventBus = ProviderHelper.cached(new Binding("eventBus", eventAggregator, executorSource));
        assetProvider = ProviderHelper.cached(new Binding("assetProvider", this.appConfig.cacheProvider, this.appConfig.networkProvider));
        requestQueue = ProviderHelper.cached(new Binding("requestQueue", this.appConfig.requestProvider, this.appConfig.executorProvider));
        // These 23 bindings all take coreProvider and executorSource and differ only in their name
        // string. Unlike the six above, they are stored without ProviderHelper.cached.
        adapterElement = new Binding("adapterElement", coreProvider, executorSource);
        appEventElementPrimary = new Binding("appEventElementPrimary", coreProvider, executorSource);
        appEventElementSecondary = new Binding("appEventElementSecondary", coreProvider, executorSource);
        appEventElementTertiary = new Binding("appEventElementTertiary", coreProvider, executorSource);
        appEventElementQuaternary = new Binding("appEventElementQuaternary", coreProvider, executorSource);
        clickElementPrimary = new Binding("clickElementPrimary", coreProvider, executorSource);
        clickElementSecondary = new Binding("clickElementSecondary", coreProvider, executorSource);
        eventElementPrimary = new Binding("eventElementPrimary", coreProvider, executorSource);
        eventElementSecondary = new Binding("eventElementSecondary", coreProvider, executorSource);
        impressionElement = new Binding("impressionElement", coreProvider, executorSource);
        appEventGroupPrimary = new Binding("appEventGroupPrimary", coreProvider, executorSource);
        appEventGroupSecondary = new Binding("appEventGroupSecondary", coreProvider, executorSource);
        appEventGroupTertiary = new Binding("appEventGroupTertiary", coreProvider, executorSource);
        auxiliaryGroup = new Binding("auxiliaryGroup", coreProvider, executorSource);
        clickGroupPrimary = new Binding("clickGroupPrimary", coreProvider, executorSource);
        clickGroupSecondary = new Binding("clickGroupSecondary", coreProvider, executorSource);
        deferredGroup = new Binding("deferredGroup", coreProvider, executorSource);
        eventGroupSecondary = new Binding("eventGroupSecondary", coreProvider, executorSource);
        impressionGroupSecondary = new Binding("impressionGroupSecondary", coreProvider, executorSource);
        lifecycleGroup = new Binding("lifecycleGroup", coreProvider, executorSource);
        nestedEventGroup = new Binding("nestedEventGroup", coreProvider, executorSource);
        overlayGroupPrimary = new Binding("overlayGroupPrimary", coreProvider, executorSource);
        overlayGroupSecondary = new Binding("overlayGroupSecondary", coreProvider, executorSource);
    }

    public final ComponentBridge createBridge() {
        // host.target is read three times (for the bundle, for the TargetBinding and for the
        // bridge's own target), and each read is followed by its own Checks.notNull. requestInfo,
        // the controller, the listener set and FilterDefaults.config get the same guard, while tag
        // and the provider results do not.
        RequestInfo requestInfo = (RequestInfo) this.host.requestInfo;
        Checks.notNull(requestInfo);
        AdTarget target = (AdTarget) this.host.target;
        Checks.notNull(target);
        // Each get() here runs when createBridge is called, so the bridge holds whatever the
        // providers return at that moment. loadEvents and showEvents supply the ConfigBundle's
        // load and show state.
        LoadEvents loadState = (LoadEvents) loadEvents.get();
        ShowEvents showState = (ShowEvents) showEvents.get();
        RequestConfig requestConfig = adComponent.root.requestConfig;
        AdTarget bindingTarget = (AdTarget) this.host.target;
        Checks.notNull(bindingTarget);
        String tag = (String) this.host.tag;
        TargetResolver resolver = (TargetResolver) adComponent.targetResolverProvider.get();
        HostState hostState = this.host.state();
        TargetBinding binding = new TargetBinding(bindingTarget, tag, resolver, hostState);
        DefaultHandler handler = (DefaultHandler) defaultProvider.get();
        // The bundle's listener group holds every entry of adComponent.root.eventListeners plus
        // one FilteredListener built from the event filter provider and FilterDefaults.config.
        SetBuilder builder = new SetBuilder(2);
        builder.addAll(adComponent.root.eventListeners);
        EventFilter filter = (EventFilter) adComponent.eventFilterProvider.get();
        FilterConfig filterConfig = FilterDefaults.config;
        Checks.notNull(filterConfig);
        builder.add(new FilteredListener(filter, filterConfig));
        ItemSet items = builder.build();
        ListenerGroup listenerGroup = new ListenerGroup(items);
        ConfigBundle bundle = new ConfigBundle(requestInfo, target, loadState, showState, requestConfig, binding, handler, listenerGroup);
        Context context = (Context) this.appConfig.contextProvider.get();
        ParamsBase params = this.sessionParams;
        // view and controller both come from sessionParams seen as ParamsBase; only controller is
        // guarded, and view is passed to the bridge as read.
        HostedView view = (HostedView) params.view;
        ViewController controller = (ViewController) params.controller;
        Checks.notNull(controller);
        SetBuilder listenerBuilder = new SetBuilder(3);
        // The listener bundle holds the set sessionParams returns for the current adapter state,
        // plus one entry for the event hub and one for the tracker state.
        Set set = this.sessionParams.listenersFor((AdapterState) adapterStateProvider.get());
        Checks.notNull(set);
        listenerBuilder.addAll(set);
        listenerBuilder.add(ParamsBase.forEventHub((EventHub) eventHubProvider.get()));
        listenerBuilder.add(ParamsBase.forTracker((Tracker) trackerStateProvider.get()));
        ItemSet listenerItems = listenerBuilder.build();
        ListenerBundle listenerBundle = new ListenerBundle(listenerItems);
        // The remaining bridge parts come straight from visibilityEvents, adComponent's banner
        // provider, eventStateProvider and appConfig's reporter provider.
        VisibilityEvents visibility = (VisibilityEvents) visibilityEvents.get();
        BannerState banner = (BannerState) adComponent.bannerProvider.get();
        EventState eventState = (EventState) eventStateProvider.get();
        AdTarget resultTarget = (AdTarget) this.host.target;
        Checks.notNull(resultTarget);
        Reporter reporter = (Reporter) appConfig.reporterProvider.get();
        return new ComponentBridge(bundle, context, view, controller, listenerBundle, visibility, banner, eventState, resultTarget, reporter);
    }

    /**
     * Each getter returns its provider's current value cast to the expected type, so a provider
     * that yields another type fails here with ClassCastException.
     */
    public final AdapterEvents getAdapter() {
        return (AdapterEvents) adapterEvents.get();
    }

    public final LoadEvents getLoader() {
        return (LoadEvents) loadEvents.get();
    }

    public final NativeAdEvents getNativeAd() {
        return (NativeAdEvents) nativeEvents.get();
    }

    public final SessionState getSession() {
        return (SessionState) sessionStateProvider.get();
    }
}
