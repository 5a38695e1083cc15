// Stand-in for the ads SDK: the client application's dispatcher, with its ad store and its
// configuration (which its container calls its settings). Under the same
// name the request graph binds a merged factory of 10 inputs, whose product is a GraphNode of its
// resolved inputs.
package app.core;

public final class Dispatcher extends GraphFactory {
    public final Store store;
    public final DispatchConfig dispatchConfig;
    public final SettingsHandle settings;

    public Dispatcher(Store store) {
        this(store, null);
    }

    public Dispatcher(Store store, DispatchConfig config) {
        super(NO_KIND, store, config);
        this.store = store;
        this.dispatchConfig = config;
        this.settings = config;
    }

    public Dispatcher(Object input0, Object input1, Object input2, Object input3, Object input4, Object input5, Object input6,
            Object input7, Object input8, Object input9) {
        super(NO_KIND, input0, input1, input2, input3, input4, input5, input6, input7, input8, input9);
        this.store = null;
        this.dispatchConfig = null;
        this.settings = null;
    }
}
