// Stand-in for the ads SDK's dependency-injection runtime: static combinators under the names a
// native-ad load uses.
package app.factories;

import app.core.Combinator;
import app.core.InstanceProvider;

public final class FactoryBuilders {
    private FactoryBuilders() {
    }

    public static InstanceProvider withExecutor(Object provider, Object executor, Object other, int kind) {
        return new Combinator("withExecutor", kind, provider, executor, other);
    }

    public static InstanceProvider combine(Object first, Object second, int kind) {
        return new Combinator("combine", kind, first, second);
    }

    public static InstanceProvider fromSet(Object set, int kind) {
        return new Combinator("fromSet", kind, set);
    }
}
