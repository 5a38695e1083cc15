// Stand-in for the ads SDK: an image of a native ad.
package app.core;

public final class NativeImage {
}
