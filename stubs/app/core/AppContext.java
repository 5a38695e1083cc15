// Stand-in for the ads SDK: provides the app's context.
package app.core;

import android.content.Context;

public final class AppContext extends Provider {
    public final ContextModule module;

    public AppContext(ContextModule module) {
        this.module = module;
    }

    public Context getContext() {
        return (Context) Checks.requireProvided(module.context);
    }

    @Override
    public Object get() {
        return getContext();
    }
}
