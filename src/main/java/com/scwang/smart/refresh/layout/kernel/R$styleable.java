/*
 * Publishes two arrays of attribute resource IDs and integer positions into them, all set by one
 * static block when the class is first initialized. Code reads a position field, then indexes an
 * array with it.
 */
package com.scwang.smart.refresh.layout.kernel;

@SuppressWarnings("all")
public final class R$styleable {
    
    // Index fields point into the styleable attribute arrays below.
    public static int attrIndexUnset;
    /**
     * The static block assigns neither this field nor attrIndexUnset, so both keep Java's default
     * of 0, which is the first slot of either array.
     */
    public static int attrIndexUnset2;
    /**
     * Receives 37 IDs, so valid positions run from 0 to 36, and attrIndex36 reaches the last
     * entry.
     */
    public static int[] attributeIds;
    public static int attrIndex1;
    /**
     * Equals attrIndex1. A value of 1 is also in range for the two-entry secondaryAttributeIds.
     */
    public static int attrIndex1b;
    /**
     * Holds only two IDs, so any index of 2 or more throws ArrayIndexOutOfBoundsException.
     */
    public static int[] secondaryAttributeIds;
    /**
     * From here through attrIndex36, each field holds the number in its name, a gapless run from 2
     * to 36.
     */
    public static int attrIndex2;
    public static int attrIndex3;
    public static int attrIndex4;
    public static int attrIndex5;
    public static int attrIndex6;
    public static int attrIndex7;
    public static int attrIndex8;
    public static int attrIndex9;
    public static int attrIndex10;
    public static int attrIndex11;
    public static int attrIndex12;
    public static int attrIndex13;
    public static int attrIndex14;
    public static int attrIndex15;
    public static int attrIndex16;
    public static int attrIndex17;
    public static int attrIndex18;
    public static int attrIndex19;
    public static int attrIndex20;
    public static int attrIndex21;
    public static int attrIndex22;
    public static int attrIndex23;
    public static int attrIndex24;
    public static int attrIndex25;
    public static int attrIndex26;
    public static int attrIndex27;
    public static int attrIndex28;
    public static int attrIndex29;
    public static int attrIndex30;
    public static int attrIndex31;
    public static int attrIndex32;
    public static int attrIndex33;
    public static int attrIndex34;
    public static int attrIndex35;
    public static int attrIndex36;
    
    static {
        // Statement order here does not matter, because no assignment reads another field, so
        // indices can be set before the arrays they address.
        R$styleable.attrIndex1 = 1;
        R$styleable.attrIndex1b = 1;
        R$styleable.attrIndex2 = 2;
        R$styleable.attrIndex3 = 3;
        R$styleable.attrIndex4 = 4;
        R$styleable.attrIndex5 = 5;
        R$styleable.attrIndex6 = 6;
        R$styleable.attrIndex7 = 7;
        R$styleable.attrIndex8 = 8;
        R$styleable.attrIndex9 = 9;
        R$styleable.attrIndex10 = 10;
        R$styleable.attrIndex11 = 11;
        R$styleable.attrIndex12 = 12;
        R$styleable.attrIndex13 = 13;
        R$styleable.attrIndex14 = 14;
        R$styleable.attrIndex15 = 15;
        R$styleable.attrIndex16 = 16;
        R$styleable.attrIndex17 = 17;
        R$styleable.attrIndex18 = 18;
        R$styleable.attrIndex19 = 19;
        R$styleable.attrIndex20 = 20;
        R$styleable.attrIndex21 = 21;
        R$styleable.attrIndex22 = 22;
        R$styleable.attrIndex23 = 23;
        R$styleable.attrIndex24 = 24;
        R$styleable.attrIndex25 = 25;
        R$styleable.attrIndex26 = 26;
        R$styleable.attrIndex27 = 27;
        R$styleable.attrIndex28 = 28;
        R$styleable.attrIndex29 = 29;
        R$styleable.attrIndex30 = 30;
        R$styleable.attrIndex31 = 31;
        R$styleable.attrIndex32 = 32;
        R$styleable.attrIndex33 = 33;
        R$styleable.attrIndex34 = 34;
        R$styleable.attrIndex35 = 35;
        R$styleable.attrIndex36 = 36;
        // Entries are in ascending order, and each index picks its ID by position, so inserting or
        // removing an entry shifts every later attribute.
        R$styleable.attributeIds = new int[] { 16842986, 16842987, 2130970670, 2130970672, 2130970673, 2130970674, 2130970681, 2130970682, 2130970683, 2130970684, 2130970685, 2130970686, 2130970687, 2130970690, 2130970691, 2130970692, 2130970693, 2130970694, 2130970695, 2130970696, 2130970697, 2130970698, 2130970699, 2130970701, 2130970702, 2130970703, 2130970704, 2130970705, 2130970706, 2130970707, 2130970708, 2130970709, 2130970710, 2130970711, 2130970712, 2130970713, 2130970714 };
        // Neither of these two IDs appears in the array above.
        R$styleable.secondaryAttributeIds = new int[] { 2130969645, 2130969646 };
    }

}
