// Replacement for a media library: hands out track ids.
package app.core;

public final class TrackIdSource {
}
