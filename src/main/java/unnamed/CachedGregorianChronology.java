/*
 * Chronology that treats every year divisible by four as leap. Instances are cached by zone in a
 * seven-slot array indexed by minimum days in the first week. ofZoneAndMinDays is the one factory:
 * it builds the UTC instance directly and wraps that cached UTC instance with ZonedChronology for
 * any other zone. Year 0 is rejected and negative years are shifted by one before millisecond
 * calculation, and readResolve sends deserialized objects back through the cache.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Chronology with a leap year in every fourth year.
 * <p>
 * Instances are cached per time zone and minimum days in the first week.
 */
public final class
CachedGregorianChronology extends BaseChronology {

    // cache per zone; a ConcurrentMap because several threads may call the factory method
    private static final ConcurrentHashMap zoneCache = new ConcurrentHashMap();

    /** A singleton UTC instance */
    private static final CachedGregorianChronology utcChronology;
    static {
        // Static fields initialize in textual order, so zoneCache already exists when ofZone runs
        // here.
        utcChronology = ofZone(DateTimeZone.UTC);
    }
    private static final long serialVersionUID = -8731039522547897247L;



    /**
     * Returns an instance in the given zone with four minimum days in the first week.
     */
    public static CachedGregorianChronology ofZone(DateTimeZone zone) {
        return ofZoneAndMinDays(zone, 4);
    }

    CachedGregorianChronology(Chronology base, Object param, int minDays) {
        super(base, param, minDays);
    }

    public static CachedGregorianChronology ofZoneAndMinDays(DateTimeZone zone, int minimumDaysInFirstWeek) {
        if (zone == null) {
            zone = DateTimeZone.getDefault();
        }
        CachedGregorianChronology[] chrons = (CachedGregorianChronology[]) zoneCache.get(zone);
        //考虑线程安全因素
        if (chrons == null) {
            // One slot for each allowed minimum-days value from 1 to 7; putIfAbsent makes racing
            // threads all share whichever array was stored first.
            chrons = new CachedGregorianChronology[7];
            CachedGregorianChronology[] oldChrons =
                    (CachedGregorianChronology[]) zoneCache.putIfAbsent(zone, chrons);
            if (oldChrons != null) {
                chrons = oldChrons;
            }
        }
        CachedGregorianChronology chrono;
        // Example: minimumDaysInFirstWeek 4 maps to slot 3, while 0 or 8 fall outside the array
        // and surface as IllegalArgumentException.
        int index = minimumDaysInFirstWeek - 1;
        try {
            chrono = chrons[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException
                    ("Invalid min days in first week: " + minimumDaysInFirstWeek);
        }
        //存在已有的chronology实例,则使用指定的实例
        if (chrono == null) {
            // Double-checked under the per-zone array's lock, so each zone and min-days pair is
            // built once, and only callers for the same zone wait on each other.
            synchronized (chrons) {
                chrono = chrons[index];
                if (chrono == null) {
                    // Identity comparison: only the DateTimeZone.UTC object takes this branch, and
                    // the other branch recurses once with exactly that object.
                    if (zone == DateTimeZone.UTC) {
                        chrono = new CachedGregorianChronology(null, null, minimumDaysInFirstWeek);

                    } else {
                        chrono = ofZoneAndMinDays(DateTimeZone.UTC, minimumDaysInFirstWeek);
                        chrono = new CachedGregorianChronology
                                (ZonedChronology.getInstance(chrono, zone), null, minimumDaysInFirstWeek);
                    }
                    chrons[index] = chrono;
                }
            }
        }

        return chrono;
    }

    private Object readResolve() {
        Chronology base = getBase();
        int minDays = getMinimumDaysInFirstWeek();
        // A stored minimum of 0 falls back to the factory default of 4.
        minDays = (minDays == 0 ? 4 : minDays);
        // A null base marks the UTC instance; otherwise the zone is read from the base.
        return base == null ? ofZoneAndMinDays(DateTimeZone.UTC, minDays) :
                ofZoneAndMinDays(base.getZone(), minDays);
    }

    //检查year，如果是0或者负数，进行转换
    static int checkYear(int year) {
        // Example: year -1 becomes 0 and -44 becomes -43, so the input scale has no year zero, and
        // year 0 itself throws.
        if (year <= 0) {
            if (year == 0) {
                throw new IllegalFieldValueException(
                        MessageUtils.yearName(), Integer.valueOf(year), null, null);
            } else {
                year = year + 1;
            }
        }
        return year;
    }

    @Override
    long getYearMonthDayMillis(int year, int month, int dayOfMonth) {
        // Years pass through checkYear first, so year -1 reaches the base calculation as 0.
        return super.getYearMonthDayMillis(checkYear(year), month, dayOfMonth);
    }

    //判断闰年: 逢四年闰
    @Override
    boolean isLeapYear(int year) {
        // Tests the low two bits: 2024 & 3 is 0, so it is leap, and 1900 & 3 is also 0, so century
        // years are leap here too.
        return (year & 3) == 0;
    }

    /**
     * Returns an instance of the CachedGregorianChronology in the UTC time zone
     */
    @Override
    public Chronology withUTC() {
        // Always the UTC instance with four minimum days, whatever minimum this instance has.
        return utcChronology;
    }

    /**
     * 返回指定年第一天0时的millis数
     */
    @Override
    long calculateFirstDayOfYearMillis(int year) {
        // years counted relative to 1968, a leap year
        int relativeYear = year - 1968;
        int leapYears;
        // At or before 1968 the arithmetic shift rounds down: year 1964 gives (-1) >> 2 = -1, so
        // the offset is -4*365 - 1 = -1461 days.
        if (relativeYear <= 0) {
            leapYears = (year - 1965) >> 2;
        } else {
            // After 1968 the shift counts the leap years already passed, 1968 included, except
            // when the year is itself leap: 1970 gives 0 + 1 = 1, so 731 days; 1972 gives 1, so
            // 1461 days.
            leapYears = relativeYear >> 2;
            if (!isLeapYear(year)) {
                leapYears++;
            }
        }
        // The day count is converted at 86400000 ms per day before the fixed constant is
        // subtracted.
        return (relativeYear * 365L + leapYears) * 86400000L - 62035200000L;
    }

    @Override
    long getAverageMillisPerYear() {
        // 365.25 days in millis, which matches the four-year leap cycle.
        return 31557600000L;
    }

    @Override
    long getAverageMillisPerYearDividedByTwo() {
        return 15778800000L;
    }

    @Override
    long getAverageMillisPerMonth() {
        // One twelfth of the average year.
        return 2629800000L;
    }

    @Override
    long getApproxMillisAtEpochDividedByTwo() {
        return 31083663600000L;
    }

    @Override
    int getMinYear() {
        return -292269054;
    }

    @Override
    int getMaxYear() {
        return 292272992;
    }

    @Override
    protected void assemble(Fields fields) {
        // Only the base-less UTC instance assembles fields and wraps day-of-week and day-of-month
        // in ZonedField; instances with a base change nothing here.
        if (getBase() == null) {
            super.assemble(fields);
            fields.dayOfWeek = new ZonedField(this, fields.dayOfWeek);
            fields.dayOfMonth = new ZonedField(this, fields.dayOfMonth);
        }
    }
    //----------------------
    /**
     * Returns this chronology in the given time zone, or the default zone if null.
     *
     * @return a chronology in the given zone
     */
    @Override
    public Chronology withZone(DateTimeZone zone) {
        if (zone == null) {
            zone = DateTimeZone.getDefault();
        }
        // For any other zone, ofZone uses four minimum days, so a different minimum is not carried
        // into the new zone.
        if (zone == getZone()) {
            return this;
        }
        return ofZone(zone);
    }
}
