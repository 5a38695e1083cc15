// Replacement for a protobuf runtime: an immutable string of bytes.
package app.core;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class t81 implements Iterable {
    public static final t81 EMPTY = new t81(new byte[0]);
    private final byte[] bytes;

    private t81(byte[] bytes) {
        this.bytes = bytes;
    }

    public static t81 copyFrom(byte[] bytes) {
        return new t81(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** Copies the bytes into target from offset; BufferTooSmallException when they do not fit. */
    public void copyTo(byte[] target, int offset) {
        if (target.length - offset < bytes.length) {
            throw new BufferTooSmallException(target.length - offset, bytes.length);
        }
        System.arraycopy(bytes, 0, target, offset, bytes.length);
    }

    @Override
    public ByteIterator iterator() {
        return new ByteIterator(0) {
            int position;

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public byte nextByte() {
                if (position >= bytes.length) {
                    throw new NoSuchElementException();
                }
                return bytes[position++];
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t81 && Arrays.equals(bytes, ((t81) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
