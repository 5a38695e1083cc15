/*
 * onError and onRelease both go through notifyOnce, whose compareAndSet on completed lets only the
 * first call, from any thread, send onReleased to each observer. onDisplay sends onDisplayed on
 * every call, and onSuspend, onResume and onStart do nothing.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

// Forwards lifecycle callbacks to the publisher's observers; the release notice is sent at most once.
public final class StateListener implements StateCallbacks {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean completed = new AtomicBoolean(false);
    public final ObserverPublisher publisher;

    public StateListener(ObserverPublisher publisher) { this.publisher = publisher; }

    @Override
    public final void onError(int errorCode) {
        started.set(true);
        notifyOnce();
    }

    public final void notifyOnce() {
        // completed flips before observers run, so an observer that throws does not make a later
        // call resend the notice.
        if (completed.compareAndSet(false, true)) {
            publisher.forEachObserver(obs -> ((StateObserver) obs).onReleased());
        }
    }

    @Override
    public final void onSuspend() { }

    @Override
    public final void onRelease() {
        notifyOnce();
    }

    @Override
    public final void onResume() { }

    @Override
    public final void onDisplay() {
        publisher.forEachObserver(obs -> ((StateObserver) obs).onDisplayed());
    }

    @Override
    public final void onStart() { }
}
