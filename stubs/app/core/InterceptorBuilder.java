// Stand-in for the ads SDK's dependency-injection runtime: builds a set from single providers and
// from providers of collections.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class InterceptorBuilder {
    private final List items;
    private final List groups;

    public InterceptorBuilder(int individualSize, int collectionSize) {
        this.items = new ArrayList<>(individualSize);
        this.groups = new ArrayList<>(collectionSize);
    }

    public InterceptorBuilder addProvider(Object provider) {
        items.add(Checks.requireProvided(provider));
        return this;
    }

    public InterceptorBuilder add(Object provider) {
        return addProvider(provider);
    }

    public InterceptorBuilder addCollectionProvider(Object provider) {
        groups.add(Checks.requireProvided(provider));
        return this;
    }

    public ProviderSet build() {
        return new ProviderSet(items, groups);
    }
}
