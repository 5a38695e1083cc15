// Stand-in for the ads SDK: the listener entries a monitor configuration adds, on an executor.
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class MonitorListeners {
    private MonitorListeners() {
    }

    public static Set of(MonitorConfig config, Executor executor) {
        return Collections.singleton(new ListenerEntry(config, executor));
    }
}
