/*
 * Freezes a builder's state into an immutable load request. The constructor copies each setting
 * from AdRequestBuilderSource into final fields, rebuilds the request parcel and request
 * configuration as new objects, and fills in fallbacks for the response and media mappings.
 * shouldDelayBannerRendering then turns the delay-listener binder carried by the ad manager or
 * native options into a callable ShouldDelayBannerRenderingListener, preferring the ad manager
 * options when both are set.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;

import client.AdInterstitialInfo;
import client.AdLoaderOptions;
import client.AdOptionsParcel;
import client.AdRequestParcel;
import client.AdResponseParcel;
import client.AdSizeInfo;
import formats.AdManagerAdViewOptions;
import formats.AdRequestBuilder;
import formats.NativeAdOptions;
import query.RequestConfiguration;
import util.AdRequestValidator;

public final class AdLoadPayload {
    public final AdRequestParcel adRequest;
    public final AdResponseParcel adResponse;
    public final NativeAdOptions nativeOptions;
    public final AdManagerAdViewOptions adManagerOptions;
    public final ParcelAdSignals signalsCallback;
    public final AdInterstitialInfo interstitialInfo;
    public final int overlayFlags;
    public final ArrayList nativeTemplates;
    public final boolean useEarlyRender;
    public final RequestConfiguration requestConfig;
    public final boolean testMode;
    public final ResponseStatus responseStatus;
    public final ArrayList assets;
    public final NativeAdMappings mediaOverlay;
    public final AdSizeInfo adSize;
    public final String adUnitId;
    public final AdOptionsParcel adOptions;
    public final AdLoaderOptions loaderOptions;

    public AdLoadPayload(AdRequestBuilderSource builderSource) {
        // Copies the request, merging the builder's manual-impressions flag and normalizing the timeout.
        AdRequestParcel source = builderSource.adRequest;
        // Apart from the two merged values, each argument is the matching source field in the
        // order the AdRequestParcel constructor expects. adString is read from
        // builderSource.adRequest, which is the same object as source.
        this.adRequest = new AdRequestParcel(source.version, source.timestamp, source.extras, source.gender, source.keywords, source.isTestDevice, source.tagForChildDirected, source.manualImpressions || builderSource.manualImpressionsEnabled, source.publisherProvidedId, source.searchParams, source.location, source.contentUrl, source.networkExtras, source.customTargeting, source.categoryExclusions, source.requestAgent, source.requestPackage, source.designedForFamilies, source.adInfo, source.tagForUnderAgeOfConsent, source.maxAdContentRating, source.neighboringContentUrls, AdRequestValidator.normalize(source.requestTimeout), builderSource.adRequest.adString);
        // Falls back in two steps: the builder's own response wins, otherwise the response held by
        // the builder's mediaOverlay, otherwise null. It reads builderSource.mediaOverlay, not
        // this.mediaOverlay, so the default mappings created below never supply a response.
        this.adResponse = builderSource.adResponse != null ? builderSource.adResponse : (builderSource.mediaOverlay != null ? builderSource.mediaOverlay.adResponse : null);
        this.assets = builderSource.assets;
        this.nativeTemplates = builderSource.nativeTemplates;
        this.interstitialInfo = builderSource.interstitialInfo;
        this.overlayFlags = builderSource.overlayFlags;
        this.nativeOptions = builderSource.nativeOptions;
        this.adManagerOptions = builderSource.adManagerOptions;
        this.loaderOptions = builderSource.loaderOptions;
        this.signalsCallback = builderSource.signalsCallback;
        this.requestConfig = new RequestConfiguration(builderSource.requestConfig);
        this.useEarlyRender = builderSource.useEarlyRender;
        this.responseStatus = builderSource.responseStatus;
        this.testMode = builderSource.testMode;
        this.adSize = builderSource.adSize;
        // mediaOverlay is non-null exactly when assets is. With assets present it takes the
        // builder's mappings, or a default NativeAdMappings when the builder has none. With assets
        // null it stays null even if the builder supplied mappings.
        this.mediaOverlay = builderSource.assets != null ? (builderSource.mediaOverlay == null ? new NativeAdMappings(new AdRequestBuilder(new AdRequestBuilder())) : builderSource.mediaOverlay) : null;
        this.adUnitId = builderSource.adUnitId;
        this.adOptions = builderSource.adOptions;
    }

    /**
     * Returns null when neither options object is set. When adManagerOptions exists it alone is
     * consulted, so a null binder there yields null even if nativeOptions carries one.
     * nativeOptions is read only when adManagerOptions is null.
     */
    public final ShouldDelayBannerRenderingListener shouldDelayBannerRendering() {
        if (this.adManagerOptions == null && this.nativeOptions == null) {
            return null;
        } else if (this.adManagerOptions != null) {
            IBinder iBinderProxy = this.adManagerOptions.delayListenerBinder;
            if (iBinderProxy == null) {
                return null;
            } else {
                // queryLocalInterface returns the listener object itself when the binder lives in
                // this process. Otherwise it returns null, and the binder is wrapped in a
                // ShouldDelayBannerRenderingListenerHelper so calls go through that proxy.
                IInterface localInterface = iBinderProxy.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
                ShouldDelayBannerRenderingListener listener;
                if (localInterface instanceof ShouldDelayBannerRenderingListener) {
                    listener = (ShouldDelayBannerRenderingListener)localInterface;
                } else {
                    listener = new ShouldDelayBannerRenderingListenerHelper(iBinderProxy);
                }

                return listener;
            }
        } else {
            // Same conversion as the branch above, applied to the native options' binder.
            IBinder iBinderProxy = this.nativeOptions.delayListenerBinder;
            if (iBinderProxy == null) {
                return null;
            } else {
                IInterface localInterface = iBinderProxy.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
                ShouldDelayBannerRenderingListener listener;
                if (localInterface instanceof ShouldDelayBannerRenderingListener) {
                    listener = (ShouldDelayBannerRenderingListener)localInterface;
                } else {
                    listener = new ShouldDelayBannerRenderingListenerHelper(iBinderProxy);
                }

                return listener;
            }
        }
    }
}
