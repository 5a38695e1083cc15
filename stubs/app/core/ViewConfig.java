// Stand-in for the ads SDK: the configuration of an ad's view.
package app.core;

public class ViewConfig {
}
