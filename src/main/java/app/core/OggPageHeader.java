/*
 * Reads Ogg page headers through peeks on a MediaInput. populate fills the fields from the fixed
 * header and its segment table, and skipToNextPage moves forward to the next capture pattern or to
 * a limit. The fields and the scratch reader are reused across calls, and populate starts with
 * reset, which bodySize's running sum depends on.
 */
package app.core;

import java.io.IOException;

public final class OggPageHeader {
    public int type;
    public long granulePosition;
    public int segmentCount;
    public int paddingSize;
    public int bodySize;
    public final int[] laces = new int[255];
    public final ByteReader scratch = new ByteReader(255, 1);

    /**
     * The fixed header takes 27 bytes: 4 for the pattern, 1 for the revision, 1 for the type, 8
     * for the granule position, three 4-byte fields read and discarded, and 1 for the segment
     * count.
     */
    public final boolean populate(MediaInput extractorInput, boolean quiet) throws IOException {
        this.reset();
        this.scratch.reset(27);
        // 1332176723 is the "OggS" capture pattern
        if (!InputUtils.peekFully(extractorInput, this.scratch.data, 27, quiet) || this.scratch.readUnsignedInt() != 1332176723L) {
            return false;
        }
        if (this.scratch.readUnsignedByte() != 0) {
            if (!quiet) {
                throw FormatError.of("unsupported bit stream revision");
            }
            return false;
        }
        this.type = this.scratch.readUnsignedByte();
        this.granulePosition = this.scratch.readLittleEndianLong();
        this.scratch.readLittleEndianUnsignedInt();
        this.scratch.readLittleEndianUnsignedInt();
        this.scratch.readLittleEndianUnsignedInt();
        final int totalLen = this.scratch.readUnsignedByte();
        this.segmentCount = totalLen;
        this.paddingSize = totalLen + 27;
        this.scratch.reset(totalLen);
        if (!InputUtils.peekFully(extractorInput, this.scratch.data, totalLen, quiet)) {
            return false;
        }
        // Each lace is one unsigned byte, so segmentCount is at most 255 and always fits in laces.
        // bodySize is the sum of the laces, so laces of 255, 255 and 10 give 520, and with 3
        // segments paddingSize is 30.
        int i = 0;
        while (i < totalLen) {
            final int[] laces = this.laces;
            laces[i] = this.scratch.readUnsignedByte();
            this.bodySize += this.laces[i];
            i++;
        }
        return true;
    }

    public final boolean skipToNextPage(MediaInput extractorInput, long limit) throws IOException {
        StateChecks.check(extractorInput.getPosition() == extractorInput.getPeekPosition());
        this.scratch.reset(4);
        // Scanning stops when fewer than 4 bytes remain before limit (limit 100 at position 96
        // stops it) or when a 4-byte peek fails. setPosition(0) is needed because each
        // readUnsignedInt advances the scratch reader.
        while (!(limit != -1L && extractorInput.getPosition() + 4L >= limit) && InputUtils.peekFully(extractorInput, this.scratch.data, 4, true)) {
            this.scratch.setPosition(0);
            if (this.scratch.readUnsignedInt() == 1332176723L) {
                extractorInput.resetPeekPosition();
                return true;
            }
            ((DefaultMediaInput) extractorInput).skipFully(1);
        }
        // Without a match, input is skipped until limit is reached or skip returns -1, and false
        // is returned.
        do {
            if (limit != -1L && extractorInput.getPosition() >= limit) break;
        } while (extractorInput.skip() != -1);
        return false;
    }

    public final void reset() {
        this.type = 0;
        this.granulePosition = 0L;
        this.segmentCount = 0;
        this.paddingSize = 0;
        this.bodySize = 0;
    }
}
