// Replacement for a protobuf runtime: the builder of ProtoRecordB.
package app.core;

public final class q61 extends j91 {
    public q61() {
        super(ProtoRecordB.getDefaultInstance());
    }
}
