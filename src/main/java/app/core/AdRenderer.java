/*
 * Declares the contract of an ad renderer built from a ConfigBundle. Subclasses expose a view, a
 * count, a size and primary and secondary images, render into a ViewGroup while reporting through
 * a ProcessingError, and release resources in destroy.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import client.AdSizeInfo;
import client.ConfigBundle;
import client.ProcessingError;

public abstract class AdRenderer extends RendererBase {
    public AdRenderer(ConfigBundle configBundle) {
        super(configBundle);
    }

    public abstract int getCount();

    public abstract View getView();

    public abstract AdSizeInfo getAdSize();

    public abstract NativeImage getPrimaryImage();

    public abstract NativeImage getSecondaryImage();

    public abstract void destroy();

    public abstract void render(ViewGroup viewGroup, ProcessingError error);
}
