// Stand-in for the ads SDK: the configuration a renderer is built with.
package client;

public final class ConfigBundle {
}
