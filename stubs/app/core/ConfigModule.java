// Stand-in for the ads SDK: a module holding a parsed configuration, as value and as the module's
// k; kind tells its merged uses apart.
package app.core;

public final class ConfigModule extends tr {
    public final Object value;
    public final int kind;

    public ConfigModule(AppConfigBundle value, int kind) {
        super(value);
        this.value = value;
        this.kind = kind;
    }
}
