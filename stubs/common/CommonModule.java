// Stand-in for the ads SDK: the common module of its ads component; its scope runs listeners on the shared background executor.
package common;

import app.core.Binding;
import app.core.EventKey;
import app.core.ScopeKey;
import app.core.SharedTaskExecutor;

public final class CommonModule {
    public static final Binding moduleSource = new Binding("CommonModule.moduleSource");
    public static final Binding cacheSource = new Binding("CommonModule.cacheSource");
    public static final ScopeKey scopeKey = new ScopeKey("CommonModule.scopeKey", SharedTaskExecutor.INSTANCE);
    public static final EventKey stateKey = new EventKey("CommonModule.stateKey");
    public static final EventKey loadKey = new EventKey("CommonModule.loadKey");
    public static final EventKey fetchKey = new EventKey("CommonModule.fetchKey");

    private CommonModule() {
    }
}
