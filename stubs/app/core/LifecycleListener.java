// Stand-in for the ads SDK: follows the lifecycle of the activity an ad is in.
package app.core;

import android.content.Context;

public interface LifecycleListener {
    void pause(Context context);

    void resume(Context context);

    void destroy(Context context);
}
