// Stand-in for the ads SDK's dependency-injection runtime: collects named bindings in order, for
// a provider map.
package app.core;

public final class ProviderMapBuilder {
    private final MapBuilder builder;

    public ProviderMapBuilder(int size) {
        this.builder = new MapBuilder(size);
    }

    public ProviderMapBuilder put(String name, Object provider) {
        builder.put(name, provider);
        return this;
    }

    public ProviderMap build() {
        return new ProviderMap(builder.build().get());
    }
}
