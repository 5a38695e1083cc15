// Stand-in for the ads SDK's dependency-injection runtime: the provided-value check under another name.
package app.core;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static Object checkNotNull(Object value) {
        return Checks.requireProvided(value);
    }

    /** A hash map capacity that holds size entries without growing. */
    public static int capacity(int size) {
        return size < 3 ? size + 1 : (int) (size / 0.75f + 1);
    }
}
