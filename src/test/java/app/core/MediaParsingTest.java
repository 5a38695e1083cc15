/*
 * Tests the media parsing helpers on byte input built in memory: Ogg page headers, a stream
 * reader's reset and time scaling, MP4 table iteration and element trees, a box header read, a
 * scanner that works across buffers and a text record of longs. oggPage and input build the byte
 * sources, and table lays out the tables SampleTableIterator reads.
 */
package app.core;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

public class MediaParsingTest {
    /**
     * Builds a 29-byte little-endian page header: capture pattern, version, type 2, granule
     * position, three ints, then 2 segments with lace sizes 255 and 10.
     */
    private static byte[] oggPage(int version) {
        ByteBuffer page = ByteBuffer.allocate(29).order(ByteOrder.LITTLE_ENDIAN);
        page.put("OggS".getBytes()).put((byte) version).put((byte) 2).putLong(0x0102030405L);
        page.putInt(7).putInt(1).putInt(0).put((byte) 2).put((byte) 255).put((byte) 10);
        return page.array();
    }

    private static DefaultMediaInput input(byte[]... parts) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            bytes.write(part);
        }
        // The parts are joined into one stream, so peeks and reads run across their boundaries.
        return new BufferedStreamInput(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    public void oggPageHeaderIsReadSkippedToAndReset() throws IOException {
        OggPageHeader header = new OggPageHeader();
        assertTrue(header.populate(input(oggPage(0)), false));
        assertEquals(2, header.type);
        assertEquals(0x0102030405L, header.granulePosition);
        assertEquals(2, header.segmentCount);
        // The 29 header bytes are reported as paddingSize, and the body size is the lace sum 255 +
        // 10 = 265.
        assertEquals(29, header.paddingSize);
        assertEquals(265, header.bodySize);
        assertArrayEquals(new int[] {255, 10}, java.util.Arrays.copyOf(header.laces, 2));
        header.reset();
        // reset zeroes body size, type and segment count.
        assertEquals(0, header.bodySize + header.type + header.segmentCount);

        // A version other than 0 returns false when the second argument is true and throws
        // otherwise.
        assertFalse(header.populate(input(oggPage(1)), true));
        try {
            header.populate(input(oggPage(1)), false);
            fail();
        } catch (MediaParseException expected) {
        }
        // A wrong capture pattern, or a header cut to 10 bytes, also returns false in that mode.
        assertFalse(header.populate(input("Ogg!".getBytes(), new byte[25]), true));
        assertFalse(header.populate(input(java.util.Arrays.copyOf(oggPage(0), 10)), true));

        DefaultMediaInput scan = input("junk".getBytes(), oggPage(0));
        // skipToNextPage stops at the pattern after the 4 junk bytes, leaving read and peek
        // positions both there.
        assertTrue(header.skipToNextPage(scan, -1));
        assertEquals(4, scan.getPosition());
        assertEquals(4, scan.getPeekPosition());
        DefaultMediaInput limited = input("junk".getBytes(), oggPage(0));
        // With a limit of 6 the search returns false and leaves the input at position 6.
        assertFalse(header.skipToNextPage(limited, 6));
        assertEquals(6, limited.getPosition());
        DefaultMediaInput noPage = input("no page".getBytes());
        // With no pattern anywhere, the whole 7-byte input is consumed.
        assertFalse(header.skipToNextPage(noPage, -1));
        assertEquals(7, noPage.getPosition());
    }

    /**
     * Extractor whose frame hooks do nothing, so only the base class's state handling is
     * exercised.
     */
    static final class FixedRateExtractor extends SeekableExtractor {
        @Override
        public long readFrameDuration(ParsableBuffer buffer) {
            return 0;
        }

        @Override
        public boolean readFrame(ParsableBuffer buffer, long position, HeaderState headerState) {
            return false;
        }
    }

    @Test
    public void streamReaderResetsAndConvertsTimeToSamples() {
        SeekableExtractor reader = new FixedRateExtractor();
        reader.sampleRate = 48000;
        // At 48000 samples per second, 1_000_000 microseconds scales to 48000.
        assertEquals(48000, reader.scaleToMicros(1_000_000));
        HeaderState headers = reader.pendingPackets;
        reader.totalBytes = 99;
        reader.setLastFrameTime(5);
        // reset(false) sets state 1 and clears the input position to -1 and the last frame time,
        // but keeps the pending packet state and the byte total.
        reader.reset(false);
        assertEquals(1, reader.state);
        assertSame(headers, reader.pendingPackets);
        assertEquals(99, reader.totalBytes);
        assertEquals(-1, reader.inputPosition);
        assertEquals(0, reader.lastFrameTime);
        // reset(true) sets state 0, replaces the pending packets and zeroes the byte total.
        reader.reset(true);
        assertEquals(0, reader.state);
        assertNotSame(headers, reader.pendingPackets);
        assertEquals(0, reader.totalBytes);
    }

    /**
     * Lays out a table as the parser reads it: 12 leading bytes, a big-endian entry count, then 4-
     * or 8-byte values.
     */
    private static ParsableBuffer table(boolean wide, int count, long... values) {
        ByteBuffer bytes = ByteBuffer.allocate(16 + values.length * (wide ? 8 : 4));
        bytes.position(12);
        bytes.putInt(count);
        for (long v : values) {
            if (wide) {
                bytes.putLong(v);
            } else {
                bytes.putInt((int) v);
            }
        }
        return new ParsableBuffer(bytes.array());
    }

    @Test
    public void mp4TablesBoxesAndChunkHeaders() throws IOException {
        // Walking the tables pairs each of the three values with a chunkIndex, giving 100x3 200x3
        // 300x5.
        SampleTableIterator chunks = new SampleTableIterator(table(false, 2, 1, 3, 1, 3, 5, 1), table(false, 3, 100, 200, 300), false);
        StringBuilder walk = new StringBuilder();
        while (chunks.advanceSample()) {
            walk.append(chunks.sampleValue).append('x').append(chunks.chunkIndex).append(' ');
        }
        assertEquals("100x3 200x3 300x5 ", walk.toString());
        // With the wide flag, values are 8 bytes, so 1L << 33 is read whole; with one value the
        // second advance returns false.
        SampleTableIterator wide = new SampleTableIterator(table(false, 1, 1, 2, 1), table(true, 1, 1L << 33), true, null);
        assertTrue(wide.advanceSample());
        assertEquals(1L << 33, wide.sampleValue);
        assertEquals(2, wide.chunkIndex);
        assertFalse(wide.advanceSample());
        try {
            // A first table not starting at 1 is rejected with "first_chunk must be 1".
            new SampleTableIterator(table(false, 1, 2, 1, 1), table(false, 1, 8), false);
            fail();
        } catch (MediaParseException e) {
            assertEquals("first_chunk must be 1", e.getMessage());
        }

        // Two-level tree for checking lookup by type and toString, which lists leaves before
        // containers, recursively.
        ContainerElement moov = new ContainerElement(0x6d6f6f76, 0);
        ContainerElement trak = new ContainerElement(0x7472616b, 8);
        moov.children.add(trak);
        moov.leafChildren.add(new LeafElement(0x6d766864));
        assertSame(trak, moov.getContainerOfType(0x7472616b));
        assertEquals(0x6d766864, moov.getLeafOfType(0x6d766864).type);
        // Leaf and container lookups are separate, so a container's type isn't found among leaves.
        assertNull(moov.getLeafOfType(0x7472616b));
        assertEquals("moov leaves: [mvhd] containers: [trak leaves: [] containers: []]", moov.toString());

        // fourCcToString turns the int's four bytes, high to low, into characters.
        assertEquals("ABCD", FourCcTag.fourCcToString(0x41424344));
        assertEquals(0x81, FourCcTag.getTopByte(0x81000000));
        LeafElement flagged = new LeafElement(0x80000001);
        // hasFlags needs every given bit, so 3 fails where only bit 1 is set.
        assertTrue(flagged.hasHighBit() && flagged.hasFlags(1));
        assertFalse(flagged.hasFlags(3));

        ByteBuffer riff = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        riff.put("RIFF".getBytes()).putInt(36).putInt(0x45564157);
        BufferedStreamInput riffInput = (BufferedStreamInput) input(riff.array());
        // The size comes from the first four bytes and the offset 36 from the next four; the 8
        // bytes are peeked, so only the peek position moves.
        BoxHeader header = BoxHeader.read(riffInput, new ParsableBuffer(16));
        assertEquals(0x52494646, header.size);
        assertEquals(36, header.offset);
        assertEquals(8, riffInput.getPeekPosition());
    }

    @Test
    public void chunkParserFindsTheKeyFrameBitAcrossBuffers() {
        // The first scan ends without a decision, so scanning stays on; the next buffer settles it
        // and records that the leading bits were clear, while a later scan with 0x40 finds them
        // set.
        ChunkParser parser = new ChunkParser(null);
        parser.scanning = true;
        parser.scan(new byte[] {0, 0, 1, (byte) 0xB6}, 3, 4);
        assertTrue(parser.scanning);
        parser.scan(new byte[] {0x3F, 0}, 0, 2);
        assertFalse(parser.scanning);
        assertTrue(parser.leadingBitsClear);
        parser.scanning = true;
        parser.offset = 0;
        parser.scan(new byte[] {0, 0x40}, 0, 2);
        assertFalse(parser.leadingBitsClear);
    }

    @Test
    public void longRecordReadsItsTextAndGivesBackItsMap() {
        // Map-style text fills the numbered fields, and a missing key leaves its field null.
        LongRecord record = new LongRecord("{0=5, 2=-7}");
        assertEquals(Long.valueOf(5), record.first);
        assertNull(record.second);
        assertEquals(Long.valueOf(-7), record.third);
        assertEquals(-7L, record.fields().get(2));
        // fields() has five entries even though the text gave only two.
        assertEquals(5, record.fields().size());
        // toString output parses back to the same fields.
        LongRecord copy = new LongRecord(record.toString());
        assertEquals(record.fields(), copy.fields());
        // Text that doesn't parse leaves the fields null instead of throwing.
        assertNull(new LongRecord("not a record").first);
    }
}
