// Stand-in for the ads SDK: controls an ad's view.
package app.core;

public class ViewController {
}
