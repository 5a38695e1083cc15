// Replacement for a futures library: a compare-and-swap through a field updater.
package util;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static boolean compareAndSwap(AtomicReferenceFieldUpdater updater, Object target, Object expect, Object update) {
        return updater.compareAndSet(target, expect, update);
    }
}
