// Replacement for a media library: hands out sample memory.
package app.core;

public final class BufferAllocator {
}
