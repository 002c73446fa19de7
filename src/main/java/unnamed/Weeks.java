/*
 * Models a period counted in whole weeks, with the count kept as a single int by the superclass. A
 * factory hands out shared instances for common counts, and deserialization goes back through that
 * factory. Differences come from a chronology's week field for two CalendarDay values, or
 * otherwise from the generic AbstractPeriod calculation.
 */
package unnamed;

public final class Weeks extends AbstractPeriod {
    private static final long serialVersionUID = 87525275727380866L;
    public static final Weeks ZERO = new Weeks(0);
    public static final Weeks ONE = new Weeks(1);
    public static final Weeks TWO = new Weeks(2);
    public static final Weeks THREE = new Weeks(3);
    public static final Weeks MAX_VALUE = new Weeks(Integer.MAX_VALUE);
    public static final Weeks MIN_VALUE = new Weeks(Integer.MIN_VALUE);
    private static final PeriodFormatter PARSER = PeriodFormatterFactory.standard().withParseType(PeriodType.weeks());

    private Weeks(int i) {
        super(i);
    }

    /**
     * Returns shared instances for 0 to 3 and both int extremes, so those compare equal by
     * reference. Any other count, for example 4, allocates a new object on every call.
     */
    public static Weeks weeks(int i) {
        if (i == Integer.MIN_VALUE) {
            return MIN_VALUE;
        }
        if (i == Integer.MAX_VALUE) {
            return MAX_VALUE;
        }
        if (i == 0) {
            return ZERO;
        }
        if (i == 1) {
            return ONE;
        }
        if (i == 2) {
            return TWO;
        }
        if (i != 3) {
            return new Weeks(i);
        }
        return THREE;
    }

    /**
     * Java serialization calls this after reading, so a deserialized count of 1 is swapped for the
     * shared ONE.
     */
    private Object readResolve() {
        return weeks(getValue());
    }

    public static Weeks weeksBetween(IndexedSortedSet indexedSortedSet, IndexedSortedSet indexedSortedSet2) {
        if (indexedSortedSet instanceof CalendarDay) {
            // Only when both arguments are CalendarDay is the chronology taken from the first
            // argument's owner. A mixed pair falls through to between, which is passed ZERO.
            if (indexedSortedSet2 instanceof CalendarDay) {
                return weeks(Chronology2.getChronology(indexedSortedSet.getOwner()).weeks().getDifference(((CalendarDay) indexedSortedSet2).getLocalMillis(), ((CalendarDay) indexedSortedSet).getLocalMillis()));
            }
        }
        return weeks(AbstractPeriod.between(indexedSortedSet, indexedSortedSet2, ZERO));
    }

    public int getWeeks() {
        return getValue();
    }

    @Override
    public PeriodType getPeriodType() {
        return PeriodType.weeks();
    }

    @Override
    public DurationFieldType getFieldType() {
        return DurationFieldType.weeks();
    }

    @Override
    public String toString() {
        // weeks(3) prints P3W, and a count of -2 prints P-2W.
        return "P" + String.valueOf(getValue()) + "W";
    }
}
