package app.core;

public final class DefaultProtoFactory extends j91 {
    public DefaultProtoFactory() {
        super(s51.s());
    }
}
