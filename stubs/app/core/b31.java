// Replacement for a crypto library: the public-key type managers for hybrid encryption that pair
// with q31 (kind 10) and z31 (kind 11).
package app.core;

public final class b31 extends KeyEntry {
    public final int kind;

    public b31(int kind) {
        super(ByteArrayTransform.class);
        this.kind = kind;
    }
}
