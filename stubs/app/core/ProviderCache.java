// Stand-in for the ads SDK's dependency-injection runtime: memoizing and lazy providers.
package app.core;

public final class ProviderCache {
    private ProviderCache() {
    }

    public static InstanceProvider cached(ValueSource source) {
        return ProviderHelper.cache(source);
    }

    public static LazyValue lazy(InstanceProvider provider) {
        return new LazyValue(provider);
    }
}
