/*
 * Builds the ads dependency graphs under Robolectric and checks what each accessor hands back: the
 * exact objects it was built with, its named binding maps, and dispatchers that reach their
 * listeners. ads() and container() build a new graph on every call from the shared appConfig,
 * dispatchConfig and hostOptions fields. Identity assertions can therefore compare results against
 * those fields. The last test hands each dispatcher to LoaderAndRequestGraphsTest.dispatchesOnce.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsComponentGraphsTest {
    final Context context = RuntimeEnvironment.getApplication();

    {
        // Runs on every test instance after context is assigned and before module, appConfig and
        // the other fields below, because Java runs field initializers and instance blocks in
        // source order.
        adsetup.AdsSetup.initialize(context);
    }

    final ContextModule module = new ContextModule(context, SdkVersionInfo.createDefault());
    final AppConfig appConfig = new AppConfig(module, new EnvModule(), new Environment(), new OptionsModule(), new Environment());
    final DispatchConfig dispatchConfig = new DispatchConfig();
    final HostOptions hostOptions = new HostOptions();

    /**
     * Builds a new AdsComponent on each call. Only dispatchConfig and hostOptions are passed in as
     * the shared instances, which is what the assertSame checks rely on.
     */
    AdsComponent ads() {
        return new AdsComponent(appConfig, new Scheduler("main"), new Environment(), new Scheduler("background"), new Environment(),
                new AppHost(hostOptions), new Dispatcher(new Store(), dispatchConfig), new Environment(), new Clock(), new Storage("storage"));
    }

    DependencyContainer container() {
        // The one Host instance is passed in two constructor positions, and the shared
        // dispatchConfig travels inside the Dispatcher, so getSettings can be matched by identity.
        Host host = new Host(new RequestInfo(), new AdTarget(), "tag");
        return new DependencyContainer(appConfig, host, new Environment(), host, new Environment(), new Bootstrap(new ClockHandle()),
                new Dispatcher(new Store(), dispatchConfig), new Environment(), new ConfigSource("bindings"), new ProviderSource("channels"));
    }

    @Test
    public void adsComponentGivesItsObjectsAndNamedMaps() {
        AdsComponent ads = ads();
        assertSame(dispatchConfig, ads.dispatchConfig());
        assertSame(hostOptions, ads.hostOptions());
        // role is compared as a plain string, so wiring a different factory into adsService breaks
        // this line.
        assertEquals("ComponentFactory#1", ads.adsService().role);
        assertFalse(ads.eventScheduler().entries.isEmpty());
        assertTrue(ads.runtimeState() instanceof Initializer);
        // These are providers, so get() builds each map; only the presence of the named keys is
        // checked, not what they map to.
        assertTrue(ads.interstitialBindings.get().containsKey("FirstPartyRendererAppOpenInterstitial"));
        assertTrue(ads.providerRegistry.get().containsKey("Network"));
        assertTrue(ads.pairProvider.get().secondary.keySet().containsAll(Arrays.asList("setCookie", "setTestMode")));
        try {
            // Uses the Dispatcher constructor that takes no DispatchConfig. dispatchConfig() is
            // then expected to throw NullPointerException, and fail() is reached only if it
            // returns.
            new AdsComponent(appConfig, new Scheduler("m"), new Environment(), new Scheduler("b"), new Environment(), new AppHost(hostOptions),
                    new Dispatcher(new Store()), new Environment(), new Clock(), new Storage("s")).dispatchConfig();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void containerGivesClockExecutorAndScheduler() throws Exception {
        DependencyContainer container = container();
        assertSame(dispatchConfig, container.getSettings());
        assertEquals("Composer#1", container.getTimer().role);
        long before = System.currentTimeMillis();
        // The clock is read after before, so a real wall clock gives a value at least as large; a
        // fixed or zero clock fails here.
        assertTrue(container.getClock().currentTimeMillis() >= before);
        CountDownLatch ran = new CountDownLatch(1);
        // The latch drops only if the executor really runs the task; the five-second wait bounds
        // how long a background executor may take.
        container.getExecutor().execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        SchedulerHandle scheduler = container.getScheduler();
        // Sized to the scheduler's entry count, so the await passes only once the callback has
        // reached every entry.
        CountDownLatch reached = new CountDownLatch(scheduler.entries.size());
        scheduler.forEachObserver(listener -> reached.countDown());
        // Idling the main looper runs callbacks posted to it; entries delivered through the main
        // thread would otherwise never count down, and the await would time out.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(reached.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void serviceGraphsDispatchToTheirListenersOnce() throws Exception {
        ServiceGraph2 graph = new ServiceGraph2(appConfig, container(), new ConfigValueModule(new ConfigBase()), new PairModule("a", "b"));
        for (java.lang.reflect.Field field : ServiceGraph2.class.getFields()) {
            if (field.get(graph) instanceof ValueSource) {
                // The field name is the assertion message, so a failure names the provider that
                // gave null.
                assertNotNull(field.getName(), ((ValueSource) field.get(graph)).get());
            }
        }
        ServiceRegistry registry = new ServiceRegistry(appConfig, ads(), module, new EnvironmentModule("a", "b"), new q1.Options());
        // Each getter is called twice to check that it builds a new dispatcher per call; the pairs
        // sit at indices 0-1 and 2-3, which the step-by-two loop compares.
        SetOnceDispatcher[] dispatchers = {graph.getDefaultService(), graph.getDefaultService(), registry.getDispatcher(), registry.getDispatcher()};
        for (int i = 0; i < dispatchers.length; i += 2) {
            assertNotSame(dispatchers[i], dispatchers[i + 1]);
        }
        for (SetOnceDispatcher dispatch : dispatchers) {
            assertFalse(dispatch.entries.isEmpty());
            // All four dispatchers, including the second copy of each, must be non-empty and pass
            // the shared dispatch check.
            LoaderAndRequestGraphsTest.dispatchesOnce(dispatch);
        }
    }
}
