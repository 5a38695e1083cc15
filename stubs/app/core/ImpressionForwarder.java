// Stand-in for the ads SDK: passes impression notices on to a listener.
package app.core;

public class ImpressionForwarder implements AdImpressionListener {
    public final AdImpressionListener listener;

    public ImpressionForwarder(AdImpressionListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyStarted() {
        listener.notifyStarted();
    }

    @Override
    public void notifyCompleted() {
        listener.notifyCompleted();
    }
}
