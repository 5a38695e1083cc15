// Replacement for a collections library: the marker an immutable list class holds.
package app.core;

public final class ElementListMarker {
}
