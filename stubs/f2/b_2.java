// Stand-in for the ads SDK: the handler of the main thread, a.
package f2;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private b_2() {
    }
}
