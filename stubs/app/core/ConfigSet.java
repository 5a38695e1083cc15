// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class ConfigSet extends GraphFactory {
    public ConfigSet(Object input0, Object input1, Object input2, Object input3) {
        super(NO_KIND, input0, input1, input2, input3);
    }
}
