// Stand-in for the ads SDK: initializes the ads runtime, and runs its tasks on the executor among
// the values it is built from.
package app.core;

import java.util.concurrent.Executor;

public class Initializer extends GraphNode implements RuntimeState, ExecutorHandle {
    public Initializer(String role, Object[] values) {
        super(role, values);
    }

    @Override
    public void execute(Runnable task) {
        ((Executor) Checks.requireProvided(valueOf(Executor.class))).execute(task);
    }
}
