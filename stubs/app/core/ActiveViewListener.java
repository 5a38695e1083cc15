// Stand-in for the ads SDK: the active-view listener of a web view, keeping what it was last told
// under the configuration it is built from.
package app.core;

public final class ActiveViewListener implements VisibilityListener {
    public final Object timedConfig;
    public final Object activeViewConfig;
    public volatile AdWebView webView;
    public volatile boolean visible;

    public ActiveViewListener(Object timedConfig, Object activeViewConfig) {
        this.timedConfig = timedConfig;
        this.activeViewConfig = activeViewConfig;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
    }
}
