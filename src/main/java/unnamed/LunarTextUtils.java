package unnamed;

/**
 * Texts of the almanac detail page: the 黄帝纪元 year and the 七曜 of a 二十八宿 mansion.
 */
public final class LunarTextUtils {
    public static final LunarTextUtils INSTANCE = new LunarTextUtils();

    private LunarTextUtils() {
    }

    /** The 黄帝纪元 year of a Gregorian year in Chinese, e.g. 2024 gives 四千七百二十一. */
    public static String toHuangdiYear(int year) {
        // The offset is 2697, so 2024 becomes 4721 before it is written in Chinese.
        return TextSpanUtil.toChineseNumber(year + 2697);
    }

    /** The 七曜 (木, 金, 土, 日, 月, 火, 水) of a mansion, e.g. 角 gives 木; unknown gives "". */
    public static String describeXiu(String xiu) {
        // xiu must not be null, since a switch on a null String throws NullPointerException. Each
        // of the seven 七曜 takes four mansions.
        switch (xiu) {
            case "角": case "斗": case "奎": case "井": return "木";
            case "亢": case "牛": case "娄": case "鬼": return "金";
            case "氐": case "女": case "胃": case "柳": return "土";
            case "房": case "虚": case "昴": case "星": return "日";
            case "心": case "危": case "毕": case "张": return "月";
            case "尾": case "室": case "觜": case "翼": return "火";
            case "箕": case "壁": case "参": case "轸": return "水";
            default: return "";
        }
    }
}
