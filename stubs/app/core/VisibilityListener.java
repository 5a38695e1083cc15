// Stand-in for the ads SDK: told when an ad's view becomes visible or hidden.
package app.core;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
