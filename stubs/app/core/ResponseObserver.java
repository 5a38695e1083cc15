// Stand-in for the ads SDK: told of started requests and received responses.
package app.core;

public interface ResponseObserver {
    void onResponseReceived(ResponseBundle response);

    void onRequestStarted(RequestInfo request);
}
