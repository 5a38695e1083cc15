// Stand-in for the ads SDK: the configuration of a coordinator.
package bundles;

public final class ConfigBundle {
}
