/*
 * Returns a value chosen by kind. Kind 0 gives the bundle of DefaultAdOptions.INSTANCE. Kind 1
 * gives the bundle of the options on an AdOptionsModule source, or null when none are set. Any
 * other kind gives MainThread.HANDLER.
 */
package app.core;

public final class ValueSupplier implements ValueSource {
    public final int kind;
    public final Object source;

    public ValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // source is read only for kind 1.
        if (this.kind == 0) {
            return DefaultAdOptions.INSTANCE.bundle;
        }
        if (this.kind == 1) {
            AdOptionsBundle options = (AdOptionsBundle) ((AdOptionsModule) this.source).options;
            if (options != null) {
                return options.bundle;
            }
            return null;
        }
        return MainThread.HANDLER;
    }
}
