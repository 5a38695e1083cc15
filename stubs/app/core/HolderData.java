// Stand-in for the ads SDK: the values a coordinator's holders give: store, view, bundle and settings.
package app.core;

public final class HolderData {
    public final Object store;
    public final Object view;
    public final Object bundle;
    public final Object settings;

    public HolderData(Object store, Object view, Object bundle, Object settings) {
        this.store = store;
        this.view = view;
        this.bundle = bundle;
        this.settings = settings;
    }
}
