// Stand-in for the ads SDK's dependency-injection runtime: the one-value provider under another name.
package app.core;

public final class InstanceFactory extends InstanceSupplier implements ObjectFactory {
    public InstanceFactory(Object value) {
        super(value);
    }

    public static InstanceFactory of(Object value) {
        return new InstanceFactory(Checks.requireProvided(value));
    }

    public static InstanceFactory ofNullable(Object value) {
        return new InstanceFactory(value);
    }
}
