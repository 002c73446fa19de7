/*
 * Holds a string and, on encode, stores its UTF-8 bytes and their count and sets the inherited
 * state to 1.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Utf8Encoder extends ByteSource {
  public final String text;

  public Utf8Encoder(String txt) {
    text = txt;
  }

  @Override
  public void encode() throws UnsupportedEncodingException {
    state = 1;
    this.bytes = text.getBytes("UTF-8");
    // Length counts bytes, not characters: "é" encodes to 2 bytes.
    length = this.bytes.length;
  }
}
