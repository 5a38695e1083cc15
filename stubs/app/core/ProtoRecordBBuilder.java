// Replacement for a protobuf runtime: the builder of ProtoRecordB.
package app.core;

public final class ProtoRecordBBuilder extends MessageBuilder {
    public ProtoRecordBBuilder() {
        super(ProtoRecordB.getDefaultInstance());
    }
}
