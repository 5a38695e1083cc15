// Stand-in for the ads SDK: a target that takes a callback.
package app.core;

public interface CallbackTarget {
    void setCallback(CallbackValue callback);
}
