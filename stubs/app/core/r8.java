// Stand-in for the ads SDK: the nullable-parcelable writer under its short name.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class r8 {
    private r8() {
    }

    public static void c(Parcel parcel, Parcelable value) {
        ParcelUtils.writeParcelable(parcel, value);
    }
}
