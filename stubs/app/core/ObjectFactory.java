// Stand-in for the ads SDK's dependency-injection runtime: a one-value factory under its interface name.
package app.core;

public interface ObjectFactory extends ValueSource {
}
