/*
 * A singleton converter that unboxes Long values to long and ignores the chronology.
 */
package unnamed;

class LongCodec extends AbstractToLongValueConverter implements TypedConverter, MillisConverter {
    static final LongCodec INSTANCE = new LongCodec();

    @Override
    public Class getJavaType() {
        return Long.class;
    }

    protected LongCodec() {
    }

    @Override
    public long toLong(Object obj, Chronology chronology) {
        // A non-Long argument throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        return (Long) obj;
    }
}
