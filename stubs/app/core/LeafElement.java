// Replacement for a media library: a box with no child boxes.
package app.core;

public final class LeafElement extends Element {
    public LeafElement(int type) {
        super(type);
    }
}
