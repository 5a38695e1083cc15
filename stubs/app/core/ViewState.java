// Stand-in for the ads SDK: the state of an ad's view.
package app.core;

public class ViewState {
}
