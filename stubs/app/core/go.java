// Stand-in for the ads SDK: shared listener-set callbacks; n tells a listener its set was cleared.
package app.core;

public final class go {
    public static final ObserverCallback n = listener -> ((m1.a_2) listener).onCleared();

    private go() {
    }
}
