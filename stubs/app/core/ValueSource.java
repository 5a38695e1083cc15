// Stand-in for the ads SDK's dependency-injection runtime: the root of everything that provides a
// value; every provider name of the SDK reaches this get().
package app.core;

public interface ValueSource {
    Object get();
}
