/*
 * Collects byte ranges into one growable buffer, but only while active is set; append does nothing
 * otherwise. reset clears the active flag, length and state, and keeps the allocated buffer for
 * reuse.
 */
package app.core;

import java.util.Arrays;

public final class ByteAccumulator {
    public static final byte[] PREFIX = {0, 0, 1};
    public boolean active;
    public int state;
    public int length;
    public int flags;
    public byte[] buffer = new byte[128];

    public final void append(byte[] data, int start, int end) {
        if (!this.active) {
            return;
        }
        // end is exclusive, so the range start to end copies end minus start bytes.
        int count = end - start;
        byte[] current = this.buffer;
        int capacity = current.length;
        int used = this.length;
        int required = used + count;
        if (capacity < required) {
            // Grows to twice the size needed so that many small appends don't copy each time: 120
            // bytes used plus 20 more needs 140, so the buffer becomes 280.
            this.buffer = Arrays.copyOf(current, required + required);
        }
        System.arraycopy(data, start, this.buffer, this.length, count);
        this.length += count;
    }

    public final void reset() {
        this.active = false;
        this.length = 0;
        this.state = 0;
    }
}
