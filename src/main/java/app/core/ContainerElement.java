/*
 * A typed tree node with a position, a list of leaf children and a list of nested container
 * children. The lookups scan one list in insertion order and return the first child whose type
 * matches, or null. toString prints the node's type name followed by both lists.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerElement extends Element {
    public final long position;
    public final ArrayList leafChildren;
    public final ArrayList children;

    public ContainerElement(int type, long position) {
        super(type);
        this.position = position;
        this.leafChildren = new ArrayList<>();
        this.children = new ArrayList<>();
    }

    /**
     * Only the first match is returned, so a later child of the same type is never reached. An
     * empty list or no match yields null. Every entry visited is cast, so anything other than a
     * ContainerElement in children throws ClassCastException once reached.
     */
    public final ContainerElement getContainerOfType(int type) {
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ContainerElement container = (ContainerElement) this.children.get(i);
            if (container.type == type) {
                return container;
            }
        }
        return null;
    }

    /**
     * Runs the same first-match scan over leafChildren, applying a LeafElement cast to each entry
     * visited.
     */
    public final LeafElement getLeafOfType(int type) {
        int size = this.leafChildren.size();
        for (int i = 0; i < size; i++) {
            LeafElement leaf = (LeafElement) this.leafChildren.get(i);
            if (leaf.type == type) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Arrays.toString calls each child's toString, so nested containers print recursively as
        // type, leaves and containers.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Element.typeName(this.type));
        stringBuilder.append(" leaves: ");
        stringBuilder.append(Arrays.toString(this.leafChildren.toArray()));
        stringBuilder.append(" containers: ");
        stringBuilder.append(Arrays.toString(this.children.toArray()));
        return stringBuilder.toString();
    }
}
