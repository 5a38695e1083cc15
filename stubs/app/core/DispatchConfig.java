// Stand-in for the ads SDK: the dispatcher's configuration.
package app.core;

public class DispatchConfig implements SettingsHandle {
}
