package app.core;

public final class ProviderPair implements ValueSource {
    public final int kind;
    public final q10 provider;

    public ProviderPair(q10 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        if (i == 0) {
            return this.provider.a;
        }
        return this.provider.b;
    }
}
