// Stand-in for the ads SDK's dependency-injection runtime: the provided-value check under another name.
package app.core;

public final class l31 {
    private l31() {
    }

    public static Object r(Object value) {
        return Checks.requireProvided(value);
    }
}
