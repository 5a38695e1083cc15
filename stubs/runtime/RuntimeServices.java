// Stand-in for the ads SDK: its runtime services; the notifier logs each reported event and keeps
// the last ones, newest first.
package runtime;

import android.content.Context;
import android.util.Log;
import java.util.ArrayDeque;
import java.util.Deque;

public final class RuntimeServices {
    public static final RuntimeServices instance = new RuntimeServices();
    public final Notifier notifier = new Notifier();

    public static final class Notifier {
        public static final int KEPT = 20;
        public final Deque<String> reported = new ArrayDeque<>();

        public synchronized void report(Context context, String event, String sessionId, String token) {
            String line = context.getPackageName() + " " + event + " session=" + sessionId + " token=" + token;
            Log.i("Ads", line);
            reported.addFirst(line);
            if (reported.size() > KEPT) {
                reported.removeLast();
            }
        }
    }
}
