/*
 * get reads the source once per call, casts the value to ListenerTarget, wraps it in a
 * ListenerEntry with ExecutionModes.DEFAULT_MODE, and passes a fresh singleton set through
 * Checks.requireProvided before returning it; kind 0, 1 and any other value take the same steps.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

// Returns a singleton set holding an entry built from the source provider's value.
public final class SingletonSupplier implements ProviderFactory {
    public final int kind;
    public final ValueProvider source;

    public SingletonSupplier(ValueProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            default:
                Object value = source.get();
                // A value of another type fails this cast with ClassCastException.
                Set s = Collections.singleton(new ListenerEntry((ListenerTarget) value, ExecutionModes.DEFAULT_MODE));
                Checks.requireProvided(s);
                return s;
            case 1:
                Object value2 = source.get();
                Set s2 = Collections.singleton(new ListenerEntry((ListenerTarget) value2, ExecutionModes.DEFAULT_MODE));
                Checks.requireProvided(s2);
                return s2;
        }
    }
}
