// Replacement for a media library: the byte buffer under its other name; variant tells its merged
// uses apart.
package app.core;

public final class ByteReader extends ParsableBuffer {
    public final int variant;

    public ByteReader(int size, int variant) {
        super(size);
        this.variant = variant;
    }
}
