// Stand-in for the ads SDK: the executors listeners run on; the default runs them at once.
package app.core;

import java.util.concurrent.Executor;

public final class ExecutionModes {
    public static final Executor DEFAULT_MODE = Runnable::run;

    private ExecutionModes() {
    }
}
