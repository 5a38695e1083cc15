// Replacement for a protobuf runtime: a marker type that tells a builder constructor apart.
package n2;

public final class b_2 {
}
