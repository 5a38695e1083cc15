// Stand-in for the ads SDK's dependency-injection runtime: static combinators under
// the names the app graph uses.
package app.providers;

import app.core.ClickEvents;
import app.core.Combinator;
import app.core.EventDispatcher;
import app.core.ProviderHelper;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static ProviderHelper.Memo combine(Object input1, Object input2, Object input3, int kind) {
        return Combinator.memo("combine", kind, input1, input2, input3);
    }

    public static ProviderHelper.Memo join(Object input1, Object input2, int kind) {
        return Combinator.memo("join", kind, input1, input2);
    }

    public static ProviderHelper.Memo scope(Object input1, Object input2, int kind) {
        return Combinator.memo("scope", kind, input1, input2);
    }

    public static ProviderHelper.Memo wrap(Object input1, int kind) {
        return Combinator.memo("wrap", kind, input1);
    }

    /** An event dispatcher over the set, of the type its kind names. */
    public static ProviderHelper.Memo fromSet(Object set, int kind) {
        return ProviderHelper.cache(new Combinator("fromSet", kind, typeFor(kind), set));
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
