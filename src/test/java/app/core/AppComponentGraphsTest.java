/*
 * Builds the app-level graphs (AppConfig, AdComponentImpl, per-session AppComponent and
 * AppComponent2) from fresh modules under Robolectric. It checks that their executors really run
 * work and that they return objects built from the shared context and version. It also checks
 * binding maps by their keys and listener sets reached through the main looper. session() opens a
 * new AppComponent over the single adComponent, and the native-load test drives AdLoadCallable
 * with hand-completed futures.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentGraphsTest {
    final Context context = RuntimeEnvironment.getApplication();

    {
        // Runs after context is assigned and before the config fields below, because instance
        // initializers execute in source order.
        adsetup.AdsSetup.initialize(context);
    }

    final SdkVersionInfo version = SdkVersionInfo.createDefault();
    final AppConfig appConfig = new AppConfig(new ContextModule(context, version), new EnvModule(), new Environment(), new OptionsModule(), new Environment());
    final Store store = new Store();
    final Signals signals = new Signals();
    final AdComponentImpl adComponent = new AdComponentImpl(appConfig, new ThreadPool(), new Environment(), new ThreadPool(), new Environment(),
            new AppState(signals), new Dispatcher(store), new Environment(), new PersistenceSource(), new ConfigSource("activities"));

    static final class IdleView implements HostedView {
        public void onPause() { }
        public void onResume() { }
        public void destroy() { }
    }

    AppComponent session() {
        return new AppComponent(appConfig, adComponent, new Host(new RequestInfo(), new AdTarget(), "tag"), new SessionParams(new IdleView(), new ViewController()));
    }

    @Test
    public void appConfigGivesExecutorsAndObjectsBuiltFromItsContext() throws Exception {
        // The cast requires getExecutor to return an ExecutorService, and the submitted task must
        // finish within five seconds.
        assertEquals("ran", ((java.util.concurrent.ExecutorService) appConfig.getExecutor()).submit(() -> "ran").get(5, TimeUnit.SECONDS));
        ScheduledExecutorService scheduled = appConfig.getScheduledExecutor();
        // The scheduled executor is kept rather than rebuilt, so two calls give the same instance.
        assertSame(scheduled, appConfig.getScheduledExecutor());
        assertEquals("later", scheduled.schedule(() -> "later", 1, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
        // New providers hold the config itself as their first input, while newEventProcessor
        // builds a fresh object on every call.
        assertSame(appConfig, appConfig.newNetworkInfoProvider().inputs[0]);
        assertSame(appConfig, appConfig.newCacheProvider().inputs[0]);
        assertNotSame(appConfig.newEventProcessor(), appConfig.newEventProcessor());
        ResponseCache cache = appConfig.getResponseCache();
        assertTrue(cache.values.contains(context));
        assertTrue(cache.values.contains(version));
        assertEquals("ValueProvider#3", appConfig.getClientConfig().role);
        SignalScheduler scheduler = appConfig.getSignalScheduler();
        // valueOf looks up a value by its type, here the context and version the config was built
        // with.
        assertSame(context, scheduler.valueOf(Context.class));
        assertSame(version, scheduler.valueOf(SdkVersionInfo.class));
    }

    @Test
    public void adComponentGivesItsObjectsAndOpensSessions() {
        assertSame(store, adComponent.getStore());
        assertSame(signals, adComponent.getSignals());
        assertNotNull(adComponent.getAdLoader());
        assertNotNull(adComponent.getInitializer());
        AppComponent session = adComponent.createSession(new SessionToken(new RequestInfo(), new AdTarget(), "t"), new ISessionObserver(new IdleView(), new ViewController()));
        // The session keeps a reference to the component that opened it.
        assertSame(adComponent, session.adComponent);
        Map bridges = adComponent.javascriptBridgeProvider.get().secondary;
        // The secondary bridge map must hold exactly eight entries, so adding or removing a bridge
        // breaks this line.
        assertEquals(8, bridges.size());
        assertTrue(bridges.containsKey("setTestMode"));
        assertTrue(adComponent.javascriptBridgeProvider.get().primary.containsKey("setAppMeasurementNPA"));
        assertTrue(adComponent.rendererBindings.get().keySet().containsAll(java.util.Arrays.asList("ThirdPartyRenderer", "FirstPartyRenderer")));
    }

    @Test
    public void sessionPacksItsBridgeAndDispatchesToItsListeners() throws Exception {
        AppComponent session = session();
        ComponentBridge bridge = session.createBridge();
        assertSame(context, bridge.context);
        assertSame(session.host.target, bridge.target);
        assertNotNull(bridge.bundle.loadEvents);
        // At least three listeners are packed; this is a lower bound, not an exact count.
        assertTrue(bridge.listeners.listeners.size() >= 3);
        assertNotNull(session.getSession());
        assertNotNull(session.getNativeAd());
        LoadEvents load = session.getLoader();
        AdapterEvents adapter = session.getAdapter();
        assertFalse(adapter.entries.isEmpty());
        // Counts one per load entry, and the main looper is idled so callbacks posted there run.
        // The final size check shows the callback ran once per entry.
        CountDownLatch reached = new CountDownLatch(load.entries.size());
        List<Object> seen = Collections.synchronizedList(new ArrayList<>());
        load.forEachObserver(listener -> {
            seen.add(listener);
            reached.countDown();
        });
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(reached.await(5, TimeUnit.SECONDS));
        assertEquals(load.entries.size(), seen.size());
    }

    /**
     * A settable future the test completes by hand, used for the config and signals inputs of
     * AdLoadCallable.
     */
    static final class Task extends BaseFuture implements ListenableTask {
    }

    @Test
    public void nativeAdLoadWiresItsListenersAndReturnsTheAd() throws Exception {
        AppComponent session = session();
        NativeAdLoadContext loadContext = new NativeAdLoadContext(session);
        AdWebView webView = new AdWebView(new View(context));
        PendingResult pending = new PendingResult() { };
        // The direct executor runs delivery on the calling thread, so the delivered values are in
        // place right after pending.set.
        AdSignals adSignals = new AdSignals(pending, Runnable::run);
        Task config = new Task();
        Task signalsTask = new Task();
        config.set(new AppConfigBundle(webView));
        signalsTask.set(adSignals);
        RequestInfo requestInfo = new RequestInfo();
        // Both futures are already done, so call() reads them without waiting. It returns a
        // NativeAdResult and wires the click, impression and video listeners plus the two
        // active-view handlers on the web view.
        Object result = new AdLoadCallable(loadContext, config, signalsTask, new RequestParams(), requestInfo, new JSONObject()).call();
        assertEquals("NativeAdFactory", ((NativeAdResult) result).role);
        assertNotNull(adSignals.listeners.clickListener);
        assertNotNull(adSignals.listeners.impressionForwarder);
        assertNotNull(loadContext.listenerHolder.listeners.videoListener);
        assertTrue(webView.handlers.keySet().containsAll(java.util.Arrays.asList("/trackActiveViewUnit", "/untrackActiveViewUnit")));
        pending.set("signals");
        // delivered holds the request info at index 0 and the pending value at index 2.
        assertSame(requestInfo, adSignals.delivered[0]);
        assertEquals("signals", adSignals.delivered[2]);

        Task failed = new Task();
        // A failed config future makes call() throw ExecutionException wrapping the IOException,
        // and the signals object is left without a click listener.
        failed.setFailure(new java.io.IOException("no config"));
        AdSignals untouched = new AdSignals(null, Runnable::run);
        Task signalsOk = new Task();
        signalsOk.set(untouched);
        try {
            new AdLoadCallable(new NativeAdLoadContext(session), failed, signalsOk, new RequestParams(), requestInfo, new JSONObject()).call();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof java.io.IOException);
        }
        assertNull(untouched.listeners.clickListener);
    }

    @Test
    public void rootGraphGivesItsRoot() {
        AppComponent2 graph = new AppComponent2(new AppContext(new ContextModule(context, version)), new platform.Platform(), new Options(), new ScheduleConfig(), new Options());
        Root root = graph.getRoot();
        assertEquals("RootFactory", root.role);
        // The root must carry the RootFactory role and exactly three values.
        assertEquals(3, root.values.size());
    }
}
