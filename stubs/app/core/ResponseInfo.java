// Stand-in for the ads SDK: what a response tells, the size limit among it.
package app.core;

public final class ResponseInfo {
    public final int limit;

    public ResponseInfo(int limit) {
        this.limit = limit;
    }
}
