/*
 * Normalizes text with two flags that decide when TextCleaner runs. Input is always
 * whitespace-trimmed; cleaning happens only when the relevant flag is false. So NO_TRIM trims and
 * cleans, and FULL_TRIM only trims.
 */
package unnamed;

public class TextNormalizer {
    public static final TextNormalizer NO_TRIM = new TextNormalizer(false, false);
    public static final TextNormalizer FULL_TRIM = new TextNormalizer(true, true);

    private final boolean trimStart;
    private final boolean trimEnd;

    public TextNormalizer(boolean trimStart, boolean trimEnd) {
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
    }

    public String normalizeStart(String input) {
        String out = input.trim();

        if (!trimStart) {
            out = TextCleaner.clean(out);

        }

        return out;
    }

    public String normalizeEnd(String input) {
        String out = input.trim();

        if (!trimEnd) {
            out = TextCleaner.clean(out);

        }

        return out;
    }

    /**
     * A null argument passes through untouched; otherwise the object is cleaned in place when
     * trimEnd is false and the same instance is returned.
     */
    CleanableText cleanIfNeeded(CleanableText cleanable) {
        if (cleanable != null) {
            if (!trimEnd) {
                cleanable.clean();
            }
        }
        return cleanable;
    }

    public boolean getTrimEnd() {
        return trimEnd;
    }

    public boolean getTrimStart() {
        return trimStart;
    }
}
