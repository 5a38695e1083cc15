// Stand-in for the ads SDK: the state callbacks of a playback surface.
package app.core;

public interface StateCallbacks {
    void onError(int errorCode);

    void onSuspend();

    void onRelease();

    void onResume();

    void onDisplay();

    void onStart();
}
