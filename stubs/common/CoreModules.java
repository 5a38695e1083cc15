// Stand-in for the ads SDK: its shared core modules.
package common;

import app.core.Binding;
import app.core.SharedTaskExecutor;
import app.core.TaskExecutor;

public final class CoreModules {
    public static final TaskExecutor backgroundExecutor = SharedTaskExecutor.INSTANCE;
    public static final Binding defaultFactory = new Binding("CoreModules.defaultFactory");

    private CoreModules() {
    }

    public static void verify(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
