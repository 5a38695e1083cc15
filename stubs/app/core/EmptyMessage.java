// Replacement for a protobuf runtime: a message with no fields of its own.
package app.core;

/**
 * Answers dynamicMethod codes 1, 3, 4, 5 and 6 with a fixed reply, a new instance or a builder;
 * any other code returns null.
 */
public abstract class EmptyMessage extends GeneratedMessage {
    static <T extends EmptyMessage> T register(T defaultInstance) {
        GeneratedMessage.registerDefaultInstance(defaultInstance.getClass(), defaultInstance);
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo(defaultInstanceOf(getClass()), "", new Object[0]);
            case 4:
                try {
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 5:
                return new MessageBuilder(defaultInstanceOf(getClass()));
            case 6:
                return defaultInstanceOf(getClass());
            default:
                return null;
        }
    }
}
