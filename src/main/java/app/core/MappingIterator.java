/*
 * Subclasses supply apply(). hasNext() and remove() forward to the wrapped iterator unchanged, so
 * the view has its source's length and removal behaviour.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;

// Wraps an iterator and passes each element through apply().
public abstract class MappingIterator implements Iterator {
    public final Iterator iterator;

    public MappingIterator(Iterator iterator) {
        // A null iterator fails here with NullPointerException rather than on first use.
        Objects.requireNonNull(iterator);
        this.iterator = iterator;
    }

    public abstract Object apply(Object value);

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return apply(iterator.next());
    }

    @Override
    public final void remove() {
        iterator.remove();
    }
}
