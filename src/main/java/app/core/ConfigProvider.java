package app.core;

public final class ConfigProvider implements tc1 {
    public final tr holder;

    public ConfigProvider(tr holder) {
        this.holder = holder;
    }

    @Override
    public final Object b() {
        return getConfig();
    }

    public final cr0 getConfig() {
        cr0 config = (cr0) this.holder.k;
        l31.r(config);
        return config;
    }
}
