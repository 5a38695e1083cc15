// Stand-in for the ads SDK's dependency-injection runtime: map sizes and initialized values.
package app.core;

public final class Preconditions {
    private Preconditions() {
    }

    public static int mapCapacity(int size) {
        return CommonUtils.capacity(size);
    }

    /** A component value must be set before it is handed out. */
    public static Object requireInitialized(Object value) {
        if (value == null) {
            throw new IllegalStateException("The component value is not initialized");
        }
        return value;
    }

    public static Object checkNotNull(Object value) {
        return Checks.requireProvided(value);
    }
}
