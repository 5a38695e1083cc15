// Replacement for a media library: a metadata entry, which can also write itself into a metadata builder.
package app.core;

import android.os.Parcelable;

public interface MetadataEntry extends Parcelable {
    void writeTo(ParcelSink sink);
}
