// Stand-in for the ads SDK: the configuration registry and its flags.
package config;

import app.core.FlagStore;

public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    public final FlagStore flags = FlagStore.instance;
}
