/*
 * Builds a new Coordinator on each get() from ten injected providers. Config, data, view, bundle
 * and settings come from casting providers to concrete holder types and reading their fields.
 * Analytics comes through AnalyticsSource, the lifecycle handle through ProviderHelper.unwrap, and
 * the rest through plain get().
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

import bundles.ConfigBundle;

public final class CoordinatorFactory implements Supplier {
    public final Provider configProvider;
    public final Provider contextProvider;
    public final Provider dataProvider;
    public final Provider viewProvider;
    public final Provider bundleProvider;
    public final Provider settingsProvider;
    public final Provider analyticsProvider;
    public final Provider loggerProvider;
    public final Provider lifecycleProvider;
    public final Provider executorProvider;

    public CoordinatorFactory(Provider configProvider, Provider contextProvider, Provider dataProvider,
            Provider viewProvider, Provider bundleProvider, Provider settingsProvider, Provider analyticsProvider,
            Provider loggerProvider, Provider lifecycleProvider, Provider executorProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.viewProvider = viewProvider;
        this.bundleProvider = bundleProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.loggerProvider = loggerProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Coordinator get() {
        // The constructor accepts any Provider, but get() needs each one to be the holder type
        // cast here; any other type compiles but throws ClassCastException on the first call.
        ConfigBundle config = ((ConfigHolder) configProvider).get();
        Context context = (Context) contextProvider.get();
        DataStore data = (DataStore) ((DataHolder) dataProvider).data.store;
        // Only data, view and settings go through checkNotNull. The bundle, analytics and the
        // plain get() results pass to Coordinator as read.
        CommonUtils.checkNotNull(data);
        View view = (View) ((ViewHolder) viewProvider).data.view;
        CommonUtils.checkNotNull(view);
        AdOptionsBundle bundle = (AdOptionsBundle) ((BundleHolder) bundleProvider).data.bundle;
        SettingsStore settings = (SettingsStore) ((SettingsHolder) settingsProvider).data.settings;
        CommonUtils.checkNotNull(settings);
        Analytics analytics = ((AnalyticsSource) analyticsProvider).getAnalytics();
        Clock clock = (Clock) loggerProvider.get();
        // The handle is unwrapped from lifecycleProvider instead of read with get().
        SchedulerHandle handle = ProviderHelper.unwrap(lifecycleProvider);
        Executor executor = (Executor) executorProvider.get();
        return new Coordinator(config, context, data, view, bundle, settings, analytics, clock, handle, executor);
    }
}
