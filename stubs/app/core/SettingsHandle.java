// Stand-in for the ads SDK: the dispatcher's settings, under the name its container uses.
package app.core;

public interface SettingsHandle {
}
