// Replacement for a crypto library: the public-key type manager paired with a private one.
package app.core;

public class KeyEntry extends KeyTypeManager {
    public KeyEntry(Class... primitives) {
        super(primitives);
    }
}
