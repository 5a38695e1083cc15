// Stand-in for the ads SDK: a module over the signals of an ad load. Kind 19 holds them with the
// response's JSON; kind 23 is the callback that delivers the pending result to them with the
// request and response it belongs to.
package app.core;

public final class SignalsModule implements ResultCallback {
    public final Object signals;
    public final Object json;
    public final RequestInfo requestInfo;
    public final ResponseMetadata responseMetadata;
    public final int kind;

    public SignalsModule(Object json, AdSignals signals, int kind) {
        this(signals, json, null, null, kind);
    }

    public SignalsModule(AdSignals signals, RequestInfo requestInfo, ResponseMetadata responseMetadata, int kind) {
        this(signals, null, requestInfo, responseMetadata, kind);
    }

    private SignalsModule(AdSignals signals, Object json, RequestInfo requestInfo, ResponseMetadata responseMetadata, int kind) {
        this.signals = signals;
        this.json = json;
        this.requestInfo = requestInfo;
        this.responseMetadata = responseMetadata;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ((AdSignals) signals).delivered = new Object[] {requestInfo, responseMetadata, result};
    }

    @Override
    public void onFailure(Throwable failure) {
        ((AdSignals) signals).delivered = new Object[] {requestInfo, responseMetadata, failure};
    }
}
