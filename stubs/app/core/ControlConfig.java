// Stand-in for the ads SDK: the configuration of an ad's controls.
package app.core;

public class ControlConfig {
}
