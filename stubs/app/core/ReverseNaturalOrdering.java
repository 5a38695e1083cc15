// Replacement for a collections library: natural order reversed.
package app.core;

import java.io.Serializable;
import java.util.Objects;

public final class ReverseNaturalOrdering extends Ordering implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public Ordering reverse() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public int compare(Object first, Object second) {
        Objects.requireNonNull(first);
        // Unlike Guava, this stub skips the check that returns 0 when both arguments are the same
        // object.
        return ((Comparable) second).compareTo(first);
    }

    @Override
    public String toString() {
        return "Ordering.natural().reverse()";
    }
}
