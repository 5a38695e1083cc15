// Stand-in for the ads SDK: the metadata of a response, from the request context it belongs to.
package app.core;

public final class ResponseMetadata {
    public final Object requestContext;

    public ResponseMetadata(Object requestContext) {
        this.requestContext = requestContext;
    }
}
