// Replacement for a futures library: a result still to come, which callbacks can wait on.
package app.core;

public abstract class PendingResult extends BaseFuture {
}
