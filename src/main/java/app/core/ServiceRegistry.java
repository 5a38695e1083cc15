/*
 * Builds a fixed graph of provider objects in one constructor pass from the given config,
 * component and modules, keeping the nodes other code reads as final fields. One
 * ContextStateFactory and one strategy object are threaded through many nodes, and each node is
 * created before anything that takes it as an input, so statement order is dependency order.
 * Related nodes are grouped into ProviderSet instances, each made from a providers list and a
 * collections list and then turned into a provider of its own. The constructor calls no get();
 * getDispatcher is the only shown method that pulls a value.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Wires the component's providers into memoized providers and provider sets.
public final class ServiceRegistry extends ScopedComponent {
    public final AppConfig config;
    public final AdsComponent component;
    public final ValueHolder cache;
    public final ContextModule context;
    public final EnvironmentModule env;
    public final q1.Options opts;
    /**
     * Passed only to pendingBinding, as that factory's first argument.
     */
    public final ValueHolder pending;
    /**
     * Passed only to queuedBinding, whose result in turn is an input of pendingBinding.
     */
    public final ValueHolder queued;
    /**
     * Single ContextStateFactory over context; many factories below receive this same instance.
     */
    public final ContextStateFactory state;
    /**
     * Built from the component's scheduler provider, state and config.stateConfig; wrapped again
     * by UnaryWrapperFactory at 1 for the core set and at 2 for the render set.
     */
    public final ValueProvider dispatcher;
    /**
     * Built over state alone; stateChain takes it, and so does every a2.ProviderUtils.combine over
     * pipeline.
     */
    public final ValueProvider scheduler;
    /**
     * Five-input factory over baseFactory, sourceChain, config.sharedProvider, stateMerge and
     * config.fallbackProvider; combined with scheduler at 4, 3 and 5 for the core, event and
     * impression sets and passed as is to the root factory.
     */
    public final ValueProvider pipeline;
    public final ProviderSet coreSet;
    /**
     * Result of a2.ProviderUtils.fromSet over coreSet; finalProvider reaches it only through
     * a2.ProviderUtils.wrap and coreBinding.
     */
    public final ValueProvider core;
    /**
     * One instance reused by seven a2.ProviderUtils.join calls with config.sharedProvider, at 15,
     * 17, 20, 14, 21, 19 and 16; each result lands in a different set.
     */
    public final ValueProvider reflection;
    /**
     * The join at 15, the only one kept as a field; it is a provider of the request set.
     */
    public final ValueProvider reflectionProvider;
    /**
     * Both read context: configProvider feeds clientProvider, handler and secondaryHandler, while
     * configHelper feeds only the local clientPipeline.
     */
    public final ContextConfigFactory configProvider;
    public final ContextHelperFactory configHelper;
    /**
     * Both read env; valueSupplier is an input of clientProvider only, while factory is an input
     * of both clientProvider and renderState.
     */
    public final EnvironmentValueFactory valueSupplier;
    public final EnvironmentFactory factory;
    /**
     * Twelve-input AggregateFactory; five separate BinaryFactory objects bind it with the shared
     * strategy, at 10, 12, 9, 13 and 11, for the request, event, response, render and action sets.
     */
    public final ValueProvider clientProvider;
    public final BinaryFactory clientBinding;
    /**
     * handler (six inputs) and secondaryHandler (seven) are only used as a pair, combined with the
     * strategy at 14, 13, 12 and 11 for the event, response, handler and secondary-handler sets.
     */
    public final ValueProvider handler;
    public final ValueProvider secondaryHandler;
    public final ProviderSet listenerSet;
    public final BinaryFactory listenerBinding;
    public final BinaryFactory clientListenerBinding;
    public final ProviderSet eventSet;
    public final ValueProvider eventProvider;
    /**
     * Takes eventProvider, so the event set is built first; env bindings reuse it at 7 in the
     * request set, 3 in the handler set and 0 in the action set.
     */
    public final ValueProvider resolver;
    public final EnvironmentBindingFactory resolverBinding;
    public final LookupFactory lookup;
    public final EnvironmentLookupFactory lookupHelper;
    public final ValueProvider lookupProvider;
    public final TripleBindingFactory lookupBinding;
    public final ProviderSet requestSet;
    public final ValueProvider requestProvider;
    public final BinaryFactory responseBinding;
    public final ProviderSet responseSet;
    public final ValueProvider responseProvider;
    public final BinaryFactory callbackBinding;
    public final ProviderSet callbackSet;
    public final ProviderSet notificationSet;
    public final ValueProvider notificationProvider;
    public final BinaryFactory renderBinding;
    public final EnvironmentBindingFactory renderStateBinding;
    public final QuinaryBindingFactory renderConfigBinding;
    public final ProviderSet renderSet;
    public final ValueProvider renderProvider;
    public final UnaryWrapperFactory statusBinding;
    public final EnvironmentBindingFactory statusStateBinding;
    public final ProviderSet statusSet;
    public final ValueProvider statusProvider;
    public final ProviderSet releaseSet;
    public final EnvironmentBindingFactory handlerResolverBinding;
    public final ProviderSet handlerSet;
    public final BinaryFactory actionBinding;
    public final EnvironmentBindingFactory actionResolverBinding;
    /**
     * Bound with env twice: at 1 for the action set and at 2 for finalSet.
     */
    public final ValueProvider actionSource;
    public final EnvironmentBindingFactory actionSourceBinding;
    public final ProviderSet actionSet;
    public final SetCompositeFactory actionComposite;
    public final ProviderSet secondaryHandlerSet;
    public final ValueProvider actionProvider;
    public final ProviderSet impressionSet;
    public final EnvironmentBindingFactory completionBinding;
    public final ProviderSet completionSet;
    /**
     * Seventeen-input RootFactory over the response, request, status, completion and notification
     * providers, impressionState, pipeline, the pending and queued bindings and several config and
     * component providers, so it comes after all of them.
     */
    public final ValueProvider rootProvider;
    public final UnaryMappedFactory coreBinding;
    public final EnvironmentBindingFactory finalSourceBinding;
    public final ProviderSet finalSet;
    /**
     * Assigned last because it joins statusProvider with a provider made from finalSet, which
     * needs both core and actionSource.
     */
    public final ValueProvider finalProvider;

    public ServiceRegistry(
            AppConfig config,
            AdsComponent component,
            ContextModule context,
            EnvironmentModule env,
            q1.Options opts) {
        super(1);
        this.config = config;
        this.component = component;
        this.cache = new ValueHolder();
        this.context = context;
        this.env = env;
        this.opts = opts;
        pending = new ValueHolder();
        queued = new ValueHolder();
        this.state = new ContextStateFactory(context);
        ValueProvider dispatchSource = component.schedulerProvider;
        ConfigValueSource stateConfig = config.stateConfig;
        dispatcher = ProviderHelper.memoize(new TernaryFactory(dispatchSource, this.state, stateConfig, 16));
        ValueProvider dispatcherWrapper = ProviderHelper.memoize(new UnaryWrapperFactory(dispatcher, 1));
        ValueProvider baseProvider = config.baseProvider;
        // baseFactory is read by both stateMerge and pipeline, so it is created before either.
        ValueProvider baseFactory = ProviderHelper.memoize(new UnaryFactory(baseProvider, 11));
        scheduler = ProviderHelper.memoize(new UnaryFactory(this.state, 12));
        ConfigSource configSource = config.configSource;
        SharedSupplier defaultSupplier = i2.ModuleProviders.DEFAULT_SUPPLIER;
        // Needs scheduler from the previous line; takes i2.ModuleProviders.DEFAULT_SUPPLIER,
        // whereas lookupProvider and renderState take b2.CoreModules.DEFAULT_SUPPLIER.
        ValueProvider stateChain = ProviderHelper.memoize(new QuaternaryFactory(this.state, configSource, scheduler, defaultSupplier, 1));
        ComponentSource componentSource = component.dataSource;
        // stateChain feeds both sourceChain and stateMerge; pipeline needs all three.
        ValueProvider sourceChain = ProviderHelper.memoize(new BinaryFactory(componentSource, stateChain, 4));
        SharedDependency sharedStrategy = w2.ReflectionUtils.SHARED_STRATEGY;
        ValueProvider stateMerge = ProviderHelper.memoize(new TernaryFactory(stateChain, baseFactory, sharedStrategy, 2));
        ValueProvider sharedProvider = config.sharedProvider;
        ValueProvider fallbackProvider = config.fallbackProvider;
        this.pipeline = ProviderHelper.memoize(new QuinaryFactory(baseFactory, sourceChain, sharedProvider, stateMerge, fallbackProvider, 1));
        SharedDependency defaultStrategy = b2.CoreModules.DEFAULT_STRATEGY;
        ValueProvider corePipeline = a2.ProviderUtils.combine(this.pipeline, defaultStrategy, scheduler, 4);
        // Core set: dispatcherWrapper is its one provider; the collections are the component's
        // primary route store and config provider plus corePipeline. Each list's initial capacity
        // equals the number of entries added.
        List coreProviders = new ArrayList<>(1);
        List coreCollections = new ArrayList<>(3);
        coreCollections.add(component.primaryRouteStore);
        coreCollections.add(component.primaryConfigProvider);
        coreProviders.add(dispatcherWrapper);
        coreCollections.add(corePipeline);
        coreSet = new ProviderSet(coreProviders, coreCollections);
        this.core = a2.ProviderUtils.fromSet(coreSet, 19);
        reflection = ProviderHelper.memoize(w2.ReflectionUtils.SHARED_FACTORY);
        reflectionProvider = a2.ProviderUtils.join(reflection, config.sharedProvider, 15);
        configProvider = new ContextConfigFactory(context);
        configHelper = new ContextHelperFactory(context);
        ValueProvider inputProvider = config.inputProvider;
        ValueProvider outputProvider = config.outputProvider;
        ValueProvider componentProvider = component.runtimeProvider;
        ValueProvider pipelineRef = this.pipeline;
        // Local node whose only use is as an input of clientProvider.
        ValueProvider clientPipeline = ProviderHelper.memoize(new QuinaryFactory(inputProvider, outputProvider, this.state, configHelper, componentProvider, 13));
        valueSupplier = new EnvironmentValueFactory(env, 1);
        factory = new EnvironmentFactory(env);
        ComponentSource clientSource = component.dataSource;
        ValueProvider clientShared = config.sharedProvider;
        ValueProvider workerProvider = config.workerProvider;
        ValueProvider bindingProvider = component.adsManagerProvider;
        ValueProvider auxiliaryProvider = config.auxiliaryProvider;
        ValueProvider detailProvider = component.contextProvider;
        ValueProvider clientComponentProvider = component.runtimeProvider;
        ContextConfigFactory contextConfig;
        // contextConfig is assigned configProvider inline here and handler reads it, so both names
        // refer to the same factory.
        clientProvider = ProviderHelper.memoize(new AggregateFactory(clientSource, clientShared, workerProvider, contextConfig = configProvider, this.state, bindingProvider, clientPipeline, valueSupplier, factory, auxiliaryProvider, detailProvider, clientComponentProvider));
        SharedDependency strategy;
        // strategy aliases defaultStrategy from here on; every later combine or binding that takes
        // a strategy gets this one object.
        clientBinding = new BinaryFactory(clientProvider, strategy = defaultStrategy, 10);
        ComponentSource handlerSource = component.dataSource;
        ValueProvider sourceProvider = config.clockSource;
        ValueProvider settingsProvider = config.settingsProvider;
        ValueProvider handlerInput = config.inputProvider;
        BinaryFactory clientBindingRef = clientBinding;
        handler = ProviderHelper.memoize(new SenaryFactory(handlerSource, sourceProvider, settingsProvider, contextConfig, this.state, handlerInput, 2));
        ComponentSource secondarySource = component.dataSource;
        ValueProvider secondarySourceProvider = config.clockSource;
        ValueProvider secondaryInput = config.inputProvider;
        ValueProvider contextProvider = config.contextProvider;
        ValueProvider moduleProvider = component.moduleInitProvider;
        ValueProvider handlerRef = handler;
        secondaryHandler = ProviderHelper.memoize(new SeptenaryFactory(secondarySource, secondarySourceProvider, configProvider, this.state, secondaryInput, contextProvider, moduleProvider, 2));
        ValueProvider handlerCombined = a2.ProviderUtils.combine(handlerRef, strategy, secondaryHandler, 14);
        // Separate joins at 17 and 20: eventReflection goes straight into the event set,
        // listenerReflection only into listenerSet.
        ValueProvider eventReflection = a2.ProviderUtils.join(reflection, this.config.sharedProvider, 17);
        ValueProvider listenerReflection = a2.ProviderUtils.join(reflection, this.config.sharedProvider, 20);
        List listenerProviders = new ArrayList<>(1);
        List listenerCollections = new ArrayList<>(1);
        listenerCollections.add(this.component.tertiaryAuxConfigProvider);
        listenerProviders.add(listenerReflection);
        // listenerSet is read by listenerState together with state, and its binding at 5, not the
        // set itself, is what the event set holds.
        listenerSet = new ProviderSet(listenerProviders, listenerCollections);
        ValueProvider listenerState = ProviderHelper.memoize(new BinaryFactory(listenerSet, this.state, 22));
        listenerBinding = new BinaryFactory(listenerState, strategy, 5);
        clientListenerBinding = new BinaryFactory(clientProvider, strategy, 12);
        ValueProvider eventPipeline = a2.ProviderUtils.combine(pipelineRef, strategy, scheduler, 3);
        // Event set: six providers (secondaryScreenProvider, tertiaryScreenSource, the handler
        // pair, eventReflection, the listener binding and the client binding at 12) and three
        // collections (tertiary route store, tertiary config provider and the pipeline combine at
        // 3).
        List eventProviders = new ArrayList<>(6);
        List eventCollections = new ArrayList<>(3);
        eventProviders.add(this.component.secondaryScreenProvider);
        eventProviders.add(this.component.tertiaryScreenSource);
        eventCollections.add(this.component.tertiaryRouteStore);
        eventCollections.add(this.component.tertiaryConfigProvider);
        eventProviders.add(handlerCombined);
        eventProviders.add(eventReflection);
        eventProviders.add(listenerBinding);
        eventProviders.add(clientListenerBinding);
        eventCollections.add(eventPipeline);
        eventSet = new ProviderSet(eventProviders, eventCollections);
        // Assigned before resolver, which takes it, and read by getDispatcher.
        eventProvider = a2.ProviderUtils.fromSet(eventSet, 18);
        ValueProvider resolverWorker = this.config.workerProvider;
        resolver = ProviderHelper.memoize(new QuaternaryFactory(eventProvider, this.state, resolverWorker, strategy, 5));
        resolverBinding = new EnvironmentBindingFactory(env, resolver, 7);
        AdsComponent lookupComponent = this.component;
        ComponentSource lookupSource = lookupComponent.dataSource;
        ComponentSettings componentSettings = lookupComponent.componentSettings;
        // Lookup chain: the component's data source and settings, an env-based helper,
        // config.lookupSourceProvider and the b2 supplier meet in lookupProvider, which is bound
        // with env and the strategy at 2 for the request set.
        lookup = new LookupFactory(lookupSource, componentSettings);
        lookupHelper = new EnvironmentLookupFactory(env);
        ComponentSource lookupPipelineSource = lookupComponent.dataSource;
        ValueProvider lookupSourceProvider = this.config.lookupSourceProvider;
        SharedSupplier sharedSupplier = b2.CoreModules.DEFAULT_SUPPLIER;
        lookupProvider = ProviderHelper.memoize(new QuinaryFactory(lookup, lookupPipelineSource, lookupSourceProvider, lookupHelper, sharedSupplier, 3));
        lookupBinding = new TripleBindingFactory(env, lookupProvider, strategy, 2);
        // Request set: providers primaryScreenProvider, reflectionProvider, clientBinding and
        // lookupBinding; collections the secondary route store and config provider and
        // resolverBinding.
        List requestProviders = new ArrayList<>(4);
        List requestCollections = new ArrayList<>(3);
        requestProviders.add(this.component.primaryScreenProvider);
        requestCollections.add(this.component.secondaryRouteStore);
        requestCollections.add(this.component.secondaryConfigProvider);
        requestProviders.add(reflectionProvider);
        requestProviders.add(clientBindingRef);
        requestCollections.add(resolverBinding);
        requestProviders.add(lookupBinding);
        requestSet = new ProviderSet(requestProviders, requestCollections);
        // requestProvider is an input of both the status chain and the root factory.
        requestProvider = a2.ProviderUtils.fromSet(requestSet, 20);
        // Response set: two base screen entries, the handler pair at 13, the join at 14 and the
        // client binding at 9 as providers, with the base route store and config provider as
        // collections.
        ValueProvider responseHandler = a2.ProviderUtils.combine(handlerRef, strategy, secondaryHandler, 13);
        ValueProvider responseReflection = a2.ProviderUtils.join(reflection, this.config.sharedProvider, 14);
        responseBinding = new BinaryFactory(clientProvider, strategy, 9);
        List responseProviders = new ArrayList<>(5);
        List responseCollections = new ArrayList<>(2);
        responseProviders.add(this.component.baseScreenProvider);
        responseProviders.add(this.component.baseScreenSource);
        responseCollections.add(this.component.baseRouteStore);
        responseCollections.add(this.component.baseConfigProvider);
        responseProviders.add(responseHandler);
        responseProviders.add(responseReflection);
        responseProviders.add(responseBinding);
        responseSet = new ProviderSet(responseProviders, responseCollections);
        responseProvider = a2.ProviderUtils.fromSet(responseSet, 17);
        ValueProvider callbackOutput = this.config.outputProvider;
        // callbackState pairs state with config.outputProvider; callbackBinding at 8 over it is
        // the one provider of callbackSet, next to baseAuxConfigProvider.
        ValueProvider callbackState = ProviderHelper.memoize(new BinaryFactory(this.state, callbackOutput, 23));
        callbackBinding = new BinaryFactory(callbackState, strategy, 8);
        List callbackProviders = new ArrayList<>(1);
        List callbackCollections = new ArrayList<>(1);
        callbackCollections.add(this.component.baseAuxConfigProvider);
        callbackProviders.add(callbackBinding);
        callbackSet = new ProviderSet(callbackProviders, callbackCollections);
        ProviderHelper.memoize(new UnaryMappedFactory(callbackSet, 1));
        ValueProvider notificationReflection = a2.ProviderUtils.join(reflection, this.config.sharedProvider, 21);
        List notificationProviders = new ArrayList<>(1);
        List notificationCollections = new ArrayList<>(1);
        notificationCollections.add(this.component.baseExtraConfigProvider);
        notificationProviders.add(notificationReflection);
        // notificationSet holds the join at 21 and baseExtraConfigProvider; notificationProvider
        // over it goes only to the root factory.
        this.notificationSet = new ProviderSet(notificationProviders, notificationCollections);
        notificationProvider = ProviderHelper.memoize(new UnaryMappedFactory(this.notificationSet, 0));
        ValueProvider renderDispatcher = ProviderHelper.memoize(new UnaryWrapperFactory(dispatcher, 2));
        renderBinding = new BinaryFactory(clientProvider, strategy, 13);
        ComponentSource renderSource = this.component.dataSource;
        ConfigSource renderConfigSource = this.config.configSource;
        // renderState is read by env bindings at 4 (render set) and 5 (status set), so it precedes
        // both.
        ValueProvider renderState = ProviderHelper.memoize(new QuinaryFactory(renderSource, factory, this.state, renderConfigSource, sharedSupplier, 2));
        this.renderStateBinding = new EnvironmentBindingFactory(env, renderState, 4);
        AdsComponent renderComponent = this.component;
        ValueProvider renderDispatchSource = renderComponent.schedulerProvider;
        ConfigSource renderConfig = this.config.configSource;
        ComponentSettings renderSettings = renderComponent.componentSettings;
        EnvironmentBindingFactory renderStateRef = this.renderStateBinding;
        // Not memoize-wrapped; takes env, the component's scheduler provider and settings,
        // config.configSource and state.
        renderConfigBinding = new QuinaryBindingFactory(env, renderDispatchSource, renderConfig, this.state, renderSettings, 3);
        // Render set: eight providers, four straight from the component (cachedScreenProvider,
        // cachedScreenSource, cachedTokenCombo, eventGate) and four built here, plus three cached
        // component collections.
        List renderProviders = new ArrayList<>(8);
        List renderCollections = new ArrayList<>(3);
        renderProviders.add(this.component.cachedScreenProvider);
        renderProviders.add(this.component.cachedScreenSource);
        renderProviders.add(this.component.cachedTokenCombo);
        renderCollections.add(this.component.cachedRouteStore);
        renderCollections.add(this.component.cachedConfigProvider);
        renderCollections.add(this.component.cachedAuxConfigProvider);
        renderProviders.add(this.component.eventGate);
        renderProviders.add(renderDispatcher);
        renderProviders.add(renderBinding);
        renderProviders.add(renderStateRef);
        renderProviders.add(renderConfigBinding);
        renderSet = new ProviderSet(renderProviders, renderCollections);
        this.renderProvider = a2.ProviderUtils.fromSet(renderSet, 21);
        // Status chain: requestProvider is wrapped by UnaryFactory at 15 and UnaryWrapperFactory
        // at 0; that binding, the join at 19 and the renderState binding at 5 are the set's
        // providers, and lateConfigProvider is its one collection.
        ValueProvider requestWrapper = ProviderHelper.memoize(new UnaryFactory(requestProvider, 15));
        this.statusBinding = new UnaryWrapperFactory(requestWrapper, 0);
        ValueProvider statusReflection = a2.ProviderUtils.join(reflection, this.config.sharedProvider, 19);
        this.statusStateBinding = new EnvironmentBindingFactory(env, renderState, 5);
        List statusProviders = new ArrayList<>(3);
        List statusCollections = new ArrayList<>(1);
        statusCollections.add(this.component.lateConfigProvider);
        statusProviders.add(this.statusBinding);
        statusProviders.add(statusReflection);
        statusProviders.add(this.statusStateBinding);
        statusSet = new ProviderSet(statusProviders, statusCollections);
        ValueProvider statusRef;
        // statusRef and statusProvider name one object, handed to both the root factory and
        // finalProvider.
        statusProvider = statusRef = a2.ProviderUtils.fromSet(statusSet, 24);
        // Release set: an immutable empty providers list and lateAuxConfigProvider as its one
        // collection.
        List releaseProviders = Collections.emptyList();
        List releaseCollections = new ArrayList<>(1);
        releaseCollections.add(this.component.lateAuxConfigProvider);
        releaseSet = new ProviderSet(releaseProviders, releaseCollections);
        ProviderHelper.memoize(new UnaryMappedFactory(releaseSet, 3));
        // Handler set: the handler pair at 12 as provider and the resolver binding at 3 as
        // collection.
        ValueProvider handlerPair = a2.ProviderUtils.combine(handler, strategy, secondaryHandler, 12);
        handlerResolverBinding = new EnvironmentBindingFactory(env, resolver, 3);
        List handlerProviders = new ArrayList<>(1);
        List handlerCollections = new ArrayList<>(1);
        handlerProviders.add(handlerPair);
        handlerCollections.add(handlerResolverBinding);
        handlerSet = new ProviderSet(handlerProviders, handlerCollections);
        ProviderHelper.memoize(new UnaryFactory(handlerSet, 26));
        // Action set: providers actionReflection (join at 16), actionBinding and
        // actionSourceBinding; collections lateExtraConfigProvider and the resolver binding at 0.
        ValueProvider actionReflection = a2.ProviderUtils.join(reflection, this.config.sharedProvider, 16);
        actionBinding = new BinaryFactory(clientProvider, strategy, 11);
        actionResolverBinding = new EnvironmentBindingFactory(env, resolver, 0);
        AdsComponent actionComponent = this.component;
        ComponentSource actionSourceInput = actionComponent.dataSource;
        ValueProvider actionComponentProvider = actionComponent.runtimeProvider;
        actionSource = ProviderHelper.memoize(new BinarySourceFactory(actionSourceInput, actionComponentProvider, 23));
        actionSourceBinding = new EnvironmentBindingFactory(env, actionSource, 1);
        List actionProviders = new ArrayList<>(3);
        List actionCollections = new ArrayList<>(2);
        actionCollections.add(this.component.lateExtraConfigProvider);
        actionProviders.add(actionReflection);
        actionProviders.add(actionBinding);
        actionCollections.add(actionResolverBinding);
        actionProviders.add(actionSourceBinding);
        actionSet = new ProviderSet(actionProviders, actionCollections);
        // actionComposite is one of actionProvider's four inputs, with secondaryHandlerSet, the
        // strategy and config.workerProvider.
        actionComposite = new SetCompositeFactory(actionSet);
        ValueProvider secondaryPair = a2.ProviderUtils.combine(handler, strategy, secondaryHandler, 11);
        // Holds only the handler pair at 11 and an immutable empty collections list.
        List secondaryProviders = new ArrayList<>(1);
        List secondaryCollections = Collections.emptyList();
        secondaryProviders.add(secondaryPair);
        secondaryHandlerSet = new ProviderSet(secondaryProviders, secondaryCollections);
        ValueProvider actionWorker = this.config.workerProvider;
        actionProvider = ProviderHelper.memoize(new QuaternaryFactory(actionComposite, secondaryHandlerSet, strategy, actionWorker, 6));
        // Impression set has no providers; its collections are trailingConfigProvider and the
        // pipeline combine at 5, and impressionState reads it with the component's scheduler
        // provider and state.
        ValueProvider impressionPipeline = a2.ProviderUtils.combine(this.pipeline, strategy, scheduler, 5);
        List impressionProviders = Collections.emptyList();
        List impressionCollections = new ArrayList<>(2);
        impressionCollections.add(this.component.trailingConfigProvider);
        impressionCollections.add(impressionPipeline);
        impressionSet = new ProviderSet(impressionProviders, impressionCollections);
        ValueProvider impressionDispatchSource = this.component.schedulerProvider;
        ValueProvider impressionState = ProviderHelper.memoize(new TernaryFactory(impressionDispatchSource, impressionSet, this.state, 17));
        ValueProvider queueDispatchSource = this.component.schedulerProvider;
        AppConfig queueConfig = this.config;
        ConfigSource queueConfigSource = queueConfig.configSource;
        ConfigValueSource extraConfig = queueConfig.extraConfig;
        ValueProvider queuedBinding;
        // queuedBinding precedes pendingBinding, which takes it as third input; each gets its own
        // holder field first and the component's scheduler provider second.
        ValueProvider queuedRef = queuedBinding = ProviderHelper.memoize(new QuinaryBindingFactory(queued, queueDispatchSource, queueConfigSource, this.state, extraConfig, 1));
        ValueProvider pendingDispatchSource = this.component.schedulerProvider;
        ValueProvider pendingBinding = ProviderHelper.memoize(new TripleBindingFactory(pending, pendingDispatchSource, queuedRef, 1));
        ValueProvider completionShared = this.config.sharedProvider;
        // Completion set: the env binding of config.sharedProvider at 8 plus
        // closingConfigProvider; its provider at 25 goes only to the root factory.
        completionBinding = new EnvironmentBindingFactory(env, completionShared, 8);
        List completionProviders = new ArrayList<>(1);
        List completionCollections = new ArrayList<>(1);
        completionCollections.add(this.component.closingConfigProvider);
        completionProviders.add(completionBinding);
        completionSet = new ProviderSet(completionProviders, completionCollections);
        ValueProvider completionProvider = a2.ProviderUtils.fromSet(completionSet, 25);
        AdsComponent rootComponent = this.component;
        // The root's component inputs are lateGate and auxGate; its config inputs are the shared,
        // auxiliary, input, output, settings and context providers.
        ValueProvider primaryRootProvider = rootComponent.lateGate;
        ValueProvider secondaryRootProvider = rootComponent.auxGate;
        AppConfig rootConfig = this.config;
        ValueProvider rootShared = rootConfig.sharedProvider;
        ValueProvider rootAuxiliary = rootConfig.auxiliaryProvider;
        ValueProvider rootInput = rootConfig.inputProvider;
        ValueProvider rootOutput = rootConfig.outputProvider;
        ValueProvider rootSettings = rootConfig.settingsProvider;
        ValueProvider rootContext = rootConfig.contextProvider;
        rootProvider = ProviderHelper.memoize(new RootFactory(responseProvider, requestProvider, primaryRootProvider, statusRef, secondaryRootProvider, rootShared, impressionState, this.pipeline, pendingBinding, queuedBinding, rootAuxiliary, completionProvider, rootInput, rootOutput, rootSettings, rootContext, notificationProvider));
        // finalSet's collection is core passed through a2.ProviderUtils.wrap at 6 and
        // UnaryMappedFactory at 4; its provider is the actionSource binding at 2.
        ValueProvider coreWrapper = a2.ProviderUtils.wrap(this.core, 6);
        coreBinding = new UnaryMappedFactory(coreWrapper, 4);
        finalSourceBinding = new EnvironmentBindingFactory(env, actionSource, 2);
        List finalProviders = new ArrayList<>(1);
        List finalCollections = new ArrayList<>(1);
        finalCollections.add(coreBinding);
        finalProviders.add(finalSourceBinding);
        finalSet = new ProviderSet(finalProviders, finalCollections);
        finalProvider = a2.ProviderUtils.join(statusProvider, a2.ProviderUtils.fromSet(finalSet, 29), 24);
    }

    /**
     * Calls eventProvider.get() on each call and casts the value; a value of another type throws
     * ClassCastException.
     */
    public final SetOnceDispatcher getDispatcher() {
        return (SetOnceDispatcher) this.eventProvider.get();
    }
}
