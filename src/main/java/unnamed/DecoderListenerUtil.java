/*
 * Casts any object to ImageDecoder.OnHeaderDecodedListener; a non-listener throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.ImageDecoder;

public abstract class DecoderListenerUtil {
    public static ImageDecoder.OnHeaderDecodedListener asHeaderDecodedListener(Object thiz) {
        return (ImageDecoder.OnHeaderDecodedListener) thiz;
    }
}
