/*
 * Supplies the config held by a ConfigValueModule as a ConfigBase, reading the field again on each
 * get and passing it through Checks.requireProvided before returning it.
 */
package app.core;

public final class ConfigProvider implements ValueSource {
    public final ConfigValueModule holder;

    public ConfigProvider(ConfigValueModule holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return getConfig();
    }

    public final ConfigBase getConfig() {
        ConfigBase config = (ConfigBase) this.holder.config;
        Checks.requireProvided(config);
        return config;
    }
}
