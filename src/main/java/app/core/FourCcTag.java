/*
 * Holds an int tag whose four bytes print as characters, with bit-mask tests on it.
 */
package app.core;

public abstract class FourCcTag {
    public final int kind;
    public int value;

    public FourCcTag() {
        this.kind = 1;
    }

    public FourCcTag(int value) {
        this.kind = 0;
        this.value = value;
    }

    public static int getTopByte(int value) {
        return value >> 24 & 0xff;
    }

    public static String fourCcToString(int tag) {
        // Bytes go from most to least significant, so 0x41424344 prints as "ABCD". Each & 0xff
        // drops sign extension from >>.
        return "" + (char) (tag >> 24 & 0xff) + (char) (tag >> 16 & 0xff) + (char) (tag >> 8 & 0xff) + (char) (tag & 0xff);
    }

    public final boolean hasFlags(int mask) {
        return (this.value & mask) == mask;
    }

    public final boolean hasHighBit() {
        // Integer.MIN_VALUE sets only bit 31, so this is true exactly when value is negative.
        return this.hasFlags(Integer.MIN_VALUE);
    }

    @Override
    public String toString() {
        // Kind 0 comes only from the int constructor.
        switch (this.kind) {
            case 0:
                return fourCcToString(this.value);
            default:
                return super.toString();
        }
    }
}
