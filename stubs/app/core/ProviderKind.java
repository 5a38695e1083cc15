// Stand-in for the ads SDK: the keys of its service bindings, under the name its ads component uses.
package app.core;

public enum ProviderKind {
    SIGNALS, RENDERER
}
