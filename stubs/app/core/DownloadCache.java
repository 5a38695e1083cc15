// Stand-in for the ads SDK: caches downloads, bound in a component's graph.
package app.core;

public final class DownloadCache extends Binding {
    public DownloadCache(String name, Object... inputs) {
        super(name, inputs);
    }
}
