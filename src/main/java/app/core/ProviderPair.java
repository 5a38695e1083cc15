/*
 * Reads one of two values from a PairModule on each get: first when kind is 0, and second for any
 * other kind.
 */
package app.core;

public final class ProviderPair implements ValueSource {
    public final int kind;
    public final PairModule provider;

    public ProviderPair(PairModule provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        if (this.kind == 0) {
            return this.provider.first;
        }
        return this.provider.second;
    }
}
