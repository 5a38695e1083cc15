// Stand-in for the ads SDK's dependency-injection runtime: collects named bindings in order, for
// a provider map.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderMapBuilder {
    private final Map map;

    public ProviderMapBuilder(int size) {
        this.map = new LinkedHashMap<>(CommonUtils.capacity(size));
    }

    public ProviderMapBuilder put(String name, Object provider) {
        map.put(Checks.requireProvided(name), Checks.requireProvided(provider));
        return this;
    }

    public ProviderMap build() {
        return new ProviderMap(map);
    }
}
