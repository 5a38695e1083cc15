// Stand-in for the ads SDK's dependency-injection runtime: named bindings under the name its
// container uses.
package app.core;

import java.util.Map;

public final class NamedBindings extends ProviderMap {
    public NamedBindings(Map map) {
        super(map);
    }
}
