// Stand-in for the ads SDK: a module that holds a configuration value.
package app.core;

public class ConfigValueModule {
    public final Object config;

    public ConfigValueModule(Object config) {
        this.config = config;
    }
}
