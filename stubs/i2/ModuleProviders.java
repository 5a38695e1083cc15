// Replacement for a collections library: a checked condition with a message; and stand-in for the
// ads SDK: its default supplier.
package i2;

import app.core.SharedSupplier;
public final class ModuleProviders {
    public static final SharedSupplier DEFAULT_SUPPLIER = b2.CoreModules.DEFAULT_SUPPLIER;
    private ModuleProviders() {
    }

    public static void checkCondition(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
