// Replacement for a collections library: a comparison chain whose result is decided.
package app.core;

import java.util.Comparator;

public final class FixedComparisonResult extends ComparisonResult {
    public final int result;

    public FixedComparisonResult(int result) {
        this.result = result;
    }

    @Override
    public ComparisonResult thenCompare(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public ComparisonResult thenCompareBool(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonResult thenCompareInt(int left, int right) {
        return this;
    }

    @Override
    public ComparisonResult reverse() {
        return result < 0 ? GREATER : LESS;
    }

    @Override
    public int sign() {
        return result;
    }
}
