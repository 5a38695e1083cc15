/*
 * Builds the app's object graph eagerly in one constructor, where each step wraps earlier results
 * in providers or factories, so the field order is also the dependency order. One scope from
 * CoreModules, one DataSource, one SessionStoreHandle and one ScheduleHandle are shared by most of
 * the factories built here. Signals and renderer providers are grouped into keyed bindings and
 * provider sets, then fed through a plugin registry. The per-feature factories are gathered into
 * factorySet for the RenderPipeline, and the pipeline goes to a ViewGraph. getRoot reads the Root
 * from a provider built last on top of the plugin provider, assembler factory and view graph.
 */
package app.core;

import bind.AssemblerFactory;
import bind.CompositeFactory;
import bind.PlatformFactory;
import bind.RootFactory;
import graph.Bindings;
import modules.ModuleProviders;
import platform.Platform;
import providers.CoreModules;
import util.ReflectionUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Wires the providers of the app's object graph.
 */
public final class AppComponent2 {
    public final AppContext config;
    public final DataSource dataSource;
    public final Repository repository;
    public final Provider tokenProvider;
    public final ServiceBindings serviceBindings;
    public final ServiceHub serviceHub;
    public final SessionStoreHandle sessionStoreHandle;
    public final ScheduleHandle scheduleHandle;
    public final Provider requestProvider;
    public final Provider scheduleProvider;
    public final ProviderSet primarySet;
    public final ProviderSet extensionSet;
    public final MonoFactory resourceLoader;
    public final HandlerSource handlerSource;
    public final ProviderSet pluginSet;
    public final PluginRegistry pluginRegistry;
    public final Provider pluginProvider;
    public final ContextReader contextReader;
    public final CompositeFactory compositeFactory;
    public final ViewAssembler viewAssembler;
    public final AssemblerFactory assemblerFactory;
    public final Provider scheduleSource;
    public final StateSource stateSource;
    public final Provider stateProvider;
    public final Provider pluginStateProvider;
    public final QueueReader queueReader;
    public final LayoutSource layoutSource;
    public final QuintFactory layoutFactory;
    public final QuadFactory updateFactory;
    public final BinaryFactory networkFactory;
    public final TernaryFactory platformDataFactory;
    public final QuadFactory queueFactory;
    public final BinaryFactory scheduleScopeFactory;
    public final UnaryFactory platformStateFactory;
    public final ScheduleReader scheduleReader;
    public final BinaryFactory scheduleReaderFactory;
    public final BinaryFactory dataScopeFactory;
    public final BinaryFactory stateFactory;
    public final InstanceSupplier emptySupplier;
    public final UnaryFactory emptySupplierFactory;
    public final QuadFactory executorFactory;
    public final BinaryFactory dataFactory;
    public final BinaryFactory gestureFactory;
    public final TernaryFactory dataExecutorFactory;
    public final BinaryFactory dataQueryFactory;
    public final UnaryFactory scopeFactory;
    public final TernaryFactory accountFactory;
    public final UnaryFactory scopeStateFactory;
    public final BinaryFactory layoutProviderFactory;
    public final BinaryFactory settingsFactory;
    public final OctFactory platformJobFactory;
    public final BinaryFactory dataSyncFactory;
    public final InstanceSupplier nullSupplier;
    public final UnaryFactory nullSupplierFactory;
    public final BinaryFactory tokenRequestFactory;
    public final QuadFactory bindingFactory;
    public final BinaryFactory cacheFactory;
    public final SextFactory jobFactory;
    public final BinaryFactory scheduleHandleFactory;
    public final QuadFactory dataSettingsFactory;
    public final TernaryFactory permissionFactory;
    public final UnaryFactory dataStateFactory;
    public final ProviderSet factorySet;
    public final RenderPipeline renderPipeline;
    public final ViewGraph viewGraph;
    /**
     * Built last and read by getRoot, so it depends, directly or through other providers, on most
     * of the fields above.
     */
    public final Provider rootProvider;

