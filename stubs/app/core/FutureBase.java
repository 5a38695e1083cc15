// Replacement for a futures library: the base of aggregate futures.
package app.core;

public abstract class FutureBase extends BaseFuture {
}
