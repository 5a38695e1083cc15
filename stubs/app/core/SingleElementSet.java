// Replacement for a collections library: an immutable set of one element.
package app.core;

import java.util.Collections;
import java.util.Iterator;

public final class SingleElementSet extends ImmutableElementSet {
    public final transient Object element;

    /**
     * Unlike the library's singleton set, there is no null check here, so a null element makes
     * contains and hashCode throw.
     */
    public SingleElementSet(Object element) {
        this.element = element;
    }

    @Override
    public boolean contains(Object other) {
        return element.equals(other);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
