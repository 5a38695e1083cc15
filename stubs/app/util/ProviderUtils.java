// Stand-in for the ads SDK's dependency-injection runtime: static combinators under
// the names a request graph uses.
package app.util;

import app.core.BindingState;
import app.core.Combinator;
import app.core.DispatchState;
import app.core.EventDispatcher;
import app.core.EventState;
import app.core.GestureState;
import app.core.RendererState;
import app.core.SinkState;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static Combinator ofThree(Object input1, Object input2, Object input3, int kind) {
        return new Combinator("ofThree", kind, input1, input2, input3);
    }

    public static Combinator ofTwo(Object input1, Object input2, int kind) {
        return new Combinator("ofTwo", kind, input1, input2);
    }

    /** An event dispatcher over the set, of the type its kind names. */
    public static Combinator ofSet(Object set, int kind) {
        return new Combinator("ofSet", kind, typeFor(kind), set);
    }

    private static Class typeFor(int kind) {
        switch (kind) {
            case 17:
                return EventState.class;
            case 18:
                return DispatchState.class;
            case 19:
                return BindingState.class;
            case 20:
                return RendererState.class;
            case 24:
                return GestureState.class;
            case 26:
                return SinkState.class;
            default:
                return EventDispatcher.class;
        }
    }
}
