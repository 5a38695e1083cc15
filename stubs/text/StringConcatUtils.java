// Stand-in for the ads SDK's dependency-injection runtime: static combinators under the names its
// app config uses.
package text;

import app.core.Combinator;
import app.core.Provider;

public final class StringConcatUtils {
    private StringConcatUtils() {
    }

    public static Provider wrapPair(Object first, Object second, int kind) {
        return new Combinator("wrapPair", kind, first, second);
    }

    public static Provider wrapSingle(Object provider, int kind) {
        return new Combinator("wrapSingle", kind, provider);
    }
}
