// Stand-in for the ads SDK: the component of one request, opened by the loader component; it opens
// the request's ad graph for an ad module.
package app.core;

public final class RequestComponent {
    public final ParentComponent parent;
    public final LoaderComponent component;
    public final RequestSpec spec;
    public final RequestConfig config;

    public RequestComponent(ParentComponent parent, LoaderComponent component, RequestSpec spec, RequestConfig config) {
        this.parent = parent;
        this.component = component;
        this.spec = spec;
        this.config = config;
    }

    public RequestAdComponent open(AdModule module) {
        return new RequestAdComponent(parent.config, component, new RequestModule(spec.requestInfo, config, spec.name, spec.params), module);
    }
}
