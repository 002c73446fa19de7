/*
 * Retrofit converter that turns a response body holding exactly one character into a Character.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class CharacterConverter implements Converter {
    static final CharacterConverter INSTANCE = new CharacterConverter();

    public Character toCharacter(ResponseBody value) throws IOException {
        String string = value.string();
        // The whole body is read as one string, so "ab" fails with length 2 and an empty body
        // fails with length 0.
        if (string.length() != 1) {
            throw new IOException("Expected body of length 1 for Character conversion but was " + string.length());
        }
        return Character.valueOf(string.charAt(0));
    }

    @Override
    public Object convert(Object value) throws IOException {
        return toCharacter((ResponseBody) value);
    }
}
