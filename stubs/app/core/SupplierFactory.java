// Stand-in for the ads SDK's dependency-injection runtime: the one-value provider under the name
// its ads component uses.
package app.core;

public class SupplierFactory extends InstanceSupplier {
    public SupplierFactory(Object value) {
        super(value);
    }

    public static SupplierFactory of(Object value) {
        return new SupplierFactory(Checks.requireProvided(value));
    }

    public static SupplierFactory ofNullable(Object value) {
        return new SupplierFactory(value);
    }
}
