// Replacement for a crypto library: whether only FIPS-approved algorithms may be registered, as
// the system property app.crypto.fipsOnly says.
package app.core;

public final class FipsMode {
    private FipsMode() {
    }

    public static boolean onlyFips() {
        return Boolean.getBoolean("app.crypto.fipsOnly");
    }
}
