// Replacement for a futures library: a function from one value to another.
package app.core;

public interface ValueFunction {
    Object apply(Object value);
}
