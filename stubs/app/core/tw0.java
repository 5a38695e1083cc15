// Replacement for a futures library: the function under its other name.
package app.core;

public interface tw0 extends ValueFunction {
    Object a(Object value);

    @Override
    default Object apply(Object value) {
        return a(value);
    }
}
