// Stand-in for the ads SDK: holds a load context's forwarding listeners.
package app.core;

public final class ListenerHolder {
    public final ForwardingListeners listeners = new ForwardingListeners();
}
