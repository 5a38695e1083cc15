// Stand-in for the ads SDK: an ad session's parameters, with the listeners it registers for the
// adapter's state.
package app.core;

import java.util.Collections;
import java.util.Set;

public class SessionParams extends ParamsBase {
    public SessionParams(HostedView view, ViewController controller) {
        super(view, controller);
    }

    public Set listenersFor(AdapterState state) {
        return Collections.singleton(new ListenerEntry(state, ExecutionModes.DEFAULT_MODE));
    }
}
