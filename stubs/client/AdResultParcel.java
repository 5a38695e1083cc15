// Stand-in for the ads SDK: an ad result sent across a binder.
package client;

public final class AdResultParcel {
}
