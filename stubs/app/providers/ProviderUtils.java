// Stand-in for the ads SDK's dependency-injection runtime: static combinators under
// the names the app graph uses.
package app.providers;

import app.core.ClickEvents;
import app.core.Combinator;
import app.core.EventDispatcher;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static Combinator combine(Object input1, Object input2, Object input3, int kind) {
        return new Combinator("combine", kind, input1, input2, input3);
    }

    public static Combinator join(Object input1, Object input2, int kind) {
        return new Combinator("join", kind, input1, input2);
    }

    public static Combinator scope(Object input1, Object input2, int kind) {
        return new Combinator("scope", kind, input1, input2);
    }

    public static Combinator wrap(Object input1, int kind) {
        return new Combinator("wrap", kind, input1);
    }

    /** An event dispatcher over the set, of the type its kind names. */
    public static Combinator fromSet(Object set, int kind) {
        return new Combinator("fromSet", kind, typeFor(kind), set);
    }

    private static Class typeFor(int kind) {
        switch (kind) {
            case 27:
                return ClickEvents.class;
            default:
                return EventDispatcher.class;
        }
    }
}
