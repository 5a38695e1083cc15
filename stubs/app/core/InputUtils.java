// Replacement for a media library: reading helpers for extractor inputs.
package app.core;

import java.io.IOException;

public final class InputUtils {
    private InputUtils() {
    }

    /** With allowEndOfInput, false when the input ends before length bytes; else it throws. */
    public static boolean peekFully(MediaInput input, byte[] target, int length, boolean allowEndOfInput) throws IOException {
        if (!allowEndOfInput) {
            return input.peek(target, 0, length, false);
        }
        for (int i = 0; i < length; i++) {
            if (!input.peek(target, i, 1, true)) {
                return false;
            }
        }
        return true;
    }
}
