// Replacement for a media library: the packet state of a stream reader.
package app.core;

public final class PacketBuffer {
}
