// Stand-in for the ads SDK: its process-wide services: the error reporter and client helpers.
package sdk;

import android.content.Context;
import android.util.Log;
import java.util.ArrayDeque;
import java.util.Deque;

public final class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final ClientUtils clientUtils = new ClientUtils();

    /** Logs errors and keeps the last ones, newest first. */
    public static final class ErrorReporter {
        public static final int KEPT = 20;
        public final Deque<String> recent = new ArrayDeque<>();

        public synchronized void report(Throwable error, String tag) {
            Log.e("Ads", tag, error);
            recent.addFirst(tag + ": " + error);
            if (recent.size() > KEPT) {
                recent.removeLast();
            }
        }
    }

    public static final class ClientUtils {
        /** The client string: the SDK version, then the app's package, as "version.package". */
        public String buildClientString(Context context, String version) {
            return version + "." + context.getPackageName();
        }
    }
}
