/*
 * Holds a threshold that starts from the THRESHOLD config flag and, when USE_RESPONSE_THRESHOLD is
 * true, is overwritten by each response's payload limit.
 */
package app.core;

import config.ConfigRegistry;

public final class ThresholdTracker implements ResponseObserver {

    public int threshold;

    public ThresholdTracker() {
        threshold = (Integer) ConfigRegistry.instance.flags.get(ConfigFlags.THRESHOLD);
    }

    @Override
    public final synchronized void onResponseReceived(ResponseBundle response) {
        if ((Boolean) ConfigRegistry.instance.flags.get(ConfigFlags.USE_RESPONSE_THRESHOLD)) {
            try {
                // A null body or payload raises NullPointerException, which is swallowed so the
                // previous threshold stays; a payload of another type throws ClassCastException
                // out.
                threshold = ((ResponseInfo) response.body.payload).limit;
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public final void onRequestStarted(RequestInfo request) {
    }
}
