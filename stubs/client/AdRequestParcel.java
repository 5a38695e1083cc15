// Stand-in for the ads SDK: an ad request as it crosses a binder.
package client;

import android.location.Location;
import android.os.Bundle;
import java.util.List;

public final class AdRequestParcel {
    public final int version;
    public final long timestamp;
    public final Bundle extras;
    public final int gender;
    public final List keywords;
    public final boolean isTestDevice;
    public final int tagForChildDirected;
    public final boolean manualImpressions;
    public final String publisherProvidedId;
    public final Object searchParams;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean designedForFamilies;
    public final Object adInfo;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List neighboringContentUrls;
    public final int requestTimeout;
    public final String adString;

    public AdRequestParcel(int version, long timestamp, Bundle extras, int gender, List keywords, boolean isTestDevice,
            int tagForChildDirected, boolean manualImpressions, String publisherProvidedId, Object searchParams,
            Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List categoryExclusions,
            String requestAgent, String requestPackage, boolean designedForFamilies, Object adInfo,
            int tagForUnderAgeOfConsent, String maxAdContentRating, List neighboringContentUrls, int requestTimeout,
            String adString) {
        this.version = version;
        this.timestamp = timestamp;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirected = tagForChildDirected;
        this.manualImpressions = manualImpressions;
        this.publisherProvidedId = publisherProvidedId;
        this.searchParams = searchParams;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.designedForFamilies = designedForFamilies;
        this.adInfo = adInfo;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.requestTimeout = requestTimeout;
        this.adString = adString;
    }
}
