// Stand-in for the ads SDK: the host of an ad session: its request, target and tag.
package app.core;

public class Host {
    public final Object requestInfo;
    public final Object target;
    public final Object tag;

    public Host(RequestInfo requestInfo, AdTarget target, String tag) {
        this.requestInfo = requestInfo;
        this.target = target;
        this.tag = tag;
    }

    public HostState state() {
        return new HostState();
    }
}
