// Stand-in for the ads SDK: the base of ad renderers, built with their configuration.
package app.core;

import client.ConfigBundle;

public abstract class RendererBase {
    public final ConfigBundle configBundle;

    public RendererBase(ConfigBundle configBundle) {
        this.configBundle = configBundle;
    }
}
