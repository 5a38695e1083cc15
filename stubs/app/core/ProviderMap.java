// Stand-in for the ads SDK's dependency-injection runtime: named bindings under another name.
package app.core;

import java.util.Map;

public class ProviderMap extends Provider {
    public final ServiceBindings bindings;

    public ProviderMap(Map map) {
        this.bindings = new ServiceBindings(map);
    }

    @Override
    public Map get() {
        return bindings.get();
    }
}
