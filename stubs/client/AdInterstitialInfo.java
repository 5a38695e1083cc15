// Stand-in for the ads SDK: what an interstitial request asks for.
package client;

public final class AdInterstitialInfo {
}
