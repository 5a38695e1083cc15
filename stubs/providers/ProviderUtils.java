// Stand-in for the ads SDK's dependency-injection runtime: static combinators under the names its
// service graph uses; fromSet gives the event dispatcher its kind names (18: a dispatch-once set).
package providers;

import app.core.AdEvents;
import app.core.Combinator;
import app.core.EventDispatcher;
import app.core.ImpressionEvents;
import app.core.LoadEvents;
import app.core.MetadataEvents;
import app.core.SessionEvents;
import app.core.SetOnceDispatcher;
import app.core.VideoEvents;
import java.util.Set;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static Combinator fromExecutor(Object provider, Object executor, Object other, int kind) {
        return new Combinator("fromExecutor", kind, provider, executor, other);
    }

    public static Combinator fromPair(Object first, Object second, int kind) {
        return new Combinator("fromPair", kind, first, second);
    }

    public static Combinator fromSet(Object set, int kind) {
        return new Combinator("fromSet", kind, typeFor(kind), set) {
            @Override
            protected Object produce(Object[] values) {
                return kind == 18 ? new SetOnceDispatcher((Set) values[0]) : super.produce(values);
            }
        };
    }

    private static Class typeFor(int kind) {
        switch (kind) {
            case 17:
                return ImpressionEvents.class;
            case 19:
                return SessionEvents.class;
            case 20:
                return LoadEvents.class;
            case 21:
                return AdEvents.class;
            case 24:
                return VideoEvents.class;
            case 26:
                return MetadataEvents.class;
            default:
                return EventDispatcher.class;
        }
    }

    public static Combinator single(Object provider, int kind) {
        return new Combinator("single", kind, provider);
    }

    public static Combinator combine(Object provider, Object scope, Object other, int kind) {
        return new Combinator("combine", kind, provider, scope, other);
    }

    public static Combinator scoped(Object provider, Object scope, int kind) {
        return new Combinator("scoped", kind, provider, scope);
    }

    public static Combinator pair(Object first, Object second, int kind) {
        return new Combinator("pair", kind, first, second);
    }
}
