/*
 * Splits text at separator positions and returns the pieces as an unmodifiable list. on(...)
 * builds a Strategy whose iterator asks the CharMatcher for the next separator index and treats
 * each separator as one character wide. split drains that iterator into the list. Each iterator
 * copies the trimmer, the empty-piece flag and the piece limit from the Splitter, then moves a
 * position cursor forward; -1 in the cursor means the input is used up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Splitter {
    private final Strategy strategy;
    private final boolean omitEmptyStrings;
    private final CharMatcher trimmer;
    private final int limit;

    private Splitter(Strategy strategy) {
        // The public factories go through this constructor, so every Splitter keeps empty pieces,
        // trims with CharMatcher.none() and allows Integer.MAX_VALUE pieces.
        this(strategy, false, CharMatcher.none(), Integer.MAX_VALUE);
    }

    public static Splitter on(char separator) {
        return on(CharMatcher.is(separator));
    }

    private Iterator iterator(CharSequence toSplit) {
        return strategy.iterator(this, toSplit);
    }

    public static Splitter on(CharMatcher separatorMatcher) {
        Guard.checkNotNull(separatorMatcher);

        return new Splitter(
                new Strategy() {
                    @Override
                    public SplittingIterator iterator(final Splitter splitter, final CharSequence toSplit) {
                        return new SplittingIterator(splitter, toSplit) {
                            @Override
                            int separatorStart(int start) {
                                return separatorMatcher.indexIn(toSplit, start);
                            }

                            @Override
                            int separatorEnd(int separatorPosition) {
                                // A separator is one character wide, so the next piece starts just
                                // after the matched index.
                                return separatorPosition + 1;
                            }
                        };
                    }
                });
    }

    /**
     * Example: splitting "a,,b" on ',' with commas found at 1 and 2 gives "a" (0 to 1), then "" (2
     * to 2), then "b" (3 to 4), because empty pieces are kept.
     */
    public List split(CharSequence sequence) {
        Guard.checkNotNull(sequence);

        Iterator iterator = iterator(sequence);
        List result = new ArrayList();

        while (iterator.hasNext()) {
            result.add((String)iterator.next());
        }

        return Collections.unmodifiableList(result);
    }

    private Splitter(Strategy strategy, boolean omitEmptyStrings, CharMatcher trimmer, int limit) {
        this.strategy = strategy;
        this.omitEmptyStrings = omitEmptyStrings;
        this.trimmer = trimmer;
        this.limit = limit;
    }

    private interface Strategy {
        Iterator iterator(Splitter splitter, CharSequence toSplit);
    }

    private abstract static class SplittingIterator extends AbstractIterator {
        final CharSequence toSplit;
        final CharMatcher trimmer;
        final boolean omitEmpty;

        /**
         * position is the index where the next separator search starts, or -1 once the final piece
         * has been taken. limit is this iterator's own count of pieces still allowed.
         */
        int position;
        int limit;

        protected SplittingIterator(Splitter splitter, CharSequence toSplit) {
            position = 0;
            this.trimmer = splitter.trimmer;
            this.omitEmpty = splitter.omitEmptyStrings;
            this.limit = splitter.limit;
            this.toSplit = toSplit;
        }

        @Override
        protected String computeNext() {
            // nextStart marks where the current piece begins, and it stays fixed while empty
            // matches are skipped.
            int nextStart = position;
            while (position != -1) {
                int offset = separatorStart(position);
                int end;
                // No further separator means this piece runs to the end of the input and is the
                // last pass.
                if (offset == -1) {
                    end = toSplit.length();
                    position = -1;
                } else {
                    end = offset;
                    position = separatorEnd(offset);
                }

                if (position == nextStart) {
                    // This occurs when some pattern has an empty match, even if it doesn't match an empty
                    // string -- for example, if it requires lookahead or the like. The position must be
                    // increased to look for separators beyond it, without changing the result of the
                    // previous search.
                    position++;
                    if (position > toSplit.length()) {
                        position = -1;
                    }
                    continue;
                }

                // Trim的过程
                while (nextStart < end && trimmer.matches(toSplit.charAt(nextStart))) {
                    nextStart++;
                }

                while (end > nextStart && trimmer.matches(toSplit.charAt(end - 1))) {
                    end--;
                }

                // With omitEmpty set, a piece that trims down to nothing is dropped, and the next
                // piece begins after the current separator.
                if (omitEmpty && nextStart == end) {
                    // Keep looking
                    nextStart = position;
                } else {
                    // limit counts down once for each returned piece, so at 1 the remaining input,
                    // with its end trimmed, comes back as a single piece.
                    if (limit == 1) {
                        // We've found the last piece. This time, we consume the rest.
                        end = toSplit.length();
                        position = -1;
                        // Trim the end of the rest
                        while (end > nextStart && trimmer.matches(toSplit.charAt(end - 1))) {
                            end--;
                        }
                    } else {
                        limit--;
                    }

                    return toSplit.subSequence(nextStart, end).toString();
                }
            }
            // Reached once position is -1 and nothing is left to return; it signals the end
            // through endOfData().
            return (String) endOfData();
        }

        abstract int separatorStart(int start);

        abstract int separatorEnd(int separatorPosition);
    }

}
