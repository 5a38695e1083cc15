// Replacement for a crypto library: a key type manager for AEAD keys.
package app.core;

public final class s31 extends m.j_2 {
    public s31() {
        super(AeadCipher.class);
    }
}
