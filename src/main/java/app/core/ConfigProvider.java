package app.core;

public final class ConfigProvider implements ValueSource {
    public final tr holder;

    public ConfigProvider(tr holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return getConfig();
    }

    public final cr0 getConfig() {
        cr0 config = (cr0) this.holder.k;
        l31.r(config);
        return config;
    }
}
