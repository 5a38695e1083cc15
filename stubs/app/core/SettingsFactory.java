// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class SettingsFactory extends GraphFactory {
    public SettingsFactory(Object input0) {
        super(NO_KIND, input0);
    }

    public SettingsFactory(Object input0, Object input1) {
        super(NO_KIND, input0, input1);
    }
}
