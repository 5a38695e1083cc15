/*
 * Client-side binder proxy for a signal callback. Each method writes its arguments into a data
 * parcel and sends it with its own transaction code: 2 for onError and 3 for onResult.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class SignalCallbackProxy extends BaseStubProxy implements SignalCallback {
    public SignalCallbackProxy(IBinder binderProxy) {
        super(binderProxy, "com.google.android.gms.ads.internal.signals.ISignalCallback", 0);
    }

    @Override
    public final void onError(String signal) {
        Parcel parcel = obtainData();
        parcel.writeString(signal);
        transact(2, parcel);
    }

	@Override
	public final void onResult(String advertiserId, String signal, Bundle bundle) {
        Parcel parcel = obtainData();
        // The write order (advertiserId, then signal, then bundle) must match the order in which
        // the receiving side reads them.
        parcel.writeString(advertiserId);
        parcel.writeString(signal);
        ParcelUtils.writeParcelable(parcel, bundle);
        transact(3, parcel);
	}
}
