/*
 * Two non-final static int ids; StarPicker here is 2131820548, separate from same-named fields in
 * sibling classes.
 */
package com.jallenia.calendar;

public final class R$raw {
    public static int StarPicker = 2131820548;
    public static int raw_7f110003 = 2131820547;
}
