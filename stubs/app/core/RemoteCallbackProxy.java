// Stand-in for the ads SDK: the binder proxy of the callback interface RemoteCallback.
package app.core;

import android.os.IBinder;

public final class RemoteCallbackProxy extends BaseBinderProxy implements RemoteCallback {
    public static final String DESCRIPTOR = "app.core.RemoteCallback";

    public RemoteCallbackProxy(IBinder remote) {
        super(remote, DESCRIPTOR, 0);
    }
}
