// Replacement for a crypto library: a key type manager for AEAD keys.
package app.core;

public final class s31 extends KeyTypeManager {
    public s31() {
        super(AeadCipher.class);
    }
}
