// Stand-in for the ads SDK's dependency-injection runtime: memoizing providers.
package app.core;

public final class ProviderHelper {
    private ProviderHelper() {
    }

    /** A provider that asks source once, on first use, and keeps its value. */
    public static Memo cache(ValueSource source) {
        return source instanceof Memo ? (Memo) source : new Memo(source);
    }

    public static Memo memoize(ValueSource source) {
        return cache(source);
    }

    public static Provider cached(ValueSource source) {
        return cache(source);
    }

    public static Provider wrap(ValueSource source) {
        return cache(source);
    }

    public static Memo create(ValueSource source) {
        return cache(source);
    }

    public static LazyValue lazy(ValueSource source) {
        return new LazyValue(source);
    }

    /** The provider's value, as the type the caller wants. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(Provider provider) {
        return (T) provider.get();
    }

    /** A provider that asks its source once and keeps the value. */
    public static final class Memo extends InstanceProvider {
        private static final Object UNSET = new Object();
        private volatile ValueSource source;
        private volatile Object value = UNSET;

        Memo(ValueSource source) {
            this.source = source;
        }

        @Override
        public Object get() {
            Object result = value;
            if (result == UNSET) {
                synchronized (this) {
                    result = value;
                    if (result == UNSET) {
                        // Unlike the injection runtime's double-checked provider, a nested get
                        // that yields a different value is not rejected here; the outer call's
                        // value overwrites the inner one.
                        result = source.get();
                        value = result;
                        source = null;
                    }
                }
            }
            return result;
        }
    }
}
