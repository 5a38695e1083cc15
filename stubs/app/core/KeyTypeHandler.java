// Replacement for a crypto library: a private-key type manager, under the names its containers read.
package app.core;

public class KeyTypeHandler extends KeyTypeManager {
    public final Object primaryClass;

    public KeyTypeHandler(Class... primitives) {
        super(primitives);
        this.primaryClass = firstPrimitive;
    }
}
