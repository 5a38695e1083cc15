package app.core;

import java.security.GeneralSecurityException;

public abstract class ProviderRegistry {
    public static final ProtoList defaultRegistry;

    static {
        new b31(10);
        new q31();
        defaultRegistry = ProtoList.getInstance();
        try {
            u21.i(new s31());
            u21.i(new u31());
            w21.a();
            if (!m31.a()) {
                u21.f(new q31(), new b31(10));
                u21.f(new z31(), new b31(11));
            }
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
