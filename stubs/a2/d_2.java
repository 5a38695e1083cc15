// Stand-in for the ads SDK's dependency-injection runtime: the service registry's combinators
// under the short names its service graph uses.
package a2;

import app.core.Combinator;

public final class d_2 {
    private d_2() {
    }

    public static Combinator d(Object set, int kind) {
        return ProviderUtils.fromSet(set, kind);
    }

    public static Combinator g(Object provider, Object strategy, Object other, int kind) {
        return ProviderUtils.combine(provider, strategy, other, kind);
    }

    public static Combinator h(Object first, Object second, int kind) {
        return ProviderUtils.join(first, second, kind);
    }
}
