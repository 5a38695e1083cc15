/*
 * Builds a byte array of a requested size by taking byte[] chunks off the head of a queue.
 */
package app.core;

import java.util.Arrays;
import java.util.Queue;

public abstract class ByteQueues {
    public static final int ZERO;

    static {
        ZERO = 0;
        new QueueSupport();
    }

    public ByteQueues() {
    }

    // Takes the next chunk and fills it up to n bytes from the chunks that follow it.
    public static byte[] takeBytes(Queue queue, int n) {
        if (queue.isEmpty()) {
            return new byte[ZERO];
        }
        byte[] first = (byte[])queue.remove();
        int firstLength = first.length;
        // An exact-size first chunk is returned as it is, without a copy.
        if (firstLength == n) {
            return first;
        } else {
            // copyOf cuts a longer first chunk down to n, which skips the loop. A shorter one is
            // padded and then filled from the chunks after it. For chunks of 3 and 4 bytes and
            // n=5, two bytes of the second chunk land at offset 3, and its other two bytes are
            // dropped.
            byte[] result = Arrays.copyOf(first, n);
            int count;
            for (int remaining = n - firstLength; remaining > 0; remaining -= count) {
                byte[] next = (byte[])queue.remove();
                count = Math.min(remaining, next.length);
                System.arraycopy(next, ZERO, result, n - remaining, count);
            }
            return result;
        }
    }
}
