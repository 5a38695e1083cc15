// Stand-in for the ads SDK: listens to an ad's view.
package app.core;

public interface ViewListener {
}
