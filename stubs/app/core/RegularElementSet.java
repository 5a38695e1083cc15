// Replacement for a collections library: an immutable set over its elements in first-seen order,
// with an open-addressing hash table for lookups.
package app.core;

import java.util.Iterator;

public final class RegularElementSet extends ImmutableElementSet {
    public static final RegularElementSet EMPTY = new RegularElementSet(new Object[0], 0, new Object[0], 0, 0);
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public RegularElementSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public boolean contains(Object element) {
        if (element == null || table.length == 0) {
            return false;
        }
        for (int probe = w2.ReflectionUtils.mixHash(element.hashCode()); ; probe++) {
            Object candidate = table[probe & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(element)) {
                return true;
            }
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Iterator iterator() {
        return asList().iterator();
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public Object[] rawArray() {
        return elements;
    }

    @Override
    public int arrayStart() {
        return 0;
    }

    @Override
    public int arrayEnd() {
        return size;
    }
}
