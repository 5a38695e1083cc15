// Replacement for a protobuf runtime: the registry of extensions a parse may meet; this program
// defines none.
package app.core;

public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();
}
