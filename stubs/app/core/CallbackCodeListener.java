// Stand-in for the ads SDK: a target told a callback's code.
package app.core;

public interface CallbackCodeListener {
    void onCallbackCode(int code);
}
