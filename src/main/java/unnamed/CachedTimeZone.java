/*
 * Wraps another zone and memoizes its per-instant lookups. Instants are grouped into periods by
 * their upper 32 bits, spans of 2^32 ms or about 49.7 days. Each period's transitions are built
 * once into a linked chain of entries, and the chains sit in a fixed array indexed by period &
 * MASK. A lookup walks the chain to the entry covering the instant, and that entry computes its
 * Q4, WzcXyMp or qsxbz value on first request. ogs, vn4qUeYy and wBLTaSz5o go straight to the
 * wrapped zone, and equality and hashing follow the wrapped zone.
 */
package unnamed;

public class CachedTimeZone extends nwd5TA {

  private static final long serialVersionUID = 5472298452022250685L;

  /** Mask for cache indexes; the cache size is a power of 2. */
  private static final int MASK;

  static {
    // The cache size is rounded up to a power of two. For example, 1000 gives bits 999, which
    // shifts 10 times for a MASK of 1023. A size of 1 or less gives MASK 0, a single slot. With no
    // property, the cache has 512 slots.
    Integer m;
    try {
      // Integer.getInteger yields null when the property is absent or not a valid integer, which
      // falls through to the default size.
      m = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
    } catch (SecurityException ex) {
      m = null;
    }
    if (m == null) {
      MASK = 511;
    } else {
      int bits = m.intValue() - 1;
      int shift = 0;
      while (bits > 0) {
        bits = bits >> 1;
        shift++;
      }
      MASK = (1 << shift) - 1;
    }
  }

  /**
   * Returns a cached zone for a given zone, which may be itself.
   *
   * @param zone the time zone to wrap
   */
  public static CachedTimeZone of(nwd5TA zone) {
    // Returning an already cached zone as-is avoids stacking one cache on top of another.
    if (zone instanceof CachedTimeZone) {
      return (CachedTimeZone) zone;
    }
    return new CachedTimeZone(zone);
  }

  /** The originating zone that is being cached. */
  private final nwd5TA zone;
  /** Cache that maps milliseconds to entries. */
  private final transient Entry[] cache = new Entry[MASK + 1];

  /**
   * Constructor wrapping a given datetime zone.
   *
   * @param zone the time zone to wrap
   */
  private CachedTimeZone(nwd5TA zone) {
    super(zone.YF());
    this.zone = zone;
  }

  private Entry getEntry(long millis) {
    // Takes the upper 32 bits as the period. For example, 5,000,000,000 ms falls in period 1,
    // which uses slot 1 for any MASK of at least 1.
    int period = (int) (millis >> 32);
    Entry[] cache = this.cache;
    int index = period & MASK;
    Entry e = cache[index];
    // Several periods share a slot when their low bits match. The stored chain's first instant is
    // the start of its period, so a mismatch means another period owns the slot, and the chain is
    // rebuilt and replaces it.
    if (e == null || (int) (e.instant >> 32) != period) {
      e = createEntry(millis);
      cache[index] = e;
    }
    return e;
  }

  private Entry createEntry(long millis) {
    // Clearing the low 32 bits gives the first millisecond of the period, and end below is its
    // last millisecond.
    long period = millis & 0xffffffff00000000L;
    Entry first = new Entry(this.zone, period);
    long end = period | 0x00000000ffffffffL;
    Entry entry = first;
    while (true) {
      long next = this.zone.ogs(period);
      // The chain stops when the zone reports no later instant, or when the next one lies beyond
      // this period.
      if ((next == period) || (next > end)) {
        break;
      }
      period = next;
      entry = entry.next = new Entry(this.zone, period);
    }
    return first;
  }

  @Override
  public int Q4(long millis) {
    return getEntry(millis).getOffset(millis);
  }

  @Override
  public int WzcXyMp(long millis) {
    return getEntry(millis).getStandardOffset(millis);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof CachedTimeZone) {
      return zone.equals(((CachedTimeZone) object).zone);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return zone.hashCode();
  }

  @Override
  public long ogs(long instant) {
    return zone.ogs(instant);
  }

  @Override
  public String qsxbz(long millis) {
    return getEntry(millis).getNameKey(millis);
  }

  @Override
  public long vn4qUeYy(long instant) {
    return zone.vn4qUeYy(instant);
  }

  @Override
  public boolean wBLTaSz5o() {
    return zone.wBLTaSz5o();
  }

  private static final class Entry {
    public final long instant;
    public final nwd5TA zone;

    Entry next;

    /**
     * Integer.MIN_VALUE marks an offset that has not been computed yet. cachedNameKey uses null
     * for the same purpose.
     */
    private int cachedOffset = Integer.MIN_VALUE;
    private int cachedStandardOffset = Integer.MIN_VALUE;
    private String cachedNameKey;

    Entry(nwd5TA zone, long instant) {
      this.instant = instant;
      this.zone = zone;
    }

    public int getOffset(long millis) {
      Entry next = this.next;
      // Entries are in ascending instant order, so the method recurses forward until the next
      // entry starts after millis. The recursion depth is at most the number of transitions in one
      // period.
      if (next == null || millis < next.instant) {
        if (cachedOffset == Integer.MIN_VALUE) {
          cachedOffset = zone.Q4(instant);
        }
        return cachedOffset;
      }

      return next.getOffset(millis);
    }

    public int getStandardOffset(long millis) {
      Entry next = this.next;
      if (next == null || millis < next.instant) {
        if (cachedStandardOffset == Integer.MIN_VALUE) {
          cachedStandardOffset = zone.WzcXyMp(instant);
        }
        return cachedStandardOffset;
      }

      return next.getStandardOffset(millis);
    }

    public String getNameKey(long millis) {
      Entry next = this.next;
      if (next == null || millis < next.instant) {
        if (cachedNameKey == null) {
          cachedNameKey = zone.qsxbz(instant);
        }
        return cachedNameKey;
      }

      return next.getNameKey(millis);
    }
  }
}
