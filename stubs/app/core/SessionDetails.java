// Stand-in for the ads SDK: the details of a session, its token among them.
package app.core;

public final class SessionDetails {
    public final String token;

    public SessionDetails(String token) {
        this.token = token;
    }
}
