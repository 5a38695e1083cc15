// Replacement for a protobuf runtime: a message with no fields.
package app.core;

public final class v41 extends EmptyMessage {
    private static final v41 DEFAULT_INSTANCE = register(new v41());

    public static v41 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
