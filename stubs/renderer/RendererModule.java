// Stand-in for the ads SDK: the renderer module of its ads component.
package renderer;

import app.core.Binding;
import app.core.EventKey;

public final class RendererModule {
    public static final Binding rendererSource = new Binding("RendererModule.rendererSource");
    public static final Binding rendererEntry = new Binding("RendererModule.rendererEntry");
    public static final Binding rendererExtraEntry = new Binding("RendererModule.rendererExtraEntry");
    public static final EventKey renderKey = new EventKey("RendererModule.renderKey");

    private RendererModule() {
    }
}
