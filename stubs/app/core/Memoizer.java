// Stand-in for the ads SDK's dependency-injection runtime: memoizing providers under another name.
package app.core;

public final class Memoizer {
    private Memoizer() {
    }

    public static ProviderHelper.Memo memoize(ValueSource source) {
        return ProviderHelper.cache(source);
    }
}
