// Replacement for a futures library: the future state under the name its helpers use.
package app.core;

public abstract class FutureNode extends FutureState {
}
