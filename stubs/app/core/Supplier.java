// Stand-in for the ads SDK's dependency-injection runtime: a provider under the name Supplier.
package app.core;

public interface Supplier extends ValueSource {
}
