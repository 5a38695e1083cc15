// Replacement for a crypto library: a key type manager, with the primitive classes it can make;
// firstPrimitive is the first of them.
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class KeyTypeManager {
    public final Object firstPrimitive;
    private final Set primitives;

    public KeyTypeManager(Class... primitives) {
        // Empty primitives throw here; the library's class uses Void instead.
        this.firstPrimitive = primitives[0];
        this.primitives = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(primitives)));
    }

    public final Set supportedPrimitives() {
        return primitives;
    }
}
