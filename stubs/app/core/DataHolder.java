// Stand-in for the ads SDK: provides the data store of its holder data.
package app.core;

public class DataHolder extends Provider {
    public final HolderData data;

    public DataHolder(HolderData data) {
        this.data = data;
    }

    @Override
    public Object get() {
        return data.store;
    }
}
