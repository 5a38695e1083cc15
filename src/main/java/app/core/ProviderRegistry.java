/*
 * Class initialization takes the ProtoList instance as defaultRegistry and registers key managers
 * with KeyRegistry. The two manager pairs are added only when FipsMode.onlyFips is false.
 */
package app.core;

import java.security.GeneralSecurityException;

public abstract class ProviderRegistry {
    public static final ProtoList defaultRegistry;

    static {
        defaultRegistry = ProtoList.getInstance();
        try {
            KeyRegistry.registerKeyManager(new s31());
            KeyRegistry.registerKeyManager(new u31());
            AeadConfig.register();
            if (!FipsMode.onlyFips()) {
                KeyRegistry.registerKeyManagerPair(new q31(), new b31(10));
                KeyRegistry.registerKeyManagerPair(new z31(), new b31(11));
            }
        } catch (GeneralSecurityException e) {
            // Any registration failure becomes ExceptionInInitializerError, so the class fails to
            // initialize.
            throw new ExceptionInInitializerError(e);
        }
    }
}
