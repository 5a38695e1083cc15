// Stand-in for the ads SDK: what an ad load is being built from.
package app.core;

import client.AdInterstitialInfo;
import client.AdLoaderOptions;
import client.AdOptionsParcel;
import client.AdRequestParcel;
import client.AdResponseParcel;
import client.AdSizeInfo;
import formats.AdManagerAdViewOptions;
import formats.NativeAdOptions;
import java.util.ArrayList;
import query.RequestConfiguration;

public final class AdRequestBuilderSource {
    public AdRequestParcel adRequest;
    public boolean manualImpressionsEnabled;
    public AdResponseParcel adResponse;
    public NativeAdMappings mediaOverlay;
    public ArrayList assets;
    public ArrayList nativeTemplates;
    public AdInterstitialInfo interstitialInfo;
    public int overlayFlags;
    public NativeAdOptions nativeOptions;
    public AdManagerAdViewOptions adManagerOptions;
    public AdLoaderOptions loaderOptions;
    public ParcelAdSignals signalsCallback;
    public RequestConfiguration requestConfig;
    public boolean useEarlyRender;
    public ResponseStatus responseStatus;
    public boolean testMode;
    public AdSizeInfo adSize;
    public String adUnitId;
    public AdOptionsParcel adOptions;
}
