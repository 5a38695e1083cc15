// Stand-in for the ads SDK's dependency-injection runtime: a factory under its interface name.
package app.core;

public interface Factory extends ValueSource {
}
