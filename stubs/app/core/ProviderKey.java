// Stand-in for the ads SDK: the keys of its service bindings, under the name its ad component uses.
package app.core;

public enum ProviderKey {
    SIGNALS, RENDERER
}
