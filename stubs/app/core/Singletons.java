// Stand-in for the ads SDK's dependency-injection runtime: memoizing providers under another name.
package app.core;

public final class Singletons {
    private Singletons() {
    }

    public static ProviderHelper.Memo provider(ValueSource source) {
        return ProviderHelper.cache(source);
    }
}
