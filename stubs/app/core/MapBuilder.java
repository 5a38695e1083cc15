// Stand-in for the ads SDK's dependency-injection runtime: collects named bindings in order.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    private final Map map;

    public MapBuilder(int size) {
        this.map = new LinkedHashMap<>(CommonUtils.capacity(size));
    }

    public MapBuilder put(String name, Object provider) {
        map.put(Checks.requireProvided(name), Checks.requireProvided(provider));
        return this;
    }

    public ServiceBindings build() {
        return new ServiceBindings(map);
    }
}
