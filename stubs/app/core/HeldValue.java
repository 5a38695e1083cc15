// Stand-in for the ads SDK: a value a holder wraps.
package app.core;

public final class HeldValue {
}
