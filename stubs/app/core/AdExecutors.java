// Stand-in for the ads SDK: its executors: background and worker work runs on the shared task
// executor, main work on the main thread's handler, direct work at once.
package app.core;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor background = SharedTaskExecutor.INSTANCE;
    public static final ExecutorRef worker = new ExecutorRef("worker", SharedTaskExecutor.INSTANCE);
    public static final ExecutorRef direct = new ExecutorRef("direct", ExecutionModes.DEFAULT_MODE);
    public static final ExecutorRef main = new ExecutorRef("main", task -> MainThread.HANDLER.post(task));

    private AdExecutors() {
    }
}
