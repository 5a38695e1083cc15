/*
 * Holds one WrappedValue in a final field and has no behavior of its own.
 */
package app.core;

public final class Wrapper {
    public final WrappedValue inner;

    public Wrapper(WrappedValue inner) {
        this.inner = inner;
    }
}
