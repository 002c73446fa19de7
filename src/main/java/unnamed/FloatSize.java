/*
 * Holds a mutable float width and height that default to 1 by 1. toString prints them as width,
 * "x", height, for example "2.0x3.0".
 */
package unnamed;

public class FloatSize {

    private float width;
    private float height;

    public FloatSize() {
        this(1, 1);
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getHeight() {
        return height;
    }

    public float getWidth() {
        return width;
    }

    public boolean matchesSize(float width, float height) {
        // The comparison uses exact float equality, so a size of 0.1f+0.2f may not match 0.3f, and
        // NaN never matches.
        return this.width == width && this.height == height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }


    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }
}
