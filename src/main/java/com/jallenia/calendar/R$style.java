/*
 * Eight non-final static int ids under R$style, declared in no numeric order; StarPicker at
 * 2131951617 is one above style_7f130000 at 2131951616.
 */
package com.jallenia.calendar;

public final class R$style {
    public static int style_7f13054f = 2131952975;
    public static int style_7f13015d = 2131951965;
    public static int StarPrefs = 2131951968;
    public static int StarPicker = 2131951617;
    public static int style_7f130000 = 2131951616;
    public static int style_7f130162 = 2131951970;
    public static int style_7f13019c = 2131952028;
    public static int style_7f130164 = 2131951972;
}
