// Stand-in for the ads SDK: coordinates an ad's rendering with what it is built from.
package app.core;

import android.content.Context;
import android.view.View;
import bundles.ConfigBundle;
import java.util.concurrent.Executor;

public final class Coordinator {
    public final ConfigBundle config;
    public final Context context;
    public final DataStore data;
    public final View view;
    public final Bundle2 bundle;
    public final SettingsStore settings;
    public final Analytics analytics;
    public final Clock clock;
    public final SchedulerHandle scheduler;
    public final Executor executor;

    public Coordinator(ConfigBundle config, Context context, DataStore data, View view, Bundle2 bundle, SettingsStore settings,
            Analytics analytics, Clock clock, SchedulerHandle scheduler, Executor executor) {
        this.config = config;
        this.context = context;
        this.data = data;
        this.view = view;
        this.bundle = bundle;
        this.settings = settings;
        this.analytics = analytics;
        this.clock = clock;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
