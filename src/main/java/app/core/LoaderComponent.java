/*
 * Builds a fixed graph of provider objects in one constructor and exposes every node as a public
 * final field. Its inputs are the parent component's providers, the module arguments and the
 * optional request and extra info. Data flows from those inputs through bindings, links and sets
 * into aggregate nodes such as registry, coordinator, pipeline, bannerRenderers, settingsRegistry
 * and adapterSignals, and all of them end in the AdLoaderFactory held by adLoaderSource.
 * provideLoader reads that source and casts the result, and newRequestComponent passes parent and
 * self to a new RequestComponent. Every field is final, so the only ordering rule is inside the
 * constructor: a node must be assigned before anything that takes it.
 */
package app.core;

import bindings.StaticBindings;
import defaults.DefaultProviders;
import factories.ProviderFactories;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import loaders.NetworkRequestFactory;
import modules.ModuleProviders;

/**
 * Wires the providers of this component; request components are created on top of it.
 */
public final class LoaderComponent extends ComponentBase {
    /**
     * Field initializers run before the constructor body, so self already equals this and is never
     * null while the body runs.
     */
    public final LoaderComponent self = this;
    /**
     * The constructor reads shared providers from this field many times, and newRequestComponent
     * passes it on unchanged to every RequestComponent.
     */
    public final ParentComponent parent;
    public final AdModule adModule;
    public final EventModule eventModule;
    public final ListenerModule listenerModule;
    public final ContextProvider contextProvider;
    public final PreferencesWrapper preferences;
    public final Provider preferencesBinding;
    public final ModuleBinding delegateBinding;
    public final ContextBinding contextBinding;
    public final Provider moduleSource;
    public final Provider requestSource;
    /**
     * Holds the info argument as wrapped by InstanceProvider.ofNullable, so it exists even when
     * info is null. requestLink and requestInfoSwitch read that same object.
     */
    public final InstanceProvider requestInfo;
    public final Provider requestLink;
    public final Provider requestSignals6;
    public final EventBinding eventBinding;
    public final Provider cacheSource;
    public final Provider storageBinding;
    public final Provider storageLink;
    public final Provider moduleFactory;
    public final Provider timerBinding;
    public final Provider storageSignals25;
    public final Provider settingsLink;
    public final SingleBinding settingsBinding1;
    public final AdBinding adBinding5;
    public final Provider flagsLink;
    public final LinkBinding flagsSignals20;
    /**
     * An insertion-ordered map with exactly two keys, ServiceKey.SIGNALS and then
     * ServiceKey.RENDERER. Its only reader here is serviceResolver.
     */
    public final ProviderMap serviceProviders;
    public final ServiceResolver serviceResolver;
    public final ProviderSet signalSet;
    public final ProviderSet rendererSet;
    public final SingleBinding settingsBinding8;
    public final Provider stateSource;
    public final StateWrapper stateWrapper;
    public final ProviderSet collectorSet;
    public final SetAggregator setAggregator;
    public final Provider schedulerBinding;
    public final Provider eventSource;
    public final EventWrapper eventWrapper;
    public final Provider eventLink;
    public final Provider schedulerLink;
    public final PreferencesReader preferencesReader;
    public final ContextModuleBinding contextModuleBinding;
    public final QuintBinding networkBinding;
    public final ProviderSet defaultKeySet;
    public final QuadBinding contextQuad;
    public final Provider executorSource;
    public final ExecutorWrapper executorWrapper;
    public final QuintBinding uiBinding;
    public final QuadBinding auditQuad;
    public final PairBinding executorPair;
    public final TripleBinding contextTriple;
    public final QuadBinding deviceQuad;
    public final PairBinding eventPair;
    public final SingleSwitch keySetSwitch;
    public final EventSourceBinding eventSourceBinding;
    public final PairBinding eventSourcePair;
    public final PairBinding contextPair10;
    public final PairBinding eventWrapperPair;
    public final SingleSwitch requestInfoSwitch;
    public final QuadBinding clockQuad;
    public final PairBinding contextPair7;
    public final PairBinding cachePair;
    public final TripleBinding clockTriple;
    public final PairBinding contextPair19;
    public final SingleSwitch staticSwitch26;
    public final TripleBinding locationTriple;
    public final SingleSwitch staticSwitch25;
    public final PairBinding consentPair;
    public final PairBinding preferencesPair;
    public final Provider packageFactory;
    public final LargeBinding sessionBinding;
    public final PairBinding contextPair18;
    public final InstanceProvider extraInfo;
    public final SingleSwitch extraInfoSwitch;
    public final PairBinding moduleCachePair;
    public final QuadBinding backgroundQuad;
    public final PairBinding flagsPair;
    public final SextBinding signalsSext;
    public final PairBinding eventPair12;
    public final QuadBinding contextQuad25;
    public final TripleBinding idleTriple;
    public final SingleSwitch contextSwitch;
    /**
     * The 36 signal bindings in the order they were added. registry is the only node here that
     * takes this set.
     */
    public final ProviderSet signalBindings;
    public final Provider randomSource;
    public final Registry registry;
    public final Coordinator coordinator;
    public final ContextReader contextReader;
    public final MemoryMonitor memoryMonitor;
    public final Pipeline pipeline;
    public final Provider pipelineSource;
    public final ProviderSet loaderSet;
    /**
     * The set of loader providers wrapped with adModule. It feeds both
     * firstPartyDelayBannerRenderer and bannerLoaderFactory, so a change to loaderSet reaches the
     * loader by two paths.
     */
    public final Provider loaderSource;
    public final RequestBuilder requestBuilder;
    public final SettingBinding appMeasurementNpaSetter;
    public final ProviderMap consentSetters;
    public final SettingBinding cookieSetter;
    public final SettingBinding renderInBrowserSetter;
    public final SettingBinding contentVerticalOptedOutSetter;
    public final SettingBinding appMeasurementConsentConfigSetter;
    public final SettingBinding inspectorGestureSetter;
    public final SettingBinding testModeSetter;
    public final SettingBinding policyViolationsSetter;
    /**
     * Eight setters keyed by string names. Together with consentSetters it forms settingsRegistry.
     */
    public final ProviderMap settingSetters;
    public final SettingsRegistry settingsRegistry;
    public final TokenSource tokenSource;
    public final Provider timerSource;
    public final Provider adTaskSource;
    public final BatchSource eventHandler;
    public final Provider adTaskBinding;
    /**
     * Wraps this component while it is still being built. thirdPartyTriple and customRenderer take
     * this cast form, and other nodes take the uncast selfValue.
     */
    public final InstanceProvider selfInstance;
    public final ComponentBinding componentBinding;
    public final PackageWrapper packageWrapper;
    public final QuadBinding rtbRendererBanner;
    public final Provider loaderQuad;
    public final ConfigurationBinding configurationBinding;
    public final FirstPartyBannerSource firstPartyBannerSource;
    public final DelayedBannerRenderer firstPartyDelayBannerRenderer;
    public final TripleLink firstPartyRendererBanner;
    public final EventRouter eventRouter;
    public final EventListenerBinding eventListenerBinding;
    public final RendererFactory rendererFactory;
    public final AdSource adSource;
    public final ListenerBinding listenerBinding;
    public final RecursiveBannerRenderer recursiveRendererBanner;
    public final TripleBinding thirdPartyTriple;
    public final ThirdPartyBannerRenderer thirdPartyRendererBanner;
    public final TripleLink recursiveRendererSwitcher;
    public final CustomRendererSource customRendererSource;
    public final QuintBinding customRenderer;
    /**
     * Seven renderers keyed by name. bannerLoaderFactory reaches this map only through
     * bannerRendererSource.
     */
    public final ProviderMap bannerRenderers;
    public final Provider bannerRendererSource;
    public final BannerLoaderFactory bannerLoaderFactory;
    public final ExecutorBinding executorBinding5;
    public final ProviderSet executorSet;
    public final Provider executorSetFactory;
    public final InstanceProvider emptyInstance;
    public final NetworkContext networkContext;
    public final NetworkRequestFactory networkRequestFactory;
    public final NetworkLoader networkLoader;
    public final EventMonitor eventMonitor;
    public final NetworkMonitor networkMonitor;
    public final NetworkAdapterFactory networkAdapterFactory;
    public final AdapterMap adapterMap;
    public final ExecutorBinding executorBinding4;
    public final SingleBinding settingsBinding4;
    public final AdBinding adBinding14;
    public final LinkBinding flagsSignals19;
    public final LocationBinding locationBinding;
    public final ProviderSet signalSourceSet;
    public final SignalCollector signalCollector;
    public final AdapterSignals adapterSignals;
    /**
     * The last node that feeds the loader. provideLoader reads it on every call, and no field
     * assigned after it goes into it.
     */
    public final Provider adLoaderSource;
    public final SingleBinding settingsBinding2;
    public final AdBinding adBinding0;
    public final ExecutorBinding executorBinding1;
    public final SingleBinding settingsBinding0;
    public final AdBinding adBinding8;
    public final ExecutorBinding executorBinding0;
    public final Provider requestSignals5;
    public final SingleBinding settingsBinding6;
    public final AdBinding adBinding4;
    public final ExecutorBinding executorBinding2;
    public final Provider requestSignals7;
    public final SingleBinding settingsBinding7;
    public final AdBinding adBinding7;
    public final AdBinding adBinding13;
    public final AdBinding adBinding18;
    public final AdBinding adBinding16;
    public final Provider executorBinding3;
    public final Provider requestSignals9;
    public final Provider storageSignals26;
    public final Provider pipelinePair;
    public final AdBinding adBinding12;
    public final SingleBinding settingsBinding5;
    public final AdBinding adBinding15;
    public final ProviderSet settingsSet;
    public final Provider settingsSetFactory;
    public final AdBinding adBinding2;
    public final AdBinding adBinding19;
    public final AdBinding adBinding6;
    public final ListenerSource listenerSource;
    public final SingleBinding settingsBinding3;
    public final AdBinding adBinding9;
    public final AdBinding adBinding1;
    public final AdSink adSink;
    public final AdBinding adBinding10;
    public final LinkBinding flagsSignals18;
    public final ListenerSink listenerSink;
    public final AdBinding adBinding11;
    public final ProviderSet adBindingSet;
    public final Provider adBindingSetFactory;
    public final AdBinding adBinding17;
    public final AdBinding adBinding3;
    /**
     * settings, controls and buildModule are built at the end of the constructor from fresh option
     * and info objects. None of them feeds adLoaderSource.
     */
    public final LoaderSettings settings;
    public final Controls controls;
    public final BuildModule buildModule;
    public final Provider configSource;
    public final Provider displayConfig;
    public final Provider eventConfig;
    public final Provider layoutConfig;
    public final Provider policyConfig;
    public final Provider reporterConfig;
    public final Provider metricsProvider;
    public final Provider timingProvider;
    public final Provider trackerProvider;
    public final Provider registryProvider;
    public final Provider eventHandlerProvider;
    public final Provider signalInfoProvider;
    public final Provider mediaStateProvider;
    public final Provider monitorConfigProvider;
    /**
     * Each listener binding below takes a name string, eventRouter and the parent executor
     * provider, and the bindings differ only by that name.
     */
    public final Binding bridgeExtraListener;
    public final Binding bridgeListener;
    public final Binding clickListener;
    public final Binding closeListener;
    public final Binding eventExtraListener;
    public final Binding eventListener;
    public final Binding impressionListener;
    public final Binding loadListener;
    public final Binding renderListener;
    public final Binding rendererListener;
    public final Binding adListeners;
    public final Binding bindingExtraListeners;
    public final Binding bindingListeners;
    public final Binding bridgeExtraListeners;
    public final Binding bridgeListeners;
    public final Binding eventExtraListeners;
    public final Binding eventListeners;
    public final Binding gestureListeners;
    public final Binding interceptorExtraListeners;
    public final Binding interceptorLateListeners;
    public final Binding interceptorListeners;
    public final Binding lifecycleListeners;
    public final Binding menuListeners;
    public final Binding presenterListeners;
    public final Binding renderListeners;
    public final Binding rendererExtraListeners;
    public final Binding rendererListeners;
    public final Binding reportListeners;
    public final Binding routeListeners;
    public final Binding tokenListeners;
    public final Binding viewListeners;

