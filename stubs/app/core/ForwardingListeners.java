// Stand-in for the ads SDK: the listeners a native-ad load context forwards to.
package app.core;

public final class ForwardingListeners {
    public AdClickListener clickListener;
    public AdOpenListener openListener;
    public AdLifecycleListener lifecycleListener;
    public AdLoadListener loadListener;
    public ImpressionRelay impressionRelay;
    public VideoEventListener videoListener;
}
