/*
 * Reads an 8-byte header by peeking into a shared buffer: an int size, then a little-endian
 * unsigned 32-bit offset held in a long.
 */
package app.core;

import java.io.IOException;

public final class BoxHeader {
    public final int size;
    public final long offset;

    public BoxHeader(int size, long offset) {
        this.size = size;
        this.offset = offset;
    }

    public BoxHeader(int size, long offset, HeaderSource input) {
        this.size = size;
        this.offset = offset;
    }

    public static BoxHeader read(StreamInput input, ParsableBuffer buffer) throws IOException {
        byte[] data = buffer.data;
        ((BufferedStreamInput) input).peek(data, 0, 8, false);
        // Resets to 0 so the reads start at the bytes just peeked.
        buffer.setPosition(0);
        int size = buffer.readInt();
        long offset = buffer.readLittleEndianUnsignedInt();
        return new BoxHeader(size, offset);
    }
}
