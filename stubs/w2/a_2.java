// Stand-in for the ads SDK: its shared supplier, strategy and factory under short names.
package w2;

import app.core.Binding;
import app.core.SharedDependency;
import app.core.SharedSupplier;

public final class a_2 {
    public static final SharedSupplier j = i2.ModuleProviders.DEFAULT_SUPPLIER;
    public static final SharedDependency x = ReflectionUtils.SHARED_STRATEGY;
    public static final Binding l = ReflectionUtils.SHARED_FACTORY;

    private a_2() {
    }
}
