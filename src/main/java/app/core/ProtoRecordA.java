/*
 * Protocol buffer message with an int number and two nested messages of types v41 and l61. Its
 * shared default instance is registered with GeneratedMessage as the class loads, and newBuilder
 * and parse both start from it. Static setters write the fields of a given record directly. The
 * getters return the nested type's default instance in place of null, so a field never set reads
 * as that default.
 */
package app.core;

import java.util.Objects;

public final class ProtoRecordA extends GeneratedMessage {
    private static final ProtoRecordA DEFAULT_INSTANCE = new ProtoRecordA();
    private int number;
    private v41 firstMessage;
    private l61 secondMessage;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoRecordA.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The method code minus one picks the result: 1 gives the byte 1, 3 the MessageInfo
        // schema, 4 a new empty record, 5 a new ProtoRecordABuilder and 6 the default instance.
        // Any other code gives null.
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
                    return new ProtoRecordABuilder();
                }
                return new ProtoRecordA();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public static ProtoRecordABuilder newBuilder() {
        return (ProtoRecordABuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoRecordA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRecordA parse(ByteString data, ExtensionRegistry registry) {
        return (ProtoRecordA) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static void setNumber(ProtoRecordA record, int number) {
        record.number = number;
    }

    public static void setFirstMessage(ProtoRecordA record, v41 firstMessage) {
        record.firstMessage = firstMessage;
    }

    public static void setSecondMessage(ProtoRecordA record, l61 secondMessage) {
        // Only the second nested message rejects null here; setFirstMessage accepts null, which
        // getFirstMessage then reads as v41's default instance.
        Objects.requireNonNull(secondMessage);
        record.secondMessage = secondMessage;
    }

    public final int getNumber() {
        return number;
    }

    public final v41 getFirstMessage() {
        v41 message = this.firstMessage;
        return message == null ? v41.getDefaultInstance() : message;
    }

    public final l61 getSecondMessage() {
        l61 message = this.secondMessage;
        return message == null ? l61.getDefaultInstance() : message;
    }
}
