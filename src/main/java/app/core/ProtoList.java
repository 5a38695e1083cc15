/*
 * Protocol buffer message holding a label string and a list of entries. Its one shared default
 * instance is registered with GeneratedMessage when the class loads.
 */
package app.core;

import java.util.List;

public final class ProtoList extends GeneratedMessage {
    public static final int DEFAULT_VALUE;
    private static final ProtoList DEFAULT_INSTANCE;
    private String label = "";
    private ProtobufList entries = ProtobufArrayList.EMPTY;

    static {
        DEFAULT_VALUE = 0;
        DEFAULT_INSTANCE = new ProtoList();
        GeneratedMessage.registerDefaultInstance(ProtoList.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The method code minus one picks the result: 1 gives the byte 1, 3 the MessageInfo
        // schema, 4 a new empty message, 5 a new ProtoListBuilder and 6 the default instance. Any
        // other code, including 2, gives null.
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
                    return new ProtoListBuilder((h61) null, (n2.b_2) null);
                }
                return new ProtoList();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", c71.class});
        }
        return (byte) 1;
    }

    public static ProtoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ProtoList getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the list field itself, not a copy.
     */
    public final List getEntries() {
        return entries;
    }
}
