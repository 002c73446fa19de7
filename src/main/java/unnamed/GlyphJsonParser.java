/*
 * Reads one glyph object from a streaming JSON reader and returns a Glyph. Keys are matched by
 * their position in a fixed key list. The first five keys fill local character, size, width, style
 * and font family values, while the data key opens a nested object that is searched for a shapes
 * array, and ShapeReader turns each entry of that array into a shape. Unknown keys are skipped
 * with their values, and absent fields keep their starting values, such as zero size, a null style
 * or an empty shape list.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

abstract class GlyphJsonParser {

    private static final JsonReader.Options GLYPH_KEYS = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    private static final JsonReader.Options SHAPES_KEY = JsonReader.Options.of("shapes");

    static Glyph parseGlyph(JsonReader reader, ParseOptions options) throws IOException {
        char ch = 0;
        double size = 0;
        double width = 0;
        String style = null;
        String fontFamily = null;
        List<Shape> shapes = new ArrayList<>();
        reader.beginObject();
        while(reader.hasNext()){
            // The index follows the order of GLYPH_KEYS, so reordering that list changes which
            // case each key reaches.
            int cm = reader.selectName(GLYPH_KEYS);
            switch(cm){
                case 0:
                    // Only the first character is kept, and an empty string makes charAt throw
                    // StringIndexOutOfBoundsException.
                    ch = reader.nextString().charAt(0);
                    break;
                case 1:
                    size = reader.nextDouble();
                    break;
                case 2:
                    width = reader.nextDouble();
                    break;
                case 3:
                    style = reader.nextString();
                    break;
                case 4:
                    fontFamily = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while(reader.hasNext()){
                        int sk = reader.selectName(SHAPES_KEY);
                        switch(sk){
                            case 0:
                                reader.beginArray();
                                while(reader.hasNext()){
                                    shapes.add((Shape) ShapeReader.read(reader, options));
                                }
                                reader.endArray();
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new Glyph(shapes, ch, size, width, style, fontFamily);
    }

}
