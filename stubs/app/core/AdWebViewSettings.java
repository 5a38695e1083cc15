// Stand-in for the ads SDK: the settings of an ad's web view.
package app.core;

public interface AdWebViewSettings {
}
