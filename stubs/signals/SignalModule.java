// Stand-in for the ads SDK: the signal module of its ads component.
package signals;

import app.core.Binding;
import app.core.EventKey;

public final class SignalModule {
    public static final Binding initSource = new Binding("SignalModule.initSource");
    public static final Binding signalsSource = new Binding("SignalModule.signalsSource");
    public static final Binding extraSource = new Binding("SignalModule.extraSource");
    public static final Binding signalEntry = new Binding("SignalModule.signalEntry");
    public static final EventKey signalKey = new EventKey("SignalModule.signalKey");
    public static final EventKey requestKey = new EventKey("SignalModule.requestKey");

    private SignalModule() {
    }
}
