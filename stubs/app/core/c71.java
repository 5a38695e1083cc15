// Replacement for a protobuf runtime: a message with no fields.
package app.core;

public final class c71 extends EmptyMessage {
    private static final c71 DEFAULT_INSTANCE = register(new c71());

    public static c71 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
