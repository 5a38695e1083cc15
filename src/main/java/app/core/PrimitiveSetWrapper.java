package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveSetWrapper implements KeySource {
    public final KeyTypeHandler keyManager;
    public final m.KeyEntry keyClass;

    @Override
    public final PrimitiveSource defaultSource() {
        KeyTypeHandler manager;
        return new KeyManagerAdapter(manager = this.keyManager, (Class) manager.primaryClass);
    }

    public PrimitiveSetWrapper(KeyTypeHandler keyManager, m.KeyEntry primitiveClass) {
        this.keyManager = keyManager;
        this.keyClass = primitiveClass;
    }

    @Override
    public final Set primitiveTypes() {
        return keyManager.supportedPrimitives();
    }

    @Override
    public final Class managerClass() {
        return keyManager.getClass();
    }

    /**
     * An IllegalArgumentException from building the adapter becomes a GeneralSecurityException,
     * and the original is kept as the cause.
     */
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
        return this.keyClass.getClass();
    }
}
