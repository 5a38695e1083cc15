// Stand-in for the ads SDK's dependency-injection runtime: a provider under the name ValueFactory.
package app.core;

public interface ValueFactory extends ValueSource {
}
