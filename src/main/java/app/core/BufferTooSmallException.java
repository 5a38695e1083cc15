/*
 * Unchecked exception whose message puts the expected size beside the maximum size.
 */
package app.core;

public final class BufferTooSmallException extends IllegalStateException {
    public BufferTooSmallException(int expectedSize, int maxSize) {
        super("Buffer too small (" + expectedSize + " < " + maxSize + ")");
    }
}
