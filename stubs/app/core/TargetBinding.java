// Stand-in for the ads SDK: an ad's target with its tag, resolver and host state.
package app.core;

public final class TargetBinding {
    public final AdTarget target;
    public final String tag;
    public final TargetResolver resolver;
    public final HostState hostState;

    public TargetBinding(AdTarget target, String tag, TargetResolver resolver, HostState hostState) {
        this.target = target;
        this.tag = tag;
        this.resolver = resolver;
        this.hostState = hostState;
    }
}
