// Stand-in for the ads SDK: the host of an ad session under the name its ad component uses.
package app.core;

public final class SessionToken extends Host {
    public SessionToken(RequestInfo requestInfo, AdTarget target, String tag) {
        super(requestInfo, target, tag);
    }
}
