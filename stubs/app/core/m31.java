// Replacement for a crypto library: whether only FIPS-approved algorithms may be registered, as
// the system property app.crypto.fipsOnly says.
package app.core;

public final class m31 {
    private m31() {
    }

    public static boolean a() {
        return Boolean.getBoolean("app.crypto.fipsOnly");
    }
}
