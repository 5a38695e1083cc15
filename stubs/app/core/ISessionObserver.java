// Stand-in for the ads SDK: an ad session's parameters under the name its ad component uses.
package app.core;

public final class ISessionObserver extends SessionParams {
    public ISessionObserver(HostedView view, ViewController controller) {
        super(view, controller);
    }
}
