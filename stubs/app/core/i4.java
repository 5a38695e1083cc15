// Replacement for a crypto library: a marker type that tells an exception constructor apart.
package app.core;

public final class i4 {
}
