/*
 * Builds a comparison chain. start returns the EQUAL state, and each compare call on EQUAL returns
 * EQUAL, LESS or GREATER from that field's result. Once LESS or GREATER is reached, Result2
 * ignores every later compare and returns itself, so the first differing field decides. For
 * example, start().compareInt(3, 5).compareInt(9, 1).getResult() gives -1. compareBooleanReversed
 * swaps its arguments to reverse that field's order.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonResult {
    private static final ComparisonResult LESS = new Result2(-1);
    private static final ComparisonResult EQUAL = new ComparisonResult() {
        @Override
        public int getResult() {
            return 0;
        }

        @Override
        public ComparisonResult compareBoolean(boolean left, boolean right) {
            return resultOf(BooleanCompare.compare(left, right));
        }

        @Override
        public ComparisonResult compareBooleanReversed(boolean left, boolean right) {
            return resultOf(BooleanCompare.compare(right, left));
        }

        @Override
        public ComparisonResult compareInt(int left, int right) {
            return resultOf(IntCompare.compare(left, right));
        }

        @Override
        public ComparisonResult compareLong(long left, long right) {
            return resultOf(LongCompare.compare(left, right));
        }

        @Override
        public ComparisonResult compareWith(Object left, Object right, Comparator comparator) {
            return resultOf(comparator.compare(left, right));
        }

        ComparisonResult resultOf(int value) {
            // Collapsing any sign onto the shared constants means a comparator returning -42 still
            // makes getResult report -1.
            return value < 0 ? LESS : value > 0 ? ComparisonResult.GREATER : ComparisonResult.EQUAL;
        }
    };
    /**
     * GREATER is initialized after EQUAL, but EQUAL reads it only inside resultOf at call time,
     * after class initialization has finished.
     */
    private static final ComparisonResult GREATER = new Result2(1);

    public abstract ComparisonResult compareBoolean(boolean left, boolean right);

    public abstract ComparisonResult compareBooleanReversed(boolean left, boolean right);

    public abstract ComparisonResult compareInt(int left, int right);

    public abstract ComparisonResult compareLong(long left, long right);

    public abstract ComparisonResult compareWith(Object left, Object right, Comparator comparator);

    public abstract int getResult();

    /**
     * The private constructor leaves the nested and anonymous classes here as the only subclasses,
     * so a chain is always in one of three states.
     */
    private ComparisonResult() {
    }

    public static ComparisonResult start() {
        return EQUAL;
    }

    private static final class Result2 extends ComparisonResult {
        final int value;

        Result2(int value) {
            super();
            this.value = value;
        }

        @Override
        public int getResult() {
            return this.value;
        }

        @Override
        public ComparisonResult compareBoolean(boolean left, boolean right) {
            return this;
        }

        @Override
        public ComparisonResult compareBooleanReversed(boolean left, boolean right) {
            return this;
        }

        @Override
        public ComparisonResult compareInt(int left, int right) {
            return this;
        }

        @Override
        public ComparisonResult compareLong(long left, long right) {
            return this;
        }

        @Override
        public ComparisonResult compareWith(Object left, Object right, Comparator comparator) {
            return this;
        }
    }
}
