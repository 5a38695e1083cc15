// Replacement for a media library and stand-in for the ads SDK: checks.
package app.core;

public final class Checks {
    private Checks() {
    }

    /** A container whose data breaks a rule is malformed input. */
    public static void checkState(boolean condition, String message) throws MediaParseException {
        if (!condition) {
            throw new MediaParseException(message);
        }
    }

    /** A provided value must not be null. */
    public static Object requireProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable provider");
        }
        return value;
    }

    public static Object notNull(Object value) {
        return requireProvided(value);
    }

    public static Object checkPresent(Object value) {
        return requireProvided(value);
    }

    public static Object checkProvided(Object value) {
        return requireProvided(value);
    }

    public static int mapCapacity(int size) {
        return CommonUtils.capacity(size);
    }
}