    /**
     * Builds every provider in dependency order, so each object is created only after all the
     * objects it takes. The compiler rejects a read of one of this class's final fields before
     * that field is assigned, but it does not check locals or the parent's fields, so reordering
     * can still pass null silently. A null parent throws NullPointerException at the first
     * parent.appContext read, before any provider exists. The module, info and extras references
     * are stored or wrapped as given.
     */
    public LoaderComponent(ParentComponent parent, ContextModule contextModule, ListenerModule listenerModule,
            LoaderModule loaderModule, DelegateModule delegateModule, LoaderModule loaderModule2,
            DelegateModule delegateModule2, AdModule adModule, EventModule eventModule, DelegateModule delegateModule3,
            RendererModule rendererModule, ConfigurationModule configurationModule, RequestInfo info,
            ExtraInfo extras) {
        // The three module references are stored before any provider is built. adModule and
        // eventModule are also passed as arguments to many bindings below, so the fields and those
        // arguments are the same objects.
        this.parent = parent;
        this.adModule = adModule;
        this.eventModule = eventModule;
        this.listenerModule = listenerModule;
        // The parent's providers are read once while this component is constructed. If a parent
        // field were reassigned later, the bindings here would keep the earlier reference.
        AppContext appContext = parent.appContext;
        // Many later nodes take contextProvider, including preferencesBinding, contextBinding,
        // eventSource, networkBinding, the context pairs, requestBuilder and
        // networkAdapterFactory. That is why it is built first.
        this.contextProvider = new ContextProvider(appContext);
        Provider preferencesSource = parent.preferencesProvider;
        this.preferences = new PreferencesWrapper(preferencesSource);
        // preferencesBinding is shared by delegateBinding and uiBinding, so both receive the same
        // wrapper object.
        this.preferencesBinding = Singletons.provider(new PairBinding(this.contextProvider, this.preferences, 20));
        // delegateBinding is the first individual entry of loaderSet. It reaches AdLoaderFactory
        // through loaderSource and bannerLoaderFactory.
        this.delegateBinding = new ModuleBinding(delegateModule, this.preferencesBinding, 5);
        this.contextBinding = new ContextBinding(this.contextProvider);
        // requestSource, moduleFactory, coordinator and moduleCachePair all share moduleSource.
        // They therefore all hold the one object returned here.
        this.moduleSource = Singletons.provider(ModuleProviders.MODULE_SOURCE);
        AppContext appContext2 = parent.appContext;
        Clock clock = parent.clock;
        ConstantProvider requestDefault = DefaultProviders.REQUEST_DEFAULT;
        // requestSource combines the app context, contextBinding, the parent clock,
        // REQUEST_DEFAULT and moduleSource. requestLink, serviceResolver and bannerSource take it
        // afterwards, so it must come before all three.
        this.requestSource = Singletons.provider(
                new QuintBinding(appContext2, this.contextBinding, clock, requestDefault, this.moduleSource, 5));
        // info may be null. The same factory is also called with a literal null to build
        // emptyInstance.
        ValueProvider requestInfoValue = InstanceProvider.ofNullable(info);
        // This cast throws ClassCastException at construction if ofNullable returns a different
        // ValueProvider type. The uncast requestInfoValue is the same object, and it is what goes
        // into requestLink.
        this.requestInfo = (InstanceProvider) requestInfoValue;
        // requestLink is the common input to requestSignals5 through requestSignals10. Each of
        // those calls creates a separate provider that differs only in its trailing number.
        this.requestLink = Singletons.provider(new LinkBinding(this.requestSource, requestInfoValue, 12));
        StaticProvider common = StaticBindings.COMMON;
        // requestSignals6 is kept because it is an entry of loaderSet. Of the other requestSignals
        // providers, 8 and 10 go into executorSet and signalSourceSet, and 5, 7 and 9 are only
        // stored as fields.
        this.requestSignals6 = ProviderFactories.ofWithStatic(this.requestLink, common, 6);
        // eventBinding wraps eventModule alone. More than a dozen later nodes share it, among them
        // storageBinding, flagsLink, networkBinding, requestBuilder, eventRouter,
        // networkAdapterFactory and adLoaderSource.
        this.eventBinding = new EventBinding(eventModule);
        this.cacheSource = Singletons.provider(StaticBindings.CACHE_SOURCE);
        Provider storage = parent.storageProvider;
        // storageBinding is the root of the storage chain. storageLink, signalLink and
        // requestBuilder all take it, so it must exist before any of them.
        this.storageBinding = Singletons.provider(
                new QuadBinding(storage, this.preferences, this.eventBinding, this.cacheSource, 13));
        Provider storage2 = parent.storageProvider;
        // parent.storageProvider is read a second time here. storageLink therefore receives it
        // both directly and inside storageBinding.
        this.storageLink = Singletons.provider(new LinkBinding(this.storageBinding, storage2, 13));
        this.moduleFactory = ProviderFactories.of(this.moduleSource, 17);
        Provider timer = this.parent.timerProvider;
        // timerBinding joins moduleFactory, the parent timer and the preferences wrapper. It is
        // the third input of storageSignals24, 25 and 26.
        this.timerBinding = Singletons.provider(new TripleBinding(this.moduleFactory, timer, this.preferences, 0));
        // storageSignals24, 25 and 26 share storageLink, common and timerBinding. Each call
        // creates a separate provider.
        this.storageSignals25 = ProviderFactories.ofTwoWithStatic(this.storageLink, common, this.timerBinding, 25);
        ParentComponent parentComponent = this.parent;
        Provider settings = parentComponent.settingsProvider;
        InstanceProvider signalsInstance = parentComponent.signalsInstance;
        // settingsLink pairs the parent settings provider with the parent signals instance. It is
        // the only input of all nine SingleBinding fields, settingsBinding0 to settingsBinding8,
        // which differ only by number.
        this.settingsLink = Singletons.provider(new LinkBinding(settings, signalsInstance, 16));
        this.settingsBinding1 = new SingleBinding(this.settingsLink, 1);
        // adBinding5 and settingsBinding1 are the two collection members of loaderSet. The other
        // AdBinding fields, numbered 0 to 19 in all, are separate instances over the same
        // adModule.
        this.adBinding5 = new AdBinding(adModule, 5);
        Provider flags = this.parent.flagsProvider;
        // flagsLink pairs parent.flagsProvider with eventBinding. flagsSignals18, 19 and 20 all
        // take it together with common.
        this.flagsLink = Singletons.provider(new LinkBinding(flags, this.eventBinding, 21));
        // flagsSignals18, 19 and 20 are separate LinkBinding objects over the same flagsLink. None
        // of them is wrapped in Singletons.provider.
        this.flagsSignals20 = new LinkBinding(this.flagsLink, common, 20);
        // Both service providers go through Singletons.provider before the map is filled.
        // serviceProviders therefore stores the returned objects, not the raw constants.
        Provider signalsSource = Singletons.provider(ModuleProviders.SIGNALS);
        Provider rendererSource = Singletons.provider(DefaultProviders.RENDERER);
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER in
        // serviceProviders. A second put with the same key would replace the value but keep the
        // key's first position.
        AbstractMap serviceMap = new LinkedHashMap<>(CollectionSizes.capacity(2));
        ServiceKey signalsKey = ServiceKey.SIGNALS;
        // This throws NullPointerException with the message "provider" during construction, so the
        // map never stores a null provider.
        Objects.requireNonNull(signalsSource, "provider");
        serviceMap.put(signalsKey, signalsSource);
        ServiceKey rendererKey = ServiceKey.RENDERER;
        Objects.requireNonNull(rendererSource, "provider");
        serviceMap.put(rendererKey, rendererSource);
        this.serviceProviders = new ProviderMap(serviceMap);
        // serviceResolver receives serviceProviders only after both entries are in it. Any new
        // service key must be added before this line.
        this.serviceResolver = new ServiceResolver(this.requestSource, this.serviceProviders);
        // serviceLink is used only as the first collection of collectorSet. That is the one path
        // by which serviceResolver reaches setAggregator and schedulerBinding.
        Provider serviceLink = Singletons.provider(new LinkBinding(common, this.serviceResolver, 11));
        List signalEntries = new ArrayList<>(2);
        List noSignalCollections = Collections.emptyList();
        signalEntries.add(ModuleProviders.SIGNAL_ENTRY);
        signalEntries.add(DefaultProviders.SIGNAL_ENTRY);
        // signalSet has two individual entries, the SIGNAL_ENTRY constants from ModuleProviders
        // and from DefaultProviders, and no collections. Its only consumer is signalLink.
        this.signalSet = new ProviderSet(signalEntries, noSignalCollections);
        Provider executor = this.parent.executorProvider;
        // signalLink combines storageBinding, so the storage chain has to be built before the
        // renderer signals.
        Provider signalLink = Singletons.provider(new TripleLink(this.storageBinding, this.signalSet, executor, 28));
        List rendererEntries = new ArrayList<>(1);
        List noRendererCollections = Collections.emptyList();
        rendererEntries.add(DefaultProviders.RENDERER_ENTRY);
        this.rendererSet = new ProviderSet(rendererEntries, noRendererCollections);
        // rendererSignals joins signalLink, common and a link of rendererSet with moduleFactory.
        // It is not kept in a field, and it reaches other nodes only as the first entry of
        // collectorSet.
        Provider rendererSignals = ProviderFactories.ofTwoWithStatic(signalLink, common,
                Singletons.provider(new LinkBinding(this.rendererSet, this.moduleFactory, 28)), 27);
        // settingsBinding8 is the second collection of collectorSet. It is not a member of the
        // loader or signal source sets.
        this.settingsBinding8 = new SingleBinding(this.settingsLink, 8);
        this.stateSource = Singletons.provider(StaticBindings.STATE_SOURCE);
        // stateSource is shared. stateWrapper wraps it here, and pipeline and
        // networkAdapterFactory later take it directly.
        this.stateWrapper = new StateWrapper(this.stateSource);
        Provider statePair = Singletons.provider(new PairBinding(this.stateWrapper, common, 1));
        List collectorEntries = new ArrayList<>(2);
        List collectorCollections = new ArrayList<>(2);
        collectorCollections.add(serviceLink);
        collectorEntries.add(rendererSignals);
        collectorCollections.add(this.settingsBinding8);
        collectorEntries.add(statePair);
        // The interleaved adds do not mix the two lists. Entries are rendererSignals then
        // statePair, and collections are serviceLink then settingsBinding8.
        this.collectorSet = new ProviderSet(collectorEntries, collectorCollections);
        // setAggregator feeds schedulerBinding, and schedulerBinding is passed to coordinator,
        // rtbRendererBanner, thirdPartyRendererBanner, customRenderer, bannerLoaderFactory and
        // adLoaderSource. So collectorSet has to be finished before any of them.
        this.setAggregator = new SetAggregator(this.collectorSet);
        Provider scheduler = this.parent.schedulerProvider;
        // schedulerLink, built below, depends on schedulerBinding, so these two assignments cannot
        // swap places.
        this.schedulerBinding = Singletons.provider(new TripleBinding(common, scheduler, this.setAggregator, 15));
        // eventSource is a ModuleBinding over eventModule and contextProvider, separate from
        // eventBinding. Both are widely shared, so code that takes one does not see the other.
        this.eventSource = Singletons.provider(new ModuleBinding(eventModule, this.contextProvider, 1));
        this.eventWrapper = new EventWrapper(this.eventSource);
        // eventLink takes both eventSource and eventWrapper, which is why both are created first.
        this.eventLink = Singletons.provider(new LinkBinding(this.eventSource, this.eventWrapper, 26));
        // schedulerLink pairs schedulerBinding with eventSource. It and eventLink are both passed
        // to coordinator, which is their only consumer.
        this.schedulerLink = Singletons.provider(new LinkBinding(this.schedulerBinding, this.eventSource, 24));
        ParentComponent parentComponent2 = this.parent;
        Provider preferencesSource2 = parentComponent2.preferencesProvider;
        // preferencesReader comes from a fresh read of parent.preferencesProvider, not from the
        // preferences wrapper. It later feeds coordinator, pipeline, pipelineSource,
        // contentUrlOptedOutSetter, contentVerticalOptedOutSetter and loaderSextSource.
        this.preferencesReader = new PreferencesReader(preferencesSource2);
        this.contextModuleBinding = new ContextModuleBinding(contextModule);
        Provider network = parentComponent2.networkProvider;
        // networkBinding is the first element added to the signal bindings builder. It combines
        // the parent network provider with contextModuleBinding, which here is its only consumer
        // apart from contextQuad and recursiveRendererBanner.
        this.networkBinding = new QuintBinding(network, common, this.contextProvider, this.eventBinding,
                this.contextModuleBinding, 9);
        List defaultKeyEntries = new ArrayList<>(1);
        List noDefaultKeyCollections = Collections.emptyList();
        ConstantProvider defaultKey = StaticBindings.DEFAULT_KEY;
        defaultKeyEntries.add(defaultKey);
        // defaultKeySet holds the single DEFAULT_KEY constant. The constant itself is also passed
        // directly to sessionBinding, backgroundQuad, signalsSext and requestBuilder.
        this.defaultKeySet = new ProviderSet(defaultKeyEntries, noDefaultKeyCollections);
        this.contextQuad = new QuadBinding(common, this.contextModuleBinding, this.eventSource, this.defaultKeySet, 27);
        Provider executor2 = this.parent.executorProvider;
        // executorLink is a local that combines the parent executor with preferences and
        // eventBinding. It is only reachable through executorSource.
        Provider executorLink = Singletons.provider(new TripleLink(executor2, this.preferences, this.eventBinding, 10));
        // executorSource combines parent.executorProvider with executorLink. The executor wrapper,
        // uiBinding and every ExecutorBinding read it.
        this.executorSource = ProviderFactories.ofTwo(this.parent.executorProvider, executorLink, 7);
        this.executorWrapper = new ExecutorWrapper(this.executorSource);
        ParentComponent parentComponent3 = this.parent;
        Provider uiExecutor = parentComponent3.uiExecutorProvider;
        // uiBinding takes both executorWrapper and the raw executorSource that the wrapper holds,
        // together with the UI executor and the shared preferencesBinding.
        this.uiBinding = new QuintBinding(this.executorWrapper, uiExecutor, this.executorSource,
                this.preferencesBinding, this.eventBinding, 10);
        Provider audit = parentComponent3.auditProvider;
        Provider preferencesSource3 = parentComponent3.preferencesProvider;
        this.auditQuad = new QuadBinding(audit, this.eventBinding, this.contextProvider, preferencesSource3, 22);
        Provider executor3 = parentComponent3.executorProvider;
        this.executorPair = new PairBinding(executor3, this.eventBinding, 4);
        this.contextTriple = new TripleBinding(common, this.contextProvider, this.defaultKeySet, 8);
        Provider packages = parentComponent3.packageProvider;
        Provider device = parentComponent3.deviceProvider;
        Provider version = parentComponent3.versionProvider;
        this.deviceQuad = new QuadBinding(common, packages, device, version, 23);
        this.eventPair = new PairBinding(this.eventSource, common, 11);
        this.keySetSwitch = new SingleSwitch(this.defaultKeySet, 22);
        this.eventSourceBinding = new EventSourceBinding(eventModule);
        this.eventSourcePair = new PairBinding(common, this.eventSourceBinding, 16);
        this.contextPair10 = new PairBinding(this.contextProvider, common, 10);
        this.eventWrapperPair = new PairBinding(this.eventWrapper, this.eventLink, 15);
        // requestInfoSwitch takes the cast requestInfo field. requestLink takes the uncast value,
        // which is the same object.
        this.requestInfoSwitch = new SingleSwitch(this.requestInfo, 27);
        Clock clock2 = parentComponent3.clock;
        this.clockQuad = new QuadBinding(common, this.eventBinding, clock2, this.preferences, 24);
        this.contextPair7 = new PairBinding(common, this.contextProvider, 7);
        Provider cache = parentComponent3.cacheProvider;
        // cacheLink is only reachable through cachePair, which is added to the signal bindings
        // builder.
        Provider cacheLink = Singletons.provider(new TripleLink(cache, this.contextProvider, common, 29));
        this.cachePair = new PairBinding(cacheLink, common, 5);
        ParentComponent parentComponent4 = this.parent;
        Clock clock3 = parentComponent4.clock;
        this.clockTriple = new TripleBinding(common, this.contextProvider, clock3, 10);
        this.contextPair19 = new PairBinding(common, this.contextProvider, 19);
        this.staticSwitch26 = new SingleSwitch(common, 26);
        Provider location = parentComponent4.locationProvider;
        this.locationTriple = new TripleBinding(location, common, this.contextProvider, 9);
        this.staticSwitch25 = new SingleSwitch(common, 25);
        Provider consent = parentComponent4.consentProvider;
        this.consentPair = new PairBinding(common, consent, 14);
        Provider preferencesSource4 = parentComponent4.preferencesProvider;
        this.preferencesPair = new PairBinding(common, preferencesSource4, 6);
        // packageFactory is shared by sessionBinding and packageWrapper. sessionBinding also takes
        // the raw parent.packageProvider, so it receives that provider both directly and inside
        // the factory.
        this.packageFactory = ProviderFactories.of(parentComponent4.packageProvider, 18);
        ParentComponent parentComponent5 = this.parent;
        Provider scheduler2 = parentComponent5.schedulerProvider;
        Provider session = parentComponent5.sessionProvider;
        Provider packages2 = parentComponent5.packageProvider;
        // sessionBinding takes nine arguments, the last the constant 1. It is the 27th element
        // added to the signal bindings builder.
        this.sessionBinding = new LargeBinding(common, scheduler2, defaultKey, session, this.eventSource,
                this.eventBinding, this.packageFactory, packages2, 1);
        this.contextPair18 = new PairBinding(common, this.contextProvider, 18);
        // extras may be null in the same way as info. extraInfoSwitch takes the uncast value, and
        // extraInfo keeps the cast one.
        ValueProvider extraInfoValue = InstanceProvider.ofNullable(extras);
        this.extraInfo = (InstanceProvider) extraInfoValue;
        // extraInfoSwitch is the only consumer of the extras value in this component.
        this.extraInfoSwitch = new SingleSwitch(extraInfoValue, 23);
        this.moduleCachePair = new PairBinding(this.moduleSource, this.cacheSource, 17);
        Provider background = parentComponent5.backgroundProvider;
        this.backgroundQuad = new QuadBinding(common, background, this.eventBinding, defaultKey, 26);
        Provider flags2 = parentComponent5.flagsProvider;
        this.flagsPair = new PairBinding(common, flags2, 13);
        Provider scheduler3 = parentComponent5.schedulerProvider;
        InstanceProvider signalsInstance2 = parentComponent5.signalsInstance;
        this.signalsSext = new SextBinding(common, scheduler3, defaultKey, this.eventSource, this.eventBinding,
                signalsInstance2, 4);
        this.eventPair12 = new PairBinding(common, this.eventBinding, 12);
        Provider preferencesSource5 = parentComponent5.preferencesProvider;
        Provider scheduler4 = parentComponent5.schedulerProvider;
        this.contextQuad25 = new QuadBinding(this.contextProvider, preferencesSource5, scheduler4, common, 25);
        Provider idle = parentComponent5.idleProvider;
        this.idleTriple = new TripleBinding(common, this.eventBinding, idle, 7);
        // contextSwitch is the 36th and last element added to the builder below.
        this.contextSwitch = new SingleSwitch(this.contextProvider, 21);
        // 36 individual providers, no collection providers
        ProviderSetBuilder signalsBuilder = new ProviderSetBuilder(36, 0);
        signalsBuilder.add(this.networkBinding);
        signalsBuilder.add(this.contextQuad);
        signalsBuilder.add(this.uiBinding);
        signalsBuilder.add(this.auditQuad);
        signalsBuilder.add(this.executorPair);
        signalsBuilder.add(this.contextTriple);
        signalsBuilder.add(this.deviceQuad);
        signalsBuilder.add(this.eventPair);
        signalsBuilder.add(this.keySetSwitch);
        signalsBuilder.add(this.eventSourcePair);
        signalsBuilder.add(this.contextPair10);
        signalsBuilder.add(this.eventWrapperPair);
        signalsBuilder.add(this.requestInfoSwitch);
        signalsBuilder.add(this.clockQuad);
        signalsBuilder.add(this.contextPair7);
        signalsBuilder.add(this.cachePair);
        signalsBuilder.add(this.clockTriple);
        // These two parent providers are added as they are, with no local binding around them,
        // alongside the locally built ones.
        signalsBuilder.add(this.parent.auditProvider);
        signalsBuilder.add(this.contextPair19);
        signalsBuilder.add(this.parent.monitorProvider);
        signalsBuilder.add(this.staticSwitch26);
        signalsBuilder.add(this.locationTriple);
        signalsBuilder.add(this.staticSwitch25);
        signalsBuilder.add(this.consentPair);
        signalsBuilder.add(this.preferencesPair);
        signalsBuilder.add(this.sessionBinding);
        signalsBuilder.add(this.contextPair18);
        signalsBuilder.add(this.extraInfoSwitch);
        signalsBuilder.add(this.moduleCachePair);
        signalsBuilder.add(this.backgroundQuad);
        signalsBuilder.add(this.flagsPair);
        signalsBuilder.add(this.signalsSext);
        signalsBuilder.add(this.eventPair12);
        signalsBuilder.add(this.contextQuad25);
        signalsBuilder.add(this.idleTriple);
        signalsBuilder.add(this.contextSwitch);
        // The order of the add calls above is the order inside signalBindings. registry is built
        // from this set and coordinator from registry, so the set must be complete before either
        // of them. Because the 36 in the builder matches the add calls, adding or removing a
        // binding means updating that count too.
        this.signalBindings = signalsBuilder.build();
        Provider random = this.parent.randomProvider;
        // randomSource is shared by registry, requestBuilder, loaderQuad, bannerLoaderFactory and
        // networkAdapterFactory. networkRequestFactory and loaderSextSource read
        // parent.randomProvider directly instead.
        this.randomSource = Singletons.provider(new RandomBinding(random, 3));
        ParentComponent parentComponent6 = this.parent;
        AppContext appContext3 = parentComponent6.appContext;
        Provider sdk = parentComponent6.sdkProvider;
        // registry captures signalBindings, randomSource and parent.sdkProvider at this point.
        this.registry = new Registry(appContext3, this.signalBindings, this.randomSource, sdk);
        Clock clock4 = parentComponent6.clock;
        PreferencesReader reader = this.preferencesReader;
        // coordinator takes the finished registry and preferencesReader. Pipeline and
        // AdLoaderFactory then take coordinator.
        this.coordinator = new Coordinator(this.schedulerBinding, clock4, this.eventWrapper, this.contextBinding,
                this.eventLink, this.schedulerLink, reader, this.moduleSource, this.registry);
        ContextProvider contextProvider2 = this.contextProvider;
        this.contextReader = new ContextReader(contextProvider2);
        Provider memory = parentComponent6.memoryProvider;
        // memoryMonitor reads the context through contextReader rather than contextProvider and
        // also takes the parent memory provider. pipeline is its only consumer.
        this.memoryMonitor = new MemoryMonitor(this.contextReader, memory);
        // pipeline and pipelineSource share the same reader instance as coordinator.
        this.pipeline = new Pipeline(contextProvider2, this.coordinator, this.stateSource, this.memoryMonitor, reader);
        this.pipelineSource = Singletons.provider(new PairBinding(this.pipeline, reader, 2));
        // pipelineSignals is the fifth and last individual entry of loaderSet, so pipeline has to
        // be complete before the loader set is built.
        Provider pipelineSignals = ProviderFactories.ofWithStatic(this.pipelineSource, common, 29);
        List loaderEntries = new ArrayList<>(5);
        List loaderCollections = new ArrayList<>(2);
        loaderEntries.add(this.delegateBinding);
        loaderEntries.add(this.requestSignals6);
        loaderEntries.add(this.storageSignals25);
        loaderCollections.add(this.settingsBinding1);
        loaderCollections.add(this.adBinding5);
        loaderEntries.add(this.flagsSignals20);
        loaderEntries.add(pipelineSignals);
        // The loader set has five entries, which are delegateBinding, requestSignals6,
        // storageSignals25, flagsSignals20 and pipelineSignals. It has two collections,
        // settingsBinding1 and adBinding5. The ArrayList sizes 5 and 2 match these counts.
        this.loaderSet = new ProviderSet(loaderEntries, loaderCollections);
        // loaderSource is passed to firstPartyDelayBannerRenderer and bannerLoaderFactory. Because
        // of that, pipeline and loaderSet must both exist before either of those is built.
        this.loaderSource = Singletons.provider(new ModuleBinding(adModule, this.loaderSet, 2));
        ParentComponent parentComponent7 = this.parent;
        InstanceProvider signalsInstance3 = parentComponent7.signalsInstance;
        Clock clock5 = parentComponent7.clock;
        // requestBuilder is passed only to AdLoaderFactory. It takes the parent signals instance,
        // the default key, randomSource and storageBinding, and storageBinding must already exist.
        this.requestBuilder = new RequestBuilder(signalsInstance3, this.contextProvider, clock5, this.eventBinding,
                defaultKey, this.randomSource, this.storageBinding);
        ConsentSource measurementConsent = parentComponent7.measurementConsent;
        // This setter is built from parent.measurementConsent, a ConsentSource field, whereas the
        // other setters take Provider fields.
        this.appMeasurementNpaSetter = new SettingBinding(measurementConsent, 8);
        AbstractMap consentMap = new LinkedHashMap<>(CollectionSizes.capacity(1));
        Objects.requireNonNull(this.appMeasurementNpaSetter, "provider");
        // "setAppMeasurementNPA" is the only key in consentSetters. It is checked for null before
        // the put, like the service providers.
        consentMap.put("setAppMeasurementNPA", this.appMeasurementNpaSetter);
        this.consentSetters = new ProviderMap(consentMap);
        // cookieSetter reads eventSource. The other setters read parent.consentProvider,
        // preferencesReader, contextProvider or three separate reads of parent.flagsProvider.
        this.cookieSetter = new SettingBinding(this.eventSource, 9);
        Provider consent2 = this.parent.consentProvider;
        this.renderInBrowserSetter = new SettingBinding(consent2, 7);
        Provider contentUrlOptedOutSetter = Singletons.provider(new SettingBinding(this.preferencesReader, 2));
        this.contentVerticalOptedOutSetter = new SettingBinding(this.preferencesReader, 3);
        this.appMeasurementConsentConfigSetter = new SettingBinding(this.contextProvider, 6);
        ParentComponent parentComponent8 = this.parent;
        Provider flags3 = parentComponent8.flagsProvider;
        this.inspectorGestureSetter = new SettingBinding(flags3, 4);
        Provider flags4 = parentComponent8.flagsProvider;
        this.testModeSetter = new SettingBinding(flags4, 10);
        Provider flags5 = parentComponent8.flagsProvider;
        this.policyViolationsSetter = new SettingBinding(flags5, 5);
        // The 8 equals the number of put calls that follow. The keys are plain strings, so any
        // lookup by name must use exactly these spellings.
        ProviderMapBuilder settersBuilder = new ProviderMapBuilder(8);
        settersBuilder.put("setCookie", this.cookieSetter);
        settersBuilder.put("setRenderInBrowser", this.renderInBrowserSetter);
        // contentUrlOptedOutSetter is the only setter here wrapped in Singletons.provider. It is
        // kept as a local variable rather than a field.
        settersBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOutSetter);
        settersBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutSetter);
        settersBuilder.put("setAppMeasurementConsentConfig", this.appMeasurementConsentConfigSetter);
        settersBuilder.put("setInspectorGesture", this.inspectorGestureSetter);
        settersBuilder.put("setTestMode", this.testModeSetter);
        settersBuilder.put("setPolicyViolations", this.policyViolationsSetter);
        this.settingSetters = settersBuilder.build();
        // settingsRegistry takes both maps after they are fully built, and it is then passed to
        // AdLoaderFactory.
        this.settingsRegistry = new SettingsRegistry(this.consentSetters, this.settingSetters);
        ParentComponent parentComponent9 = this.parent;
        Provider token = parentComponent9.tokenProvider;
        Provider permission = parentComponent9.permissionProvider;
        Provider sdk2 = parentComponent9.sdkProvider;
        Provider timer2 = parentComponent9.timerProvider;
        // tokenSource takes four parent providers, and its only consumer here is adTaskSource.
        this.tokenSource = new TokenSource(token, permission, sdk2, timer2);
        this.timerSource = Singletons.provider(ModuleProviders.TIMER_SOURCE);
        ParentComponent parentComponent10 = this.parent;
        Provider executor4 = parentComponent10.executorProvider;
        Provider logger = parentComponent10.loggerProvider;
        // adTaskSource must exist before adTaskBinding, which wraps it together with the executor
        // and event inputs.
        this.adTaskSource = Singletons.provider(
                new AdTaskBinding(adModule, executor4, this.tokenSource, this.timerSource, logger, 2));
        // eventHandler is a BatchSource over eventModule. It feeds adTaskBinding here and
        // eventHandlerProvider at the end of the constructor.
        this.eventHandler = new BatchSource(eventModule);
        ParentComponent parentComponent11 = this.parent;
        Clock clock6 = parentComponent11.clock;
        Provider uiExecutor2 = parentComponent11.uiExecutorProvider;
        Provider executor5 = parentComponent11.executorProvider;
        Provider cache2 = parentComponent11.cacheProvider;
        // adTaskBinding receives adTaskSource together with the clock, executorWrapper, the UI
        // executor, eventSource, eventHandler, the raw parent executor and the cache.
        // bannerLoaderFactory takes both adTaskBinding and adTaskSource.
        this.adTaskBinding = Singletons.provider(new LargeBinding(this.adTaskSource, clock6, this.executorWrapper,
                uiExecutor2, this.eventSource, this.eventHandler, executor5, cache2, 3));
        // selfValue wraps this component while every field below this point is still null.
        // Providers that receive it, including componentBinding, firstPartyBannerSource,
        // firstPartyDelayBannerRenderer and, through selfInstance, thirdPartyTriple and
        // customRenderer, must not read this component's fields until the constructor has
        // returned.
        ValueProvider selfValue = InstanceProvider.of(this.self);
        this.selfInstance = (InstanceProvider) selfValue;
        // componentBinding pairs eventSource with selfValue. rtbRendererBanner reaches this
        // component only through this binding.
        this.componentBinding = new ComponentBinding(this.eventSource, selfValue);
        this.packageWrapper = new PackageWrapper(this.packageFactory);
        ParentComponent parentComponent12 = this.parent;
        Provider network2 = parentComponent12.networkProvider;
        // rtbRendererBanner is the first renderer put into bannerRenderers. It needs
        // schedulerBinding, so collectorSet must already be finished.
        this.rtbRendererBanner = new QuadBinding(this.schedulerBinding, network2, this.componentBinding,
                this.packageWrapper, 2);
        Provider scheduler5 = parentComponent12.schedulerProvider;
        InstanceSource loaderInstance = parentComponent12.loaderInstance;
        // loaderQuad takes parent.loaderInstance, an InstanceSource, and feeds only bannerSource.
        this.loaderQuad = Singletons.provider(
                new QuadBinding(this.contextProvider, scheduler5, loaderInstance, this.randomSource, 0));
        this.configurationBinding = new ConfigurationBinding(configurationModule);
        ConstantProvider loaderKey = StaticBindings.LOADER_KEY;
        ParentComponent parentComponent13 = this.parent;
        Provider cache3 = parentComponent13.cacheProvider;
        Clock clock7 = parentComponent13.clock;
        InstanceSource handlerInstance = parentComponent13.handlerInstance;
        // bannerSource is a nine-argument LargeBinding whose first input is LOADER_KEY. It also
        // takes requestSource and configurationBinding, so both must be built before it.
        Provider bannerSource = Singletons.provider(new LargeBinding(loaderKey, this.eventSource, cache3,
                this.loaderQuad, clock7, handlerInstance, this.requestSource, this.configurationBinding, 0));
        Clock clock8 = this.parent.clock;
        Provider eventClockLink = Singletons.provider(new TripleLink(this.eventSource, clock8, this.eventBinding, 15));
        ParentComponent parentComponent14 = this.parent;
        Provider lifecycle = parentComponent14.lifecycleProvider;
        EventBinding eventBinding2 = this.eventBinding;
        // eventClockLink and bannerSource are locals. Only firstPartyBannerSource keeps them.
        this.firstPartyBannerSource = new FirstPartyBannerSource(selfValue, this.eventSource, lifecycle, bannerSource,
                eventBinding2, eventClockLink);
        Provider scheduler6 = parentComponent14.schedulerProvider;
        // The delayed renderer takes selfValue, firstPartyBannerSource, loaderSource and the
        // parent scheduler. loaderSource, and with it the pipeline, therefore ends up inside
        // bannerRenderers.
        this.firstPartyDelayBannerRenderer = new DelayedBannerRenderer(selfValue, this.firstPartyBannerSource,
                this.loaderSource, scheduler6);
        // firstPartyRendererBanner wraps the same firstPartyDelayBannerRenderer and
        // firstPartyBannerSource instances. The delayed renderer also has its own key in
        // bannerRenderers.
        this.firstPartyRendererBanner = new TripleLink(eventBinding2, this.firstPartyDelayBannerRenderer,
                this.firstPartyBannerSource, 7);
        // eventRouter wraps eventBinding. The switcher, trackerProvider, eventHandlerProvider,
        // settings and all 31 listener bindings use it.
        this.eventRouter = new EventRouter(eventBinding2);
        this.eventListenerBinding = new EventListenerBinding(eventModule);
        this.rendererFactory = new RendererFactory(rendererModule);
        this.adSource = new AdSource(adModule);
        this.listenerBinding = new ListenerBinding(listenerModule);
        // configurationSource1 and configurationSource0 are separate wrapped switches over the
        // same configurationModule. They differ only in their trailing number.
        Provider configurationSource1 = Singletons.provider(new ConfigurationSwitch(configurationModule, 1));
        ParentComponent parentComponent15 = this.parent;
        InstanceProvider signalsInstance4 = parentComponent15.signalsInstance;
        // recursiveRendererBanner takes eight inputs: the parent signals instance,
        // eventListenerBinding, rendererFactory, adSource, listenerBinding, configurationBinding,
        // contextModuleBinding and configurationSource1.
        this.recursiveRendererBanner = new RecursiveBannerRenderer(signalsInstance4, this.eventListenerBinding,
                this.rendererFactory, this.adSource, this.listenerBinding, this.configurationBinding,
                this.contextModuleBinding, configurationSource1);
        Provider eventSource2 = this.eventSource;
        InstanceProvider selfInstance2 = this.selfInstance;
        Provider lifecycle2 = parentComponent15.lifecycleProvider;
        // thirdPartyTriple takes selfInstance rather than selfValue. It is held only inside
        // thirdPartyRendererBanner.
        this.thirdPartyTriple = new TripleBinding(eventSource2, selfInstance2, lifecycle2, 1);
        Provider schedulerBinding2 = this.schedulerBinding;
        Provider network3 = parentComponent15.networkProvider;
        Provider connection = parentComponent15.connectionProvider;
        this.thirdPartyRendererBanner = new ThirdPartyBannerRenderer(schedulerBinding2, network3, connection,
                this.thirdPartyTriple);
        // The switcher holds the same recursiveRendererBanner and thirdPartyRendererBanner
        // instances that are also registered under their own keys. Changing one of those renderers
        // therefore affects both map entries.
        this.recursiveRendererSwitcher = new TripleLink(this.eventRouter, this.recursiveRendererBanner,
                this.thirdPartyRendererBanner, 8);
        // customRendererSource and rendererFactory are separate objects over the same
        // rendererModule.
        this.customRendererSource = new CustomRendererSource(rendererModule);
        Provider network4 = parentComponent15.networkProvider;
        // customRenderer takes eventSource, selfInstance, schedulerBinding, a fresh read of the
        // parent network provider and customRendererSource. It is the sixth renderer put into the
        // map.
        this.customRenderer = new QuintBinding(eventSource2, selfInstance2, schedulerBinding2, network4,
                this.customRendererSource, 8);
        // The 7 equals the number of renderer put calls below. The keys are string names that
        // later lookups must match exactly.
        ProviderMapBuilder renderersBuilder = new ProviderMapBuilder(7);
        renderersBuilder.put("RtbRendererBanner", this.rtbRendererBanner);
        renderersBuilder.put("FirstPartyRendererBanner", this.firstPartyRendererBanner);
        renderersBuilder.put("RecursiveRendererSwitcher", this.recursiveRendererSwitcher);
        renderersBuilder.put("ThirdPartyRendererBanner", this.thirdPartyRendererBanner);
        renderersBuilder.put("FirstPartyDelayBannerRenderer", this.firstPartyDelayBannerRenderer);
        renderersBuilder.put("CustomRenderer", this.customRenderer);
        renderersBuilder.put("RecursiveRendererBanner", this.recursiveRendererBanner);
        this.bannerRenderers = renderersBuilder.build();
        // This wraps the finished map. Any renderer put after build would not be seen here, and
        // bannerLoaderFactory reads renderers only through this provider.
        this.bannerRendererSource = Singletons.provider(new SettingBinding(this.bannerRenderers, 14));
        ParentComponent parentComponent16 = this.parent;
        Provider logger2 = parentComponent16.loggerProvider;
        Provider scheduler7 = parentComponent16.schedulerProvider;
        // bannerLoaderFactory needs adTaskSource, adTaskBinding, loaderSource and
        // bannerRendererSource, so all of them are built before it.
        this.bannerLoaderFactory = new BannerLoaderFactory(this.contextProvider, this.schedulerBinding,
                this.adTaskSource, this.loaderSource, this.adTaskBinding, logger2, this.bannerRendererSource,
                scheduler7, this.timerSource, this.randomSource);
        // executorBinding5 and requestSignals8 are the only two entries of executorSet. That set
        // reaches AdLoaderFactory through executorSetFactory.
        this.executorBinding5 = new ExecutorBinding(this.executorSource, 5);
        Provider requestSignals8 = ProviderFactories.ofWithStatic(this.requestLink, common, 8);
        List executorEntries = new ArrayList<>(2);
        List noExecutorCollections = Collections.emptyList();
        executorEntries.add(this.executorBinding5);
        executorEntries.add(requestSignals8);
        this.executorSet = new ProviderSet(executorEntries, noExecutorCollections);
        this.executorSetFactory = ProviderFactories.ofSet(this.executorSet, 28);
        // This holds no value. It fills the matching argument of AdLoaderFactory below.
        this.emptyInstance = InstanceProvider.ofNullable(null);
        ParentComponent parentComponent17 = this.parent;
        AppContext appContext4 = parentComponent17.appContext;
        // networkContext wraps a fresh read of parent.appContext and is passed only to
        // networkLoader.
        this.networkContext = new NetworkContext(appContext4);
        AppContext appContext5 = parentComponent17.appContext;
        Provider lifecycle3 = parentComponent17.lifecycleProvider;
        ConstantProvider requestConstant = ModuleProviders.REQUEST_CONSTANT;
        SecureStore secureStore = parentComponent17.secureStore;
        NativeStore nativeStore = parentComponent17.nativeStore;
        Provider files = parentComponent17.fileProvider;
        ConstantProvider requestKey = StaticBindings.REQUEST_KEY;
        Provider random2 = parentComponent17.randomProvider;
        // networkRequestFactory takes the parent secure store, native store, file provider and
        // random provider directly, plus REQUEST_CONSTANT and REQUEST_KEY. Its ten arguments end
        // with the constant 2.
        this.networkRequestFactory = new NetworkRequestFactory(appContext5, lifecycle3, common, requestConstant,
                secureStore, nativeStore, files, requestKey, random2, 2);
        // networkLoader and networkMonitor share the same networkRequestFactory instance.
        this.networkLoader = new NetworkLoader(this.networkContext, this.networkRequestFactory);
        // eventMonitor wraps eventSource. It feeds networkMonitor here and monitorConfigProvider
        // at the end.
        this.eventMonitor = new EventMonitor(this.eventSource);
        this.networkMonitor = new NetworkMonitor(this.eventMonitor, this.networkRequestFactory);
        Provider scheduler8 = parentComponent17.schedulerProvider;
        // networkAdapterFactory is the single value stored in adapterMap. It takes networkMonitor,
        // so the monitor chain must be complete first.
        this.networkAdapterFactory = new NetworkAdapterFactory(this.contextProvider, this.eventBinding,
                this.networkMonitor, common, scheduler8, this.stateSource, this.randomSource, 1);
        // "Network" is the only adapter key. A second put with that key would replace the factory.
        AbstractMap adapterEntries = new LinkedHashMap<>(CollectionSizes.capacity(1));
        adapterEntries.put("Network", this.networkAdapterFactory);
        this.adapterMap = new AdapterMap(adapterEntries);
        // executorBinding4 is the first of the seven entries of signalSourceSet.
        this.executorBinding4 = new ExecutorBinding(this.executorSource, 4);
        Provider requestSignals10 = ProviderFactories.ofWithStatic(this.requestLink, common, 10);
        ParentComponent parentComponent18 = this.parent;
        Clock clock9 = parentComponent18.clock;
        Provider device2 = parentComponent18.deviceProvider;
        Provider random3 = parentComponent18.randomProvider;
        // loaderSextSource is a local used only as the second input of loaderModuleSource.
        Provider loaderSextSource = Singletons.provider(new SextBinding(this.contextProvider, this.eventBinding,
                clock9, this.preferencesReader, device2, random3, 0));
        // loaderModuleSource wraps loaderModule2, and it reaches the loader only through
        // signalSourceSet.
        Provider loaderModuleSource = Singletons.provider(new ModuleBinding(loaderModule2, loaderSextSource, 0));
        Provider storageSignals24 = ProviderFactories.ofTwoWithStatic(this.storageLink, common, this.timerBinding, 24);
        this.settingsBinding4 = new SingleBinding(this.settingsLink, 4);
        this.adBinding14 = new AdBinding(adModule, 14);
        this.flagsSignals19 = new LinkBinding(this.flagsLink, common, 19);
        Provider location2 = this.parent.locationProvider;
        // locationBinding reads parent.locationProvider, which locationTriple in signalBindings
        // also reads. locationLink wraps locationBinding for signalSourceSet.
        this.locationBinding = new LocationBinding(this.contextProvider, location2);
        Provider locationLink = Singletons.provider(new LinkBinding(this.locationBinding, common, 25));
        // configurationSource0 is the last entry of signalSourceSet. Its sibling
        // configurationSource1 goes to recursiveRendererBanner instead.
        Provider configurationSource0 = Singletons.provider(new ConfigurationSwitch(configurationModule, 0));
        List signalSourceEntries = new ArrayList<>(7);
        List signalSourceCollections = new ArrayList<>(2);
        signalSourceEntries.add(this.executorBinding4);
        signalSourceEntries.add(requestSignals10);
        signalSourceEntries.add(loaderModuleSource);
        signalSourceEntries.add(storageSignals24);
        signalSourceCollections.add(this.settingsBinding4);
        signalSourceCollections.add(this.adBinding14);
        signalSourceEntries.add(this.flagsSignals19);
        signalSourceEntries.add(locationLink);
        signalSourceEntries.add(configurationSource0);
        // The signal source set has seven entries in add order and two collections,
        // settingsBinding4 and adBinding14. The ArrayList sizes 7 and 2 match these counts.
        this.signalSourceSet = new ProviderSet(signalSourceEntries, signalSourceCollections);
        // signalCollector wraps signalSourceSet. adapterSignals and signalInfoProvider both take
        // it.
        this.signalCollector = new SignalCollector(this.signalSourceSet);
        // adapterSignals joins the adapter map with the collected signals. It is handed to
        // AdLoaderFactory, so both of its inputs must be complete before that factory is built.
        this.adapterSignals = new AdapterSignals(this.adapterMap, this.signalCollector);
        // AdLoaderFactory takes thirteen positional arguments, the last the constant 1. Each
        // argument must already be assigned at this point, which is why this line comes after all
        // of them.
        this.adLoaderSource = Singletons.provider(new AdLoaderFactory(this.requestBuilder, this.eventBinding,
                this.schedulerBinding, this.settingsRegistry, this.bannerLoaderFactory, this.executorSetFactory,
                this.emptyInstance, this.networkLoader, this.coordinator, common, this.adapterSignals,
                this.timerSource, 1));
        // adLoaderSource is already complete at this point, so nothing assigned below can feed it.
        // The objects from here on reach other code only through this component's public fields.
        // settingsBinding5 and adBinding15 go through settingsSet, and adBinding11 goes through
        // adBindingSet.
        Provider settingsLink2 = this.settingsLink;
        this.settingsBinding2 = new SingleBinding(settingsLink2, 2);
        this.adBinding0 = new AdBinding(adModule, 0);
        Provider executorSource2 = this.executorSource;
        this.executorBinding1 = new ExecutorBinding(executorSource2, 1);
        this.settingsBinding0 = new SingleBinding(settingsLink2, 0);
        this.adBinding8 = new AdBinding(adModule, 8);
        this.executorBinding0 = new ExecutorBinding(executorSource2, 0);
        // requestSignals5, 7 and 9 are each a separate provider over requestLink and common. No
        // set or other node here takes them.
        this.requestSignals5 = ProviderFactories.ofWithStatic(this.requestLink, common, 5);
        this.settingsBinding6 = new SingleBinding(this.settingsLink, 6);
        this.adBinding4 = new AdBinding(adModule, 4);
        this.executorBinding2 = new ExecutorBinding(this.executorSource, 2);
        this.requestSignals7 = ProviderFactories.ofWithStatic(this.requestLink, common, 7);
        this.settingsBinding7 = new SingleBinding(this.settingsLink, 7);
        this.adBinding7 = new AdBinding(adModule, 7);
        this.adBinding13 = new AdBinding(adModule, 13);
        this.adBinding18 = new AdBinding(adModule, 18);
        this.adBinding16 = new AdBinding(adModule, 16);
        // Of all the ExecutorBinding fields, only executorBinding3 is wrapped in
        // Singletons.provider. Its type is therefore Provider rather than ExecutorBinding.
        this.executorBinding3 = Singletons.provider(new ExecutorBinding(this.executorSource, 3));
        this.requestSignals9 = ProviderFactories.ofWithStatic(this.requestLink, common, 9);
        this.storageSignals26 = ProviderFactories.ofTwoWithStatic(this.storageLink, common, this.timerBinding, 26);
        // pipelinePair reuses pipelineSource, so it depends on the same pipeline instance as the
        // loader set.
        this.pipelinePair = Singletons.provider(new PairBinding(this.pipelineSource, common, 0));
        this.adBinding12 = new AdBinding(adModule, 12);
        this.settingsBinding5 = new SingleBinding(this.settingsLink, 5);
        this.adBinding15 = new AdBinding(adModule, 15);
        List noSettingsEntries = Collections.emptyList();
        List settingsCollections = new ArrayList<>(2);
        settingsCollections.add(this.settingsBinding5);
        settingsCollections.add(this.adBinding15);
        // The settings set has no individual entries and two collections, settingsBinding5 and
        // adBinding15.
        this.settingsSet = new ProviderSet(noSettingsEntries, settingsCollections);
        // settingsSetFactory wraps settingsSet through ProviderFactories.ofSet, the same call used
        // for executorSet and adBindingSet with different numbers.
        this.settingsSetFactory = ProviderFactories.ofSet(this.settingsSet, 27);
        this.adBinding2 = new AdBinding(adModule, 2);
        this.adBinding19 = new AdBinding(adModule, 19);
        this.adBinding6 = new AdBinding(adModule, 6);
        // listenerSource, listenerSink and listenerBinding are three separate objects over the one
        // listenerModule.
        this.listenerSource = new ListenerSource(listenerModule);
        this.settingsBinding3 = new SingleBinding(this.settingsLink, 3);
        this.adBinding9 = new AdBinding(adModule, 9);
        this.adBinding1 = new AdBinding(adModule, 1);
        this.adSink = new AdSink(adModule);
        this.adBinding10 = new AdBinding(adModule, 10);
        this.flagsSignals18 = new LinkBinding(this.flagsLink, common, 18);
        this.listenerSink = new ListenerSink(listenerModule);
        this.adBinding11 = new AdBinding(adModule, 11);
        List noAdEntries = Collections.emptyList();
        List adCollections = new ArrayList<>(1);
        adCollections.add(this.adBinding11);
        // The ad binding set has no individual entries and only adBinding11 as a collection.
        this.adBindingSet = new ProviderSet(noAdEntries, adCollections);
        // adBindingSetFactory is the only consumer of adBindingSet.
        this.adBindingSetFactory = ProviderFactories.ofSet(this.adBindingSet, 22);
        this.adBinding17 = new AdBinding(adModule, 17);
        this.adBinding3 = new AdBinding(adModule, 3);
        // The request graphs over this component read these: its settings and configuration, and
        // each listener slot, the event router on the parent's executor.
        this.settings = new LoaderSettings(new AdOptions(), Collections.emptySet(), Collections.singleton(new ListenerEntry(this.eventRouter.get(), ExecutionModes.DEFAULT_MODE)));
        this.controls = new Controls(new ControlConfig());
        this.buildModule = new BuildModule(new BuildInfo());
        // configSource is the only config Binding not passed through ProviderHelper.cached, so
        // this field holds the Binding object itself.
        this.configSource = new Binding("configSource", this.parent.settingsProvider);
        this.displayConfig = ProviderHelper.cached(new Binding("displayConfig", this.contextProvider));
        this.eventConfig = ProviderHelper.cached(new Binding("eventConfig", this.parent.flagsProvider));
        this.layoutConfig = ProviderHelper.cached(new Binding("layoutConfig", this.contextProvider));
        this.policyConfig = ProviderHelper.cached(new Binding("policyConfig", this.parent.flagsProvider));
        this.reporterConfig = ProviderHelper.cached(new Binding("reporterConfig", this.parent.loggerProvider));
        // metricsProvider is the same parent.monitorProvider added to signalBindings.
        // timingProvider is the same parent.timerProvider that timerBinding and tokenSource take.
        this.metricsProvider = this.parent.monitorProvider;
        this.timingProvider = this.parent.timerProvider;
        this.trackerProvider = ProviderHelper.cached(new Binding("trackerProvider", this.parent.loggerProvider, this.eventRouter));
        this.registryProvider = ProviderHelper.cached(new Binding("registryProvider", this.registry));
        // The four bindings from here to monitorConfigProvider pass a class object ahead of the
        // name, unlike the name-first bindings above.
        this.eventHandlerProvider = ProviderHelper.cached(new Binding(EventHandlerNode.class, "eventHandlerProvider", this.eventHandler, this.eventRouter));
        this.signalInfoProvider = ProviderHelper.cached(new Binding(SignalInfo.class, "signalInfoProvider", this.signalCollector, this.adapterSignals));
        this.mediaStateProvider = ProviderHelper.cached(new Binding(MediaState.class, "mediaStateProvider", this.contextProvider, this.parent.executorProvider));
        this.monitorConfigProvider = ProviderHelper.cached(new Binding(MonitorConfig.class, "monitorConfigProvider", this.eventMonitor, this.networkMonitor));
        // All 31 listener bindings below take eventRouter and a read of parent.executorProvider,
        // and differ only by name. A new final listener field must get a line here, or the class
        // will not compile.
        this.bridgeExtraListener = new Binding("bridgeExtraListener", this.eventRouter, this.parent.executorProvider);
        this.bridgeListener = new Binding("bridgeListener", this.eventRouter, this.parent.executorProvider);
        this.clickListener = new Binding("clickListener", this.eventRouter, this.parent.executorProvider);
        this.closeListener = new Binding("closeListener", this.eventRouter, this.parent.executorProvider);
        this.eventExtraListener = new Binding("eventExtraListener", this.eventRouter, this.parent.executorProvider);
        this.eventListener = new Binding("eventListener", this.eventRouter, this.parent.executorProvider);
        this.impressionListener = new Binding("impressionListener", this.eventRouter, this.parent.executorProvider);
        this.loadListener = new Binding("loadListener", this.eventRouter, this.parent.executorProvider);
        this.renderListener = new Binding("renderListener", this.eventRouter, this.parent.executorProvider);
        this.rendererListener = new Binding("rendererListener", this.eventRouter, this.parent.executorProvider);
        this.adListeners = new Binding("adListeners", this.eventRouter, this.parent.executorProvider);
        this.bindingExtraListeners = new Binding("bindingExtraListeners", this.eventRouter, this.parent.executorProvider);
        this.bindingListeners = new Binding("bindingListeners", this.eventRouter, this.parent.executorProvider);
        this.bridgeExtraListeners = new Binding("bridgeExtraListeners", this.eventRouter, this.parent.executorProvider);
        this.bridgeListeners = new Binding("bridgeListeners", this.eventRouter, this.parent.executorProvider);
        this.eventExtraListeners = new Binding("eventExtraListeners", this.eventRouter, this.parent.executorProvider);
        this.eventListeners = new Binding("eventListeners", this.eventRouter, this.parent.executorProvider);
        this.gestureListeners = new Binding("gestureListeners", this.eventRouter, this.parent.executorProvider);
        this.interceptorExtraListeners = new Binding("interceptorExtraListeners", this.eventRouter, this.parent.executorProvider);
        this.interceptorLateListeners = new Binding("interceptorLateListeners", this.eventRouter, this.parent.executorProvider);
        this.interceptorListeners = new Binding("interceptorListeners", this.eventRouter, this.parent.executorProvider);
        this.lifecycleListeners = new Binding("lifecycleListeners", this.eventRouter, this.parent.executorProvider);
        this.menuListeners = new Binding("menuListeners", this.eventRouter, this.parent.executorProvider);
        this.presenterListeners = new Binding("presenterListeners", this.eventRouter, this.parent.executorProvider);
        this.renderListeners = new Binding("renderListeners", this.eventRouter, this.parent.executorProvider);
        this.rendererExtraListeners = new Binding("rendererExtraListeners", this.eventRouter, this.parent.executorProvider);
        this.rendererListeners = new Binding("rendererListeners", this.eventRouter, this.parent.executorProvider);
        this.reportListeners = new Binding("reportListeners", this.eventRouter, this.parent.executorProvider);
        this.routeListeners = new Binding("routeListeners", this.eventRouter, this.parent.executorProvider);
        this.tokenListeners = new Binding("tokenListeners", this.eventRouter, this.parent.executorProvider);
        this.viewListeners = new Binding("viewListeners", this.eventRouter, this.parent.executorProvider);
    }

    /**
     * The component keeps no reference to the returned request component, so managing its lifetime
     * is up to the caller.
     */
    @Override
    public final RequestComponent newRequestComponent(RequestSpec spec, RequestConfig config) {
        // Each call creates a new RequestComponent. It receives this component through self, so
        // every field set in the constructor is visible to it.
        return new RequestComponent(parent, self, spec, config);
    }

    /**
     * Each call reads adLoaderSource again. This component stores no loader of its own.
     */
    @Override
    public final AdLoader provideLoader() {
        // The cast throws ClassCastException if adLoaderSource yields anything other than an
        // AdLoader. adLoaderSource is the Singletons.provider wrapper built near the end of the
        // constructor.
        return (AdLoader) adLoaderSource.get();
    }
}
