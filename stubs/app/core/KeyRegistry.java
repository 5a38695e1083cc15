// Replacement for a crypto library: the registry of key managers, by type manager class. The same
// registration may come again; a type manager paired with another public manager is refused.
package app.core;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyRegistry {
    private static final Map<Class, KeySource> CONTAINERS = new ConcurrentHashMap<>();

    private KeyRegistry() {
    }

    public static void registerKeyManager(KeyTypeManager typeManager) throws GeneralSecurityException {
        register(new PrimitiveSupport(typeManager, 1));
    }

    public static void registerKeyManagerPair(KeyTypeHandler privateManager, KeyEntry publicManager) throws GeneralSecurityException {
        register(new PrimitiveSetWrapper(privateManager, publicManager));
    }

    private static synchronized void register(KeySource container) throws GeneralSecurityException {
        // Keyed by type manager class, where the library's registry keys containers by key type
        // URL.
        KeySource existing = CONTAINERS.putIfAbsent(container.managerClass(), container);
        if (existing != null && !Objects.equals(existing.entryClass(), container.entryClass())) {
            throw new GeneralSecurityException(container.managerClass().getName() + " is already registered with another public key manager");
        }
    }

    /** The container registered for a type manager class, or null. */
    public static KeySource get(Class typeManager) {
        return CONTAINERS.get(typeManager);
    }
}
