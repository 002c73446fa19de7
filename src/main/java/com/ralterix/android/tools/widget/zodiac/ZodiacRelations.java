package com.ralterix.android.tools.widget.zodiac;

/**
 * The twelve zodiac animals in earthly-branch order (鼠=子 … 猪=亥) and the classical branch
 * relations between them: 六合 and 三合 are good matches, 六冲 and 六害 are poor ones.
 */
final class ZodiacRelations {
    /**
     * Positions 0 to 11 are the indexes every method here takes; the table lookups throw for an
     * index outside that range.
     */
    static final String NAMES = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    /** Partner index under 六合: 子丑, 寅亥, 卯戌, 辰酉, 巳申, 午未. */
    private static final int[] LIU_HE = {1, 0, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2};
    /** Partner index under 六害: 子未, 丑午, 寅巳, 卯辰, 申亥, 酉戌. */
    private static final int[] LIU_HAI = {7, 6, 5, 4, 3, 2, 1, 0, 11, 10, 9, 8};

    private ZodiacRelations() {
    }

    static int indexOf(String name) {
        // Only the first character counts, so "鼠年" gives 0. A name that is not in the list gives
        // -1.
        return name == null || name.isEmpty() ? -1 : NAMES.indexOf(name.charAt(0));
    }

    static boolean isLiuHe(int a, int b) {
        return LIU_HE[a] == b;
    }

    /** 三合: branches four apart (申子辰, 亥卯未, 寅午戌, 巳酉丑). */
    static boolean isSanHe(int a, int b) {
        // Adding 12 keeps the operand positive. a != b keeps an animal from matching itself, since
        // a difference of 0 is also a multiple of 4. E.g. 猴 (8) and 鼠 (0): 8 - 0 + 12 = 20, and 20
        // % 4 = 0.
        return a != b && (a - b + 12) % 4 == 0;
    }

    /** 六冲: branches six apart. */
    static boolean isLiuChong(int a, int b) {
        // Without the +12, Java's % would give -6 for 鼠 (0) and 马 (6). With it: (0 - 6 + 12) % 12
        // = 6, the same in either order.
        return (a - b + 12) % 12 == 6;
    }

    static boolean isLiuHai(int a, int b) {
        return LIU_HAI[a] == b;
    }

    /**
     * For a valid index the good list is never empty, since every index has a 六合 partner. Names
     * are joined with 、.
     */
    static String names(int a, boolean good) {
        StringBuilder sb = new StringBuilder();
        for (int b = 0; b < 12; b++) {
            boolean match = good ? (isLiuHe(a, b) || isSanHe(a, b)) : (isLiuChong(a, b) || isLiuHai(a, b));
            if (match) {
                if (sb.length() > 0) sb.append("、");
                sb.append(NAMES.charAt(b));
            }
        }
        return sb.toString();
    }
}
