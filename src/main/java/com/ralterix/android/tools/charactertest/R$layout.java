/*
 * Layout-id constants; questionItemLayout and resultItemLayout are the row layouts of the two
 * adapters.
 */
package com.ralterix.android.tools.charactertest;

public final class R$layout {
    public static int layout2131558440 = 2131558440;
    public static int layout2131558439 = 2131558439;
    public static int resultItemLayout = 2131558858;
    public static int questionItemLayout = 2131558859;
}
