// Stand-in for the ads SDK: the listener set under its short name.
package androidx.lifecycle;

import app.core.ObserverCallback;
import app.core.ObserverPublisher;
import java.util.Set;

public class k_2 extends ObserverPublisher {
    public k_2(Set entries) {
        super(entries);
    }

    public final void c1(ObserverCallback callback) {
        forEachObserver(callback);
    }
}
