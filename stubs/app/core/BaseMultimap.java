// Replacement for a collections library: the base of multimaps.
package app.core;

public abstract class BaseMultimap {
}
