// Replacement for a media library: where queued data for a decoder comes from.
package app.core;

public final class DecoderSource {
}
