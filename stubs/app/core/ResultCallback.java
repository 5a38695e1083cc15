// Replacement for a futures library: told a future's result or failure.
package app.core;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
