// Stand-in for the ads SDK: the configuration of an event filter.
package app.core;

public class FilterConfig {
}
