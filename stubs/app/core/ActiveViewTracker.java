// Stand-in for the ads SDK: tracks a web view's active view: its monitor, its listener and the
// executor they run on, built from the executor and the two configurations it is given.
package app.core;

import java.util.concurrent.Executor;

public final class ActiveViewTracker extends GraphNode {
    public final Executor executor;
    public final VisibilityMonitor visibilityMonitor = new VisibilityMonitor();
    public final ActiveViewListener activeViewListener;
    public volatile boolean tracking;

    public ActiveViewTracker(String role, Object[] values) {
        super(role, values);
        this.executor = values[0] instanceof Executor ? (Executor) values[0] : ExecutionModes.DEFAULT_MODE;
        this.activeViewListener = new ActiveViewListener(values[1], values[2]);
    }
}
