// Replacement for a collections and futures library: static helpers for futures, hashing and sets;
// and stand-in for the ads SDK: its shared strategy and factory.
package w2;

import app.core.SharedTaskExecutor;
import app.core.SharedDependency;
import app.core.Binding;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ReflectionUtils {
    public static final SharedDependency SHARED_STRATEGY = new SharedDependency("ReflectionUtils.SHARED_STRATEGY", SharedTaskExecutor.INSTANCE);
    public static final Binding SHARED_FACTORY = new Binding("ReflectionUtils.SHARED_FACTORY");
    private ReflectionUtils() {
    }

    /** The result of a done future, waiting through interrupts; IllegalStateException if it is not done. */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    /** Spreads the bits of a hash code so that nearby codes land in distant table slots. */
    public static int mixHash(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    public static boolean setEquals(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set otherSet = (Set) other;
        try {
            return set.size() == otherSet.size() && set.containsAll(otherSet);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    public static int setHashCode(Set set) {
        int hashCode = 0;
        for (Object element : set) {
            hashCode += element == null ? 0 : element.hashCode();
        }
        return hashCode;
    }

    /** Removes from the set every element of the collection, walking whichever of the two is smaller. */
    public static boolean removeAllFrom(Set set, Collection collection) {
        boolean changed = false;
        if (collection instanceof Set && collection.size() > set.size()) {
            for (Iterator it = set.iterator(); it.hasNext(); ) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
        } else {
            for (Object element : collection) {
                changed |= set.remove(element);
            }
        }
        return changed;
    }
}
