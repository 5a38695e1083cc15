package app.core;

public final class ValueHolder implements ValueSource {
    public final p70 value;

    public ValueHolder(p70 value) {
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
