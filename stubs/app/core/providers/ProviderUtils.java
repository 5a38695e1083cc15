// Stand-in for the ads SDK's dependency-injection runtime: static combinators under the names its
// ad component uses.
package app.core.providers;

import app.core.Combinator;
import app.core.Provider;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static Provider combine(Object provider, Object source, Object other, int kind) {
        return new Combinator("combine", kind, provider, source, other);
    }

    public static Provider pair(Object first, Object second, int kind) {
        return new Combinator("pair", kind, first, second);
    }

    public static Provider single(Object provider, int kind) {
        return new Combinator("single", kind, provider);
    }

    public static Provider withExecutor(Object provider, Object executor, int kind) {
        return new Combinator("withExecutor", kind, provider, executor);
    }

    public static Provider fromSet(Object set, int kind) {
        return new Combinator("fromSet", kind, set);
    }
}
