/*
 * Retrofit converter that decodes a response body into one value through a Gson TypeAdapter. When
 * content is set, it reads the whole body as a string and passes it to ContentUtils.stripBom;
 * otherwise it streams the body's characters. The body is closed on success and on failure, and a
 * failure's error is passed along to the close.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class GsonResponseBodyConverter implements Converter {
   private final Gson gson;
   private final TypeAdapter adapter;
   private final String content;

   public GsonResponseBodyConverter(Gson gson, TypeAdapter adapter, String content) {
      super();
      this.gson = gson;
      this.adapter = adapter;
      this.content = content;
   }

   /**
    * After the adapter reads one value, the reader must be at the end of the document. Trailing
    * input, such as a second object after the first, makes this fail.
    */
   private final Object readJson(Reader reader) throws IOException {
      JsonReader jsonReader = this.gson.newJsonReader(reader);
      Object result = this.adapter.read(jsonReader);
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
         throw new JsonIOException("JSON document was not fully consumed.");
      } else {
         return result;
      }
   }

   public Object fromBody(ResponseBody value) throws IOException {
      Object result;
      try {
         CharSequence contentSequence = this.content;
         // A null or empty content streams from charStream without buffering. Any other content
         // reads the full body into memory first.
         if (contentSequence != null && contentSequence.length() != 0) {
            String body = value.string();
            String stripped = ContentUtils.stripBom(body, this.content);
            // If stripping yields null or an empty string, the unstripped body is parsed instead.
            if (stripped != null && stripped.length() != 0) {
               body = stripped;
            }
            result = this.readJson(new StringReader(body));
         } else {
            result = this.readJson(value.charStream());
         }
      } catch (Throwable error) {
         // The finally closes the body with the caught error before that error is rethrown to the
         // caller.
         try {
            throw error;
         } finally {
            ResponseBodies.close(value, error);
         }
      }

      // Reached only on success, so the body is closed with no error.
      ResponseBodies.close(value, null);
      return result;
   }

   @Override
   public Object convert(Object value) throws IOException {
      return this.fromBody((ResponseBody)value);
   }
}
