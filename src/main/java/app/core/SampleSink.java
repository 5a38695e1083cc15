/*
 * Receives encoded samples with their format, media time and decoder source; it also exposes a
 * name and a flush.
 */
package app.core;

import java.nio.ByteBuffer;

public interface SampleSink {

    void queueInput(MediaFormatInfo formatHolder, ByteBuffer encodedData,
                    long relativeMediaTimeUs, DecoderSource decoderSource);

    String getName();

    void flush();
}
