// Stand-in for the ads SDK: the binder proxy base under another name.
package app.core;

import android.os.IBinder;

public class BaseStubProxy extends BaseBinderProxy {
    public BaseStubProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
