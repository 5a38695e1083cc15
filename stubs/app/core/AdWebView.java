// Stand-in for the ads SDK: a web view that shows an ad.
package app.core;

public interface AdWebView {
}
