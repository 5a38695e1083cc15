// Stand-in for the ads SDK: a view an ad hosts, paused, resumed and destroyed with it.
package app.core;

public interface HostedView {
    void onPause();

    void onResume();

    void destroy();
}
