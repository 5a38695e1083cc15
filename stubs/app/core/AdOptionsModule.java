// Stand-in for the ads SDK: a module that holds a bundle of ad options.
package app.core;

public class AdOptionsModule {
    public final Object options;

    public AdOptionsModule(Object options) {
        this.options = options;
    }
}
