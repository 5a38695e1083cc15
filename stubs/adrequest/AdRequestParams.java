// Stand-in for the ads SDK: an ad request, built from its builder.
package adrequest;

public final class AdRequestParams {
    public final AdRequestBuilder builder;

    public AdRequestParams(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
