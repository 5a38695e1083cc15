// Stand-in for the ads SDK: the default ad options, x, of the shared instance B.
package l1;

import android.os.Bundle;

public final class n {
    public static final n B = new n(new Bundle());
    public final Bundle x;

    public n(Bundle x) {
        this.x = x;
    }
}
