// Stand-in for the ads SDK: a listener that passes on the events its filter lets through.
package app.core;

public final class FilteredListener {
    public final EventFilter filter;
    public final FilterConfig config;

    public FilteredListener(EventFilter filter, FilterConfig config) {
        this.filter = filter;
        this.config = config;
    }
}
