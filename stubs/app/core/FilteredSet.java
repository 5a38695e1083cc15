// Replacement for a collections library: a live view of the elements of a collection that pass a
// filter.
package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteredSet extends AbstractSet {
    public final Collection unfiltered;
    public final ElementPredicate predicate;

    public FilteredSet(Collection backing, ElementPredicate filter) {
        this.unfiltered = backing;
        this.predicate = filter;
    }

    @Override
    public Iterator iterator() {
        Iterator source = unfiltered.iterator();
        return new Iterator() {
            Object next;
            boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && source.hasNext()) {
                    next = source.next();
                    ready = predicate.apply(next);
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return next;
            }
        };
    }

    @Override
    public int size() {
        int size = 0;
        for (Iterator it = iterator(); it.hasNext(); it.next()) {
            size++;
        }
        return size;
    }

    @Override
    public boolean contains(Object element) {
        // Exceptions from the backing collection's contains propagate here, unlike the library's
        // filtered collection, which returns false on ClassCastException or NullPointerException.
        return unfiltered.contains(element) && predicate.apply(element);
    }

    @Override
    public boolean add(Object element) {
        if (!predicate.apply(element)) {
            throw new IllegalArgumentException();
        }
        return unfiltered.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return contains(element) && unfiltered.remove(element);
    }
}
