/*
 * Presents a SortedSet view of only those elements of an underlying sorted set that pass an
 * ElementPredicate, reading the underlying set on each call. Range views wrap the matching range
 * of the underlying set with the same predicate, and the comparator is the underlying one.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    public FilteredSortedSet(SortedSet set, ElementPredicate filter) {
        super(set, filter);
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        Object next;
        Iterator it = this.unfiltered.iterator();
        ElementPredicate filter = this.predicate;
        Objects.requireNonNull(it);
        Objects.requireNonNull(filter);
        // Walks in ascending order and returns the first element that passes; if none passes, the
        // iterator runs out and NoSuchElementException is thrown, as SortedSet.first does for an
        // empty set.
        do {
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            next = it.next();
        } while (!filter.apply(next));
        return next;
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(toElement), this.predicate);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.unfiltered;
        // Steps down from the top: when the largest element fails, the search goes on in the head
        // set below it. For {1,2,3} with only 1 allowed, 3 and then 2 are dropped before 1 is
        // returned; when nothing passes, last on the emptied head set throws
        // NoSuchElementException.
        while (true) {
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(fromElement, toElement), this.predicate);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(fromElement), this.predicate);
    }
}
