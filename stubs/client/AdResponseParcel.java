// Stand-in for the ads SDK: an ad response sent across a binder.
package client;

public final class AdResponseParcel {
}
