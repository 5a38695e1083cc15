/*
 * Presents a KeyTypeHandler and a KeyEntry as a KeySource: each source is a KeyManagerAdapter over
 * the handler, for a requested class or for the handler's firstPrimitive by default. The type
 * queries report the handler's supported primitives and the runtime classes of the two wrapped
 * objects.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveSetWrapper implements KeySource {
    public final KeyTypeHandler keyManager;
    public final KeyEntry publicKeyManager;

    @Override
    public final PrimitiveSource defaultSource() {
        return new KeyManagerAdapter(this.keyManager, (Class) this.keyManager.firstPrimitive);
    }

    public PrimitiveSetWrapper(KeyTypeHandler keyManager, KeyEntry publicKeyManager) {
        this.keyManager = keyManager;
        this.publicKeyManager = publicKeyManager;
    }

    @Override
    public final Set primitiveTypes() {
        return keyManager.supportedPrimitives();
    }

    @Override
    public final Class managerClass() {
        return keyManager.getClass();
    }

    @Override
    public final PrimitiveSource sourceFor(Class cls) throws GeneralSecurityException {
        try {
            return new KeyManagerAdapter(this.keyManager, cls);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final Class entryClass() {
        return this.publicKeyManager.getClass();
    }
}
