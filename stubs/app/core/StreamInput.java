// Replacement for a media library: the extractor input under its other name.
package app.core;

public interface StreamInput extends MediaInput {
}
