// Replacement for a collections library: a live view of the elements of a collection that pass a
// filter.
package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class oz0 extends AbstractSet {
    public final Collection j;
    public final vw0 k;

    public oz0(Collection backing, vw0 filter) {
        this.j = backing;
        this.k = filter;
    }

    @Override
    public Iterator iterator() {
        Iterator source = j.iterator();
        return new Iterator() {
            Object next;
            boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && source.hasNext()) {
                    next = source.next();
                    ready = k.d(next);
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
        return j.contains(element) && k.d(element);
    }

    @Override
    public boolean add(Object element) {
        if (!k.d(element)) {
            throw new IllegalArgumentException();
        }
        return j.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return contains(element) && j.remove(element);
    }
}
