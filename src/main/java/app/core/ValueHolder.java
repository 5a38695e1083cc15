/*
 * Returns a fixed HeldValue from get; with the no-argument constructor it holds null, so get
 * returns null.
 */
package app.core;

public final class ValueHolder implements ValueSource {
    public final HeldValue value;

    public ValueHolder(HeldValue value) {
        this.value = value;
    }

    public ValueHolder() {
        this(null);
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
