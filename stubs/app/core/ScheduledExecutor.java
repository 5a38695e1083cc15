// Stand-in for the ads SDK: its scheduled executor, on threads from the factory among its values.
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutor extends ScheduledThreadPoolExecutor {
    public final String role;

    public ScheduledExecutor(String role, Object[] values) {
        super(1, values.length > 0 && values[0] instanceof ThreadFactory ? (ThreadFactory) values[0] : Executors.defaultThreadFactory());
        this.role = role;
    }
}
