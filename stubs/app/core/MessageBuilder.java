// Replacement for a protobuf runtime: the message builder under its other name.
package app.core;

public class MessageBuilder extends j91 {
    public MessageBuilder(CacheMessage defaultInstance) {
        super(defaultInstance);
    }
}
