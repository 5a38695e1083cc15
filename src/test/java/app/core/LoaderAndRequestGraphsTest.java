/*
 * Builds the dependency graphs under Robolectric with the test application as context and checks
 * what each provides: the app component and its named maps, the loader component and its
 * per-request children, the request component opened with an ad module, and the service graph with
 * its set-once dispatcher. The instance initializer runs AdsSetup.initialize before module and
 * appConfig are built, since instance initializers run in textual order. appGraph and loaderGraph
 * build fresh graphs from the shared appConfig on every call, so no scoped object leaks between
 * tests.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoaderAndRequestGraphsTest {
    final Context context = RuntimeEnvironment.getApplication();

    {
        adsetup.AdsSetup.initialize(context);
    }

    final ContextModule module = new ContextModule(context, SdkVersionInfo.createDefault());
    /**
     * One config shared by every graph this test class builds.
     */
    final AppConfig appConfig = new AppConfig(module, new EnvModule(), new Environment(), new OptionsModule(), new Environment());

    AppComponent3 appGraph() {
        return new AppComponent3(appConfig, new ServiceLocator(), new ContextHolder(), new Binder(), new Environment(), new Binder(), new Environment(),
                new Catalog(), new Dispatcher(new Store()), new Environment(), new PersistenceSource(), new CacheSource());
    }

    LoaderComponent loaderGraph() {
        return new LoaderComponent(new ParentComponent(appConfig), module, new ListenerModule(), new LoaderModule(), new DelegateModule(), new LoaderModule(),
                new DelegateModule(), new AdModule(new ViewConfig(), new View(context), new DisplayInfo(), new ViewState()), new EventModule(),
                new DelegateModule(), new RendererModule(), new ConfigurationModule(), new RequestInfo(), new ExtraInfo());
    }

    @Test
    public void appGraphResolvesItsRootAndHoldsItsNamedMaps() {
        AppComponent3 graph = appGraph();
        // resolveRoot gives a root whose role is "MediaHub#1" and which holds 12 values.
        Root root = graph.resolveRoot();
        assertEquals("MediaHub#1", root.role);
        assertEquals(12, root.values.size());
        // Each map is fetched through get() and needs only to contain these keys, so added entries
        // don't break the checks.
        assertTrue(graph.settingsCollector.get().secondary.keySet().containsAll(Arrays.asList("setCookie", "setTestMode")));
        assertTrue(graph.rendererMap.get().keySet().containsAll(Arrays.asList("ThirdPartyRenderer", "RtbRendererNative")));
        assertTrue(graph.nativeMap.get().containsKey("RecursiveRendererNative"));
        assertTrue(graph.firstPartyMap.get().containsKey("FirstPartyRenderer"));
    }

    @Test
    public void loaderGraphProvidesTheLoaderAndOpensRequests() {
        LoaderComponent graph = loaderGraph();
        AdLoader loader = graph.provideLoader();
        assertEquals("AdLoaderFactory#1", loader.role);
        // provideLoader returns the same loader on each call, so the loader lives as long as its
        // component.
        assertSame(loader, graph.provideLoader());
        RequestSpec spec = new RequestSpec(new RequestInfo(), "native", new RequestParams());
        RequestConfig config = new RequestConfig();
        // The request child keeps its parent component, spec and config by identity.
        RequestComponent request = graph.newRequestComponent(spec, config);
        assertSame(graph, request.component);
        assertSame(spec, request.spec);
        assertSame(config, request.config);
    }

    @Test
    public void requestGraphBuildsPresenterBundlesAndRegistry() throws InterruptedException {
        LoaderComponent loader = loaderGraph();
        AdModule adModule = new AdModule(new ViewConfig(), new View(context), new DisplayInfo(), new ViewState());
        RequestSpec spec = new RequestSpec(new RequestInfo(), "native", new RequestParams());
        // open adds the ad module to the request graph and yields the ad-level component.
        RequestAdComponent graph = loader.newRequestComponent(spec, new RequestConfig()).open(adModule);
        assertNotNull(graph.adPresenter());
        AdBundle bundle = graph.adBundle();
        assertTrue(bundle.inputs[0] instanceof EventState);
        assertNotNull(graph.adAssembly());
        ListenerRegistry registry = graph.listenerRegistry();
        // The registry built by the graph is the one stored on the ad module.
        assertSame(registry, adModule.registry);
        // At least eight listeners are registered, and none of them is a ValueSource.
        assertTrue(registry.listeners.size() >= 8);
        assertTrue(registry.listeners.stream().noneMatch(e -> ((ListenerEntry) e).listener instanceof ValueSource));
        assertNotNull(graph.bindingState());
        DispatchState dispatch = graph.dispatchState();
        // One latch count per dispatch entry; each observer counts down once when notified.
        java.util.concurrent.CountDownLatch reached = new java.util.concurrent.CountDownLatch(dispatch.entries.size());
        dispatch.forEachObserver(listener -> reached.countDown());
        // Idling the main looper runs observers posted to the main thread before the wait.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(reached.await(5, java.util.concurrent.TimeUnit.SECONDS));
    }

    static int[] counts(SetOnceDispatcher dispatch) {
        // Reads each listener's dispatch count in entry order, which requires every listener to be
        // a GraphNode.
        return dispatch.entries.stream().mapToInt(e -> ((GraphNode) e.listener).dispatches.get()).toArray();
    }

    /** Dispatches once and checks that each listener was called once, once their executors have run. */
    static void dispatchesOnce(SetOnceDispatcher dispatch) throws InterruptedException {
        // Each count should rise by exactly one.
        int[] expected = Arrays.stream(counts(dispatch)).map(c -> c + 1).toArray();
        dispatch.dispatchOnce();
        // The repeated call shows that a second dispatchOnce adds no further calls.
        dispatch.dispatchOnce();
        assertTrue(dispatch.released);
        int[] now = null;
        // Up to 100 rounds of idling the looper and sleeping 20 ms let listeners on other
        // executors finish; the loop ends early once the counts match.
        for (int round = 0; round < 100 && !Arrays.equals(expected, now); round++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
            now = counts(dispatch);
        }
        // A last pause and idle catch any late extra dispatch before the exact comparison.
        Thread.sleep(50);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertArrayEquals(expected, counts(dispatch));
    }

    @Test
    public void serviceGraphGivesItsObjectsAndDispatchesOnce() throws InterruptedException {
        ServiceGraph graph = new ServiceGraph(appConfig, appGraph(), module, new HandlerModule(), new HostModule());
        assertEquals("RegistrantFactory", graph.getRegistrant().role);
        SessionEvents session = graph.getSessionValue();
        // No listener appears twice among the session's entries.
        assertEquals(session.entries.size(), session.entries.stream().map(e -> e.listener).distinct().count());
        PrimaryEventBundle first = graph.createFirstBundle();
        SecondaryEventBundle second = graph.createSecondBundle();
        assertEquals(10, first.inputs.length);
        assertEquals(10, second.inputs.length);
        // The third input of the first bundle is the set-once dispatcher.
        SetOnceDispatcher dispatch = (SetOnceDispatcher) first.inputs[2];
        assertFalse(dispatch.entries.isEmpty());
        dispatchesOnce(dispatch);
    }
}
