// Stand-in for the ads SDK: the remote listener for a loaded app-install ad.
package app.core;

import android.os.IInterface;

public interface AppInstallAdLoadedListener extends IInterface {
}
