package unnamed;

abstract class CharComparator extends TextUtilsBase {
    /**
     * Identical characters always match. With ignoreCase, the lower-case step catches pairs whose
     * upper-case forms differ but share a lower case.
     */
    public final static boolean charsEqual(char c1, char c2, boolean ignoreCase) {
        if (c1 == c2) {
            return true;
        }
        if (ignoreCase) {
            // Compare the upper-case forms first.
            char u1 = Character.toUpperCase(c1);
            char u2 = Character.toUpperCase(c2);
            if (u1 == u2) {
                return true;
            }
            // Then compare the lower-case forms of those upper-case characters.
            return Character.toLowerCase(u1) == Character.toLowerCase(u2);
        }
        return false;
    }
}
