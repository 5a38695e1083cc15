// Stand-in for the ads SDK: an ad request, built from its builder.
package adrequest;

import androidx.fragment.app.j_2;

public final class AdRequestParams {
    public final j_2 builder;

    public AdRequestParams(j_2 builder) {
        this.builder = builder;
    }
}
