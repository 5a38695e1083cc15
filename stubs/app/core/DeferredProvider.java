// Stand-in for the ads SDK's dependency-injection runtime: a provider whose delegate is set after
// it is handed out, which breaks a cycle in a graph.
package app.core;

public class DeferredProvider extends InstanceProvider {
    public volatile ValueSource delegate;

    public static void setDelegate(DeferredProvider deferred, ValueSource delegate) {
        if (deferred.delegate != null) {
            throw new IllegalStateException("The delegate is already set");
        }
        deferred.delegate = (ValueSource) Checks.requireProvided(delegate);
    }

    public static void bind(DeferredProvider deferred, ValueSource delegate) {
        setDelegate(deferred, delegate);
    }

    @Override
    public Object get() {
        ValueSource target = delegate;
        if (target == null) {
            throw new IllegalStateException("The delegate was not set");
        }
        return target.get();
    }
}
