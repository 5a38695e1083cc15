// Stand-in for the ads SDK: the impression forwarder under the name a load context uses.
package app.core;

public final class ImpressionRelay extends ImpressionForwarder {
    public ImpressionRelay(AdImpressionListener listener) {
        super(listener);
    }
}
