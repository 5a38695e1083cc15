// Stand-in for the ads SDK: another target that takes a callback.
package app.core;

public interface CallbackReceiver {
    void receiveCallback(CallbackValue callback);
}
