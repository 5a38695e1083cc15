// Stand-in for the ads SDK: the loader's settings: the ad options and the listeners every request
// starts with.
package app.core;

import java.util.Set;

public final class LoaderSettings {
    public final AdOptions adOptions;
    public final Set defaultListeners;
    public final Set baseListeners;

    public LoaderSettings(AdOptions adOptions, Set defaultListeners, Set baseListeners) {
        this.adOptions = adOptions;
        this.defaultListeners = defaultListeners;
        this.baseListeners = baseListeners;
    }
}
