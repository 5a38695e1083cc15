// Replacement for a crypto library: a private-key type manager, under the names its containers read.
package app.core;

import java.util.Set;

public class KeyTypeHandler extends m.j_2 {
    public final Object primaryClass;

    public KeyTypeHandler(Class... primitives) {
        super(primitives);
        this.primaryClass = c;
    }

    public final Set supportedPrimitives() {
        return t();
    }
}
