// Stand-in for the ads SDK: told once when its set is dispatched.
package app.core;

public interface OnceListener {
    void onDispatch();
}
