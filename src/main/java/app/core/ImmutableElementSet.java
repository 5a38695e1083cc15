/*
 * Builds immutable hash sets: construct removes duplicates from the given array in place using an
 * open-addressing table sized by chooseTableSize, then returns the shared empty set, a
 * SingleElementSet, or a RegularElementSet over the compacted array, table, mask and element-hash
 * sum. equals uses that hash to reject early, and asList is built once and cached.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableElementSet extends ImmutableElementCollection implements Set {

    public static final int CLASS_MARKER;
    public transient ImmutableElementList asList;

    static {
        CLASS_MARKER = 0;
    }

    public static int chooseTableSize(int expectedSize) {
        // Inputs below 2 become 2; starting at the highest power of two not above size - 1, the
        // table doubles until 70% of it covers size: 5 gives 4, then 8, since 5.6 ≥ 5.
        int size = Math.max(expectedSize, 2);
        // 751619276 is about 0.7 × 2^30; from there the table is pinned at 2^30.
        if (size < 751619276) {
            int tableSize = Integer.highestOneBit(size - 1);
            do {
                tableSize += tableSize;
            } while (tableSize * 0.7d < size);
            return tableSize;
        }
        i2.ModuleProviders.checkCondition(size < 1073741824, "collection too large");
        return 1073741824;
    }

    public static ImmutableElementSet construct(int n, Object... elements) {
        // Zero elements give the shared EMPTY set; exactly one skips hashing.
        if (n == 0) {
            return RegularElementSet.EMPTY;
        }
        if (n != 1) {
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int index = 0;
            int hashCode = 0;
            int uniqueCount = 0;
            // Linear probing: an empty slot takes the element and moves it to
            // elements[uniqueCount], compacting the caller's array in place; an equal element ends
            // the probe, so duplicates add nothing to uniqueCount or hashCode.
            while (index < n) {
                Object element = elements[index];
                w2.ReflectionUtils.checkElementNotNull(element, index);
                int elementHash = element.hashCode();
                int probe = w2.ReflectionUtils.mixHash(elementHash);
                while (true) {
                    int slot = probe & mask;
                    Object existing = table[slot];
                    if (existing == null) {
                        elements[uniqueCount] = element;
                        table[slot] = element;
                        hashCode += elementHash;
                        uniqueCount++;
                        break;
                    }
                    if (existing.equals(element)) {
                        break;
                    }
                    probe++;
                }
                index++;
            }
            Arrays.fill(elements, uniqueCount, n, null);
            if (uniqueCount == 1) {
                Object onlyElement = elements[0];
                Objects.requireNonNull(onlyElement);
                return new SingleElementSet(onlyElement);
            }
            // 10 elements with 2 distinct get a 16-slot table, but chooseTableSize(2) is 4, below
            // 8, so construct reruns on the compacted pair.
            if (chooseTableSize(uniqueCount) < tableSize / 2) {
                return construct(uniqueCount, elements);
            }
            int length = elements.length;
            // Length 10 gives 5 + 2 = 7, so fewer than 7 unique elements are copied into an
            // exact-size array.
            if (uniqueCount < (length >> 1) + (length >> 2)) {
                elements = Arrays.copyOf(elements, uniqueCount);
            }
            return new RegularElementSet(elements, hashCode, table, mask, uniqueCount);
        }
        Object onlyElement = elements[0];
        Objects.requireNonNull(onlyElement);
        return new SingleElementSet(onlyElement);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ImmutableElementSet) && (this instanceof RegularElementSet)) {
            ImmutableElementSet otherSet = (ImmutableElementSet) other;
            Objects.requireNonNull(otherSet);
            // Unequal hash codes prove two RegularElementSets differ without the full comparison.
            if ((otherSet instanceof RegularElementSet) && hashCode() != other.hashCode()) {
                return false;
            }
        }
        return w2.ReflectionUtils.setEquals(this, other);
    }

    @Override
    public int hashCode() {
        return w2.ReflectionUtils.setHashCode(this);
    }

    @Override
    public ImmutableElementList asList() {
        ImmutableElementList list = this.asList;
        if (list != null) {
            return list;
        }
        ImmutableElementList createdList = createAsList();
        this.asList = createdList;
        return createdList;
    }

    public ImmutableElementList createAsList() {
        Object[] elements = toArray();
        ElementListMarker marker = ImmutableElementList.MARKER;
        return ImmutableElementList.fromArray(elements, elements.length);
    }
}
