// Replacement for a protobuf runtime: an array-backed repeated-field list; EMPTY is the shared empty,
// unmodifiable one.
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public final class ProtobufArrayList extends AbstractList implements ProtobufList, RandomAccess {
    public static final ProtobufArrayList EMPTY = new ProtobufArrayList(false);
    private final ArrayList elements = new ArrayList();
    /**
     * Fixed at construction in this stub, whereas the protobuf runtime's list can also be made
     * immutable later.
     */
    private final boolean modifiable;

    public ProtobufArrayList(boolean modifiable) {
        this.modifiable = modifiable;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        checkModifiable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        checkModifiable();
        elements.add(index, element);
    }

    @Override
    public Object remove(int index) {
        checkModifiable();
        return elements.remove(index);
    }
}
