// Stand-in for the ads SDK: shared listener-set callbacks; ON_CLEARED tells a listener its set was cleared.
package app.core;

public final class ListenerCallbacks {
    public static final ObserverCallback ON_CLEARED = listener -> ((SetClearedListener) listener).onCleared();

    private ListenerCallbacks() {
    }
}
