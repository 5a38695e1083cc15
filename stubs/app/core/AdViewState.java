// Stand-in for the ads SDK: the state of an ad unit's view.
package app.core;

public interface AdViewState {
}
