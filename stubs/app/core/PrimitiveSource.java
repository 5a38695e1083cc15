// Replacement for a crypto library: a key manager, which makes primitives of one kind from keys.
package app.core;

public interface PrimitiveSource {
}
