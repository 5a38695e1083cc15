// Stand-in for the ads SDK: reads back what ParcelWriter wrote, by kind (10: LargeParcelTeleporter,
// 17: SdkVersionInfo); unknown fields are skipped.
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Unlike the library's reader, this leaves the header unchecked, always reads each length
        // as a separate int rather than from the header's upper half, and raises no error when
        // reading stops anywhere but end.
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        Object[] fields = new Object[7];
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt() & 0xFFFF;
            int fieldEnd = parcel.readInt() + parcel.dataPosition();
            if (kind == 10 && id == 2) {
                fields[2] = ParcelFileDescriptor.CREATOR.createFromParcel(parcel);
            } else if (kind == 17 && id == 2) {
                fields[2] = parcel.readString();
            } else if (kind == 17 && id >= 3 && id <= 6) {
                fields[id] = parcel.readInt();
            }
            parcel.setDataPosition(fieldEnd);
        }
        switch (kind) {
            case 10:
                return new LargeParcelTeleporter((ParcelFileDescriptor) fields[2]);
            case 17:
                return new SdkVersionInfo((String) fields[2], intOf(fields[3]), intOf(fields[4]), intOf(fields[5]) != 0, intOf(fields[6]) != 0);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    private static int intOf(Object field) {
        return field == null ? 0 : (Integer) field;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 10:
                return new LargeParcelTeleporter[size];
            case 17:
                return new SdkVersionInfo[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
