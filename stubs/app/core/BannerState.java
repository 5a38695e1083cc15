// Stand-in for the ads SDK: dispatches a banner's state to the listeners of its set.
package app.core;

public class BannerState extends EventDispatcher {
    public BannerState(String role, Object[] values) {
        super(role, values);
    }
}
