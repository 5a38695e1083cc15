// Replacement for a crypto library: the AEAD configuration that hybrid encryption builds on.
package app.core;

import java.security.GeneralSecurityException;

public final class w21 {
    private w21() {
    }

    public static void a() throws GeneralSecurityException {
        u21.i(new s31());
        u21.i(new u31());
    }
}
