// Stand-in for the ads SDK: the ad request builder; kind tells its merged uses apart.
package adrequest;

public final class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
