// Stand-in for the ads SDK: provides the view of its holder data.
package app.core;

public final class ViewHolder extends DataHolder {
    public ViewHolder(HolderData data) {
        super(data);
    }

    @Override
    public Object get() {
        return data.view;
    }
}
