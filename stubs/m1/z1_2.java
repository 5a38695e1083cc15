// Stand-in for the ads SDK: a callback value with its code, j, that can cross a binder.
package m1;

import android.os.Parcel;
import android.os.Parcelable;

public final class z1_2 implements Parcelable {
    public final int j;

    public z1_2(int j) {
        this.j = j;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(j);
    }
}
