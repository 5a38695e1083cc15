// Stand-in for the ads SDK: a module binder a component is given.
package app.core;

public class Binder {
}
