// Stand-in for the ads SDK: the signals sent with an ad request.
package app.core;

public final class ParcelAdSignals {
}
