/*
 * Describes what a key manager supports, and kind chooses how value is read. With kind 0, value is
 * a ready KeyManagerImpl tied to one primitive class. With any other kind, value is a
 * KeyTypeManager, and a KeyManagerImpl is built from it for each requested primitive class.
 * entryClass returns null.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Set;

public final class PrimitiveSupport implements KeySource {
    public final int kind;
    public final Object value;

    public PrimitiveSupport(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Class entryClass() {
        return null;
    }

    @Override
    public final Set primitiveTypes() {
        if (this.kind == 0) {
            return Collections.singleton(((KeyManagerImpl) this.value).primitiveClass);
        }
        return ((KeyTypeManager) this.value).supportedPrimitives();
    }

    @Override
    public final KeyManagerImpl defaultSource() {
        if (this.kind == 0) {
            return (KeyManagerImpl) this.value;
        }
        KeyTypeManager source = (KeyTypeManager) this.value;
        // The type manager's firstPrimitive serves as the default primitive class.
        return new KeyManagerImpl(source, (Class) source.firstPrimitive);
    }

    @Override
    public final Class managerClass() {
        if (this.kind == 0) {
            return ((KeyManagerImpl) this.value).getClass();
        }
        return ((KeyTypeManager) this.value).getClass();
    }

    @Override
    public final KeyManagerImpl sourceFor(Class cls) throws GeneralSecurityException {
        if (this.kind == 0) {
            KeyManagerImpl entry = (KeyManagerImpl) this.value;
            // A fixed manager can serve only its own primitive class; callers are expected to ask
            // only for classes listed by primitiveTypes, so a mismatch throws InternalError.
            if (!entry.primitiveClass.equals(cls)) {
                throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
            }
            return (KeyManagerImpl) this.value;
        }
        // An IllegalArgumentException from building the manager is rethrown as the checked
        // GeneralSecurityException, with the original as cause.
        try {
            return new KeyManagerImpl((KeyTypeManager) this.value, cls);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }
}
