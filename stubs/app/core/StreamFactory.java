// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class StreamFactory extends GraphFactory {
    public StreamFactory(Object input0) {
        super(NO_KIND, input0);
    }
}
