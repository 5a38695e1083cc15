// Stand-in for the ads SDK: the shared modules of its service registry; the default strategy runs shared listeners on the background executor.
package b2;

import app.core.SharedDependency;
import app.core.SharedSupplier;
import app.core.SharedTaskExecutor;

public final class CoreModules {
    public static final SharedDependency DEFAULT_STRATEGY = new SharedDependency("CoreModules.DEFAULT_STRATEGY", SharedTaskExecutor.INSTANCE);
    public static final SharedSupplier DEFAULT_SUPPLIER = new SharedSupplier("CoreModules.DEFAULT_SUPPLIER");

    private CoreModules() {
    }
}
