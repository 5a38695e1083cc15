package app.core;

import java.util.Objects;

public final class ProtoRecordA extends k91 {
    private static final ProtoRecordA DEFAULT_INSTANCE = new ProtoRecordA();
    private int number;
    private v41 firstMessage;
    private l61 secondMessage;

    static {
        k91.j(ProtoRecordA.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object o(int i, Object obj) {
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new q41();
                }
                return new ProtoRecordA();
            }
            return new va1(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public static q41 newBuilder() {
        return (q41) DEFAULT_INSTANCE.l();
    }

    public static ProtoRecordA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRecordA parse(t81 data, d91 registry) {
        return (ProtoRecordA) k91.g(DEFAULT_INSTANCE, data, registry);
    }

    public static void setNumber(ProtoRecordA record, int number) {
        record.number = number;
    }

    public static void setFirstMessage(ProtoRecordA record, v41 firstMessage) {
        record.firstMessage = firstMessage;
    }

    public static void setSecondMessage(ProtoRecordA record, l61 secondMessage) {
        Objects.requireNonNull(secondMessage);
        record.secondMessage = secondMessage;
    }

    public final int getNumber() {
        return number;
    }

    public final v41 getFirstMessage() {
        v41 message = this.firstMessage;
        return message == null ? v41.t() : message;
    }

    public final l61 getSecondMessage() {
        l61 message = this.secondMessage;
        return message == null ? l61.t() : message;
    }
}
