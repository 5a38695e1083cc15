/*
 * Each get() call builds a new MapPair from two binding sources. Each source is cast to
 * ServiceBindings and its map read, primary first, so a source of another type throws
 * ClassCastException.
 */
package app.core;

import java.util.Map;

public final class MapPairProvider implements ValueFactory {
    public final ValueSource primaryBindings;
    public final ValueSource secondaryBindings;

    public MapPairProvider(ValueSource primaryBindings, ValueSource secondaryBindings) {
        this.primaryBindings = primaryBindings;
        this.secondaryBindings = secondaryBindings;
    }

    @Override
    public final MapPair get() {
        Map primaryMap = ((ServiceBindings) primaryBindings).get();
        Map secondaryMap = ((ServiceBindings) secondaryBindings).get();
        return new MapPair(primaryMap, secondaryMap);
    }
}
