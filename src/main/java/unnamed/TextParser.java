package unnamed;

public abstract class TextParser {

  /**
   * Returns the first index at or after i that is not a space or tab, or str.length() if only
   * blanks remain.
   */
  public static int skipBlanks(String str, int i) {
    while (i < str.length()) {
      char c = str.charAt(i);
      if (c != ' ' && c != '\t') {
        break;
      }
      i++;
    }

    return i;
  }

  public static int skipUntilAny(String str, int i, String charSet) {
    // Advance to the first character that is contained in charSet.
    while (i < str.length() && charSet.indexOf(str.charAt(i)) == -1) {
      i++;
    }

    return i;
  }

  /**
   * Values above Integer.MAX_VALUE become Integer.MAX_VALUE and negatives become 0. Text that
   * Long.parseLong rejects, including values outside the long range, returns defaultValue.
   */
  public static int parseIntOr(String str, int defaultValue) {
    try {
      final long result = Long.parseLong(str);
      if (result > Integer.MAX_VALUE) {
        return Integer.MAX_VALUE;
      } else if (result < 0) {
        return 0;
      }
      return (int) result;
    } catch (NumberFormatException ignored) {
      // Not a number: fall back to the default value
    }
    return defaultValue;
  }
}
