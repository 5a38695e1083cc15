// Replacement for a media library: an extractor input over a stream, keeping the bytes peeked
// ahead of the read position in a buffer.
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class DefaultMediaInput implements MediaInput {
    public final InputStream stream;
    public long position;
    public byte[] peekBuffer = new byte[64];
    public int peekLength;
    public int peekOffset;

    public DefaultMediaInput(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final long getPeekPosition() {
        return position + peekOffset;
    }

    @Override
    public final void resetPeekPosition() {
        peekOffset = 0;
    }

    /** Buffers bytes until count are held ahead of the read position; false at end of input. */
    private boolean fill(int count) throws IOException {
        if (peekBuffer.length < count) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(count, peekBuffer.length * 2));
        }
        while (peekLength < count) {
            int read = stream.read(peekBuffer, peekLength, count - peekLength);
            if (read < 0) {
                return false;
            }
            peekLength += read;
        }
        return true;
    }

    @Override
    public final boolean peek(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!fill(peekOffset + length)) {
            if (allowEndOfInput && peekLength == peekOffset) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(peekBuffer, peekOffset, target, offset, length);
        peekOffset += length;
        return true;
    }

    /** Moves the read position by count bytes, or fewer at the end of input; the peek position follows. */
    private int advance(int count) throws IOException {
        fill(count);
        int skipped = Math.min(count, peekLength);
        System.arraycopy(peekBuffer, skipped, peekBuffer, 0, peekLength - skipped);
        peekLength -= skipped;
        peekOffset = 0;
        position += skipped;
        return skipped;
    }

    @Override
    public final int skip() throws IOException {
        return advance(1) == 0 ? -1 : 1;
    }

    public final void skipFully(int count) throws IOException {
        if (advance(count) < count) {
            throw new EOFException();
        }
    }
}
