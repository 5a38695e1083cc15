// Replacement for a media library: a period's task by kind (18: the loader was released, so the
// period's sample buffers are released).
package app.core;

public final class IndexedRunnable implements Runnable {
    public final ProgressivePeriod period;
    public final int kind;

    public IndexedRunnable(ProgressivePeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
                for (SampleBuffer buffer : period.sampleBuffers) {
                    buffer.release();
                }
                return;
            default:
                throw new IllegalStateException("No task of kind " + kind);
        }
    }
}
