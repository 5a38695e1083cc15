package app.core;

import java.util.List;

public final class ProtoList extends k91 {
    public static final int DEFAULT_VALUE;
    private static final ProtoList DEFAULT_INSTANCE;
    private String label = "";
    private s91 entries = ua1.m;

    static {
        DEFAULT_VALUE = 0;
        DEFAULT_INSTANCE = new ProtoList();
        k91.j(ProtoList.class, DEFAULT_INSTANCE);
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
                    return new di((h61) null, (n2.b_2) null);
                }
                return new ProtoList();
            }
            return new va1(DEFAULT_INSTANCE, "", new Object[]{"", "", c71.class});
        }
        return (byte) 1;
    }

    public static ProtoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoList getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getEntries() {
        return entries;
    }
}
