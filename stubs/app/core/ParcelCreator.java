// Replacement for a media library: the parcel creators of its metadata entries, by kind (10: UserTextFrame).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 10:
                return new UserTextFrame(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 10:
                return new UserTextFrame[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
