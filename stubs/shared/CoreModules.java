// Stand-in for the ads SDK: the core modules of its container; its scope runs listeners on the shared background executor.
package shared;

import app.core.Binding;
import app.core.EventKey;
import app.core.ScopeKey;
import app.core.SharedTaskExecutor;

public final class CoreModules {
    public static final Binding renderer = new Binding("CoreModules.renderer");
    public static final Binding store = new Binding("CoreModules.store");
    public static final ScopeKey scope = new ScopeKey("CoreModules.scope", SharedTaskExecutor.INSTANCE);
    public static final EventKey localeKey = new EventKey("CoreModules.localeKey");
    public static final EventKey resolverKey = new EventKey("CoreModules.resolverKey");

    private CoreModules() {
    }
}
