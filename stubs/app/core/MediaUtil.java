// Replacement for a media library: the common helpers under their other name.
package app.core;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return CommonUtil.areEqual(first, second);
    }
}
