// Stand-in for the ads SDK: options of a component.
package app.core;

public class Options {
}
