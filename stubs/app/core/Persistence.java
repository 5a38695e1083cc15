// Stand-in for the ads SDK's dependency-injection runtime: the one-value provider under another name.
package app.core;

public final class Persistence extends InstanceSupplier {
    public Persistence(Object value) {
        super(value);
    }

    public static Persistence create(Object value) {
        return new Persistence(Checks.requireProvided(value));
    }
}