    /**
     * Java rejects reading a blank final field by its simple name before it is assigned, so moving
     * a step above the one that assigns what it reads stops the build. Steps that pass locals need
     * the same care.
     */
    public AppComponent2(AppContext config, Platform platform, Options options, ScheduleConfig scheduleConfig,
            Options extraOptions) {
        this.config = config;
        // The repository wraps the data source, and both later reach ViewGraph and many factories,
        // so they are built first.
        dataSource = new DataSource(config.contextModule);
        repository = new Repository(dataSource);
        // Three providers are made from the same platform: this one, platformDataProvider and
        // platformJobProvider, differing only in their integer argument.
        Provider platformProvider = ProviderHelper.create(new PlatformFactory(platform, 0));
        tokenProvider = ProviderHelper.create(ModuleProviders.tokenFactory);
        // The hub provider needs the repository, the platform provider and the token provider, so
        // all three must exist before it.
        Provider hubProvider = ProviderHelper.create(
                new QuintFactory(config.contextModule, repository, config.executorModule, platformProvider, tokenProvider, 5));
        Provider signalsProvider = ProviderHelper.create(ModuleProviders.signalsFactory);
        Provider rendererProvider = ProviderHelper.create(ReflectionUtils.rendererFactory);
        // LinkedHashMap keeps the two bindings in insertion order, signals then renderer.
        AbstractMap map = new LinkedHashMap<>(CommonUtils.capacity(2));
        ServiceKey signalsKey = ServiceKey.SIGNALS;
        // If a created provider is null, requireNonNull fails here with the message "provider"
        // before anything reaches the map.
        Objects.requireNonNull(signalsProvider, "provider");
        map.put(signalsKey, signalsProvider);
        ServiceKey rendererKey = ServiceKey.RENDERER;
        Objects.requireNonNull(rendererProvider, "provider");
        map.put(rendererKey, rendererProvider);
        serviceBindings = new ServiceBindings(map);
        // serviceHub pairs the hub provider with the keyed bindings. scopedHubProvider below wraps
        // it with the shared scope and later becomes a plugin set collection.
        serviceHub = new ServiceHub(hubProvider, serviceBindings);
        ScopeProvider scope = CoreModules.scope;
        Provider scopedHubProvider = ProviderHelper.create(new PairFactory(scope, serviceHub, 11));
        // sessionStoreHandle and scheduleHandle are single instances reused by the schedule
        // provider, the network schedule provider and many factories below.
        sessionStoreHandle = new SessionStoreHandle(config.settingsProvider);
        scheduleHandle = new ScheduleHandle(scheduleConfig);
        requestProvider = ProviderHelper.create(CoreModules.requestFactory);
        scheduleProvider = ProviderHelper.create(
                new QuadFactory(config.viewProvider, sessionStoreHandle, scheduleHandle, requestProvider, 13));
        // primarySet has two entries, signals and renderer, and no collections. It feeds
        // primaryProvider along with the schedule and network providers.
        List primaryEntries = new ArrayList<>(2);
        List primaryCollections = Collections.emptyList();
        primaryEntries.add(ModuleProviders.signalsEntry);
        primaryEntries.add(ReflectionUtils.rendererEntry);
        primarySet = new ProviderSet(primaryEntries, primaryCollections);
        Provider primaryProvider = ProviderHelper.create(
                new TripleFactory(scheduleProvider, primarySet, config.networkProvider, 28));
        List extensionEntries = new ArrayList<>(1);
        List extensionCollections = Collections.emptyList();
        extensionEntries.add(ReflectionUtils.rendererExtension);
        extensionSet = new ProviderSet(extensionEntries, extensionCollections);
        // The wrapped token provider is paired with extensionSet. That pair is combined with
        // primaryProvider under the shared scope into combinedProvider, the first plugin entry.
        Provider wrappedToken = Bindings.wrap(tokenProvider, 17);
        Provider combinedProvider = Bindings.combine(primaryProvider, scope,
                ProviderHelper.create(new PairFactory(extensionSet, wrappedToken, 28)), 27);
        Provider loaderProvider = ProviderHelper.create(
                new PairFactory(config.resourceProvider, config.configFactory, 16));
        resourceLoader = new MonoFactory(loaderProvider, 8);
        Provider handlerProvider = ProviderHelper.create(CoreModules.handlerFactory);
        handlerSource = new HandlerSource(handlerProvider);
        Provider scopedHandlerProvider = ProviderHelper.create(new BinaryFactory(handlerSource, scope, 1));
        // The adds below interleave the two lists, but each list keeps its own order: entries are
        // combinedProvider then scopedHandlerProvider, and collections are scopedHubProvider then
        // resourceLoader.
        List pluginEntries = new ArrayList<>(2);
        List pluginCollections = new ArrayList<>(2);
        pluginCollections.add(scopedHubProvider);
        pluginEntries.add(combinedProvider);
        pluginCollections.add(resourceLoader);
        pluginEntries.add(scopedHandlerProvider);
        pluginSet = new ProviderSet(pluginEntries, pluginCollections);
        // pluginProvider joins the registry with the scope and job provider. It is reused by
        // pluginStateProvider, ViewGraph and RootFactory.
        pluginRegistry = new PluginRegistry(pluginSet);
        pluginProvider = ProviderHelper.create(new TernaryFactory(scope, config.jobProvider, pluginRegistry, 15));
        contextReader = new ContextReader(config.contextModule);
        compositeFactory = new CompositeFactory(config.contextModule, config.loggerProvider, scope,
                ModuleProviders.optionsSource, config.clockModule, config.storageModule, config.fileProvider,
                CoreModules.liveStream, config.trackerProvider, 2);
        // viewAssembler wraps compositeFactory, and assemblerFactory wraps the assembler for
        // RootFactory.
        viewAssembler = new ViewAssembler(config.jobProvider, contextReader, compositeFactory);
        assemblerFactory = new AssemblerFactory(viewAssembler);
        // scheduleSource is created once from scheduleConfig and dataSource. It is then shared by
        // stateSource, both state providers and several factories.
        scheduleSource = ProviderHelper.create(new ScheduleFactory(scheduleConfig, dataSource, 1));
        stateSource = new StateSource(scheduleSource);
        stateProvider = ProviderHelper.create(new PairFactory(scheduleSource, stateSource, 26));
        pluginStateProvider = ProviderHelper.create(new PairFactory(pluginProvider, scheduleSource, 24));
        queueReader = new QueueReader(config.settingsProvider);
        // joinedNetworkProvider joins the raw network provider with one bound to the session store
        // and schedule. layoutSource and layoutFactory both take this joined provider.
        Provider networkScheduleProvider = ProviderHelper.create(
                new TripleFactory(config.networkProvider, sessionStoreHandle, scheduleHandle, 10));
        Provider joinedNetworkProvider = Bindings.join(config.networkProvider, networkScheduleProvider, 7);
        layoutSource = new LayoutSource(joinedNetworkProvider);
        Provider dataSessionProvider = ProviderHelper.create(new BinaryFactory(dataSource, sessionStoreHandle, 20));
        layoutFactory = new QuintFactory(layoutSource, config.uiProvider, joinedNetworkProvider, dataSessionProvider,
                scheduleHandle, 10);
        // From here to dataStateFactory, each factory is stored in a field and later added to
        // factorySet. Most take the shared scope as an input.
        updateFactory = new QuadFactory(config.updateProvider, scheduleHandle, dataSource, config.settingsProvider, 22);
        networkFactory = new BinaryFactory(config.networkProvider, scheduleHandle, 4);
        Provider platformDataProvider = ProviderHelper.create(new PlatformFactory(platform, 2));
        platformDataFactory = new TernaryFactory(scope, dataSource, platformDataProvider, 8);
        queueFactory = new QuadFactory(scope, config.queueProvider, config.zoneProvider, config.versionProvider, 23);
        scheduleScopeFactory = new BinaryFactory(scheduleSource, scope, 11);
        platformStateFactory = new UnaryFactory(platformDataProvider, 22);
        scheduleReader = new ScheduleReader(scheduleConfig);
        scheduleReaderFactory = new BinaryFactory(scope, scheduleReader, 16);
        dataScopeFactory = new BinaryFactory(dataSource, scope, 10);
        stateFactory = new BinaryFactory(stateSource, stateProvider, 15);
        // of returns a Supplier, so the field needs a cast, while the uncast local goes to the
        // factory.
        Supplier emptyInstance = InstanceSupplier.of(null);
        emptySupplier = (InstanceSupplier) emptyInstance;
        emptySupplierFactory = new UnaryFactory(emptyInstance, 27);
        executorFactory = new QuadFactory(scope, scheduleHandle, config.executorModule, sessionStoreHandle, 24);
        dataFactory = new BinaryFactory(scope, dataSource, 7);
        Provider gestureDataProvider = ProviderHelper.create(
                new TripleFactory(config.gestureProvider, dataSource, scope, 29));
        gestureFactory = new BinaryFactory(gestureDataProvider, scope, 5);
        dataExecutorFactory = new TernaryFactory(scope, dataSource, config.executorModule, 10);
        dataQueryFactory = new BinaryFactory(scope, dataSource, 19);
        scopeFactory = new UnaryFactory(scope, 26);
        accountFactory = new TernaryFactory(config.accountProvider, scope, dataSource, 9);
        scopeStateFactory = new UnaryFactory(scope, 25);
        layoutProviderFactory = new BinaryFactory(scope, config.layoutProvider, 14);
        settingsFactory = new BinaryFactory(scope, config.settingsProvider, 6);
        Provider platformJobProvider = ProviderHelper.create(new PlatformFactory(platform, 1));
        Provider wrappedQueue = Bindings.wrap(config.queueProvider, 18);
        // platformJobFactory receives the queue provider twice, once wrapped and once as is.
        platformJobFactory = new OctFactory(scope, config.jobProvider, platformJobProvider, config.sessionProvider,
                scheduleSource, scheduleHandle, wrappedQueue, config.queueProvider, 1);
        dataSyncFactory = new BinaryFactory(scope, dataSource, 18);
        Supplier nullInstance = InstanceSupplier.of(null);
        nullSupplier = (InstanceSupplier) nullInstance;
        nullSupplierFactory = new UnaryFactory(nullInstance, 23);
        tokenRequestFactory = new BinaryFactory(tokenProvider, requestProvider, 17);
        bindingFactory = new QuadFactory(scope, config.bindingProvider, scheduleHandle, platformJobProvider, 26);
        cacheFactory = new BinaryFactory(scope, config.cacheProvider, 13);
        jobFactory = new SextFactory(scope, config.jobProvider, platformJobProvider, scheduleSource, scheduleHandle,
                config.configFactory, 4);
        scheduleHandleFactory = new BinaryFactory(scope, scheduleHandle, 12);
        dataSettingsFactory = new QuadFactory(dataSource, config.settingsProvider, config.jobProvider, scope, 25);
        permissionFactory = new TernaryFactory(scope, scheduleHandle, config.permissionProvider, 7);
        dataStateFactory = new UnaryFactory(dataSource, 21);
        // Thirty-four adds follow, equal to the builder's first argument. Two of them,
        // updateProvider and extraProvider, come straight from config rather than from factories
        // built here, and updateProvider is also an input of updateFactory.
        SetBuilder builder = new SetBuilder(34, 0);
        builder.add(layoutFactory);
        builder.add(updateFactory);
        builder.add(networkFactory);
        builder.add(platformDataFactory);
        builder.add(queueFactory);
        builder.add(scheduleScopeFactory);
        builder.add(platformStateFactory);
        builder.add(scheduleReaderFactory);
        builder.add(dataScopeFactory);
        builder.add(stateFactory);
        builder.add(emptySupplierFactory);
        builder.add(executorFactory);
        builder.add(dataFactory);
        builder.add(gestureFactory);
        builder.add(dataExecutorFactory);
        builder.add(this.config.updateProvider);
        builder.add(dataQueryFactory);
        builder.add(this.config.extraProvider);
        builder.add(scopeFactory);
        builder.add(accountFactory);
        builder.add(scopeStateFactory);
        builder.add(layoutProviderFactory);
        builder.add(settingsFactory);
        builder.add(platformJobFactory);
        builder.add(dataSyncFactory);
        builder.add(nullSupplierFactory);
        builder.add(tokenRequestFactory);
        builder.add(bindingFactory);
        builder.add(cacheFactory);
        builder.add(jobFactory);
        builder.add(scheduleHandleFactory);
        builder.add(dataSettingsFactory);
        builder.add(permissionFactory);
        builder.add(dataStateFactory);
        factorySet = builder.build();
        Provider trackerSource = ProviderHelper.create(new SingleFactory(this.config.trackerProvider, 3));
        // The pipeline takes factorySet, so it must follow builder.build(). Its other inputs are
        // the context module, a tracker provider and the key provider.
        renderPipeline = new RenderPipeline(this.config.contextModule, factorySet, trackerSource, this.config.keyProvider);
        // viewGraph draws together the plugin and state providers, repository, queue reader, token
        // provider and render pipeline, so it is built after all of them.
        viewGraph = new ViewGraph(pluginProvider, this.config.executorModule, stateSource, repository, stateProvider,
                pluginStateProvider, queueReader, tokenProvider, renderPipeline);
        rootProvider = ProviderHelper.create(new RootFactory(pluginProvider, assemblerFactory, viewGraph));
    }

    /**
     * Each call asks rootProvider for its value and casts it to Root. Whether the same Root comes
     * back depends on the provider ProviderHelper.create built.
     */
    public final Root getRoot() {
        return (Root) rootProvider.get();
    }
}
