// Replacement for a protobuf runtime: a message with no fields.
package app.core;

public final class l61 extends EmptyMessage {
    private static final l61 DEFAULT_INSTANCE = register(new l61());

    public static l61 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
