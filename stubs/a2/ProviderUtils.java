// Stand-in for the ads SDK's dependency-injection runtime: static combinators under the names its
// service registry uses; fromSet 18 gives a dispatch-once set.
package a2;

import app.core.Combinator;
import app.core.SetOnceDispatcher;
import java.util.Set;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static Combinator combine(Object provider, Object strategy, Object other, int kind) {
        return new Combinator("combine", kind, provider, strategy, other);
    }

    public static Combinator join(Object first, Object second, int kind) {
        return new Combinator("join", kind, first, second);
    }

    public static Combinator wrap(Object provider, int kind) {
        return new Combinator("wrap", kind, provider);
    }

    public static Combinator fromSet(Object set, int kind) {
        return dispatcher(set, kind);
    }

    /** An event dispatcher over the set; kind 18 dispatches once. */
    static Combinator dispatcher(Object set, int kind) {
        return new Combinator("fromSet", kind, set) {
            @Override
            protected Object produce(Object[] values) {
                return kind == 18 ? new SetOnceDispatcher((Set) values[0]) : super.produce(values);
            }
        };
    }
}
