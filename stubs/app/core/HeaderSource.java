// Replacement for a media library: where a chunk header was read from.
package app.core;

public interface HeaderSource {
}
