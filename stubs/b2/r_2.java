// Stand-in for the ads SDK: the default strategy under its short name.
package b2;

import app.core.SharedDependency;

public final class r_2 {
    public static final SharedDependency X = CoreModules.DEFAULT_STRATEGY;

    private r_2() {
    }
}
