// Stand-in for the ads SDK: follows an activity context's lifecycle.
package app.core;

import android.content.Context;

public interface ContextLifecycle {
    void onPause(Context context);

    void onResume(Context context);

    void onDestroy(Context context);
}
