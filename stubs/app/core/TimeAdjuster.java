// Replacement for a media library: adjusts stream timestamps.
package app.core;

public final class TimeAdjuster {
}
