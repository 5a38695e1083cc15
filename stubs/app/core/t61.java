// Replacement for a protobuf runtime: a message with no fields.
package app.core;

public final class t61 extends EmptyMessage {
    private static final t61 DEFAULT_INSTANCE = register(new t61());

    public static t61 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
