// Stand-in for the ads SDK: the options of an ad loader.
package client;

public final class AdLoaderOptions {
}
