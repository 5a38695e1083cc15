// Replacement for a protobuf runtime: a message with no fields.
package app.core;

public final class CacheMessage extends EmptyMessage {
    private static final CacheMessage DEFAULT_INSTANCE = register(new CacheMessage());

    public static CacheMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
