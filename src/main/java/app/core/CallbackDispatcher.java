package app.core;

import android.os.Parcel;

public final class CallbackDispatcher implements TargetDispatcher, DispatcherMarker {
    public final int kind;
    public final CallbackValue callback;

    public CallbackDispatcher(CallbackValue callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // TargetDispatcher
    public final void dispatch(Object obj) {
        switch (this.kind) {
            case 0: {
                ((CallbackTarget) obj).setCallback(callback);
                return;
            }
            case 1: {
                ((CallbackReceiver) obj).receiveCallback(callback);
                return;
            }
            case 2: {
                RemoteCallbackProxy binder = (RemoteCallbackProxy) obj;
                Parcel data = binder.obtainData();
                ParcelUtils.writeParcelable(data, callback);
                binder.transact(3, data);
                return;
            }
            default: {
                ((CallbackCodeListener) obj).onCallbackCode(callback.code);
                return;
            }
        }
    }
}
