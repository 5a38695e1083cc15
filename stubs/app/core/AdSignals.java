// Stand-in for the ads SDK: the signals of an ad load: its listeners, the result still to come,
// the executor its callbacks run on, its message handlers, and what the callback delivered.
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class AdSignals {
    public final SignalsListeners listeners = new SignalsListeners();
    public final PendingResult pendingResult;
    public final Executor executor;
    public final Map<String, Object> handlers = new ConcurrentHashMap<>();
    public volatile Object[] delivered;

    public AdSignals(PendingResult pendingResult, Executor executor) {
        this.pendingResult = pendingResult;
        this.executor = executor;
    }

    public void registerHandler(String path, Object handler) {
        handlers.put(path, handler);
    }
}
