// Replacement for a futures library: the shared background executor, on daemon threads.
package app.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SharedTaskExecutor extends ThreadPoolExecutor implements TaskExecutor {
    public static final SharedTaskExecutor INSTANCE = new SharedTaskExecutor(2);

    public SharedTaskExecutor(int threads) {
        super(threads, threads, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread thread = new Thread(r, "shared-task");
            thread.setDaemon(true);
            return thread;
        });
        allowCoreThreadTimeOut(true);
    }
}
