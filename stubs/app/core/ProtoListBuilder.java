// Replacement for a protobuf runtime: the builder of ProtoList.
package app.core;

public final class ProtoListBuilder extends MessageBuilder {
    public ProtoListBuilder(h61 unused, n2.b_2 unusedToo) {
        super(ProtoList.getDefaultInstance());
    }
}
