// Stand-in for the ads SDK: a value a wrapper holds.
package app.core;

public final class WrappedValue {
}
