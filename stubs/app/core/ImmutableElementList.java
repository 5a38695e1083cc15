// Replacement for a collections library: an immutable random-access list.
package app.core;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableElementList extends ImmutableElementCollection implements List, RandomAccess {
    public static final ElementListMarker MARKER = new ElementListMarker();

    /** A list over the first n elements of the array, which it does not copy. */
    public static ImmutableElementList fromArray(Object[] elements, int n) {
        return n == 0 ? ImmutableObjectArrayList.EMPTY : new ImmutableObjectArrayList(elements, n);
    }

    @Override
    public final ImmutableElementList asList() {
        return this;
    }

    private List view() {
        return new AbstractList() {
            @Override
            public Object get(int index) {
                return ImmutableElementList.this.get(index);
            }

            @Override
            public int size() {
                return ImmutableElementList.this.size();
            }
        };
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return view().listIterator(index);
    }

    @Override
    public List subList(int from, int to) {
        // The sublist here is a plain unmodifiable list, while the library's immutable list
        // returns another immutable list of its own type.
        return Collections.unmodifiableList(view().subList(from, to));
    }

    @Override
    public int indexOf(Object element) {
        return view().indexOf(element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return view().lastIndexOf(element);
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || view().equals(other);
    }

    @Override
    public int hashCode() {
        return view().hashCode();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }
}
