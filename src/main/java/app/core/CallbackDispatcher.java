/*
 * Delivers one CallbackValue to a target, and kind chooses the target's type. Kind 0 sets it on a
 * CallbackTarget and 1 passes it to a CallbackReceiver. Kind 2 writes it into a Parcel and sends
 * it as transaction code 3 through a RemoteCallbackProxy. Any other kind hands only the callback's
 * code to a CallbackCodeListener.
 */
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
    public final void dispatch(Object target) {
        // The target is cast without a check, so a target that doesn't match the kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                ((CallbackTarget) target).setCallback(callback);
                return;
            }
            case 1: {
                ((CallbackReceiver) target).receiveCallback(callback);
                return;
            }
            case 2: {
                RemoteCallbackProxy binder = (RemoteCallbackProxy) target;
                Parcel data = binder.obtainData();
                ParcelUtils.writeParcelable(data, callback);
                binder.transact(3, data);
                return;
            }
            default: {
                ((CallbackCodeListener) target).onCallbackCode(callback.code);
                return;
            }
        }
    }
}
