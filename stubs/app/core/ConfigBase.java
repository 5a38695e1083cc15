// Stand-in for the ads SDK: a request configuration.
package app.core;

public class ConfigBase {
}
