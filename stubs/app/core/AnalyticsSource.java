// Stand-in for the ads SDK: provides the analytics of the context its source gives.
package app.core;

public final class AnalyticsSource extends Provider {
    public final ValueSource contextSource;

    public AnalyticsSource(ValueSource contextSource) {
        this.contextSource = contextSource;
    }

    public Analytics getAnalytics() {
        return new Analytics(contextSource.get());
    }

    @Override
    public Object get() {
        return getAnalytics();
    }
}
