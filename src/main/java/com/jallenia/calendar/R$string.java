/*
 * Two non-final int ids, StarPicker at 2131887243 and string_7f120033 at 2131886131, each set by
 * its initializer.
 */
package com.jallenia.calendar;

public final class R$string {
    public static int StarPicker = 2131887243;
    public static int string_7f120033 = 2131886131;
}
