// Stand-in for the ads SDK's dependency-injection runtime: the provided-value check under another name.
package app.core;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static Object checkNotNull(Object value) {
        return Checks.requireProvided(value);
    }
}
