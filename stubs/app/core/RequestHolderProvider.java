// Stand-in for the ads SDK: provides the holder of the request it holds.
package app.core;

public final class RequestHolderProvider extends GraphFactory {
    public RequestHolderProvider(Object holder) {
        super(NO_KIND, holder);
    }

    @Override
    protected Object produce(Object[] values) {
        RequestHolder holder = (RequestHolder) values[0];
        return holder;
    }
}
