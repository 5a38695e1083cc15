/*
 * Holds state for a parser fed in chunks; scan carries its target position across buffers through
 * offset, so the tested byte may arrive in a later call.
 */
package app.core;

public final class ChunkParser {
    public boolean active;
    public boolean scanning;
    public boolean leadingBitsClear;
    public int count;
    public int offset;
    public long startPosition;
    public long markPosition;
    public final SampleSink input;

    public ChunkParser(SampleSink input) {
        this.input = input;
    }

    // While scanning, checks whether the top two bits of the byte after the counted offset are zero.
    public final void scan(byte[] buffer, int pos, int end) {
        if (this.scanning) {
            int start = this.offset;
            int index = pos + 1 - start;
            if (index < end) {
                int b = buffer[index] & 0xFF;
                int v = (b & 0xc0) >> 6;
                this.leadingBitsClear = v == 0;
                this.scanning = false;
            } else {
                // Target not yet in this buffer: with offset 0, pos 10 and end 11, offset becomes
                // 1, so a next call with pos 0 tests buffer[0].
                this.offset = start + (end - pos);
            }
        }
    }
}
