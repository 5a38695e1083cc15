/*
 * Builder seeded with s51's default instance, passed once to the MessageBuilder constructor.
 */
package app.core;

public final class DefaultProtoFactory extends MessageBuilder {
    public DefaultProtoFactory() {
        super(s51.getDefaultInstance());
    }
}
