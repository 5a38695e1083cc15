// Replacement for a protobuf runtime: an immutable string of bytes.
package app.core;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class ByteString implements Iterable {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes.clone());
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
        // Protobuf lets the array copy's IndexOutOfBoundsException through; this stub throws
        // BufferTooSmallException.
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
        return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes);
    }

    @Override
    public int hashCode() {
        // Protobuf seeds its hash with the size and maps 0 to 1, so values differ.
        return Arrays.hashCode(bytes);
    }
}
