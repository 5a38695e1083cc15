// Stand-in for the ads SDK: schedules work after a delay, on a daemon thread.
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class Scheduler {
    public final String name;
    public final ScheduledExecutorService executor;

    public Scheduler(String name) {
        this.name = name;
        this.executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
