// Replacement for a protobuf runtime: a message builder, which fills a new instance of its message.
package app.core;

public class MessageBuilder {
    public final GeneratedMessage instance;

    public MessageBuilder(GeneratedMessage defaultInstance) {
        this.instance = (GeneratedMessage) defaultInstance.dynamicMethod(4, null);
    }

    /**
     * Here build returns the builder's instance with no check, unlike protobuf-lite, whose build
     * throws UninitializedMessageException when required fields are unset.
     */
    public final GeneratedMessage build() {
        return instance;
    }
}
