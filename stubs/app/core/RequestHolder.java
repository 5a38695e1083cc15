// Stand-in for the ads SDK: holds one request: its parameters, its information and its context.
package app.core;

public final class RequestHolder {
    public final RequestParams params;
    public final RequestInfo info;
    public final Object context;

    public RequestHolder(RequestParams params, RequestInfo info, Object context) {
        this.params = params;
        this.info = info;
        this.context = context;
    }
}
