// Replacement for a crypto library: a key type manager, with the primitive classes it can make;
// c is the first of them.
package m;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class j_2 {
    public final Object c;
    private final Set primitives;

    public j_2(Class... primitives) {
        this.c = primitives[0];
        this.primitives = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(primitives)));
    }

    public final Set t() {
        return primitives;
    }
}
