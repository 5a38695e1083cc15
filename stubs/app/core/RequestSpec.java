// Stand-in for the ads SDK: what a request is: its information, name and parameters.
package app.core;

public final class RequestSpec {
    public final RequestInfo requestInfo;
    public final String name;
    public final RequestParams params;

    public RequestSpec(RequestInfo requestInfo, String name, RequestParams params) {
        this.requestInfo = requestInfo;
        this.name = name;
        this.params = params;
    }
}
