// Stand-in for the ads SDK's dependency-injection runtime: memoizing providers under another name.
package app.core;

public final class LazyProviderHelper {
    private LazyProviderHelper() {
    }

    public static ProviderHelper.Memo create(ValueSource source) {
        return ProviderHelper.cache(source);
    }
}
