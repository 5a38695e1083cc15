// Stand-in for the ads SDK: the binder proxy of the callback interface lf.
package app.core;

import android.os.IBinder;

public final class kf extends p8 implements lf {
    public static final String DESCRIPTOR = "app.core.lf";

    public kf(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
