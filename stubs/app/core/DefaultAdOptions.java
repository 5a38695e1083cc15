// Stand-in for the ads SDK: the default ad options, bundle, of the shared instance INSTANCE.
package app.core;

import android.os.Bundle;

public final class DefaultAdOptions {
    public static final DefaultAdOptions INSTANCE = new DefaultAdOptions(new Bundle());
    public final Bundle bundle;

    public DefaultAdOptions(Bundle bundle) {
        this.bundle = bundle;
    }
}
