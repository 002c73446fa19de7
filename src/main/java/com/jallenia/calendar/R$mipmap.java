/*
 * Holds six non-final static int ids under R$mipmap; names such as StarPicker reappear in sibling
 * classes with different values.
 */
package com.jallenia.calendar;

public final class R$mipmap {
    public static int mipmap_7f0f0175 = 2131689845;
    public static int StarPrefs = 2131689691;
    public static int StarPicker = 2131689617;
    public static int ado_transporter = 2131689616;
    public static int StarPrefsItemPor7 = 2131689692;
    public static int mipmap_7f0f0135 = 2131689781;
}
