// Stand-in for the ads SDK's dependency-injection runtime: the provided-value check under another name.
package app.core;

public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static Object checkNotNull(Object value) {
        return Checks.requireProvided(value);
    }
}
