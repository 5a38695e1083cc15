// Stand-in for the ads SDK: dispatches visibility events, a banner state over the listeners of its sets.
package app.core;

public final class VisibilityEvents extends BannerState {
    public VisibilityEvents(String role, Object[] values) {
        super(role, values);
    }
}
