/*
 * View-id constants that the charactertest adapters pass to findViewById and setText to reach the
 * views inside each row.
 */
package com.ralterix.android.tools.charactertest;

public final class R$id {
    public static int optionAButton = 2131364224;
    public static int optionBText = 2131364225;
    public static int optionGroup = 2131364280;
    public static int questionText = 2131366234;
    public static int resultContent = 2131364770;
    public static int resultTitle = 2131365047;
    /**
     * The constants named "view" plus their own value are read by neither adapter.
     */
    public static int view2131364017 = 2131364017;
    public static int view2131364015 = 2131364015;
    public static int view2131363876 = 2131363876;
    public static int view2131363852 = 2131363852;
    public static int view2131363722 = 2131363722;
    public static int view2131363967 = 2131363967;
    public static int view2131364016 = 2131364016;
    public static int view2131363968 = 2131363968;
}
