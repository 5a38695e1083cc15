// Replacement for a media library: the parcel creators of its parcelables, by kind (24: DrmInitData).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SwitchingCreator implements Parcelable.Creator {
    public final int kind;

    public SwitchingCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 24:
                return new DrmInitData(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 24:
                return new DrmInitData[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
