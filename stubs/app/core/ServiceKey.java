// Stand-in for the ads SDK: the keys of its service bindings.
package app.core;

public enum ServiceKey {
    SIGNALS, RENDERER
}
