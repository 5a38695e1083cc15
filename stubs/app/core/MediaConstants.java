// Replacement for a media library: its constants.
package app.core;

import java.util.UUID;

public final class MediaConstants {
    /** The nil UUID, for DRM data that applies to every scheme. */
    public static final UUID defaultUuid = new UUID(0L, 0L);

    private MediaConstants() {
    }
}
