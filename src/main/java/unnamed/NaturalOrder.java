/*
 * Comparator singleton that orders values by their own compareTo. Its reversed view is the
 * ReverseOrder singleton.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

final class NaturalOrder implements Comparator {
  public static final NaturalOrder NATURAL_ORDER = new NaturalOrder();

  public int compareNatural(Comparable a, Comparable b) {
    Intrinsics.checkNotNullParameter(a, "a");
    Intrinsics.checkNotNullParameter(b, "b");
    return a.compareTo(b);
  }

  @Override
  public int compare(Object comparable, Object comparable2) {
    // Casts both arguments to Comparable, so a non-comparable argument throws ClassCastException.
    return this.compareNatural((Comparable)comparable, (Comparable)comparable2);
  }

  @Override
  public final Comparator reversed() {
    // Returns the shared reverse instance instead of wrapping this comparator.
    return ReverseOrder.REVERSE_ORDER;
  }

  private NaturalOrder() {
  }
}
