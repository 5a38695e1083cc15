// Replacement for a collections library: a predicate.
package app.core;

public interface vw0 {
    boolean d(Object value);
}
