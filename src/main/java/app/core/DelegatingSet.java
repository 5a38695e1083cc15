/*
 * Abstract set base that sends removeAll to w2.ReflectionUtils.removeAllFrom and makes retainAll
 * reject a null collection before the AbstractSet version runs.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

public abstract class DelegatingSet extends AbstractSet {
    @Override
    public boolean removeAll(Collection collection) {
        return w2.ReflectionUtils.removeAllFrom(this, collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        return super.retainAll(collection);
    }
}
