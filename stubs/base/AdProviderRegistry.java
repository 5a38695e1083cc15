// Stand-in for the ads SDK: shared helpers of its providers.
package base;

import java.io.Closeable;
import java.io.IOException;

public final class AdProviderRegistry {
    private AdProviderRegistry() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Nothing is left to do with a stream that fails to close.
            }
        }
    }
}
