// Stand-in for the ads SDK: the parameters of an ad session: its view and controller, and the
// listener entries its event hub and tracker make.
package app.core;

public class ParamsBase {
    public final Object view;
    public final Object controller;

    public ParamsBase(HostedView view, ViewController controller) {
        this.view = view;
        this.controller = controller;
    }

    public static ListenerEntry forEventHub(EventHub hub) {
        return new ListenerEntry(hub, ExecutionModes.DEFAULT_MODE);
    }

    public static ListenerEntry forTracker(Tracker tracker) {
        return new ListenerEntry(tracker, ExecutionModes.DEFAULT_MODE);
    }
}
