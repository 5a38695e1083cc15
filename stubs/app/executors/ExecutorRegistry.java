// Stand-in for the ads SDK: its registry of shared executors.
package app.executors;

import app.core.Binding;
import app.core.SharedTaskExecutor;
import app.core.TaskExecutor;

public final class ExecutorRegistry {
    public static final TaskExecutor sharedExecutor = SharedTaskExecutor.INSTANCE;
    public static final Binding emptyFactory = new Binding("ExecutorRegistry.emptyFactory");

    private ExecutorRegistry() {
    }
}
