// Replacement for a media library: gives the extractors to try on a stream.
package app.core;

public interface ExtractorsProvider {
}
