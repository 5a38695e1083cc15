package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.SortedSet;

public final class FilteredSortedSet extends oz0 implements SortedSet {
    public FilteredSortedSet(SortedSet set, vw0 filter) {
        super(set, filter);
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return ((SortedSet) this.j).comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        Object next;
        Iterator it = this.j.iterator();
        vw0 filter = this.k;
        Objects.requireNonNull(it);
        Objects.requireNonNull(filter);
        do {
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            next = it.next();
        } while (!filter.d(next));
        return next;
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.j).headSet(obj), this.k);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.j;
        while (true) {
            Object last = sortedSet.last();
            if (this.k.d(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.j).subSet(obj, obj2), this.k);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.j).tailSet(obj), this.k);
    }
}
