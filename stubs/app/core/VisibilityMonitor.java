// Stand-in for the ads SDK: watches the view it is attached to and tells its listeners, each on
// its executor, when the view's visibility changes.
package app.core;

import android.view.View;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class VisibilityMonitor {
    public volatile View view;
    public final List<ListenerEntry> listeners = new CopyOnWriteArrayList<>();

    public void attachView(View view) {
        this.view = view;
    }

    public void addListener(VisibilityListener listener, Executor executor) {
        listeners.add(new ListenerEntry(listener, executor));
    }

    /** Reports the attached view's visibility to every listener. */
    public void update() {
        View current = view;
        boolean visible = current != null && current.isShown();
        for (ListenerEntry entry : listeners) {
            entry.executor.execute(() -> ((VisibilityListener) entry.listener).onVisibilityChanged(visible));
        }
    }
}
