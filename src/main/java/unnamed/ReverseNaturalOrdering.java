package unnamed;

import java.io.Serializable;

/**
 * Orders Comparable values in descending natural order as a serializable singleton. compare casts
 * both arguments and asks right to compare itself with left. Deserialization resolves back to the
 * shared instance.
 */
final class ReverseNaturalOrdering extends Ordering implements Serializable {
    static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();
    private static final long serialVersionUID = 0L;

    private ReverseNaturalOrdering() {
    }

    @Override
    public Ordering reverse() {
        // Reversing a reversed natural order gives the plain natural ordering.
        return Ordering.natural();
    }

    @Override
    public int compare(Object left, Object right) {
        return this.compareReversed((Comparable) left, (Comparable) right);
    }

    public int compareReversed(Comparable left, Comparable right) {
        // Left is checked for null first, and identical references return 0 without calling
        // compareTo.
        Preconditions.checkNotNull(left);
        if (left == right) {
            return 0;
        } else {
            return right.compareTo(left);
        }
    }

    @Override
    public String toString() {
        return "Ordering.natural().reverse()";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
