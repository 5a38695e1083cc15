// Replacement for a protobuf runtime: what a message tells of its fields. objects holds one entry
// per field, in field order, each repeated message field followed by its element class.
package app.core;

public final class va1 {
    public final k91 defaultInstance;
    public final String info;
    public final Object[] objects;

    public va1(k91 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
