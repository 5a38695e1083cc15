/*
 * Exercises the collection helpers of app.core: an immutable set that keeps first-seen order and
 * its list view, a sorted-set view that hides elements a predicate rejects, natural orderings with
 * chained comparisons, a counting multimap, a set whose bulk removal works through only the
 * iterator, size and remove it is given, and an iterator that maps each element. Each test builds
 * its own fixtures, so no state is shared between tests.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import org.junit.Test;

public class CollectionsTest {
    @Test
    public void immutableSetKeepsFirstSeenOrderAndSetContract() {
        // Five values with two repeats collapse to three, kept in the order each value first
        // appeared: b, a, c.
        ImmutableElementSet set = ImmutableElementSet.construct(5, "b", "a", "b", "c", "a");
        assertEquals(Arrays.asList("b", "a", "c"), new ArrayList<>(set));
        // Equality and hashCode must agree with HashSet in both directions, as the java.util.Set
        // contract requires, whatever the iteration order.
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), set);
        assertEquals(set, new HashSet<>(Arrays.asList("c", "b", "a")));
        assertEquals(new HashSet<>(set).hashCode(), set.hashCode());
        assertTrue(set.contains("c"));
        assertFalse(set.contains("d"));
        // Two equal values reduce to one element, and construct then returns the single-element
        // type.
        assertTrue(ImmutableElementSet.construct(2, "x", "x") instanceof SingleElementSet);
        try {
            // A null element is rejected with a message naming its position, here index 1.
            ImmutableElementSet.construct(2, "x", null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("at index 1", e.getMessage());
        }
        // asList follows the same first-seen order, so index 2 is "c" and index 3 is past the end.
        List list = set.asList();
        assertEquals("c", list.get(2));
        try {
            list.get(3);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // The set is read-only, so add throws instead of changing it.
            set.add("d");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void filteredSortedSetSkipsRejectedElements() {
        TreeSet<Integer> numbers = new TreeSet<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9));
        // The view over 1..9 keeps only even values, and queries return the nearest accepted
        // element, so first is 2 and last is 8 although the backing set holds 1 and 9.
        FilteredSortedSet even = new FilteredSortedSet(numbers, v -> (Integer) v % 2 == 0);
        assertEquals(2, even.first());
        assertEquals(8, even.last());
        // headSet(7) covers 2, 4 and 6, subSet(3, 8) covers 4 and 6, and tailSet(5) starts at 6.
        assertEquals(6, even.headSet(7).last());
        assertEquals(new HashSet<>(Arrays.asList(4, 6)), even.subSet(3, 8));
        assertEquals(6, even.tailSet(5).first());
        // size counts only accepted elements: 2, 4, 6 and 8.
        assertEquals(4, even.size());
        try {
            // Adding a value the predicate rejects (11 is odd) throws IllegalArgumentException
            // instead of inserting it.
            even.add(11);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void orderingsAndComparisonChains() {
        assertTrue(NaturalOrdering.INSTANCE.compare(1, 2) < 0);
        assertTrue(NaturalOrdering.INSTANCE.reverse().compare(1, 2) > 0);
        // Reversing twice yields the very same instance, not an equal copy.
        assertSame(NaturalOrdering.INSTANCE, NaturalOrdering.INSTANCE.reverse().reverse());
        // The chain stays EQUAL through 3 vs 3, then "b" vs "a" makes it positive; the later 0 vs
        // 9 doesn't change it because the first non-equal step decides.
        assertEquals(1, ComparisonResult.EQUAL.thenCompareInt(3, 3).thenCompare("b", "a", NaturalOrdering.INSTANCE).thenCompareInt(0, 9).sign());
        // false before true counts as less, so the result is -1, and the later reversed pair
        // doesn't change it.
        assertEquals(-1, ComparisonResult.EQUAL.thenCompareBool(false, true).thenCompareBool(true, false).sign());
        assertEquals(0, ComparisonResult.EQUAL.thenCompareBool(true, true).sign());
    }

    /**
     * Multimap that stores each key's values in an ArrayList inside the inherited map.
     */
    static final class ListMultimap extends CountingMultimap {
        ListMultimap() {
            super(new HashMap());
        }

        @Override
        public Collection createCollection() {
            return new ArrayList();
        }

        /**
         * Creates the key's list on first use, then raises the total through incrementSize, so
         * totalSize counts values, not keys: three puts give 3.
         */
        void put(Object key, Object value) {
            ((Collection) map.computeIfAbsent(key, k -> createCollection())).add(value);
            incrementSize(this);
        }
    }

    @Test
    public void collectionHelpers() {
        ListMultimap multimap = new ListMultimap();
        multimap.put("a", 1);
        multimap.put("a", 2);
        multimap.put("b", 3);
        assertEquals(3, multimap.totalSize);
        // The list for "a" is kept to show that clearAll empties each collection as well as the
        // map itself.
        Collection kept = (Collection) multimap.map.get("a");
        multimap.clearAll();
        assertEquals(0, multimap.totalSize);
        assertTrue(kept.isEmpty() && multimap.map.isEmpty());

        Set backing = new HashSet<>(Arrays.asList(1, 2, 3, 4));
        DelegatingSet set = new DelegatingSet() {
            @Override
            public Iterator iterator() {
                return backing.iterator();
            }

            @Override
            public int size() {
                return backing.size();
            }

            @Override
            public boolean remove(Object o) {
                return backing.remove(o);
            }
        };
        // removeAll reports true when any element goes: 1 is removed and 9 is absent; the larger
        // set argument in the next call still removes only the shared 2.
        assertTrue(set.removeAll(Arrays.asList(1, 9)));
        assertTrue(set.removeAll(new HashSet<>(Arrays.asList(2, 7, 8, 9, 10))));
        assertEquals(new HashSet<>(Arrays.asList(3, 4)), backing);
        // retainAll drops 3 and keeps 4, while a null collection must throw.
        assertTrue(set.retainAll(Arrays.asList(4)));
        assertEquals(new HashSet<>(Arrays.asList(4)), backing);
        try {
            set.retainAll(null);
            fail();
        } catch (NullPointerException expected) {
        }

        List<Integer> source = new ArrayList<>(Arrays.asList(1, 2));
        // Doubles each element, and remove acts on the source iterator, so the first element 1
        // leaves the source list.
        MappingIterator doubled = new MappingIterator(source.iterator()) {
            @Override
            public Object apply(Object value) {
                return (Integer) value * 2;
            }
        };
        assertEquals(2, doubled.next());
        doubled.remove();
        assertEquals(4, doubled.next());
        assertEquals(Arrays.asList(2), source);
    }
}
