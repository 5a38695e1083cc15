// Stand-in for the ads SDK's dependency-injection runtime: the provider class that merged
// factories and memoizers extend; the static methods give a provider of a value as it is.
package app.core;

public abstract class InstanceProvider extends Provider implements Factory, ObjectProvider {
    public static InstanceProvider create(Object value) {
        return new InstanceSupplier(Checks.requireProvided(value));
    }

    public static InstanceProvider createNullable(Object value) {
        return new InstanceSupplier(value);
    }

    public static InstanceProvider of(Object value) {
        return new InstanceSupplier(value);
    }

    public static InstanceProvider ofNullable(Object value) {
        return new InstanceSupplier(value);
    }
}
