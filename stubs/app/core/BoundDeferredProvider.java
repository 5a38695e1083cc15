// Stand-in for the ads SDK's dependency-injection runtime: a deferred provider bound at once.
package app.core;

public final class BoundDeferredProvider extends DeferredProvider {
    public BoundDeferredProvider(ValueSource delegate) {
        DeferredProvider.setDelegate(this, delegate);
    }
}
