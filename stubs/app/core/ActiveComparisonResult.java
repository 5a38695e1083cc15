// Replacement for a collections library: a comparison chain that is still equal, so each next
// comparison decides.
package app.core;

import java.util.Comparator;

public final class ActiveComparisonResult extends ComparisonResult {
    private static ComparisonResult classify(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : EQUAL;
    }

    @Override
    public ComparisonResult thenCompare(Object left, Object right, Comparator comparator) {
        return classify(comparator.compare(left, right));
    }

    @Override
    public ComparisonResult thenCompareBool(boolean left, boolean right) {
        return classify(Boolean.compare(left, right));
    }

    @Override
    public ComparisonResult thenCompareInt(int left, int right) {
        return classify(Integer.compare(left, right));
    }

    @Override
    public ComparisonResult reverse() {
        return this;
    }

    @Override
    public int sign() {
        return 0;
    }
}
