// Stand-in for the ads SDK's dependency-injection runtime: a provider under the name ProviderFactory.
package app.core;

public interface ProviderFactory extends ValueSource {
}
