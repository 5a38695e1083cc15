// Stand-in for the ads SDK: told when a playback surface is released or displayed.
package app.core;

public interface StateObserver {
    void onReleased();

    void onDisplayed();
}
