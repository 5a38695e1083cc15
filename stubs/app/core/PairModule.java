// Stand-in for the ads SDK: a module that holds two values.
package app.core;

public class PairModule {
    public final Object first;
    public final Object second;

    public PairModule(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
