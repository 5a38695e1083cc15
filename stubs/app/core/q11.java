// Replacement for a futures library: the listenable future under its other name.
package app.core;

public interface q11 extends ChainableFuture {
}
