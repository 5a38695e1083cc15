// Stand-in for the ads SDK: provides the bundle of its holder data.
package app.core;

public final class BundleHolder extends DataHolder {
    public BundleHolder(HolderData data) {
        super(data);
    }

    @Override
    public Object get() {
        return data.bundle;
    }
}
