// Replacement for a collections library: a predicate.
package app.core;

public interface ElementPredicate {
    boolean apply(Object value);
}
