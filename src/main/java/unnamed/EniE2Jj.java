/*
 * Defines a final serializable subclass of Fh9PuiT1ML that passes each constructor's arguments to
 * the matching superclass constructor. NUz returns the object itself rather than a new copy.
 */
package unnamed;

import java.io.Serializable;

public final class EniE2Jj extends Fh9PuiT1ML implements tHKg, Serializable {

    /**
     * Fixes the stream version, so serialized instances stay readable only while this value is
     * unchanged.
     */
    private static final long serialVersionUID = -5171125899451703815L;

    public EniE2Jj() {
        super();
    }

    @Override
    public EniE2Jj NUz() {
        return this;
    }


    public EniE2Jj(long instant, nwd5TA zone) {
        super(instant, zone);
    }

    public EniE2Jj(int yearOfEra, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond, GbTRZGt chronology) {
        super(yearOfEra, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond, chronology);
    }

}
