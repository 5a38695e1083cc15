// Replacement for a media and an ads library: checks.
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
}
