// Replacement for a crypto library: a private-key type manager for hybrid decryption.
package app.core;

public final class z31 extends KeyTypeHandler {
    public z31() {
        super(ByteArrayTransform.class);
    }
}
