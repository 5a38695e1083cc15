// Replacement for a collections library: a checked condition with a message.
package i2;

public final class ModuleProviders {
    private ModuleProviders() {
    }

    public static void checkCondition(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
