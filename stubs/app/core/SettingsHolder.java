// Stand-in for the ads SDK: provides the settings of its holder data.
package app.core;

public final class SettingsHolder extends DataHolder {
    public SettingsHolder(HolderData data) {
        super(data);
    }

    @Override
    public Object get() {
        return data.settings;
    }
}
