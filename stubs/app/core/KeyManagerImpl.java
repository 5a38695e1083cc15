// Replacement for a crypto library: a key manager for one primitive class of a key type manager;
// IllegalArgumentException when the type manager does not support it.
package app.core;

public class KeyManagerImpl implements PrimitiveSource {
    public final KeyTypeManager typeManager;
    public final Class primitiveClass;

    public KeyManagerImpl(KeyTypeManager typeManager, Class primitive) {
        if (!typeManager.supportedPrimitives().contains(primitive)) {
            throw new IllegalArgumentException("Given key type manager " + typeManager.getClass().getName() + " does not support primitive class " + primitive.getName());
        }
        this.typeManager = typeManager;
        this.primitiveClass = primitive;
    }
}
