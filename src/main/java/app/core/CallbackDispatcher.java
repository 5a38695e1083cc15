package app.core;

import android.os.Parcel;

public final class CallbackDispatcher implements u60, tp0 {
    public final int kind;
    public final m1.z1_2 callback;

    public CallbackDispatcher(m1.z1_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // j2.u60
    public final void dispatch(Object obj) {
        switch (this.kind) {
            case 0: {
                m1.z1_2 callback = this.callback;
                ((il0) obj).Z(callback);
                return;
            }
            case 1: {
                m1.z1_2 callback = this.callback;
                ((m1.v_2) obj).C2(callback);
                return;
            }
            case 2: {
                m1.z1_2 callback = this.callback;
                p8 binder = (kf) ((lf) obj);
                Parcel data = binder.V();
                r8.c(data, callback);
                binder.k1(3, data);
                return;
            }
            default: {
                m1.z1_2 callback = this.callback;
                ((dt) obj).E2(callback.j);
                return;
            }
        }
    }
}
