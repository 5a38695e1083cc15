// Stand-in for the ads SDK: a bundle of ad options.
package app.core;

import android.os.Bundle;

public final class Bundle2 {
    public final Bundle bundle;

    public Bundle2(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle A() {
        return bundle;
    }
}
