// Replacement for a protobuf runtime: the builder of ProtoRecordA.
package app.core;

public final class ProtoRecordABuilder extends MessageBuilder {
    public ProtoRecordABuilder() {
        super(ProtoRecordA.getDefaultInstance());
    }
}
