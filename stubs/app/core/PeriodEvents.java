// Replacement for a media library: the event dispatcher of a source, or of one of its periods.
package app.core;

public final class PeriodEvents {
    public final int windowIndex;
    public final PeriodId periodId;

    public PeriodEvents(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public PeriodEvents forPeriod(int windowIndex, PeriodId periodId) {
        return new PeriodEvents(windowIndex, periodId);
    }

    public PeriodEvents forPeriodId(int windowIndex, PeriodId periodId) {
        return forPeriod(windowIndex, periodId);
    }
}
