// Stand-in for the ads SDK's dependency-injection runtime: collects the items of a set, values or
// providers, and builds the set.
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SetBuilder {
    private final List items;

    public SetBuilder(int size) {
        this.items = new ArrayList<>(size);
    }

    public SetBuilder(int individualSize, int collectionSize) {
        this(individualSize + collectionSize);
    }

    public SetBuilder add(Object item) {
        items.add(Checks.requireProvided(item));
        return this;
    }

    public SetBuilder addAll(Collection values) {
        for (Object value : values) {
            add(value);
        }
        return this;
    }

    public ProviderSet build() {
        return new ProviderSet(new ArrayList<>(items), Collections.emptyList());
    }
}
