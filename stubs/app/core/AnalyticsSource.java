// Stand-in for the ads SDK: provides the analytics of the context its source gives.
package app.core;

public final class AnalyticsSource extends Provider {
    public final Object contextSource;

    public AnalyticsSource(Object contextSource) {
        this.contextSource = contextSource;
    }

    public Analytics getAnalytics() {
        return new Analytics(GraphFactory.resolve(contextSource));
    }

    @Override
    public Object get() {
        return getAnalytics();
    }
}
