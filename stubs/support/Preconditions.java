// Replacement for a collections library: argument and index checks; and stand-in for the ads
// SDK: module bindings of its app config, the clock among them.
package support;

import app.core.Binding;
import app.core.Clock;

public final class Preconditions {
    public static final Binding clock = new Binding("Preconditions.clock") {
        @Override
        protected Object produce(Object[] values) {
            return new Clock();
        }
    };
    public static final Binding defaultOptions = new Binding("Preconditions.defaultOptions");
    public static final Binding clockSource = new Binding("Preconditions.clockSource");
    public static final Binding contextSupplier = new Binding("Preconditions.contextSupplier");
    private Preconditions() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * A negative size gives IndexOutOfBoundsException here, unlike the collections library, which
     * throws IllegalArgumentException.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
