// Stand-in for the ads SDK's dependency-injection runtime: the base class of providers, under
// every provider interface; b() is get().
package app.core;

public abstract class ValueProvider implements Supplier, ValueFactory, ProviderFactory, tc1 {
    @Override
    public abstract Object get();

    @Override
    public Object b() {
        return get();
    }
}
