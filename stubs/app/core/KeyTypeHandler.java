// Replacement for a crypto library: a private-key type manager.
package app.core;

public class KeyTypeHandler extends KeyTypeManager {
    public KeyTypeHandler(Class... primitives) {
        super(primitives);
    }
}
