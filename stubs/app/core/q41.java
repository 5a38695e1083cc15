// Replacement for a protobuf runtime: the builder of ProtoRecordA.
package app.core;

public final class q41 extends j91 {
    public q41() {
        super(ProtoRecordA.getDefaultInstance());
    }
}
