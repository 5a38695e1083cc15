// Replacement for a media library: the format of queued media data.
package app.core;

public final class MediaFormatInfo {
}
