// Stand-in for the ads SDK: provides a coordinator's configuration.
package app.core;

import bundles.ConfigBundle;

public final class ConfigHolder extends Provider {
    public final ConfigBundle config;

    public ConfigHolder(ConfigBundle config) {
        this.config = config;
    }

    @Override
    public ConfigBundle get() {
        return config;
    }
}
