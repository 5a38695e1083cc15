// Replacement for a media library: a box of a container tree, named by its four-character type.
package app.core;

public abstract class Element extends FourCcTag {
    public final int type;

    public Element(int type) {
        super(type);
        this.type = type;
    }

    public static String typeName(int type) {
        return fourCcToString(type);
    }
}
