// Stand-in for the web-view feature library: turns a web view's force-dark on.
package darkmode;

import android.webkit.WebSettings;

public final class ForceDark {
    private ForceDark() {
    }

    public static void enable(WebSettings settings) {
        settings.setForceDark(WebSettings.FORCE_DARK_ON);
    }
}
