// Replacement for a media library: common helpers.
package app.core;

import android.os.Build;

public final class CommonUtil {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private CommonUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
