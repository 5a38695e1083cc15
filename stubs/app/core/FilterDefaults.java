// Stand-in for the ads SDK: the default event-filter configuration.
package app.core;

public final class FilterDefaults {
    public static final FilterConfig config = new FilterConfig();

    private FilterDefaults() {
    }
}
