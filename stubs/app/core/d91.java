// Replacement for a protobuf runtime: the registry of extensions a parse may meet; this program
// defines none.
package app.core;

public final class d91 {
    public static final d91 EMPTY = new d91();
}
