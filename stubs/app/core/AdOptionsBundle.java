// Stand-in for the ads SDK: a bundle of ad options.
package app.core;

import android.os.Bundle;

public final class AdOptionsBundle {
    public final Bundle bundle;

    public AdOptionsBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
