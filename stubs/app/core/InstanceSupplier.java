// Stand-in for the ads SDK's dependency-injection runtime: a provider of one value as it is.
package app.core;

public class InstanceSupplier extends InstanceProvider {
    public final Object value;

    public InstanceSupplier(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
