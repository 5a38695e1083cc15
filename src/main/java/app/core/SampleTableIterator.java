/*
 * Steps through samples one at a time. Each advanceSample call reads the next sample's size-table
 * value and, at each sample index where a new chunk-table run begins, loads that run's value into
 * chunkIndex. Callers construct the iterator, then call advanceSample until it returns false,
 * reading index, sampleValue and chunkIndex after each true result.
 */
package app.core;

import common.CoreModules;
import providers.ProviderUtils;

/** Walks a chunk table alongside a size table. The first constructor creates variant 0 and the
   second one variant 1; the variants read the {@link ParsableBuffer}s through different accessors. */
public final class SampleTableIterator {

  public final int variant;

  public final int sampleCount;
  /**
   * Starts at -1 so the first advanceSample moves it to 0.
   */
  public int index;
  public long sampleValue;

  public final ParsableBuffer chunkTable;
  public final ParsableBuffer sizeTable;
  public final boolean wide;
  /**
   * Chunk-table runs not yet consumed; checking it with a pre-decrement in advanceSample stops
   * reading past the last run.
   */
  public int remainingChunks;
  public int chunkIndex;
  /**
   * Sample index at which the next run begins. It starts at Java's default 0, so the first sample
   * always loads the first run; -1 means no run is left, because index never goes negative again.
   */
  public int nextChunkStart;
  public SampleTableIterator(ParsableBuffer chunkTable, ParsableBuffer sizeTable, boolean wide)
      throws MediaParseException {
    this.variant = 0;
    this.chunkTable = chunkTable;
    this.sizeTable = sizeTable;
    this.wide = wide;

    // The sample count is the unsigned 32-bit value at byte 12; entries follow it.
    sizeTable.setPosition(12);
    sampleCount = sizeTable.readUnsignedIntToInt();

    chunkTable.setPosition(12);
    remainingChunks = chunkTable.readUnsignedIntToInt();
    // This read consumes the first field of the first run, so advanceSample later starts at that
    // run's second field.
    Checks.checkState(chunkTable.readInt() == 1, "first_chunk must be 1");
    index = -1;
  }

  public SampleTableIterator(ParsableBuffer chunkTable, ParsableBuffer sizeTable, boolean wide, ProviderUtils providerUtils) {
    this.variant = 1;
    this.chunkTable = chunkTable;
    this.sizeTable = sizeTable;
    this.wide = wide;

    sizeTable.seekTo(12);
    sampleCount = sizeTable.readUnsignedIntAsInt();

    chunkTable.seekTo(12);
    remainingChunks = chunkTable.readUnsignedIntAsInt();
    CoreModules.verify(chunkTable.readInt() == 1, "first_chunk must be 1");
    index = -1;
  }

  public final boolean advanceSample() {
    switch (variant) {
      case 0:
        // Returns false once index reaches sampleCount; with a count of 0 the first call already
        // returns false.
        if (++index == sampleCount) {
          return false;
        }
        // wide selects a 64-bit read, otherwise a 32-bit unsigned read, for each size-table entry.
        sampleValue = wide ? sizeTable.readUnsignedLongToLong() : sizeTable.readUnsignedInt();
        if (index == nextChunkStart) {
          chunkIndex = chunkTable.readUnsignedIntToInt();
          chunkTable.skipBytes(4);
          // Worked example: with two runs {1, 7, a} and {4, 9, b}, index 0 sets chunkIndex 7 and
          // nextChunkStart 4 - 1 = 3; indices 1 and 2 keep 7; index 3 sets 9 and, with no runs
          // left, -1.
          nextChunkStart = --remainingChunks > 0 ? chunkTable.readUnsignedIntToInt() - 1 : -1;
        }
        break;
      default:
        if (++index == sampleCount) {
          return false;
        }
        sampleValue = wide ? sizeTable.readUnsignedLongAsLong() : sizeTable.readUint32();
        if (index == nextChunkStart) {
          chunkIndex = chunkTable.readUnsignedIntAsInt();
          chunkTable.skip(4);
          nextChunkStart = --remainingChunks > 0 ? chunkTable.readUnsignedIntAsInt() - 1 : -1;
        }
        break;
    }
    return true;
  }
}
