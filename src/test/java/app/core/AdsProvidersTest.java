/*
 * Checks the dependency-graph providers one by one, building each from its inputs and calling
 * get(). Several suppliers take an int that selects which product they return, so each index is
 * tried in turn. ProviderOf wraps a fixed value as a Provider, letting SingletonSupplier and
 * CoordinatorFactory be fed known objects that are then compared by identity. The flag test
 * switches a FlagStore flag and restores it in finally.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import bundles.ConfigBundle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sdk.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class AdsProvidersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built with revision 3; the formatted client string expected below contains that 3.
     */
    private final SdkVersionInfo version = new SdkVersionInfo(3, false);
    private final ContextModule module = new ContextModule(context, version);

    @Test
    public void providersGiveTheirProductsFromTheirInputs() {
        HeldValue value = new HeldValue();
        assertSame(value, new ValueHolder(value).get());
        assertNull(EmptyMarker.EMPTY.get());

        Bundle options = new Bundle();
        // Index 1 returns the bundle held by the options module, or null when the module holds
        // none. Index 0 ignores its module and returns the default options bundle, and index 2
        // returns the main-thread handler.
        assertSame(options, new ValueSupplier(new AdOptionsModule(new AdOptionsBundle(options)), 1).get());
        assertNull(new ValueSupplier(new AdOptionsModule(null), 1).get());
        assertSame(DefaultAdOptions.INSTANCE.bundle, new ValueSupplier(null, 0).get());
        assertSame(MainThread.HANDLER, new ValueSupplier(null, 2).get());

        // Setup has to run first, because ConfigSupplier index 0 returns the error reporter from
        // AppGlobals.
        adsetup.AdsSetup.initialize(context);
        assertSame(AppGlobals.instance.errorReporter, new ConfigSupplier(module, 0).get());
        // Index 1 builds a holder around the module's context and version; index 2 gives the
        // package name, and index 3 a client string ending in it.
        SdkContextHolder holder = (SdkContextHolder) new ConfigSupplier(module, 1).get();
        assertSame(context, holder.sdkContext.context);
        assertSame(version, holder.sdkContext.versionInfo);
        assertEquals(context.getPackageName(), new ConfigSupplier(module, 2).get());
        assertEquals("afma-sdk-a-v221310000.3.0." + context.getPackageName(), new ConfigSupplier(module, 3).get());
        // Index 1 makes a new holder per get, as the assertNotSame below shows;
        // ProviderHelper.cache turns it into a provider that returns the same object every time.
        Provider cached = ProviderHelper.cache(new ConfigSupplier(module, 1));
        assertSame(cached.get(), cached.get());
        assertNotSame(new ConfigSupplier(module, 1).get(), new ConfigSupplier(module, 1).get());

        ContextSignals signals = new ClientInfoProvider(new AppContext(module), new TaskRunner(module)).get();
        assertSame(context, signals.context);
        assertSame(version, signals.versionInfo);

        ConfigBase config = new ConfigBase();
        // getConfig hands back the held config, while get() with a null config throws
        // NullPointerException instead of returning null.
        assertSame(config, new ConfigProvider(new ConfigValueModule(config)).getConfig());
        try {
            new ConfigProvider(new ConfigValueModule(null)).get();
            fail();
        } catch (NullPointerException expected) {
        }

        // The index picks the first or the second value of the pair.
        assertEquals("a", new ProviderPair(new PairModule("a", "b"), 0).get());
        assertEquals("b", new ProviderPair(new PairModule("a", "b"), 1).get());

        ListenerTarget target = new ListenerTarget() { };
        // Index 1 wraps the provided object in a one-entry set whose entry uses the default
        // execution mode.
        Set set = (Set) new SingletonSupplier(new ProviderOf(target), 1).get();
        ListenerEntry entry = (ListenerEntry) set.iterator().next();
        assertEquals(1, set.size());
        assertSame(target, entry.listener);
        assertSame(ExecutionModes.DEFAULT_MODE, entry.executor);

        Map first = Collections.singletonMap("npa", 1);
        Map second = Collections.singletonMap("js", 2);
        // The first binding map becomes primary and the second secondary.
        MapPair pair = new MapPairProvider(new ServiceBindings(first), new ServiceBindings(second)).get();
        assertEquals(first, pair.primary);
        assertEquals(second, pair.secondary);
    }

    /** A provider of one value, as the graphs hand them to SingletonSupplier. */
    static final class ProviderOf extends Provider {
        final Object value;

        ProviderOf(Object value) {
            this.value = value;
        }

        @Override
        public Object get() {
            return value;
        }
    }

    @Test
    public void flagCheckerFollowsTheSinkThenTheFlag() {
        // A sink factory with a name gives true; with null it gives false unless
        // Flags.reportWithoutSink is on.
        assertTrue(new FlagChecker(new EventSinkFactory("dispatcher")).get());
        assertFalse(new FlagChecker(new EventSinkFactory(null)).get());
        FlagStore.instance.set(Flags.reportWithoutSink, true);
        try {
            assertTrue(new FlagChecker(new EventSinkFactory(null)).get());
        } finally {
            FlagStore.instance.set(Flags.reportWithoutSink, false);
        }
    }

    @Test
    public void coordinatorIsBuiltFromItsHolders() {
        ConfigBundle config = new ConfigBundle();
        DataStore store = new DataStore();
        View view = new View(context);
        AdOptionsBundle bundle = new AdOptionsBundle(new Bundle());
        SettingsStore settings = new SettingsStore();
        HolderData data = new HolderData(store, view, bundle, settings);
        Clock clock = new Clock();
        SchedulerHandle scheduler = new SchedulerHandle("scheduler", new Object[0]);
        Executor executor = Runnable::run;
        // Each holder reads its part from the one HolderData, and the three ProviderOf inputs
        // supply clock, scheduler and executor, so every coordinator field can be checked by
        // identity.
        Coordinator coordinator = new CoordinatorFactory(new ConfigHolder(config), new AppContext(module), new DataHolder(data),
                new ViewHolder(data), new BundleHolder(data), new SettingsHolder(data), new AnalyticsSource(new AppContext(module)),
                new ProviderOf(clock), new ProviderOf(scheduler), new ProviderOf(executor)).get();
        assertSame(config, coordinator.config);
        assertSame(context, coordinator.context);
        assertSame(store, coordinator.data);
        assertSame(view, coordinator.view);
        assertSame(bundle, coordinator.bundle);
        assertSame(settings, coordinator.settings);
        assertSame(context, coordinator.analytics.context);
        assertSame(clock, coordinator.clock);
        assertSame(scheduler, coordinator.scheduler);
        assertSame(executor, coordinator.executor);
        // A HolderData without a view makes get() throw NullPointerException, so a null view is
        // rejected rather than stored.
        HolderData noView = new HolderData(store, null, bundle, settings);
        try {
            new CoordinatorFactory(new ConfigHolder(config), new AppContext(module), new DataHolder(noView), new ViewHolder(noView),
                    new BundleHolder(noView), new SettingsHolder(noView), new AnalyticsSource(new AppContext(module)),
                    new ProviderOf(clock), new ProviderOf(scheduler), new ProviderOf(executor)).get();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
