// Replacement for a collections library: the base of array-backed immutable lists.
package app.core;

public abstract class ImmutableListBase extends ImmutableElementList {
}
