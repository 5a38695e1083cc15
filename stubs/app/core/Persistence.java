// Stand-in for the ads SDK's dependency-injection runtime: the one-value provider under another name.
package app.core;

public final class Persistence extends SupplierFactory {
    public Persistence(Object value) {
        super(value);
    }

    public static Persistence create(Object value) {
        return new Persistence(Checks.requireProvided(value));
    }

    public static Persistence of(Object value) {
        return create(value);
    }

    public static Persistence ofNullable(Object value) {
        return new Persistence(value);
    }
}
