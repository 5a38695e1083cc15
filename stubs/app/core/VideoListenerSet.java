// Stand-in for the ads SDK: the listeners of a native video ad: those of a native ad, and one
// forwarding to the video set.
package app.core;

public final class VideoListenerSet extends NativeListenerSet {
    public final VideoEventListener videoListener;

    public VideoListenerSet(String role, Object[] values) {
        super(role, values);
        this.videoListener = new ListenerForwarder(values[5]);
    }
}
