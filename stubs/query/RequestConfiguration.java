// Stand-in for the ads SDK: the request configuration of a load; -1 leaves a tag unspecified.
package query;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    public final int tagForChildDirected;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;

    public RequestConfiguration(int tagForChildDirected, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds) {
        this.tagForChildDirected = tagForChildDirected;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }

    public RequestConfiguration(RequestConfiguration other) {
        this(other.tagForChildDirected, other.tagForUnderAgeOfConsent, other.maxAdContentRating, other.testDeviceIds);
    }
}
