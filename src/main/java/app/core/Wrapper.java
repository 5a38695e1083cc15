package app.core;

public final class Wrapper {
    public final t0_2 inner;

    public Wrapper(t0_2 inner) {
        this.inner = inner;
    }
}
