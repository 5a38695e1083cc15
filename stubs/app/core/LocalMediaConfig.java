// Replacement for a media library: where an item's media is.
package app.core;

import android.net.Uri;

public final class LocalMediaConfig {
    public final Uri uri;

    public LocalMediaConfig(Uri uri) {
        this.uri = uri;
    }
}
