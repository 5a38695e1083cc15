// Replacement for a futures library: a listenable future that others can be chained to.
package app.core;

public interface ChainableFuture extends ObservableFuture {
}
