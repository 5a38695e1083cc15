// Stand-in for the ads SDK: the settings store of a coordinator.
package app.core;

public final class SettingsStore {
}
