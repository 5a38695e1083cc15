// Replacement for a media library: the DRM init data of one scheme.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;
import java.util.UUID;

public final class SchemeData implements Parcelable {
    public static final Parcelable.Creator<SchemeData> CREATOR = new Parcelable.Creator<SchemeData>() {
        @Override
        public SchemeData createFromParcel(Parcel parcel) {
            return new SchemeData(new UUID(parcel.readLong(), parcel.readLong()), parcel.readString(), parcel.createByteArray());
        }

        @Override
        public SchemeData[] newArray(int size) {
            return new SchemeData[size];
        }
    };
    public final UUID uuid;
    public final String mimeType;
    public final byte[] data;

    /**
     * Unlike ExoPlayer's SchemeData, this stub has no license server URL and does not null-check
     * uuid or mimeType.
     */
    public SchemeData(UUID uuid, String mimeType, byte[] data) {
        this.uuid = uuid;
        this.mimeType = mimeType;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SchemeData)) {
            return false;
        }
        SchemeData other = (SchemeData) o;
        return uuid.equals(other.uuid) && CommonUtil.areEqual(mimeType, other.mimeType) && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return (uuid.hashCode() * 31 + (mimeType == null ? 0 : mimeType.hashCode())) * 31 + Arrays.hashCode(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        // ExoPlayer also writes the license server URL before the mime type.
        parcel.writeString(mimeType);
        parcel.writeByteArray(data);
    }
}
