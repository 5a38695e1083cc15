// Stand-in for the ads SDK: provides the information of the request it holds.
package app.core;

public final class RequestInfoProvider extends GraphFactory {
    public RequestInfoProvider(Object holder) {
        super(NO_KIND, holder);
    }

    @Override
    protected Object produce(Object[] values) {
        RequestHolder holder = (RequestHolder) values[0];
        return holder.info;
    }
}
