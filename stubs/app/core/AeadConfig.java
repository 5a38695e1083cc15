// Replacement for a crypto library: the AEAD configuration that hybrid encryption builds on.
package app.core;

import java.security.GeneralSecurityException;

public final class AeadConfig {
    private AeadConfig() {
    }

    public static void register() throws GeneralSecurityException {
        KeyRegistry.registerKeyManager(new s31());
        KeyRegistry.registerKeyManager(new u31());
    }
}
