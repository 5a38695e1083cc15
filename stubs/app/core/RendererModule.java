// Stand-in for the ads SDK: a module of renderers.
package app.core;

public class RendererModule {
}
