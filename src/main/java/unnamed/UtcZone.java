/*
 * A fixed DateTimeZone with ID UTC. Every offset is zero, there are no transitions, and one shared
 * instance is created when the class loads.
 */
package unnamed;

final class UtcZone extends DateTimeZone {
    private static final long serialVersionUID = -3513011772763289092L;
    static final DateTimeZone utcZone;

    public UtcZone() {
        super("UTC");
    }

    @Override
    public int getOffset(long instant) {
        return 0;
    }

    @Override
    public int getStandardOffset(long instant) {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        // Any UtcZone equals any other, which agrees with hashCode because that depends only on
        // the ID.
        return object instanceof UtcZone;
    }

    @Override
    public int hashCode() {
        return this.getID().hashCode();
    }

    @Override
    public long nextTransition(long instant) {
        // With no transitions, this and previousTransition both return the given instant
        // unchanged.
        return instant;
    }

    @Override
    public String getName(long instant) {
        return "UTC";
    }

    @Override
    public int getOffsetFromLocal(long instantLocal) {
        return 0;
    }

    @Override
    public long previousTransition(long instant) {
        return instant;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    static {
        utcZone = new UtcZone();
    }
}
