// Stand-in for the ads SDK: told when an ad's overlay closes or shows.
package app.core;

public interface AdLoaderController {
    void handleOverlayClosed();

    void handleOverlayShown();
}
