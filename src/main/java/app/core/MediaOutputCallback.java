/*
 * Callback contract: one method takes a time adjuster, output target and track ID source; another
 * consumes buffers.
 */
package app.core;

public interface MediaOutputCallback {
    void initialize(TimeAdjuster adjuster, OutputTarget output, TrackIdSource idSource);
    void consumeBuffer(ParsableBuffer buffer);
}
