// Stand-in for the ads SDK: dispatches the renderer state to the listeners of its set.
package app.core;

public final class RendererState extends EventDispatcher {
    public RendererState(String role, Object[] values) {
        super(role, values);
    }
}
