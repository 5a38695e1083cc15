// Stand-in for the ads SDK's dependency-injection runtime: a provider class.
package app.core;

public abstract class Provider extends ValueProvider {
}
