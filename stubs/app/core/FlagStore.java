// Stand-in for the ads SDK: the flag store; a flag reads as set, or else as its default.
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    private final Map<li, Object> values = new ConcurrentHashMap<>();

    public Object get(li flag) {
        return values.getOrDefault(flag, flag.defaultValue);
    }

    public Object a(li flag) {
        return get(flag);
    }

    public void set(li flag, Object value) {
        values.put(flag, value);
    }
}
