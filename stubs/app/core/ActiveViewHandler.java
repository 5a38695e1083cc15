// Stand-in for the ads SDK: the web view's message handler that starts (kind 0) or stops (kind 1)
// tracking its active view.
package app.core;

public final class ActiveViewHandler {
    public final ActiveViewTracker tracker;
    public final int kind;

    public ActiveViewHandler(ActiveViewTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    public void handle() {
        tracker.tracking = kind == 0;
        if (tracker.tracking) {
            tracker.visibilityMonitor.update();
        }
    }
}
