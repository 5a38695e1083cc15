// Stand-in for the ads SDK's dependency-injection runtime: the deferred provider under another name.
package app.core;

public final class DelegatingProvider extends DeferredProvider {
}
