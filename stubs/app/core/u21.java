// Replacement for a crypto library: the registry of key managers, by type manager class. The same
// registration may come again; a type manager paired with another public manager is refused.
package app.core;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class u21 {
    private static final Map<Class, t21> CONTAINERS = new ConcurrentHashMap<>();

    private u21() {
    }

    public static void i(m.j_2 typeManager) throws GeneralSecurityException {
        register(new PrimitiveSupport(typeManager, 1));
    }

    public static void f(KeyTypeHandler privateManager, m.KeyEntry publicManager) throws GeneralSecurityException {
        register(new PrimitiveSetWrapper(privateManager, publicManager));
    }

    private static synchronized void register(t21 container) throws GeneralSecurityException {
        t21 existing = CONTAINERS.putIfAbsent(container.c(), container);
        if (existing != null && !Objects.equals(existing.f(), container.f())) {
            throw new GeneralSecurityException(container.c().getName() + " is already registered with another public key manager");
        }
    }

    /** The container registered for a type manager class, or null. */
    public static t21 get(Class typeManager) {
        return CONTAINERS.get(typeManager);
    }
}
