/*
 * Layout-id constants for the conversion package, each named "layout" followed by its own value;
 * like the view ids, they are static but not final.
 */
package com.ralterix.android.tools.conversion;

public final class R$layout {
    public static int layout2131558795 = 2131558795;
    public static int layout2131558519 = 2131558519;
    public static int layout2131558483 = 2131558483;
    public static int layout2131558465 = 2131558465;
    public static int layout2131558520 = 2131558520;
    public static int layout2131558801 = 2131558801;
    public static int layout2131558527 = 2131558527;
}
