/*
 * Holds per-stream read state for subclasses, which parse frames through readFrameDuration and
 * readFrame. reset rewinds this state, and scaleToMicros scales timestamps by sampleRate.
 */
package app.core;

public abstract class SeekableExtractor {

 public final PacketBuffer timestampAdjuster = new PacketBuffer();

 public TrackSink trackOutput;
 public OutputTarget extractorOutput;

 public int sampleRate;
 public long lastFrameTime;
 public long totalBytes;

 public int state;
 public long inputPosition;
 public long lastFrameKeyframePosition;
 public boolean seeking;

 public SeekHelper seekTimestampMap;
 public HeaderState pendingPackets = new HeaderState(3);
 public boolean ended;

 /** Resets the read state; with {@code clearHeaders} the header state and byte count start over too. */
 public void reset(boolean clearHeaders) {
  // State 0 follows a header-clearing reset and state 1 a partial one; both also set inputPosition
  // to -1 and lastFrameTime to 0.
  int nextState;
  if (clearHeaders) {
   nextState = 0;
   totalBytes = nextState;
   pendingPackets = new HeaderState(3);
  } else {
   nextState = 1;
  }
  state = nextState;
  inputPosition = -1L;
  lastFrameTime = 0L;
 }

 public abstract long readFrameDuration(ParsableBuffer buffer);

 public abstract boolean readFrame(ParsableBuffer buffer, long position, HeaderState headerState) throws MediaParseException;

 /**
  * Multiplies before dividing so precision is kept: sampleRate 48000 and timestamp 2,500,000 give
  * 120,000,000,000 / 1,000,000 = 120,000.
  */
 public final long scaleToMicros(long timestamp) {
  return (((long) sampleRate) * timestamp) / 1000000L;
 }

 public void setLastFrameTime(long lastFrameTime) {
  this.lastFrameTime = lastFrameTime;
 }
}
