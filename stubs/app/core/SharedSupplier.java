// Stand-in for the ads SDK: a shared supplier of the SDK.
package app.core;

public final class SharedSupplier extends Binding {
    public SharedSupplier(String name, Object... inputs) {
        super(name, inputs);
    }
}
