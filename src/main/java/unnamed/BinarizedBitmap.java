/*
 * Wraps a Binarizer and exposes its dimensions, single black rows and the whole black matrix,
 * caching the matrix after it is first computed. Rotation asks the binarizer's source for a
 * counter-clockwise rotated copy and wraps a new binarizer from createBinarizer around it. The
 * result is a fresh instance, so the cached matrix never carries over to the rotated bitmap.
 */
package unnamed;

public final class BinarizedBitmap {
    private BitMatrix blackMatrix;
    private final Binarizer binarizer;

    public BinarizedBitmap(Binarizer binarizer) {
        // A null binarizer is rejected here because every accessor dereferences it.
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.binarizer = binarizer;
    }

    public int getHeight() {
        return this.binarizer.NUz();
    }

    public int getWidth() {
        return this.binarizer.k0Kl();
    }

    public BitMatrix getBlackMatrix() {
        // The matrix is computed lazily on first request, and later calls return the same
        // instance.
        if (this.blackMatrix == null) {
            this.blackMatrix = this.binarizer.VXB1rz9();
        }
        return this.blackMatrix;
    }

    public BitArray getBlackRow(int i, BitArray row) {
        return this.binarizer.getBlackRow(i, row);
    }

    public boolean isRotateSupported() {
        return this.binarizer.zLRKxq().isRotateSupported();
    }

    public BinarizedBitmap rotateCounterClockwise() {
        LuminanceSource rotated = this.binarizer.zLRKxq().rotateCounterClockwise();
        // The new wrapper starts with an empty cache, so its matrix is derived from the rotated
        // source.
        return new BinarizedBitmap(this.binarizer.createBinarizer(rotated));
    }

    @Override
    public String toString() {
        try {
            // lets the catch of the checked exception below compile
            if (false) {
                throw (NotFoundException) null;
            }
            return getBlackMatrix().toString();
        } catch (NotFoundException unused) {
            // Yields empty text when building the matrix throws NotFoundException.
            return "";
        }
    }
}
