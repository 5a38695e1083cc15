// Stand-in for the ads SDK: builds a request; a copy starts from another builder's keywords.
package formats;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestBuilder {
    public final List<String> keywords;

    public AdRequestBuilder() {
        this.keywords = new ArrayList<>();
    }

    public AdRequestBuilder(AdRequestBuilder other) {
        this.keywords = new ArrayList<>(other.keywords);
    }
}
