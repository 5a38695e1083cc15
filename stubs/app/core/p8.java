// Stand-in for the ads SDK: the binder proxy base under its short names.
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public class p8 extends BaseBinderProxy {
    public p8(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }

    public final Parcel V() {
        return obtainData();
    }

    public final void k1(int code, Parcel data) {
        transact(code, data);
    }
}
