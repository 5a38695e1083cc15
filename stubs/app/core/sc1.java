// Stand-in for the ads SDK's dependency-injection runtime: memoizing providers under the short name.
package app.core;

public final class sc1 {
    private sc1() {
    }

    public static ProviderHelper.Memo c(ValueSource source) {
        return ProviderHelper.cache(source);
    }
}
