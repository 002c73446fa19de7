/*
 * A fixed table of the twelve zodiac signs, starting from Aries, with each sign's name, four icon
 * drawables and a date range. A singleton exposes lookups over that table. Position in the list
 * equals each ZodiacSign's index, from 0 to 11, and setSignIcon and getSign depend on that match.
 * A static block also builds XINGZUO from the same table at class load.
 */
package unnamed;

import android.widget.ImageView;

import com.jallenia.calendar.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class ConstellationHelper {

    // 按星座顺序排列，从白羊座开始
    private static final List<ZodiacSign> signs = CollectionsKt.listOf(new ZodiacSign[]{
            new ZodiacSign(0, "白羊座", R.drawable.constellation_aries, R.drawable.constellation_aries_small_dark,R.drawable.constellation_aries_small_light, R.drawable.constellation_aries_large,"3.21-4.19"),
            new ZodiacSign(1, "金牛座", R.drawable.constellation_taurus, R.drawable.constellation_taurus_small_dark, R.drawable.constellation_taurus_small_light,R.drawable.constellation_taurus_large, "4.20-5.20"),
            new ZodiacSign(2, "双子座", R.drawable.constellation_gemini, R.drawable.constellation_gemini_small_dark, R.drawable.constellation_gemini_small_light,R.drawable.constellation_gemini_large, "5.21-6.21"),
            new ZodiacSign(3, "巨蟹座", R.drawable.constellation_cancer, R.drawable.constellation_cancer_small_dark, R.drawable.constellation_cancer_small_light,R.drawable.constellation_cancer_large, "6.22-7.22"),
            new ZodiacSign(4, "狮子座", R.drawable.constellation_leo, R.drawable.constellation_leo_small_dark, R.drawable.constellation_leo_small_light,R.drawable.constellation_leo_large, "7.23-8.22"),
            new ZodiacSign(5, "处女座", R.drawable.constellation_virgo, R.drawable.constellation_virgo_small_dark, R.drawable.constellation_virgo_small_light,R.drawable.constellation_virgo_large, "8.23-9.22"),
            new ZodiacSign(6, "天秤座", R.drawable.constellation_libra, R.drawable.constellation_libra_small_dark, R.drawable.constellation_libra_small_light,R.drawable.constellation_libra_large, "9.23-10.23"),
            new ZodiacSign(7, "天蝎座", R.drawable.constellation_scorpio, R.drawable.constellation_scorpio_small_dark, R.drawable.constellation_scorpio_small_light,R.drawable.constellation_scorpio_large, "10.24-11.22"),
            new ZodiacSign(8, "射手座", R.drawable.constellation_sagittarius, R.drawable.constellation_sagittarius_small_dark, R.drawable.constellation_sagittarius_small_light,R.drawable.constellation_sagittarius_large, "11.23-12.21"),
            new ZodiacSign(9, "摩羯座", R.drawable.constellation_capricorn, R.drawable.constellation_capricorn_small_dark, R.drawable.constellation_capricorn_small_light,R.drawable.constellation_capricorn_large,  "12.22-1.19"),
            new ZodiacSign(10, "水瓶座", R.drawable.constellation_aquarius, R.drawable.constellation_aquarius_small_dark, R.drawable.constellation_aquarius_small_light,R.drawable.constellation_aquarius_large, "1.20-2.18"),
            new ZodiacSign(11, "双鱼座", R.drawable.constellation_pisces, R.drawable.constellation_pisces_small_dark, R.drawable.constellation_pisces_small_light,R.drawable.constellation_pisces_large, "2.19-3.20")
    });

    /**
     * An immutable record for one sign. Its index equals its position in signs. Its date is a
     * display string such as "3.21-4.19" and is never parsed here.
     */
    public static final class ZodiacSign {
        private final int index;            // 0~11
        private final String desc;          // 中文描述，如"白羊座"
        private final int iconRes;          // 图标 R.drawable
        private final int iconResDark;      // 暗色图标 R.drawable
        private final int iconResLight;     // 亮色图标 R.drawable
        private final int iconResLarge;     // 大图标 R.drawable
        private final String date;          // 日期范围，如"3.21-4.19"

        /**
         * The argument order matters: small dark icon, then small light icon, then large. Swapping
         * two drawable ints still compiles but shows the wrong icon.
         */
        public ZodiacSign(int index, String desc, int iconRes, int iconResDark, int iconResLight,int iconResLarge, String date) {
            this.index = index;
            this.desc = desc;
            this.iconRes = iconRes;
            this.iconResDark = iconResDark;
            this.iconResLight = iconResLight;
            this.iconResLarge = iconResLarge;
            this.date = date;
        }
        public int getIconResLarge() { return iconResLarge;}

        public int getIconRes() { return iconRes; }
        public String getDesc() { return desc; }
        public String getDate() { return date; }

        public int getIconResDark() { return iconResDark; }
        public int getIndex() { return index; }

        public int getIconResLight() { return iconResLight; }
    }

    /**
     * No instance method keeps state of its own; each reads the static table. Because the
     * constructor is private, INSTANCE is the only way to call them.
     */
    public static final ConstellationHelper INSTANCE = new ConstellationHelper();
    private ConstellationHelper() {}

    /** The names without 座 (白羊 … 双鱼) in table order, as lunar-java names a day's constellation. */
    public static final List<String> XINGZUO = new ArrayList<>();
    static {
        // This block runs after signs is initialised only because it comes later in the source.
        // Moving it above the signs field would make this loop read null.
        for (ZodiacSign sign : signs) {
            // This strips every 座 from the name. For example, "白羊座" becomes "白羊". The list keeps
            // table order, so position i matches sign index i.
            XINGZUO.add(sign.getDesc().replace("座", ""));
        }
    }

    /** 星座名（如"白羊座"）到图标 */
    public final Map<String, Integer> getIconMap() {
        // A new LinkedHashMap is built on each call, in table order. A caller may change it
        // without touching the table. The twelve names are distinct, so no entry overwrites
        // another.
        Map<String, Integer> icons = new LinkedHashMap<>();
        for (ZodiacSign sign : signs) {
            icons.put(sign.getDesc(), sign.getIconRes());
        }
        return icons;
    }

    /** 设置图标到ImageView */
    public final void setSignIcon(ImageView imageView, int index) {
        // An index outside 0..11, such as -1 or 12, leaves the ImageView unchanged instead of
        // throwing. The literal 12 must match the table size.
        if (index < 0 || index >= 12) return;
        ZodiacSign sign = signs.get(index);
        imageView.setImageResource(sign.getIconRes());
    }

    /** 获取星座序号列表，如：0~11  */
    public final List<Integer> getSignIds() {
        // This returns each sign's stored index field rather than its list position. With the
        // current table the two agree, giving 0 through 11.
        List<Integer> ids = new ArrayList<>();
        for (ZodiacSign sign : signs) {
            ids.add(sign.getIndex());
        }
        return ids;
    }

    /**
     * Unlike setSignIcon, there is no range check here. An index outside 0..11 throws
     * IndexOutOfBoundsException from the list.
     */
    public final ZodiacSign getSign(int index) {
        return signs.get(index);
    }
}
