// Stand-in for the ads SDK: the module of one ad: its view and display, and the listeners
// registered with it.
package app.core;

import android.view.View;
import java.util.Set;

public class AdModule {
    public final Object viewConfig;
    public final Object view;
    public final Object displayInfo;
    public final Object viewState;
    public volatile ListenerRegistry registry;

    public AdModule(ViewConfig viewConfig, View view, DisplayInfo displayInfo, ViewState viewState) {
        this.viewConfig = viewConfig;
        this.view = view;
        this.displayInfo = displayInfo;
        this.viewState = viewState;
    }

    /** Keeps the built listeners as this module's registry and returns it. */
    public ListenerRegistry registerListeners(ListenerCollection listeners) {
        ListenerRegistry registered = new ListenerRegistry((Set) listeners.get());
        registry = registered;
        return registered;
    }
}
