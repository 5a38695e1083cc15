// Stand-in for the ads SDK: its executors; background work runs on the shared task executor.
package app.core;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor background = SharedTaskExecutor.INSTANCE;

    private AdExecutors() {
    }
}
