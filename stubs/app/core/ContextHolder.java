// Stand-in for the ads SDK: holds the app's context for a component.
package app.core;

public class ContextHolder {
}
