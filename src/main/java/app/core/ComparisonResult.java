/*
 * Declares a chainable comparison result. Each thenCompare variant for objects, booleans and ints
 * returns another ComparisonResult so calls can be chained, and sign returns the final int.
 */
package app.core;

import java.util.Comparator;

public abstract class ComparisonResult {

	/**
	 * EQUAL is an ActiveComparisonResult, while LESS and GREATER are FixedComparisonResult
	 * instances built with -1 and 1.
	 */
	public static final ActiveComparisonResult EQUAL = new ActiveComparisonResult();
	public static final FixedComparisonResult LESS = new FixedComparisonResult(-1);
	public static final FixedComparisonResult GREATER = new FixedComparisonResult(1);

	public abstract ComparisonResult thenCompare(Object left, Object right, Comparator comparator);

	public abstract ComparisonResult thenCompareBool(boolean left, boolean right);

	public abstract ComparisonResult thenCompareInt(int left, int right);

	public abstract ComparisonResult reverse();

	public abstract int sign();

}
