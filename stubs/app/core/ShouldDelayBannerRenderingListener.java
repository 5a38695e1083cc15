// Stand-in for the ads SDK: the remote listener asked whether to delay banner rendering.
package app.core;

import android.os.IInterface;

public interface ShouldDelayBannerRenderingListener extends IInterface {
}
