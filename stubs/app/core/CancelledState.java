// Replacement for a futures library: the value a cancelled future stores.
package app.core;

import java.util.concurrent.CancellationException;

public final class CancelledState {
    public final boolean wasInterrupted;
    public final CancellationException cause;

    public CancelledState(boolean wasInterrupted, CancellationException cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
