// Stand-in for the ads SDK: provides the parameters of the request it holds.
package app.core;

public final class RequestParamsProvider extends GraphFactory {
    public RequestParamsProvider(Object holder) {
        super(NO_KIND, holder);
    }

    @Override
    protected Object produce(Object[] values) {
        RequestHolder holder = (RequestHolder) values[0];
        return holder.params;
    }
}
