// Replacement for a protobuf runtime: a message with no fields.
package app.core;

public final class s51 extends EmptyMessage {
    private static final s51 DEFAULT_INSTANCE = register(new s51());

    public static s51 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
