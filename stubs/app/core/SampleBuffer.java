// Replacement for a media library: the samples of one track of a period.
package app.core;

public final class SampleBuffer {
    public Object currentSession;
    public Object downstreamFormat;
    public boolean preReleased;
    public boolean released;

    public void preRelease() {
        preReleased = true;
    }

    /**
     * Only sets flags; the library's queue also frees samples.
     */
    public void release() {
        preRelease();
        released = true;
    }
}
