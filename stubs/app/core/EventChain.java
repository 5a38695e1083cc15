// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class EventChain extends GraphFactory {
    public EventChain(Object input0, Object input1, Object input2, Object input3, Object input4) {
        super(NO_KIND, input0, input1, input2, input3, input4);
    }
}
