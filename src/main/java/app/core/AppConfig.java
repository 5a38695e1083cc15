/*
 * Assembles the ad SDK's object graph in a single constructor. It reads shared factories from
 * AdProviderRegistry, ReflectionUtils and Preconditions, wraps suppliers such as ConfigSupplier
 * and the multi-input factories in ProviderHelper.cache, and stores the results in final fields.
 * Later bindings take earlier fields as inputs, so the statements form a dependency order that
 * must be kept when one is added or moved. The overridden getters resolve a stored provider and
 * cast it, while the new* methods build a fresh object around self on each call.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import base.AdProviderRegistry;
import network.NetworkInfoProvider;
import reflect.ReflectionUtils;
import resolve.ClientConfig;
import resolve.ResolverChain;
import resolve.ValueProvider;
import support.Preconditions;
import text.StringConcatUtils;

public final class AppConfig extends RootComponent {
	/**
	 * Same object as this; the new* methods pass it to each component they create so that
	 * component resolves its dependencies through this graph.
	 */
	public final AppConfig self = this;
	public final ContextModule contextModule;
	public final IndexedFactory threadProvider;
	public final Gate requestFactory;
	public final AppContext contextProvider;
	public final TaskRunner versionProvider;
	public final ClientInfoProvider clientInfoProvider;
	public final Gate signalFactory;
	public final Provider scheduledExecutorProvider;
	public final Provider executorFactory;
	public final Provider executorProvider;
	public final Provider clockProvider;
	public final Provider handlerProvider;
	public final AppInfoFactory cacheProvider;
	public final Provider envProvider;
	public final Provider settingsProvider;
	public final Provider signalsProvider;
	public final Provider storageProvider;
	public final ModuleValueFactory networkProvider;
	public final Provider persistenceProvider;
	public final Provider requestProvider;
	public final SetFactory signalSetFactory;
	public final SetWrapperFactory signalSetProvider;
	public final Provider signalSchedulerProvider;
	public final Provider requestComponentProvider;
	public final Provider optionsProvider;
	public final Provider taskProvider;
	public final Provider responseCacheProvider;
	public final ParserModule parserModule;
	public final Provider adLoaderProvider;
	public final Persistence selfProvider;
	public final Provider randomProvider;
	public final IndexedFactory idProvider;
	public final Provider componentProvider;
	public final Provider locationProvider;
	public final Provider contextualProvider;
	public final Provider messengerProvider;
	public final Provider bridgeProvider;
	public final Provider configProvider;
	public final Provider eventProvider;
	public final Provider clockSource;
	public final Provider cryptoProvider;
	public final Provider dispatcherProvider;
	public final Provider contextSuppliers;
	public final StorageFactory dataProvider;
	public final Provider uriProvider;
	public final Provider lifecycleProvider;
	public final TrackerFactory loggerProvider;
	public final Provider trackerProvider;
	public final Provider appStateProvider;
	public final IdleStateFactory idleProvider;
	public final Provider flagProvider;
	public final IndexedFactory featureProvider;
	public final Provider tokenProvider;
	public final ComponentWrapperFactory ticketProvider;
	public final ContextInfoFactory pingProvider;
	public final Provider seqProvider;
	public final IndexedFactory tracingProvider;
	public final Provider counterProvider;
	public final IndexedFactory indexProvider;
	public final ExecutorPairFactory mediaProvider;
	public final Provider stringsProvider;
	public final Provider notifierProvider;
	public final Provider reporterProvider;
	public final Provider adOverlayProvider;
	public final Provider contextStateProvider;
	public final Provider adConfig;
	public final Provider adDump;
	public final Provider adIdSource;
	public final Provider adRequestSource;
	public final Provider adapterRegistry;
	public final Provider appMeasurementSource;
	public final Provider appSetIdSource;
	public final Provider cacheDirectory;
	public final Provider consentSource;
	public final InfoSource deviceInfo;
	public final Provider dumpWork;
	public final Provider eventRecordConfiguration;
	public final Provider extraSignal;
	public final Provider locationSource;
	public final Provider mediationSource;
	public final Provider networkInfo;
	public final Provider packageInfo;
	public final Provider record;
	public final Provider rendererCache;
	public final Provider rtbAdapter;
	public final Provider sdkVersion;
	public final Provider sessionStore;
	public final Provider signalSource;
	public final Provider thirdPartyAdapter;
	public final Provider uiExecutor;
	public final Provider userAgentSource;
	public final Provider webViewSource;
	public final Provider consentProvider;
	public final Provider identityProvider;
	public final Provider metricsProvider;
	public final Provider sessionProvider;
	public final Provider workerProvider;
	public final CrashReporter crashReporter;
	public final DownloadCache downloadCache;
	public final NetworkClient networkClient;
	public final WorkerPool errorReporter;
	public final WorkerPool threadPool;
	public final SettingProvider npaSetting;
	public final ConfigSource configSource;
	public final ConfigSource overlaySource;
	public final AppContextSource contextSource;
	public final BaseInfo base;
	public final Provider assetSource;
	public final Provider bridgeSource;
	public final Provider browserSource;
	public final ClientSource clientSource;
	public final Profile contextHandle;
	public final Provider extraSignalSource;
	public final Provider featureSource;
	public final Profile httpHandle;
	public final Provider keyStore;
	public final Provider loaderSource;
	public final Provider mediaSource;
	public final Provider metricsSource;
	public final Provider networkSource;
	public final Trigger npaFlag;
	public final Provider packageSource;
	public final Provider permissionSource;
	public final Provider sdkSource;
	public final Provider sessionSource;
	public final StatusSource statusInfo;
	public final Provider storeSource;
	public final Provider threadSource;
	public final Provider timerSource;
	public final Provider uiSource;
	public final Provider versionSource;
	public final Provider viewSource;
	public final ConfigValueSource extraConfig;
	public final ConfigValueSource stateConfig;
	public final app.core.ValueProvider auxiliaryProvider;
	public final app.core.ValueProvider baseProvider;
	public final app.core.ValueProvider fallbackProvider;
	public final app.core.ValueProvider inputProvider;
	public final app.core.ValueProvider lookupSourceProvider;
	public final app.core.ValueProvider outputProvider;
	public final app.core.ValueProvider sharedProvider;
	public final Provider activityProvider;
	public final Provider adParamsProvider;
	public final Provider analyticsProvider;
	public final Provider appSettingsProvider;
	public final Provider appStateService;
	public final Provider backgroundThreadProvider;
	public final Provider bidSource;
	public final Provider cacheHandle;
	public final Provider configHandle;
	public final Provider connectionFactory;
	public final Provider contextFactory;
	public final Provider coreProvider;
	public final Provider dispatchSelectorProvider;
	public final Provider eventPublisherProvider;
	public final Provider extraSource;
	public final Provider featureGateProvider;
	public final Provider fileSystemProvider;
	public final Provider interactionProvider;
	public final Provider jsonBridgeProvider;
	public final Provider jsonModuleProvider;
	public final Provider keyMapProvider;
	public final Provider keyProvider;
	public final Provider lookupProvider;
	public final Provider moduleHandle;
	public final Provider nativeMapProvider;
	public final Provider optionsHandle;
	public final Provider parentGraph;
	public final Provider predictiveLayerProvider;
	public final Provider primarySource;
	public final Provider queueProvider;
	public final Provider rootProvider;
	public final Provider secondarySource;
	public final Provider sessionIdProvider;
	public final Provider stateStoreProvider;
	public final Provider storeSourceProvider;
	public final Provider uriSource;
	public final Provider validatorProvider;
	public final Provider verifierFactoryProvider;
	public final Provider videoPlayerProvider;
	public final Provider visibilityTrackerProvider;
	public final Provider windowProvider;

	/**
	 * Inside this constructor the bare names handlerProvider and clockSource mean the parameters,
	 * which shadow the fields of the same names. The fields are reached only through this., and
	 * this.clockSource is not assigned until the Preconditions clock source near the end of the
	 * provider block.
	 */
	public AppConfig(ContextModule contextModule, EnvModule envModule, Environment env, OptionsModule handlerProvider, Environment clockSource) {
		this.contextModule = contextModule;
		// Assigned first because threadPoolProvider1 combines it with the client-string supplier.
		// IndexedFactory is also built with indices 0, 1, 3 and 4 for idProvider, featureProvider,
		// tracingProvider and indexProvider.
		this.threadProvider = new IndexedFactory(2);
		// ConfigSupplier index 3 falls to its default branch. That branch builds the client string
		// from contextModule's context and version string and rejects a null result through
		// ProvisionChecks.
		Provider threadPoolFactoryProvider = ProviderHelper.cache(new ConfigSupplier(contextModule, 3));
		// threadPoolProvider1 is an input to requestFactory, requestProvider, locationProvider and
		// eventProvider.
		Provider threadPoolProvider1 = LazyProviderWrapper.wrap(new CombiningFactory(this.threadProvider, threadPoolFactoryProvider, 3));
		// The registry factories are read once into locals. Every binding below that takes
		// primaryFactory or secondaryFactory therefore receives the same instance.
		SimpleFactory primaryFactory = AdProviderRegistry.primaryFactory;
		this.requestFactory = new Gate(primaryFactory, threadPoolProvider1, 21);
		// requestQueueProvider stays local and is consumed only by animatorProvider on the next
		// lines.
		Provider requestQueueProvider = ProviderHelper.cache(this.requestFactory);
		this.contextProvider = new AppContext(contextModule);
		this.versionProvider = new TaskRunner(contextModule);
		// Needs contextProvider and versionProvider to be the AppContext and TaskRunner built just
		// above, since its get casts them to those types.
		this.clientInfoProvider = new ClientInfoProvider(this.contextProvider, this.versionProvider);
		SimpleFactory secondaryFactory = AdProviderRegistry.secondaryFactory;
		Provider animatorProvider = ProviderHelper.cache(new Animator(requestQueueProvider, secondaryFactory, this.clientInfoProvider, 17));
		// signalFactory is a Gate over secondaryFactory and clientInfoProvider; executorFactory
		// takes it as an input.
		this.signalFactory = new Gate(secondaryFactory, this.clientInfoProvider, 22);
		Provider threadFactoryProvider = ProviderHelper.cache(ReflectionUtils.threadFactory);
		this.scheduledExecutorProvider = ProviderHelper.cache(new Transformer(threadFactoryProvider, 2));
		// Built after its three inputs: animatorProvider, signalFactory and
		// scheduledExecutorProvider. executorFactory in turn feeds persistedExecutorProvider,
		// messengerSource and eventProvider.
		this.executorFactory = ProviderHelper.cache(new Animator(animatorProvider, this.signalFactory, this.scheduledExecutorProvider, 16));
		// executorProvider wraps the registry's shared executor. getExecutor casts its value to
		// Executor, and it also backs networkClient, threadPool and several bindings below.
		this.executorProvider = ProviderHelper.cache(AdProviderRegistry.executor);
		this.clockProvider = ProviderHelper.cache(Preconditions.clock);
		// dispatcherProvider, uriProvider, trackerProvider, appStateProvider, mediaProvider and
		// uiExecutor all take the handlerProvider field assigned here.
		this.handlerProvider = ProviderHelper.cache(new ValueSupplier(clockSource, 2));
		// cacheProvider is an AppInfoFactory over contextProvider, stored without
		// ProviderHelper.cache. settingsProvider, adLoaderProvider and bindings such as adDump and
		// rendererCache read it.
		this.cacheProvider = new AppInfoFactory(this.contextProvider);
		this.envProvider = ProviderHelper.cache(AdProviderRegistry.environment);
		// settingsProvider pairs the app-info factory with the registry environment.
		// signalsProvider and tokenProvider both derive from it through DerivedFactory, with index
		// 1 and 0 respectively.
		this.settingsProvider = ProviderHelper.cache(new PairFactory(this.cacheProvider, this.envProvider, 4));
		this.signalsProvider = ProviderHelper.cache(new DerivedFactory(this.settingsProvider, 1));
		this.storageProvider = ProviderHelper.cache(new SingleArgFactory(primaryFactory, 19));
		// networkProvider is built from contextModule directly and is read by networkInfo,
		// networkClient, connectionFactory and the other network bindings.
		this.networkProvider = new ModuleValueFactory(contextModule);
		// ConfigSupplier index 2 yields ClientEnvironment's package name and fails on null.
		// persistedRequestProvider and persistedExecutorProvider pair this supplier with
		// requestProvider and executorFactory.
		this.persistenceProvider = ProviderHelper.cache(new ConfigSupplier(contextModule, 2));
		// requestProvider feeds persistedRequestProvider, contextualProvider, bridgeProvider,
		// configProvider and several bindings, so it must precede all of them.
		this.requestProvider = ProviderHelper.cache(new LayoutBinder(primaryFactory, threadPoolProvider1, this.clientInfoProvider, secondaryFactory, 14));
		Provider persistedRequestProvider = ProviderHelper.cache(new PairFactory(this.persistenceProvider, this.requestProvider, 15));
		Provider persistedExecutorProvider = ProviderHelper.cache(new PairFactory(this.persistenceProvider, this.executorFactory, 27));
		Provider signalSourceProvider = ProviderHelper.cache(new CombiningFactory(persistedExecutorProvider, primaryFactory, 1));
		// The signal set is assembled from an empty list and a one-element list holding
		// signalSourceProvider. signalSetProvider wraps it, and requestComponentProvider is its
		// only consumer here.
		List individualProviders = Collections.emptyList();
		List collectionProviders = new ArrayList<>(1);
		collectionProviders.add(signalSourceProvider);
		this.signalSetFactory = new SetFactory(individualProviders, collectionProviders);
		this.signalSetProvider = new SetWrapperFactory(this.signalSetFactory);
		// signalSchedulerProvider is shared by requestComponentProvider, adLoaderProvider,
		// locationProvider, pingProvider and counterProvider, and getSignalScheduler returns its
		// value. It must therefore exist before any of them.
		this.signalSchedulerProvider = ProviderHelper.cache(new ActionDispatcher(this.contextProvider, this.versionProvider, this.envProvider, AdProviderRegistry.defaultConfig, Preconditions.defaultOptions, 14));
		// Takes ten providers in the order MultiArgFactory expects. It feeds componentEnvProvider
		// and adLoaderProvider, so it sits after signalSetProvider and signalSchedulerProvider and
		// before both of its consumers.
		this.requestComponentProvider = ProviderHelper.cache(new MultiArgFactory(this.executorProvider, this.contextProvider, this.networkProvider, primaryFactory, this.settingsProvider, this.scheduledExecutorProvider, persistedRequestProvider, this.versionProvider, this.signalSetProvider, this.signalSchedulerProvider, 2));
		// handlerProvider here is the OptionsModule parameter, so optionsProvider reads the
		// options module rather than the handler binding built above.
		this.optionsProvider = ProviderHelper.cache(new ValueSupplier(handlerProvider, 0));
		this.taskProvider = ProviderHelper.cache(new SingleArgFactory(primaryFactory, 13));
		Provider versionPairProvider = ProviderHelper.cache(new PairFactory(this.contextProvider, this.versionProvider, 23));
		Provider contextValueProvider = ProviderHelper.cache(new SingleArgFactory(this.contextProvider, 16));
		Provider contextStateSource = ProviderHelper.cache(new SingleArgFactory(this.contextProvider, 15));
		Provider componentEnvProvider = ProviderHelper.cache(new PairFactory(this.requestComponentProvider, this.envProvider, 22));
		// Combines four locally built providers with contextProvider and versionProvider;
		// getResponseCache returns its value cast to ResponseCache.
		this.responseCacheProvider = ProviderHelper.cache(new CompositeFactory(versionPairProvider, contextValueProvider, contextStateSource, this.contextProvider, this.versionProvider, componentEnvProvider, 3));
		this.parserModule = new ParserModule(contextModule);
		// adLoaderProvider collects twelve inputs, including responseCacheProvider, parserModule
		// and cacheProvider. It is then read by adapterRegistry, mediationSource, rtbAdapter,
		// thirdPartyAdapter, nativeMapProvider, predictiveLayerProvider and loaderSource.
		this.adLoaderProvider = ProviderHelper.cache(new ModuleComponentFactory(this.contextProvider, this.versionProvider, this.settingsProvider, this.signalsProvider, this.storageProvider, this.requestComponentProvider, this.optionsProvider, this.taskProvider, this.responseCacheProvider, this.parserModule, this.signalSchedulerProvider, this.cacheProvider, 0));
		// Persistence.create receives this before the constructor has finished, so the graph is
		// reachable through selfSupplier while later fields are still unassigned. bridgeProvider
		// and ticketProvider take selfSupplier, while parentGraph and rootProvider take the cast
		// field.
		Supplier selfSupplier = Persistence.create(this);
		this.selfProvider = (Persistence) selfSupplier;
		// ConfigSupplier index 1 builds a new SdkContextHolder around contextModule's context and
		// SdkVersionInfo. randomProvider is then an input to messengerSource and bridgeProvider.
		this.randomProvider = ProviderHelper.cache(new ConfigSupplier(contextModule, 1));
		this.idProvider = new IndexedFactory(0);
		// componentProvider is a Gate over contextProvider and primaryFactory; messengerSource,
		// eventProvider and moduleHandle take it.
		this.componentProvider = ProviderHelper.cache(new Gate(this.contextProvider, primaryFactory, 3));
		this.locationProvider = ProviderHelper.cache(new TripleFactory(this.contextProvider, threadPoolProvider1, this.signalSchedulerProvider));
		// Built by StringConcatUtils.wrapPair rather than ProviderHelper.cache; messengerSource
		// and eventProvider take it.
		this.contextualProvider = StringConcatUtils.wrapPair(this.requestProvider, primaryFactory, 14);
		// messengerSource gathers ten inputs, among them idProvider, componentProvider,
		// locationProvider and contextualProvider, all assigned just above. messengerProvider then
		// combines it with primaryFactory.
		Provider messengerSource = ProviderHelper.cache(new MultiArgFactory(this.contextProvider, this.executorProvider, this.randomProvider, this.versionProvider, this.idProvider, AdProviderRegistry.requestConfig, this.componentProvider, this.locationProvider, this.contextualProvider, this.executorFactory, 1));
		this.messengerProvider = ProviderHelper.cache(new CombiningFactory(messengerSource, primaryFactory, 2));
		this.bridgeProvider = ProviderHelper.cache(new ResolverChain(selfSupplier, this.contextProvider, this.randomProvider, this.messengerProvider, primaryFactory, this.scheduledExecutorProvider, this.requestProvider, this.locationProvider, this.versionProvider, 0));
		// configProvider derives from requestProvider, and getClientConfig casts its value to
		// ClientConfig. adConfig, configSource, configHandle, validatorProvider, fallbackProvider,
		// extraConfig and stateConfig take it.
		this.configProvider = ProviderHelper.cache(new ValueProvider(this.requestProvider, 3));
		this.eventProvider = ProviderHelper.cache(new ActionDispatcher(this.contextProvider, this.componentProvider, threadPoolProvider1, this.contextualProvider, this.executorFactory, 6));
		this.clockSource = ProviderHelper.cache(Preconditions.clockSource);
		// ConfigSupplier index 0 returns AppGlobals' error reporter. cryptoProvider backs
		// crashReporter, errorReporter, keyProvider, verifierFactoryProvider and keyStore.
		this.cryptoProvider = ProviderHelper.cache(new ConfigSupplier(contextModule, 0));
		// dispatcherProvider and appStateProvider both wrap the same handler binding with
		// wrapSingle and differ only in the index argument.
		this.dispatcherProvider = StringConcatUtils.wrapSingle(this.handlerProvider, 14);
		this.contextSuppliers = ProviderHelper.cache(Preconditions.contextSupplier);
		// dataProvider and loggerProvider are plain factories over contextProvider. uriProvider
		// and trackerProvider each combine one of them with the handler binding, and statusInfo
		// reads loggerProvider directly.
		this.dataProvider = new StorageFactory(this.contextProvider);
		this.uriProvider = ProviderHelper.cache(new Gate(this.dataProvider, this.handlerProvider, 9));
		this.lifecycleProvider = ProviderHelper.cache(AdProviderRegistry.lifecycle);
		this.loggerProvider = new TrackerFactory(this.contextProvider);
		this.trackerProvider = ProviderHelper.cache(new Gate(this.loggerProvider, this.handlerProvider, 8));
		this.appStateProvider = StringConcatUtils.wrapSingle(this.handlerProvider, 24);
		this.idleProvider = new IdleStateFactory(this.contextProvider);
		this.flagProvider = ProviderHelper.cache(ReflectionUtils.flags);
		this.featureProvider = new IndexedFactory(1);
		this.tokenProvider = ProviderHelper.cache(new DerivedFactory(this.settingsProvider, 0));
		this.ticketProvider = new ComponentWrapperFactory(selfSupplier);
		this.pingProvider = new ContextInfoFactory(this.contextProvider, this.signalSchedulerProvider);
		this.seqProvider = ProviderHelper.cache(ReflectionUtils.sequence);
		this.tracingProvider = new IndexedFactory(3);
		// counterProvider is the only binding here built from the env parameter; it also needs
		// signalSchedulerProvider, assigned earlier.
		this.counterProvider = ProviderHelper.cache(new TripleFactory(env, this.contextProvider, this.versionProvider, this.signalSchedulerProvider));
		this.indexProvider = new IndexedFactory(4);
		this.mediaProvider = new ExecutorPairFactory(this.scheduledExecutorProvider, this.handlerProvider);
		this.stringsProvider = ProviderHelper.cache(AdProviderRegistry.strings);
		this.notifierProvider = ProviderHelper.cache(ReflectionUtils.notifier);
		this.reporterProvider = ProviderHelper.cache(new ReporterFactory(this.contextProvider, 0));
		this.adOverlayProvider = ProviderHelper.cache(AdProviderRegistry.adOverlay);
		this.contextStateProvider = ProviderHelper.cache(new SingleArgFactory(this.contextProvider, 28));
		// Bindings the ad and session components read, each built from the providers above it.
		this.uiExecutor = ProviderHelper.cache(new HandlerExecutor("uiExecutor", this.handlerProvider));
		this.adConfig = ProviderHelper.cache(new Binding("adConfig", this.configProvider));
		this.adDump = ProviderHelper.cache(new Binding("adDump", this.cacheProvider, this.flagProvider));
		this.adIdSource = ProviderHelper.cache(new Binding("adIdSource", this.contextProvider));
		this.adRequestSource = ProviderHelper.cache(new Binding("adRequestSource", this.requestProvider));
		this.adapterRegistry = ProviderHelper.cache(new Binding("adapterRegistry", this.contextProvider, this.adLoaderProvider));
		this.appMeasurementSource = ProviderHelper.cache(new Binding("appMeasurementSource", this.contextProvider));
		this.appSetIdSource = ProviderHelper.cache(new Binding("appSetIdSource", this.contextProvider));
		this.cacheDirectory = ProviderHelper.cache(new Binding("cacheDirectory", this.contextProvider));
		this.consentSource = ProviderHelper.cache(new Binding("consentSource", this.settingsProvider));
		// deviceInfo is an InfoSource constructed directly over contextProvider and
		// versionProvider, without ProviderHelper.cache.
		this.deviceInfo = new InfoSource("deviceInfo", this.contextProvider, this.versionProvider);
		this.dumpWork = ProviderHelper.cache(new Binding("dumpWork", this.executorProvider, this.flagProvider));
		this.eventRecordConfiguration = ProviderHelper.cache(new Binding("eventRecordConfiguration", this.flagProvider));
		this.extraSignal = ProviderHelper.cache(new Binding("extraSignal", this.signalsProvider));
		this.locationSource = ProviderHelper.cache(new Binding("locationSource", this.locationProvider));
		this.mediationSource = ProviderHelper.cache(new Binding("mediationSource", this.adLoaderProvider));
		this.networkInfo = ProviderHelper.cache(new Binding("networkInfo", this.networkProvider));
		this.packageInfo = ProviderHelper.cache(new Binding("packageInfo", this.contextProvider));
		this.record = ProviderHelper.cache(new Binding("record", this.eventProvider));
		this.rendererCache = ProviderHelper.cache(new Binding("rendererCache", this.cacheProvider));
		this.rtbAdapter = ProviderHelper.cache(new Binding("rtbAdapter", this.adLoaderProvider));
		this.sdkVersion = ProviderHelper.cache(new Binding("sdkVersion", this.versionProvider));
		this.sessionStore = ProviderHelper.cache(new Binding("sessionStore", this.storageProvider));
		this.signalSource = ProviderHelper.cache(new Binding("signalSource", this.signalsProvider));
		this.thirdPartyAdapter = ProviderHelper.cache(new Binding("thirdPartyAdapter", this.adLoaderProvider));
		this.userAgentSource = ProviderHelper.cache(new Binding("userAgentSource", this.contextProvider, this.versionProvider));
		this.webViewSource = ProviderHelper.cache(new Binding("webViewSource", this.contextProvider));
		// These wrappers are constructed directly rather than through ProviderHelper.cache.
		// Several bindings below take them as inputs; for example, workerProvider reads
		// threadPool.
		this.crashReporter = new CrashReporter("crashReporter", this.cryptoProvider);
		this.downloadCache = new DownloadCache("downloadCache", this.contextProvider, this.storageProvider);
		this.networkClient = new NetworkClient("networkClient", this.networkProvider, this.executorProvider);
		this.errorReporter = new WorkerPool("errorReporter", this.cryptoProvider);
		this.threadPool = new WorkerPool("threadPool", this.executorProvider);
		this.npaSetting = new SettingProvider("npaSetting", this.settingsProvider);
		this.configSource = new ConfigSource("configSource", this.configProvider);
		this.overlaySource = new ConfigSource("overlaySource", this.adOverlayProvider);
		this.contextSource = new AppContextSource("contextSource", this.contextProvider);
		// Bindings in this stretch read other bindings rather than base providers. consentProvider
		// reads consentSource, identityProvider reads adIdSource and appSetIdSource, and
		// sessionProvider reads sessionStore, so each must follow the binding it reads.
		this.consentProvider = ProviderHelper.cache(new Binding("consentProvider", this.consentSource));
		this.identityProvider = ProviderHelper.cache(new Binding("identityProvider", this.adIdSource, this.appSetIdSource));
		this.metricsProvider = ProviderHelper.cache(new Binding("metricsProvider", this.trackerProvider));
		this.sessionProvider = ProviderHelper.cache(new Binding("sessionProvider", this.sessionStore));
		this.workerProvider = ProviderHelper.cache(new Binding("workerProvider", this.threadPool));
		// base is built from fixed values with no provider input, using a TestOverride whose flag
		// is false.
		this.base = new BaseInfo(new FeatureInfo(new common.TestOverride(false, "")));
		this.activityProvider = ProviderHelper.cache(new Binding("activityProvider", this.contextProvider));
		this.adParamsProvider = ProviderHelper.cache(new Binding("adParamsProvider", this.requestProvider));
		this.analyticsProvider = ProviderHelper.cache(new Binding("analyticsProvider", this.contextProvider, this.trackerProvider));
		this.appSettingsProvider = ProviderHelper.cache(new Binding("appSettingsProvider", this.settingsProvider));
		this.appStateService = ProviderHelper.cache(new Binding("appStateService", this.appStateProvider));
		this.backgroundThreadProvider = ProviderHelper.cache(new Binding("backgroundThreadProvider", this.executorProvider));
		this.bidSource = ProviderHelper.cache(new Binding("bidSource", this.signalsProvider));
		this.cacheHandle = ProviderHelper.cache(new Binding("cacheHandle", this.cacheProvider));
		this.configHandle = ProviderHelper.cache(new Binding("configHandle", this.configProvider));
		this.connectionFactory = ProviderHelper.cache(new Binding("connectionFactory", this.networkProvider, this.executorProvider));
		this.contextFactory = ProviderHelper.cache(new Binding("contextFactory", this.contextProvider));
		this.coreProvider = ProviderHelper.cache(new Binding("coreProvider", this.contextProvider, this.versionProvider));
		this.dispatchSelectorProvider = ProviderHelper.cache(new Binding("dispatchSelectorProvider", this.dispatcherProvider));
		this.eventPublisherProvider = ProviderHelper.cache(new Binding("eventPublisherProvider", this.eventProvider));
		this.extraSource = ProviderHelper.cache(new Binding("extraSource", this.extraSignal));
		this.featureGateProvider = ProviderHelper.cache(new Binding("featureGateProvider", this.flagProvider));
		this.fileSystemProvider = ProviderHelper.cache(new Binding("fileSystemProvider", this.cacheDirectory));
		this.interactionProvider = ProviderHelper.cache(new Binding("interactionProvider", this.contextProvider));
		this.jsonBridgeProvider = ProviderHelper.cache(new Binding("jsonBridgeProvider", this.bridgeProvider));
		this.jsonModuleProvider = ProviderHelper.cache(new Binding("jsonModuleProvider", this.parserModule));
		this.keyMapProvider = ProviderHelper.cache(new Binding("keyMapProvider", this.storageProvider));
		this.keyProvider = ProviderHelper.cache(new Binding("keyProvider", this.cryptoProvider));
		this.lookupProvider = ProviderHelper.cache(new Binding("lookupProvider", this.networkProvider));
		this.moduleHandle = ProviderHelper.cache(new Binding("moduleHandle", this.componentProvider));
		this.nativeMapProvider = ProviderHelper.cache(new Binding("nativeMapProvider", this.adLoaderProvider));
		this.optionsHandle = ProviderHelper.cache(new Binding("optionsHandle", this.optionsProvider));
		// parentGraph and rootProvider both wrap selfProvider, the Persistence handle over this
		// graph.
		this.parentGraph = ProviderHelper.cache(new Binding("parentGraph", this.selfProvider));
		this.predictiveLayerProvider = ProviderHelper.cache(new Binding("predictiveLayerProvider", this.adLoaderProvider, this.flagProvider));
		this.primarySource = ProviderHelper.cache(new Binding("primarySource", this.contextProvider, this.signalsProvider));
		this.queueProvider = ProviderHelper.cache(new Binding("queueProvider", this.requestProvider, this.executorProvider));
		this.rootProvider = ProviderHelper.cache(new Binding("rootProvider", this.selfProvider));
		this.secondarySource = ProviderHelper.cache(new Binding("secondarySource", this.contextProvider, this.settingsProvider));
		// sessionIdProvider reads sessionProvider, which reads sessionStore, which reads
		// storageProvider, so this chain must stay in that order.
		this.sessionIdProvider = ProviderHelper.cache(new Binding("sessionIdProvider", this.sessionProvider));
		this.stateStoreProvider = ProviderHelper.cache(new Binding("stateStoreProvider", this.storageProvider));
		this.storeSourceProvider = ProviderHelper.cache(new Binding("storeSourceProvider", this.storageProvider));
		this.uriSource = ProviderHelper.cache(new Binding("uriSource", this.uriProvider));
		this.validatorProvider = ProviderHelper.cache(new Binding("validatorProvider", this.configProvider));
		this.verifierFactoryProvider = ProviderHelper.cache(new Binding("verifierFactoryProvider", this.cryptoProvider));
		this.videoPlayerProvider = ProviderHelper.cache(new Binding("videoPlayerProvider", this.mediaProvider));
		this.visibilityTrackerProvider = ProviderHelper.cache(new Binding("visibilityTrackerProvider", this.trackerProvider));
		this.windowProvider = ProviderHelper.cache(new Binding("windowProvider", this.contextProvider));
		this.assetSource = ProviderHelper.cache(new Binding("assetSource", this.cacheProvider));
		this.bridgeSource = ProviderHelper.cache(new Binding("bridgeSource", this.bridgeProvider));
		this.browserSource = ProviderHelper.cache(new Binding("browserSource", this.settingsProvider));
		// clientSource reads clientInfoProvider, the same context-and-version supplier that feeds
		// signalFactory and requestProvider.
		this.clientSource = new ClientSource("clientSource", this.clientInfoProvider);
		// contextHandle and httpHandle wrap their Binding in a Profile instead of
		// ProviderHelper.cache.
		this.contextHandle = new Profile(new Binding("contextHandle", this.contextProvider));
		this.extraSignalSource = ProviderHelper.cache(new Binding("extraSignalSource", this.extraSignal));
		this.featureSource = ProviderHelper.cache(new Binding("featureSource", this.flagProvider));
		this.httpHandle = new Profile(new Binding("httpHandle", this.networkProvider));
		this.keyStore = ProviderHelper.cache(new Binding("keyStore", this.cryptoProvider));
		this.loaderSource = ProviderHelper.cache(new Binding("loaderSource", this.adLoaderProvider));
		this.mediaSource = ProviderHelper.cache(new Binding("mediaSource", this.mediaProvider));
		this.metricsSource = ProviderHelper.cache(new Binding("metricsSource", this.trackerProvider));
		this.networkSource = ProviderHelper.cache(new Binding("networkSource", this.networkProvider, this.executorProvider));
		// npaFlag and npaSetting both read settingsProvider, through Trigger and SettingProvider
		// respectively.
		this.npaFlag = new Trigger("npaFlag", this.settingsProvider);
		this.packageSource = ProviderHelper.cache(new Binding("packageSource", this.contextProvider));
		this.permissionSource = ProviderHelper.cache(new Binding("permissionSource", this.contextProvider));
		this.sdkSource = ProviderHelper.cache(new Binding("sdkSource", this.versionProvider));
		this.sessionSource = ProviderHelper.cache(new Binding("sessionSource", this.storageProvider));
		this.statusInfo = new StatusSource("statusInfo", this.loggerProvider);
		this.storeSource = ProviderHelper.cache(new Binding("storeSource", this.storageProvider));
		this.threadSource = ProviderHelper.cache(new Binding("threadSource", this.threadProvider));
		this.timerSource = ProviderHelper.cache(new Binding("timerSource", this.scheduledExecutorProvider));
		// uiSource reads uiExecutor, which wraps the handler binding, so it must follow that
		// assignment.
		this.uiSource = ProviderHelper.cache(new Binding("uiSource", this.uiExecutor));
		this.versionSource = ProviderHelper.cache(new Binding("versionSource", this.versionProvider));
		this.viewSource = ProviderHelper.cache(new Binding("viewSource", this.contextProvider));
		this.extraConfig = new ConfigValueSource("extraConfig", this.configProvider);
		// stateConfig combines configProvider with appStateProvider, whereas extraConfig reads
		// configProvider alone.
		this.stateConfig = new ConfigValueSource("stateConfig", this.configProvider, this.appStateProvider);
		this.auxiliaryProvider = ProviderHelper.cache(new Binding("auxiliaryProvider", this.eventProvider));
		this.baseProvider = ProviderHelper.cache(new Binding("baseProvider", this.contextProvider));
		this.fallbackProvider = ProviderHelper.cache(new Binding("fallbackProvider", this.configProvider));
		this.inputProvider = ProviderHelper.cache(new Binding("inputProvider", this.requestProvider));
		this.lookupSourceProvider = ProviderHelper.cache(new Binding("lookupSourceProvider", this.networkProvider));
		this.outputProvider = ProviderHelper.cache(new Binding("outputProvider", this.dispatcherProvider));
		this.sharedProvider = ProviderHelper.cache(new Binding("sharedProvider", this.executorProvider));
	}

	/**
	 * Like getScheduledExecutor, getResponseCache, getClientConfig and getSignalScheduler, this
	 * resolves its provider with get() and casts the result. A provider yielding another type
	 * fails with ClassCastException at the call.
	 */
	@Override
	public final Executor getExecutor() {
		return (Executor) this.executorProvider.get();
	}

	@Override
	public final ScheduledExecutorService getScheduledExecutor() {
		return (ScheduledExecutorService) this.scheduledExecutorProvider.get();
	}

	@Override
	public final NetworkInfoProvider newNetworkInfoProvider() {
		// newNetworkInfoProvider, newCacheProvider and newEventProcessor return a new object on
		// every call, each built around self.
		return new NetworkInfoProvider(this.self);
	}

	@Override
	public final CacheProvider newCacheProvider() {
		return new CacheProvider(this.self);
	}

	@Override
	public final ResponseCache getResponseCache() {
		return (ResponseCache) this.responseCacheProvider.get();
	}

	@Override
	public final ClientConfig getClientConfig() {
		return (ClientConfig) this.configProvider.get();
	}

	@Override
	public final EventProcessor newEventProcessor() {
		return new EventProcessor(this.self);
	}

	@Override
	public final SignalScheduler getSignalScheduler() {
		return (SignalScheduler) this.signalSchedulerProvider.get();
	}
}
