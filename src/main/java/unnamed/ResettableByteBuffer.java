/*
 * Buffer whose reset discards its contents, leaving an empty array at position zero.
 */
package unnamed;

public final class ResettableByteBuffer extends ByteBufferBase {
    @Override
    public void reset() {
        position = 0;
        buffer = new byte[]{};
    }
}
