// Replacement for a futures library: a listenable future under the name a native-ad load uses.
package app.core;

public interface ListenableTask extends ChainableFuture {
}
