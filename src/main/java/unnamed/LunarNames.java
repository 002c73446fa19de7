package unnamed;

/**
 * Names of the sixty 甲子 (甲子, 乙丑 … 癸亥), by index: the 干支 of a lunar year or day.
 */
public final class LunarNames {
    public static final LunarNames INSTANCE = new LunarNames();

    private LunarNames() {
    }

    /**
     * The stem repeats every 10 and the branch every 12, so index 10 gives 甲戌.
     */
    public String getName(int index) {
        // index is 0 to 59, as LunarData.getYearIndex/getDayIndex give it
        return "甲乙丙丁戊己庚辛壬癸".charAt(index % 10) + "" + "子丑寅卯辰巳午未申酉戌亥".charAt(index % 12);
    }
}
