// Stand-in for the ads SDK: module bindings of its app config; threadFactory gives the factory of
// its named daemon threads.
package reflect;

import app.core.Binding;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReflectionUtils {
    public static final Binding threadFactory = new Binding("ReflectionUtils.threadFactory") {
        @Override
        protected Object produce(Object[] values) {
            AtomicInteger count = new AtomicInteger();
            return (ThreadFactory) r -> {
                Thread thread = new Thread(r, "AdWorker(Scheduler) #" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            };
        }
    };
    public static final Binding flags = new Binding("ReflectionUtils.flags");
    public static final Binding sequence = new Binding("ReflectionUtils.sequence");
    public static final Binding notifier = new Binding("ReflectionUtils.notifier");

    private ReflectionUtils() {
    }
}
