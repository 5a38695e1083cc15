// Stand-in for the ads SDK's dependency-injection runtime: a provider under its interface name.
package app.core;

public interface ObjectProvider extends ValueSource {
}
