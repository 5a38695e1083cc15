// Replacement for a collections library: a comparator that knows its reverse.
package app.core;

import java.util.Comparator;

public abstract class Ordering implements Comparator {
    /**
     * reverse() is abstract here, while the collections library's Ordering supplies a concrete
     * one.
     */
    public abstract Ordering reverse();
}
