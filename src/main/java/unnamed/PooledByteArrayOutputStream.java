/*
 * Extends the standard byte output stream so its backing array is borrowed from a ByteArrayPool
 * and handed back on growth, close or finalization. Before each write, capacity is checked. When
 * it is short, a pooled array twice the needed size is taken, the written bytes are copied over
 * and the old array is returned to the pool.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {

    private final ByteArrayPool pool;

    public PooledByteArrayOutputStream(final ByteArrayPool pool, final int initialSize) {
        super();
        this.pool = pool;
        // At least 256 bytes are requested, even for smaller initial sizes.
        this.buf = pool.getBuf(Math.max(initialSize, 256));
    }

    private void ensureCapacity(int toCapacity) {
        // Example: count 300, buffer 512, writing 300 needs 600, so a 1200-byte array is
        // requested.
        if (!(this.count + toCapacity <= this.buf.length)) {
            byte[] newbuf = this.pool.getBuf((this.count + toCapacity) * 2);
            System.arraycopy(this.buf, 0, newbuf, 0, this.count);
            this.pool.returnBuf(this.buf);
            this.buf = newbuf;
        }
    }

    @Override
    public void close() throws IOException {
        this.pool.returnBuf(this.buf);
        // Cleared so the stream no longer refers to an array the pool can hand out again.
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        this.pool.returnBuf(this.buf);
    }

    @Override
    public synchronized void write(final int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }

    @Override
    public synchronized void write(final byte[] buffer, final int offset, final int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }
}
