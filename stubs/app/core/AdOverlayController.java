// Stand-in for the ads SDK: controls an ad's overlay.
package app.core;

public interface AdOverlayController {
}
