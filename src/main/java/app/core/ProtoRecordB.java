package app.core;

public final class ProtoRecordB extends k91 {
    private static final ProtoRecordB DEFAULT_INSTANCE = new ProtoRecordB();
    private t61 message;

    static {
        k91.j(ProtoRecordB.class, DEFAULT_INSTANCE);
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
                    return new q61();
                }
                return new ProtoRecordB();
            }
            return new va1(DEFAULT_INSTANCE, "", new Object[]{""});
        }
        return (byte) 1;
    }

    public static q61 newBuilder() {
        return (q61) DEFAULT_INSTANCE.l();
    }

    public static ProtoRecordB getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRecordB parse(t81 data, d91 registry) {
        return (ProtoRecordB) k91.g(DEFAULT_INSTANCE, data, registry);
    }

    public static void setMessage(ProtoRecordB record, t61 message) {
        record.message = message;
    }

    public final t61 getMessage() {
        t61 current = this.message;
        return current == null ? t61.s() : current;
    }
}
