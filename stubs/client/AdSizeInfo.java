// Stand-in for the ads SDK: the size of an ad.
package client;

public final class AdSizeInfo {
}
