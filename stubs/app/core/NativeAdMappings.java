// Stand-in for the ads SDK: the native ad mappings of a load, with their response once there is one.
package app.core;

import client.AdResponseParcel;
import formats.AdRequestBuilder;

public final class NativeAdMappings {
    public final AdRequestBuilder builder;
    public AdResponseParcel adResponse;

    public NativeAdMappings(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
