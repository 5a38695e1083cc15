// Replacement for a media library: the output of an extractor, which holds its tracks.
package app.core;

public interface OutputTarget {
}
