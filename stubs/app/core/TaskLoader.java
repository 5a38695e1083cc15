// Replacement for a media library: runs a period's loads on one thread.
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskLoader {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public LoadTask currentTask;
}
