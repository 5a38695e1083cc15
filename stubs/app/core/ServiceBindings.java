// Stand-in for the ads SDK: a map of named bindings, provided as a whole.
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ServiceBindings extends Provider {
    public final Map bindings;

    public ServiceBindings(Map bindings) {
        this.bindings = Collections.unmodifiableMap(new LinkedHashMap<>(bindings));
    }

    @Override
    public Map get() {
        return bindings;
    }
}
