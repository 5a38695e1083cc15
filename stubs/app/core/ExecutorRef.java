// Stand-in for the ads SDK: one of its named executors.
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorRef extends Source {
    public ExecutorRef(String name, Executor executor) {
        super(name, executor);
    }
}
