// Replacement for a futures library: a future that runs listeners when it is done.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ObservableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
