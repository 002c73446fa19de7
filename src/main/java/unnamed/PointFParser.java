/*
 * Reads a point from a JSON reader and multiplies both coordinates by scale. Array and object
 * tokens are handed to zL.zLRKxq.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class PointFParser implements LsWWLYLavf {

  public static final PointFParser INSTANCE = new PointFParser();

  private PointFParser() {
  }

  @Override
  public PointF YiRepOB5(wA reader, float scale) throws IOException {
    wA.VXB1rz9 token = reader.qsxbz();
    if (token == wA.VXB1rz9.BEGIN_ARRAY) {
      return zL.zLRKxq(reader, scale);
    }
    if (token == wA.VXB1rz9.BEGIN_OBJECT) {
      return zL.zLRKxq(reader, scale);
    }

    if (token == wA.VXB1rz9.NUMBER) {
      // Java evaluates arguments left to right, so the first number becomes x and the second
      // becomes y. For example, 10 and 20 with scale 2 give (20, 40).
      PointF point = new PointF(((float) reader.R5()) * scale, ((float) reader.R5()) * scale);
      while (reader.HQKq()) {
        reader.rny();
      }
      return point;
    } else {
      // Any other token, such as a string or null, is rejected here.
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
  }
}
