// Stand-in for the ads SDK: the ad options sent with a request.
package client;

public final class AdOptionsParcel {
}
