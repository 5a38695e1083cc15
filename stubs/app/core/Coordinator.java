// Stand-in for the ads SDK: coordinates an ad's rendering with what it is built from. Under the
// same name the session and loader graphs bind merged factories of 7 and 9 inputs, whose product
// is a GraphNode of their resolved inputs; the typed fields are those of a coordinator built whole.
package app.core;

import android.content.Context;
import android.view.View;
import bundles.ConfigBundle;
import java.util.concurrent.Executor;

public final class Coordinator extends GraphFactory {
    public final ConfigBundle config;
    public final Context context;
    public final DataStore data;
    public final View view;
    public final AdOptionsBundle bundle;
    public final SettingsStore settings;
    public final Analytics analytics;
    public final Clock clock;
    public final SchedulerHandle scheduler;
    public final Executor executor;

    public Coordinator(ConfigBundle config, Context context, DataStore data, View view, AdOptionsBundle bundle, SettingsStore settings,
            Analytics analytics, Clock clock, SchedulerHandle scheduler, Executor executor) {
        super(NO_KIND, config, context, data, view, bundle, settings, analytics, clock, scheduler, executor);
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

    public Coordinator(Object input0, Object input1, Object input2, Object input3, Object input4, Object input5, Object input6) {
        this(new Object[] {input0, input1, input2, input3, input4, input5, input6});
    }

    public Coordinator(Object input0, Object input1, Object input2, Object input3, Object input4, Object input5, Object input6,
            Object input7, Object input8) {
        this(new Object[] {input0, input1, input2, input3, input4, input5, input6, input7, input8});
    }

    private Coordinator(Object[] inputs) {
        super(NO_KIND, inputs);
        this.config = null;
        this.context = null;
        this.data = null;
        this.view = null;
        this.bundle = null;
        this.settings = null;
        this.analytics = null;
        this.clock = null;
        this.scheduler = null;
        this.executor = null;
    }
}
