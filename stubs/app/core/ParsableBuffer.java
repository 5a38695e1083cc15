// Replacement for a media library: a byte array read from a position up to a limit, big-endian
// unless the method says little-endian. Some readers have a second name, as the callers use both.
package app.core;

public class ParsableBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBuffer(int size) {
        this(new byte[size]);
    }

    public ParsableBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Reads from 0 again with the limit at size, keeping the array if it is large enough. */
    public final void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public final void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + limit + "]");
        }
        this.position = position;
    }

    public final void seekTo(int position) {
        setPosition(position);
    }

    public final void skipBytes(int count) {
        setPosition(position + count);
    }

    public final void skip(int count) {
        skipBytes(count);
    }

    private long read(int count, boolean littleEndian) {
        // Reads past limit throw here, while the media library's buffer checks reads only against
        // the array's bounds, not against limit.
        if (position + count > limit) {
            throw new IndexOutOfBoundsException("read of " + count + " bytes at " + position + " past limit " + limit);
        }
        long result = 0;
        for (int i = 0; i < count; i++) {
            int shift = 8 * (littleEndian ? i : count - 1 - i);
            result |= (data[position + i] & 0xFFL) << shift;
        }
        position += count;
        return result;
    }

    public final int readUnsignedByte() {
        return (int) read(1, false);
    }

    public final int readInt() {
        return (int) read(4, false);
    }

    public final long readLong() {
        return read(8, false);
    }

    public final long readUnsignedInt() {
        return read(4, false);
    }

    public final long readUint32() {
        return readUnsignedInt();
    }

    public final long readLittleEndianUnsignedInt() {
        return read(4, true);
    }

    public final long readLittleEndianLong() {
        return read(8, true);
    }

    public final int readUnsignedIntToInt() {
        int result = readInt();
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    public final int readUnsignedIntAsInt() {
        return readUnsignedIntToInt();
    }

    public final long readUnsignedLongToLong() {
        long result = readLong();
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    public final long readUnsignedLongAsLong() {
        return readUnsignedLongToLong();
    }
}
