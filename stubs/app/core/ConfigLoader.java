// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class ConfigLoader extends GraphFactory {
    public ConfigLoader(Object input0, Object input1, Object input2, Object input3, Object input4, Object input5, Object input6) {
        super(NO_KIND, input0, input1, input2, input3, input4, input5, input6);
    }
}
