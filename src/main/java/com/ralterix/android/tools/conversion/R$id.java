/*
 * Integer view-id constants for the conversion package, each named "view" followed by its own
 * value, so a field's name matches the number it holds. The fields are static but not final, so
 * the language does not stop code from reassigning one at runtime, and doing so would break that
 * name–value match. Neither charactertest adapter reads these fields.
 */
package com.ralterix.android.tools.conversion;

public final class R$id {
    /**
     * Entries are not sorted by value; view2131363796 comes before the smaller view2131363726, so
     * finding a constant by its number needs a scan.
     */
    public static int view2131363796 = 2131363796;
    public static int view2131363812 = 2131363812;
    public static int view2131363900 = 2131363900;
    public static int view2131363726 = 2131363726;
    public static int view2131363957 = 2131363957;
    public static int view2131363686 = 2131363686;
    public static int view2131363906 = 2131363906;
    public static int view2131363747 = 2131363747;
    public static int view2131363886 = 2131363886;
    public static int view2131363684 = 2131363684;
    public static int view2131363835 = 2131363835;
    public static int view2131363981 = 2131363981;
    public static int view2131363948 = 2131363948;
    public static int view2131363811 = 2131363811;
    public static int view2131363926 = 2131363926;
    public static int view2131363682 = 2131363682;
    public static int view2131363679 = 2131363679;
    public static int view2131363822 = 2131363822;
    public static int view2131363831 = 2131363831;
    public static int view2131363781 = 2131363781;
    public static int view2131363844 = 2131363844;
    public static int view2131363687 = 2131363687;
    public static int view2131363863 = 2131363863;
    public static int view2131363949 = 2131363949;
    public static int view2131363678 = 2131363678;
    public static int view2131363762 = 2131363762;
    public static int view2131363691 = 2131363691;
    public static int view2131363708 = 2131363708;
    /**
     * The smallest value here, well below the 2131363678 to 2131364001 range that most other
     * entries fall in.
     */
    public static int view2131362544 = 2131362544;
    public static int view2131363943 = 2131363943;
    public static int view2131363956 = 2131363956;
    public static int view2131363777 = 2131363777;
    public static int view2131363823 = 2131363823;
    public static int view2131363953 = 2131363953;
    public static int view2131363841 = 2131363841;
    public static int view2131363947 = 2131363947;
    public static int view2131363954 = 2131363954;
    public static int view2131364001 = 2131364001;
    public static int view2131363809 = 2131363809;
    public static int view2131363680 = 2131363680;
    public static int view2131363971 = 2131363971;
    public static int view2131363994 = 2131363994;
    public static int view2131363683 = 2131363683;
    public static int view2131363832 = 2131363832;
    public static int view2131363800 = 2131363800;
    public static int view2131363927 = 2131363927;
    public static int view2131363735 = 2131363735;
    public static int view2131363767 = 2131363767;
    public static int view2131363980 = 2131363980;
    public static int view2131363717 = 2131363717;
    public static int view2131363685 = 2131363685;
    public static int view2131363821 = 2131363821;
    public static int view2131363766 = 2131363766;
    /**
     * Holds the same value as questionText in the charactertest R$id, so the two packages share
     * this id number.
     */
    public static int view2131366234 = 2131366234;
    public static int view2131363825 = 2131363825;
    public static int view2131363944 = 2131363944;
    public static int view2131363810 = 2131363810;
    public static int view2131363783 = 2131363783;
    public static int view2131363946 = 2131363946;
    public static int view2131363872 = 2131363872;
    public static int view2131363681 = 2131363681;
    public static int view2131363952 = 2131363952;
}
