// Stand-in for the ads SDK: a callback value with its code, that can cross a binder.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallbackValue implements Parcelable {
    public final int code;

    public CallbackValue(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
    }
}
