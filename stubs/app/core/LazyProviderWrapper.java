// Stand-in for the ads SDK's dependency-injection runtime: a memoizing provider under another name.
package app.core;

public final class LazyProviderWrapper {
    private LazyProviderWrapper() {
    }

    public static Provider wrap(ValueSource source) {
        return ProviderHelper.cache(source);
    }
}
