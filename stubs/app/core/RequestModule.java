// Stand-in for the ads SDK: the module of one request: its information, configuration, name and
// parameters; its configuration is the module's config.
package app.core;

public final class RequestModule extends ConfigValueModule {
    public final Object requestInfo;
    public final Object requestConfig;
    public final Object requestName;
    public final RequestParams params;

    public RequestModule(RequestInfo requestInfo, RequestConfig requestConfig, String requestName, RequestParams params) {
        super(requestConfig);
        this.requestInfo = requestInfo;
        this.requestConfig = requestConfig;
        this.requestName = requestName;
        this.params = params;
    }

    public RequestParams requestParams() {
        return params;
    }
}
