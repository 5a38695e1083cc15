// Replacement for a protobuf runtime: a marker type that tells a builder constructor apart.
package app.core;

public final class h61 {
}
