/*
 * Wraps an enum constant array as an immutable list that uses ordinals for lookups. Membership and
 * index checks read the slot at the element's ordinal and compare it by identity, so they never
 * scan the array. That only works if each constant sits at the index equal to its ordinal. During
 * serialization the list is swapped for an EnumSerialForm holding the same array.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.collections.ArraysKt;

final class EnumEntryList extends AbstractImmutableList implements EnumEntries, Serializable {
  /**
   * Backing array; the code assumes values[i].ordinal() == i for every i.
   */
  private final Enum[] values;

  public EnumEntryList(Enum[] entries) {
    super();
    Intrinsics.checkNotNullParameter(entries, "entries");
    this.values = entries;
  }

  /**
   * Java serialization hook: the object written to the stream is the EnumSerialForm, not this
   * list.
   */
  private final Object writeReplace() {
    return new EnumSerialForm(this.values);
  }

  @Override
  public Enum get(int index) {
    // Throws for indexes outside 0..length-1 before the array is read.
    AbstractImmutableList.Companion.checkElementIndex(index, this.values.length);
    return this.values[index];
  }

  public boolean containsEntry(Enum element) {
    Intrinsics.checkNotNullParameter(element, "element");
    // getOrNull gives null when the ordinal is past the end, so a constant from a larger,
    // different enum (say ordinal 5 against 3 entries) yields false instead of throwing.
    return (Enum)ArraysKt.getOrNull(this.values, element.ordinal()) == element;
  }

  @Override
  public final boolean contains(Object element) {
    // Objects that are not enums, including null, are never members.
    return element instanceof Enum ? this.containsEntry((Enum)element) : false;
  }

  @Override
  public int getSize() {
    return this.values.length;
  }

  @Override
  public final int indexOf(Object element) {
    return element instanceof Enum ? this.indexOfEntry((Enum)element) : -1;
  }

  public int indexOfEntry(Enum element) {
    Intrinsics.checkNotNullParameter(element, "element");
    int n = element.ordinal();
    // Example: an element with ordinal 1 returns 1 only if values[1] is that same constant;
    // otherwise the result is -1.
    if (((Enum)ArraysKt.getOrNull(this.values, n)) != element) {
      n = -1;
    }
    return n;
  }

  @Override
  public final int lastIndexOf(Object element) {
    return element instanceof Enum ? this.lastIndexOfEntry((Enum)element) : -1;
  }

  public int lastIndexOfEntry(Enum element) {
    Intrinsics.checkNotNullParameter(element, "element");
    // Each constant appears at most once, so the last index is the same as the first.
    return this.indexOf(element);
  }
}
