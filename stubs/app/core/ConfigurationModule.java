// Stand-in for the ads SDK: a module of configuration.
package app.core;

public class ConfigurationModule {
}
