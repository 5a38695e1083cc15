// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class StorageFactory extends GraphFactory {
    public StorageFactory(Object input0) {
        super(NO_KIND, input0);
    }
}
