/*
 * Answers true when the source's sink has a target; without a target it answers true only if the
 * reportWithoutSink flag in FlagStore is set.
 */
package app.core;

public final class FlagChecker implements ValueSource {
    public final Provider source;

    public FlagChecker(Provider source) {
        this.source = source;
    }

    @Override
    public final Boolean get() {
        if (((EventSinkFactory) this.source).sink().target == null) {
            if (!(Boolean) FlagStore.instance.get(Flags.reportWithoutSink)) {
                return false;
            }
        }
        return true;
    }
}
