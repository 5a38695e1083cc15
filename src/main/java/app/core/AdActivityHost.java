/*
 * Declares the host an ad overlay activity runs in. Besides the view and lifecycle callbacks it
 * inherits from ViewListener and LifecycleListener, it exposes the activity, context, ad unit,
 * size, load count and SDK version. It also accepts commands that resize the ad, show or hide the
 * overlay, set a close delay, change orientation and background colour, and pause or destroy it.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import support.AdSettings;
import view.ViewProvider;

public abstract interface AdActivityHost extends ViewListener, LifecycleListener {
    public abstract Activity getActivity();

    public abstract int getViewState();

	public abstract Context getContext();

    public abstract int getOrientation();

    public abstract String getContentUrl();

    public abstract int getWidthPixels();

    public abstract int getHeightPixels();

    public abstract int getLoadCount();

    public abstract String getAdUnitId();

    public abstract SdkVersionInfo getSdkVersion();

    public abstract AdEventHandler getEventListener();

    public abstract ViewProvider getViewProvider();

    public abstract AdSettings getClientInfo();

    /**
     * Registers a web view under a name; getJavascriptInterface takes a name of the same kind to
     * read one back.
     */
    public abstract void addJavascriptInterface(String name, AdWebView webView);

	public abstract AdWebView getJavascriptInterface(String name);

    public abstract void setAdHeight(int height);

    public abstract void setAdWidth(int width);

    public abstract void setAdVisibility(int visibility);

    public abstract void setOverlayVisible(boolean visible);

    public abstract void setOverlayListener(AdEventHandler handler);

    public abstract void setCloseDelay(boolean enabled, long delayMillis);

    public abstract void setRequestedOrientation(int orientation);

    public abstract AdViewState getAdUnitInfo();

    public abstract void setBackgroundColor(int color);

    public abstract void destroy();

    public abstract void pause();

    public abstract AdOverlayController getOverlayController();

    public abstract AdWebViewSettings getWebViewSettings();
}
