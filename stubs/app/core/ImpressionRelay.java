// Stand-in for the ads SDK: passes impression notices on to a listener.
package app.core;

public final class ImpressionRelay implements AdImpressionListener {
    public final AdImpressionListener listener;

    public ImpressionRelay(AdImpressionListener listener) {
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
