// Stand-in for the ads SDK: a map of named bindings, provided as a whole.
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ServiceBindings extends Provider {
    public static final int marker = 0;
    public static final int INIT = 0;
    public static final int defaultSize = 0;
    public static final int defaultCapacity = 0;
    public final Map bindings;

    public ServiceBindings(Map bindings) {
        this.bindings = Collections.unmodifiableMap(new LinkedHashMap<>(bindings));
    }

    @Override
    public Map get() {
        return bindings;
    }
}
