/*
 * Reads bit fields of 1 to 32 bits from a byte array, most significant bit first, tracking a byte
 * index plus a bit offset within that byte. Each read takes what is left of a partly consumed
 * byte, then any whole bytes, then the high bits of the next byte. Each piece is shifted into an
 * accumulating int.
 */
package unnamed;

public final class BitReader {
    private final byte[] data;
    private int bitPosition;
    private int bytePosition;

    public int getBytePosition() {
        return this.bytePosition;
    }

    public int getBitPosition() {
        return this.bitPosition;
    }

    /**
     * Example: a 4-byte array at byte 1, bit 3 leaves (4 - 1) * 8 - 3 = 21 bits.
     */
    public int getBitsRemaining() {
        return (this.data.length - this.bytePosition) * 8 - this.bitPosition;
    }

    public BitReader(byte[] data) {
        this.data = data;
    }

    // Reads up to 32 bits, most significant bit first.
    public int readBits(int bits) {
        // A count of zero or less, above 32, or beyond the remaining bits throws
        // IllegalArgumentException with the count as message and leaves the position unchanged.
        if (bits > 0 && bits <= 32 && bits <= this.getBitsRemaining()) {
            int protocolLength = 0;
            if (this.bitPosition > 0) {
                int requiredBits = 8 - this.bitPosition;
                int availableBits = bits < requiredBits ? bits : requiredBits;
                int leftShift = requiredBits - availableBits;
                // The mask covers availableBits bits sitting leftShift bits above the bottom.
                // Example: bitPosition 3, bits 2 gives required 5, available 2, shift 3, so (255
                // >> 6) << 3 = 0b00011000.
                int maskByteLength = 255 >> 8 - availableBits << leftShift;
                protocolLength = (this.data[this.bytePosition] & maskByteLength) >> leftShift;
                bits -= availableBits;
                this.bitPosition += availableBits;
                if (this.bitPosition == 8) {
                    this.bitPosition = 0;
                    ++this.bytePosition;
                }
            }

            if (bits > 0) {
                while(bits >= 8) {
                    // Each whole byte is masked to unsigned and appended below the bits already
                    // read. A 32-bit read can therefore return a negative int.
                    protocolLength = this.data[this.bytePosition] & 255 | protocolLength << 8;
                    bits -= 8;
                    ++this.bytePosition;
                }

                if (bits > 0) {
                    int remainingShift = 8 - bits;
                    // Only reached with bitPosition 0, because the first block either finished its
                    // byte or used up all bits. The top `bits` bits of the byte are kept.
                    int maskedBits = 255 >> remainingShift << remainingShift & this.data[this.bytePosition];
                    protocolLength = maskedBits >> remainingShift | protocolLength << bits;
                    this.bitPosition += bits;
                }
            }

            return protocolLength;
        } else {
            throw new IllegalArgumentException(String.valueOf(bits));
        }
    }
}
