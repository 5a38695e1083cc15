// Stand-in for the ads SDK: the flag store; a flag reads as set, or else as its default.
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    private final Map<Flag, Object> values = new ConcurrentHashMap<>();

    public Object get(Flag flag) {
        return values.getOrDefault(flag, flag.defaultValue);
    }

    public void set(Flag flag, Object value) {
        values.put(flag, value);
    }
}
