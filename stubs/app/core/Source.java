// Stand-in for the ads SDK: an executor that listeners run on, by name.
package app.core;

import java.util.concurrent.Executor;

public class Source implements Executor {
    public final String name;
    public final Executor executor;

    public Source(String name, Executor executor) {
        this.name = name;
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
