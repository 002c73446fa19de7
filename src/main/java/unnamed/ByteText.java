/*
 * Abstract holder of a public byte array that ByteConverter can turn into text.
 */
package unnamed;

public abstract class ByteText {
    public final byte[] bytes;

    public ByteText(byte[] bArr) {
        this.bytes = bArr;
    }

    public final String asText() {
        return ByteConverter.toText(this.bytes);
    }
}
