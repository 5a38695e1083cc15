// Replacement for a media library: an extractor's input, read forward, with peeking ahead of the
// read position.
package app.core;

import java.io.IOException;

public interface MediaInput {
    long getPosition();

    long getPeekPosition();

    void resetPeekPosition();

    /** Skips one byte; returns the number skipped, or -1 at the end of input. */
    int skip() throws IOException;

    /**
     * Peeks length bytes into target; at the end of input before the first byte returns false if
     * allowEndOfInput, else throws EOFException.
     */
    boolean peek(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
