// Replacement for a futures library: a compare-and-swap through a field updater; and stand-in for
// the ads SDK: renderer bindings of its root graph.
package util;

import app.core.Binding;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReflectionUtils {
    public static final Binding rendererFactory = new Binding("ReflectionUtils.rendererFactory");
    public static final Binding rendererEntry = new Binding("ReflectionUtils.rendererEntry");
    public static final Binding rendererExtension = new Binding("ReflectionUtils.rendererExtension");
    private ReflectionUtils() {
    }

    public static boolean compareAndSwap(AtomicReferenceFieldUpdater updater, Object target, Object expect, Object update) {
        return updater.compareAndSet(target, expect, update);
    }
}
