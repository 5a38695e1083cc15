// Stand-in for the ads SDK's dependency-injection runtime: the set builder under another name.
package app.core;

public final class ProviderSetBuilder {
    private final SetBuilder builder;

    public ProviderSetBuilder(int individualSize, int collectionSize) {
        this.builder = new SetBuilder(individualSize, collectionSize);
    }

    public ProviderSetBuilder add(Object provider) {
        builder.add(provider);
        return this;
    }

    public ProviderSet build() {
        return builder.build();
    }
}
