// Replacement for a crypto library: a key type manager for AEAD keys.
package app.core;

public final class u31 extends KeyTypeManager {
    public u31() {
        super(AeadCipher.class);
    }
}
