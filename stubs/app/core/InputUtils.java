// Replacement for a media library: reading helpers for extractor inputs.
package app.core;

import java.io.IOException;

public final class InputUtils {
    private InputUtils() {
    }

    public static boolean peekFully(MediaInput input, byte[] target, int length, boolean allowEndOfInput) throws IOException {
        return input.peek(target, 0, length, allowEndOfInput);
    }
}
