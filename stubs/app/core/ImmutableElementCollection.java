// Replacement for a collections library: an immutable collection; every change throws.
package app.core;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

/**
 * removeIf is inherited, so it returns false when nothing matches, unlike the library's immutable
 * collection, which always throws.
 */
public abstract class ImmutableElementCollection extends AbstractCollection {
    public ImmutableElementList asList() {
        Object[] elements = toArray();
        return ImmutableElementList.fromArray(elements, elements.length);
    }

    public boolean isPartial() {
        // Fixed false in this stub; in the library each subclass reports whether it is a partial
        // view.
        return false;
    }

    /** The backing array of an array-based collection, read from arrayStart() to arrayEnd(); else null. */
    public Object[] rawArray() {
        return null;
    }

    public int arrayStart() {
        throw new UnsupportedOperationException();
    }

    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** Copies the elements into destination from offset and returns the next free offset. */
    public int copyInto(Object[] destination, int offset) {
        for (Object element : this) {
            destination[offset++] = element;
        }
        return offset;
    }

    @Override
    public final Object[] toArray() {
        Object[] raw = rawArray();
        if (raw != null) {
            return Arrays.copyOfRange(raw, arrayStart(), arrayEnd());
        }
        Object[] result = new Object[size()];
        copyInto(result, 0);
        return result;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
