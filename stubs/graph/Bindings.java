// Stand-in for the ads SDK's dependency-injection runtime: static combinators under the names its
// root graph uses.
package graph;

import app.core.Combinator;
import app.core.Provider;

public final class Bindings {
    private Bindings() {
    }

    public static Provider combine(Object provider, Object source, Object other, int kind) {
        return new Combinator("combine", kind, provider, source, other);
    }

    public static Provider join(Object first, Object second, int kind) {
        return new Combinator("join", kind, first, second);
    }

    public static Provider wrap(Object provider, int kind) {
        return new Combinator("wrap", kind, provider);
    }
}
