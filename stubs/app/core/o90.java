// Replacement for a crypto library: a key manager for one primitive class of a key type manager;
// IllegalArgumentException when the type manager does not support it.
package app.core;

public class o90 implements PrimitiveSource {
    public final m.j_2 typeManager;
    public final Class l;

    public o90(m.j_2 typeManager, Class primitive) {
        if (!typeManager.t().contains(primitive)) {
            throw new IllegalArgumentException("Given key type manager " + typeManager.getClass().getName() + " does not support primitive class " + primitive.getName());
        }
        this.typeManager = typeManager;
        this.l = primitive;
    }
}
