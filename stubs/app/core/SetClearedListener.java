// Stand-in for the ads SDK: told when a listener set is cleared.
package app.core;

public interface SetClearedListener {
    void onCleared();
}
