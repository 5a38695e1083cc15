// Stand-in for the ads SDK's dependency-injection runtime: a set built from single items and from
// groups: each item's value is one element, and each group's value adds all of its elements (a
// group that gives a single value adds that value).
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProviderSet extends Provider implements ItemSet, ListenerCollection {
    public final List items;
    public final List groups;

    public ProviderSet(List items, List groups) {
        this.items = items;
        this.groups = groups;
    }

    @Override
    public Set get() {
        // Null items and null group elements are added to the set here, while the runtime's set
        // factory rejects them with a null-check exception.
        Set result = new LinkedHashSet<>();
        for (Object item : items) {
            result.add(GraphFactory.resolve(item));
        }
        for (Object group : groups) {
            Object value = GraphFactory.resolve(group);
            if (value instanceof Collection) {
                result.addAll((Collection) value);
            } else {
                result.add(value);
            }
        }
        return Collections.unmodifiableSet(result);
    }
}
