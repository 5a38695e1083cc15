// Replacement for a crypto library: a private-key type manager for hybrid decryption.
package app.core;

public final class q31 extends KeyTypeHandler {
    public q31() {
        super(ByteArrayTransform.class);
    }
}
