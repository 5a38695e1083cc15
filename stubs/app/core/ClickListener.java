// Stand-in for the ads SDK: the app's custom click listener for native ads.
package app.core;

public interface ClickListener {
}
