// Replacement for a protobuf runtime: what a message tells of its fields. objects holds one entry
// per field, in field order, each repeated message field followed by its element class.
package app.core;

public final class MessageInfo {
    public final GeneratedMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
