// Stand-in for the ads SDK: the listeners the signals of an ad load report to.
package app.core;

public final class SignalsListeners {
    public AdClickListener clickListener;
    public AdOpenListener openListener;
    public AdLifecycleListener lifecycleListener;
    public AdLoadListener loadListener;
    public ImpressionForwarder impressionForwarder;
}
