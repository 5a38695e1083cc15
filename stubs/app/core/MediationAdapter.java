// Stand-in for the ads SDK: a mediation network's adapter, which may fail on any call.
package app.core;

import android.os.RemoteException;
import wrapper.WrappedObject;

public interface MediationAdapter {
    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void destroy() throws RemoteException;

    void attachContext(WrappedObject context) throws RemoteException;
}
