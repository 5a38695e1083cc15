// Stand-in for the ads SDK: two maps of bindings taken together.
package app.core;

import java.util.Map;

public final class MapPair {
    public final Map primary;
    public final Map secondary;

    public MapPair(Map primary, Map secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
