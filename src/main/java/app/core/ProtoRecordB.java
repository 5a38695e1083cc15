/*
 * Protocol buffer message with one nested t61 message. Its shared default instance is registered
 * with GeneratedMessage when the class loads, and newBuilder and parse both start from it.
 * setMessage writes the field of a given record directly.
 */
package app.core;

public final class ProtoRecordB extends GeneratedMessage {
    private static final ProtoRecordB DEFAULT_INSTANCE = new ProtoRecordB();
    private t61 message;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoRecordB.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The method code minus one picks the result: 1 gives the byte 1, 3 the MessageInfo
        // schema, 4 a new empty record, 5 a new ProtoRecordBBuilder and 6 the default instance.
        // Anything else gives null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoRecordBBuilder();
                }
                return new ProtoRecordB();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
        }
        return (byte) 1;
    }

    public static ProtoRecordBBuilder newBuilder() {
        return (ProtoRecordBBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoRecordB getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRecordB parse(ByteString data, ExtensionRegistry registry) {
        return (ProtoRecordB) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static void setMessage(ProtoRecordB record, t61 message) {
        // Accepts null without a check; getMessage then returns t61's default instance instead.
        record.message = message;
    }

    public final t61 getMessage() {
        t61 current = this.message;
        return current == null ? t61.getDefaultInstance() : current;
    }
}
