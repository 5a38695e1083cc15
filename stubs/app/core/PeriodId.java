// Replacement for a media library: identifies a period of a timeline.
package app.core;

public final class PeriodId {
}
