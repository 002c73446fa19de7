/*
 * Converts a Retrofit response body to a Long by reading the whole body as text and parsing it.
 * Text that is not a plain number throws NumberFormatException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class LongBodyConverter implements Converter {

    static final LongBodyConverter INSTANCE = new LongBodyConverter();

    public Long convert(ResponseBody value) throws IOException {
        return Long.valueOf(value.string());
    }

    @Override
    public Object convert(Object value) throws IOException {
        // This raw interface method casts its argument, so any value that is not a ResponseBody
        // fails with ClassCastException.
        return convert((ResponseBody) value);
    }
}
