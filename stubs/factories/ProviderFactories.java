// Stand-in for the ads SDK's dependency-injection runtime: static combinators, each a provider
// over its inputs.
package factories;

import app.core.AdapterEvents;
import app.core.Combinator;
import app.core.LoadEvents;
import app.core.Provider;
import app.core.ShowEvents;

public final class ProviderFactories {
    private ProviderFactories() {
    }

    public static Provider withSource(Object provider, Object source, Object other, int kind) {
        return new Combinator("withSource", kind, provider, source, other);
    }

    public static Provider fromPair(Object first, Object second, int kind) {
        return new Combinator("fromPair", kind, first, second);
    }

    public static Provider fromProvider(Object provider, int kind) {
        return new Combinator("fromProvider", kind, provider);
    }

    /** An event dispatcher over the set: 18 the adapter events, 19 the load events, 21 the show events. */
    public static Provider fromSet(Object set, int kind) {
        return new Combinator("fromSet", kind, set) {
            @Override
            protected Object produce(Object[] values) {
                switch (kind) {
                    case 18:
                        return new AdapterEvents(role(), values);
                    case 19:
                        return new LoadEvents(role(), values);
                    case 21:
                        return new ShowEvents(role(), values);
                    default:
                        return super.produce(values);
                }
            }
        };
    }

    public static Provider of(Object provider, int kind) {
        return new Combinator("of", kind, provider);
    }

    public static Provider ofSet(Object set, int kind) {
        return new Combinator("ofSet", kind, set);
    }

    public static Provider ofTwo(Object first, Object second, int kind) {
        return new Combinator("ofTwo", kind, first, second);
    }

    public static Provider ofWithStatic(Object provider, Object shared, int kind) {
        return new Combinator("ofWithStatic", kind, provider, shared);
    }

    public static Provider ofTwoWithStatic(Object first, Object shared, Object second, int kind) {
        return new Combinator("ofTwoWithStatic", kind, first, shared, second);
    }

    public static Provider single(Object provider, int kind) {
        return new Combinator("single", kind, provider);
    }

    public static Provider paired(Object provider, Object scope, Object other, int kind) {
        return new Combinator("paired", kind, provider, scope, other);
    }

    public static Provider scoped(Object provider, Object scope, int kind) {
        return new Combinator("scoped", kind, provider, scope);
    }

    public static Provider combined(Object first, Object second, int kind) {
        return new Combinator("combined", kind, first, second);
    }
}
