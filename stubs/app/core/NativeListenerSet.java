// Stand-in for the ads SDK: the listeners of a native ad, each forwarding to one of the sets it is
// built from (click, impression, open, lifecycle, load), with the request and response it serves.
package app.core;

public class NativeListenerSet extends GraphNode {
    public final AdClickListener clickListener;
    public final AdImpressionListener impressionListener;
    public final AdOpenListener openListener;
    public final AdLifecycleListener lifecycleListener;
    public final AdLoadListener loadListener;
    public final RequestInfo requestInfo;
    public final ResponseMetadata responseMetadata;

    public NativeListenerSet(String role, Object[] values) {
        super(role, values);
        this.clickListener = new ListenerForwarder(values[0]);
        this.impressionListener = new ListenerForwarder(values[1]);
        this.openListener = new ListenerForwarder(values[2]);
        this.lifecycleListener = new ListenerForwarder(values[3]);
        this.loadListener = new ListenerForwarder(values[4]);
        this.requestInfo = valueOf(RequestInfo.class);
        this.responseMetadata = new ResponseMetadata(values[5]);
    }
}
