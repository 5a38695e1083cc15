/*
 * Singleton ordering that compares by each value's own compareTo, with reverse() giving the
 * matching reverse ordering.
 */
package app.core;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final Ordering reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public final int compare(Object first, Object second) {
        // A non-Comparable argument fails here with ClassCastException, while null passes the cast
        // and is rejected by requireNonNull.
        Comparable left = (Comparable) first;
        Comparable right = (Comparable) second;
        Objects.requireNonNull(left);
        Objects.requireNonNull(right);
        return left.compareTo(right);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
