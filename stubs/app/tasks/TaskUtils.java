// Replacement for a futures library and stand-in for the ads SDK: the direct executor, the
// scheduler, the clock factory, and callbacks on pending results.
package app.tasks;

import app.core.Clock;
import app.core.Combinator;
import app.core.FutureState;
import app.core.GraphFactory;
import app.core.PendingResult;
import app.core.ResultCallback;
import app.core.Scheduler;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class TaskUtils {
    public static final Executor directExecutor = FutureState.DIRECT;
    public static final Scheduler scheduler = new Scheduler("TaskUtils.scheduler");
    public static final GraphFactory clockFactory = new Combinator("TaskUtils.clockFactory", GraphFactory.NO_KIND) {
        @Override
        protected Object produce(Object[] values) {
            return new Clock();
        }
    };

    private TaskUtils() {
    }

    /** Calls back on the executor once the result is done: its value, or the cause it failed with. */
    public static void addCallback(PendingResult result, ResultCallback callback, Executor executor) {
        result.addListener(() -> {
            try {
                callback.onSuccess(w2.ReflectionUtils.getDone(result));
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
            }
        }, executor);
    }
}
