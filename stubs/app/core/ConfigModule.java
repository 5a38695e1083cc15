// Stand-in for the ads SDK: a module holding a parsed configuration, as value and as the module's
// config; kind tells its merged uses apart.
package app.core;

public final class ConfigModule extends ConfigValueModule {
    public final Object value;
    public final int kind;

    public ConfigModule(AppConfigBundle value, int kind) {
        super(value);
        this.value = value;
        this.kind = kind;
    }
}
