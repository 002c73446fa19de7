/*
 * Maps weather status codes, weather levels, air-quality levels, warning codes and wind directions
 * to display text and drawable resources, and picks a background image for an ImageView. Two fixed
 * tables hold the data: twenty weather conditions, each with a unique code and a unique level from
 * 1 to 20, and six air-quality levels indexed 1 to 6. Lookups scan a table and fall back to a
 * default entry on no match, so callers always get a value and never null. Warning codes are
 * four-character strings: the first two characters select the warning type and the last two select
 * the colour. updateWeather keeps the last applied status in static fields shared by all callers,
 * so it skips redrawing while the same status is shown and the animation is playing.
 */
package unnamed;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenia.calendar.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

/**
 * 天气图标与描述映射工具类
 * <p>
 * 该单例主要用于：
 * 1. 将天气状态字符串映射成图标、描述、级别等信息。
 * 2. 根据空气质量等级返回对应图标与背景。
 * 3. 提供天气背景更新方法 updateWeather，根据状态切换背景图片。
 * <p>
 * 线程安全性：该类无可变共享状态（除 currentStatus/lastStatus 标记），可在主线程调用。
 */
public final class WeatherResources {

    /**
     * 单例实例
     */
    public static final WeatherResources instance = new WeatherResources();
    /**
     * Same object as instance under a second name; the private constructor ensures no other
     * instance exists.
     */
    public static final WeatherResources INSTANCE = instance;

    /**
     * 当前处理的天气状态码字符串
     */
    private static String currentStatus = "";

    /**
     * 上一次成功设置动画的状态码，用于防重复设置
     */
    private static String lastStatus = "";

    /**
     * 天气条件集合：映射天气 status 到 图标、背景、描述、级别等。
     */
    private static final List<Condition> conditions = CollectionsKt.listOf(new Condition[]{
            new Condition("CLEAR_DAY", "晴", R.drawable.weatherClearDay, R.drawable.weatherDefaultBg, 1),
            new Condition("CLEAR_NIGHT", "晴", R.drawable.weatherClearNight, R.drawable.weatherDefaultBg, 2),
            new Condition("PARTLY_CLOUDY_DAY", "多云", R.drawable.weatherPartlyCloudyDay, R.drawable.weatherDefaultBg, 3),
            new Condition("PARTLY_CLOUDY_NIGHT", "多云", R.drawable.weatherPartlyCloudyNight, R.drawable.weatherDefaultBg, 4),
            new Condition("CLOUDY", "阴", R.drawable.weatherCloudy, R.drawable.weatherDefaultBg, 5),
            new Condition("LIGHT_HAZE", "轻度雾霾", R.drawable.weatherLightHaze, R.drawable.weatherDefaultBg, 6),
            new Condition("MODERATE_HAZE", "中度雾霾", R.drawable.weatherModerateHaze, R.drawable.weatherDefaultBg, 7),
            new Condition("HEAVY_HAZE", "重度雾霾", R.drawable.weatherHeavyHaze, R.drawable.weatherDefaultBg, 8),
            new Condition("LIGHT_RAIN", "小雨", R.drawable.weatherLightRain, R.drawable.weatherDefaultBg, 9),
            new Condition("MODERATE_RAIN", "中雨", R.drawable.weatherModerateRain, R.drawable.weatherDefaultBg, 10),
            new Condition("HEAVY_RAIN", "大雨", R.drawable.weatherHeavyRain, R.drawable.weatherDefaultBg, 11),
            new Condition("STORM_RAIN", "暴雨", R.drawable.weatherStormRain, R.drawable.weatherDefaultBg, 12),
            new Condition("FOG", "雾", R.drawable.weatherFog, R.drawable.weatherDefaultBg, 13),
            new Condition("LIGHT_SNOW", "小雪", R.drawable.weatherLightSnow, R.drawable.weatherDefaultBg, 14),
            new Condition("MODERATE_SNOW", "中雪", R.drawable.weatherModerateSnow, R.drawable.weatherDefaultBg, 15),
            new Condition("HEAVY_SNOW", "大雪", R.drawable.weatherHeavySnow, R.drawable.weatherDefaultBg, 16),
            new Condition("STORM_SNOW", "暴雪", R.drawable.weatherStormSnow, R.drawable.weatherDefaultBg, 17),
            new Condition("DUST", "浮尘", R.drawable.weatherDust, R.drawable.weatherDefaultBg, 18),
            new Condition("WIND", "大风", R.drawable.weatherWind, R.drawable.weatherDefaultBg, 19),
            new Condition("SAND", "沙尘", R.drawable.weatherDust, R.drawable.weatherDefaultBg, 20)
    });

    /**
     * 空气质量等级列表
     */
    private static final List<AirQualityLevel> airQualityLevels = CollectionsKt.listOf(new AirQualityLevel[]{
            new AirQualityLevel(1, "优", R.drawable.aqiExcellentIcon, R.drawable.aqiExcellentBg),
            new AirQualityLevel(2, "良", R.drawable.aqiGoodIcon, R.drawable.aqiGoodBg),
            new AirQualityLevel(3, "轻度污染", R.drawable.aqiLightPollutionIcon, R.drawable.aqiLightPollutionBg),
            new AirQualityLevel(4, "中度污染", R.drawable.aqiModeratePollutionIcon, R.drawable.aqiModeratePollutionBg),
            new AirQualityLevel(5, "重度污染", R.drawable.aqiHeavyPollutionIcon, R.drawable.aqiHeavyPollutionBg),
            new AirQualityLevel(6, "严重污染", R.drawable.aqiSeverePollutionIcon, R.drawable.aqiSeverePollutionBg)
    });

    /**
     * 空气质量等级相关信息
     */
    public static final class AirQualityLevel {
        /** 等级索引 */
        private final int index;
        /** 等级名称 */
        @NonNull
        private final String name;

        /** 对应图标资源 */

        private final int iconRes;
        /**
         * Background drawable paired with this level's icon; it is stored but read by nothing in
         * this class.
         */
        private final int bgRes;

        /**
         * AirQualityLevel
         * @param index 等级索引
         * @param name 等级名称
         * @param iconRes 对应图标资源
         */
        public AirQualityLevel(int index, @NonNull String name, int iconRes, int bgRes) {
            // Plain value holder: all fields are final, so one instance can be shared from the
            // static list.
            this.index = index;
            this.name = name;
            this.iconRes = iconRes;
            this.bgRes = bgRes;
        }

        @NonNull
        public String getName() {
            return name;
        }

        public int getIndex() {
            return index;
        }

        public int getIconRes() {
            return iconRes;
        }

    }

    /**
     * 天气状态相关信息
     */
    public static final class Condition {
        /** 天气状态码 */
        @NonNull
        private final String code;

        /** 对应描述 */
        @NonNull
        private final String description;

        /** 对应图标资源 */
        private final int iconRes;

        /** 对应背景资源 */
        private final int bgRes;

        /** 等级 */
        private final int level;

        /**
         * Condition
         * @param code 天气状态码
         * @param description 对应描述
         * @param iconRes 对应图标资源
         * @param bgRes 对应背景资源
         * @param level 等级
         */
        public Condition(@NonNull String code, @NonNull String description, int iconRes, int bgRes, int level) {
            // Immutable record; level doubles as the lookup key for the level-based methods and as
            // the value passed to ImageView.setImageLevel.
            this.code = code;
            this.description = description;
            this.iconRes = iconRes;
            this.bgRes = bgRes;
            this.level = level;
        }
        /**
         * Unique within the conditions table (1 to 20); the fallback condition uses 9999, which
         * applyWeatherIcon treats through its default branch.
         */
        public int getLevel() {
            return level;
        }
        public int getIcon() {
            return iconRes;
        }

        @NonNull
        public String getDescription() {
            return description;
        }

        /**
         * Status code matched exactly and case-sensitively by findConditionByStatus.
         */
        @NonNull
        public String getCode() {
            return code;
        }
    }

    /**
     * Private so that only the static singleton exists; every method is static and needs no
     * instance.
     */
    private WeatherResources() {}

    /**
     * 根据等级获取天气图标
     * @param level 等级
     * @return 天气图标
     */
    public static int getIconResByCode(int level) {
        // Looks the condition up by level, not by status code; an unknown level yields the
        // fallback's clear-day icon.
        return findConditionByCode(level).getIcon();
    }

    /**
     * 根据等级获取天气图标
     * @param level 等级
     * @return 天气图标
     */
    public static int getIconByLevel(int level) {
        // Same lookup as getIconResByCode; for example level 14 gives the light-snow icon and
        // level 0 gives the clear-day fallback icon.
        return findConditionByCode(level).getIcon();
    }

    /**
     * 根据等级获取天气状态码
     * @param index 等级
     * @return 天气状态码
     */
    public static String getCodeByIndex(int index) {
        // Level to status code: level 3 returns "PARTLY_CLOUDY_DAY"; an unknown level returns the
        // fallback's code.
        return findConditionByCode(index).getCode();
    }

    /**
     * 根据等级获取天气描述
     * @param level 等级
     * @return 天气描述
     */

    public static String getLevelDescription(int level) {
        // Fallback used when no table entry has this level; its description is the "unknown
        // weather" text.
        Condition defaultCondition = new Condition("", "未知天气", R.drawable.weatherClearDay, R.drawable.weatherDefaultBg, 9999);
        Condition weatherCondition = defaultCondition;
        // The loop does not break, so if two entries shared a level the later one would win;
        // levels are unique, so at most one matches.
        Iterator<Condition> it = conditions.iterator();
        while (it.hasNext()) {
            Condition condition = it.next();
            if (level == condition.getLevel()) {
                weatherCondition = condition;
            }
        }
        // Gives the same result as getDescription(int), which reaches it through
        // findConditionByCode.
        return weatherCondition.getDescription();
    }
    /**
     * 根据天气状态码获取天气描述
     * @param code 天气状态码
     * @return 天气描述
     */
    public static String getDescription(@NonNull String code) {
        // Unknown or differently-cased codes return the "unknown weather" description, not an
        // exception.
        return findConditionByStatus(code).getDescription();
    }
    /**
     * 根据预警代码获取预警文本
     * @param code 预警代码
     * @return 预警文本
     */
    public static String getWarningText(@NonNull String code) {
        // Any code not exactly four characters long maps to the "none" text before any substring
        // is taken, which also keeps subSequence(0, 2) from throwing on short input.
        if (code.length() != 4) {
            return "暂无";
        }
        // The first two characters give the warning type; for example "0203" yields "02", which
        // returns the rainstorm text. Objects.equals compares the CharSequence with a String,
        // which matches here because String.subSequence returns a String.
        CharSequence substring = code.subSequence(0, 2);
        if (Objects.equals(substring, "01")) {
            return "台风";
        }
        if (Objects.equals(substring, "02")) {
            return "暴雨";
        }
        if (Objects.equals(substring, "03")) {
            return "暴雪";
        }
        if (Objects.equals(substring, "04")) {
            return "寒潮";
        }
        if (Objects.equals(substring, "05")) {
            return "大风";
        }
        if (Objects.equals(substring, "06")) {
            return "沙尘暴";
        }
        if (Objects.equals(substring, "07")) {
            return "高温";
        }
        if (Objects.equals(substring, "08")) {
            return "干旱";
        }
        if (Objects.equals(substring, "09")) {
            return "雷电";
        }
        if (Objects.equals(substring, "10")) {
            return "冰雹";
        }
        if (Objects.equals(substring, "11")) {
            return "霜冻";
        }
        if (Objects.equals(substring, "12")) {
            return "大雾";
        }
        if (Objects.equals(substring, "13")) {
            return "霾";
        }
        if (Objects.equals(substring, "14")) {
            return "道路结冰";
        }
        // Type "15" has no branch, so a code starting with "15" falls through to the "none" text.
        if (Objects.equals(substring, "16")) {
            return "雷雨大风";
        }
        // Reached for well-formed codes whose type prefix matches no branch above.
        return "暂无";
    }
    /**
     * 根据预警代码获取预警图标
     * @param code 预警代码
     * @return 预警图标
     */
    public static int getWarningIcon(@NonNull String code) {
        // Unlike getWarningText, a malformed code gets the typhoon icon rather than a distinct
        // "none" result.
        if (code.length() != 4) {
            return R.drawable.typhoonWarning;
        }
        // Same type prefix as getWarningText; for example "0902" selects the lightning icon.
        CharSequence substring = code.subSequence(0, 2);
        if (Objects.equals(substring, "01")) {
            return R.drawable.typhoonWarning;
        }
        if (Objects.equals(substring, "02")) {
            return R.drawable.stormRainWarning;
        }
        if (Objects.equals(substring, "03")) {
            return R.drawable.stormSnowWarning;
        }
        if (Objects.equals(substring, "04")) {
            return R.drawable.coldWaveWarning;
        }
        if (Objects.equals(substring, "05")) {
            return R.drawable.galeWarning;
        }
        if (Objects.equals(substring, "06")) {
            return R.drawable.sandstormWarning;
        }
        if (Objects.equals(substring, "07")) {
            return R.drawable.highTemperatureWarning;
        }
        if (Objects.equals(substring, "08")) {
            return R.drawable.droughtWarning;
        }
        if (Objects.equals(substring, "09")) {
            return R.drawable.lightningWarning;
        }
        if (Objects.equals(substring, "10")) {
            return R.drawable.hailWarning;
        }
        if (Objects.equals(substring, "11")) {
            return R.drawable.frostWarning;
        }
        if (Objects.equals(substring, "12")) {
            return R.drawable.heavyFogWarning;
        }
        if (Objects.equals(substring, "13")) {
            return R.drawable.hazeWarning;
        }
        if (Objects.equals(substring, "14")) {
            return R.drawable.roadIcingWarning;
        }
        if (Objects.equals(substring, "16")) {
            return R.drawable.thunderstormGaleWarning;
        }
        // Unknown type prefixes, "15" included, also fall back to the typhoon icon.
        return R.drawable.typhoonWarning;
    }
    /**
     * 根据AQI等级获取空气质量名称
     * @param level AQI等级
     * @return 空气质量名称
     */
    public static String getAirQualityName(int level) {
        // Levels outside 1 to 6 resolve to the "excellent" entry, so level 0 returns the excellent
        // name.
        return findAirQuality(level).getName();
    }
    /**
     * 根据AQI等级获取空气质量图标
     * @param level AQI等级
     * @return 空气质量图标
     */
    public static int getAirQualityIcon(int level) {
        // Uses the same fallback as getAirQualityName, so an out-of-range level shows the
        // excellent icon.
        return findAirQuality(level).getIconRes();
    }
    /**
     * 根据风向获取风向名称
     * @param direction 风向
     * @return 风向
     */
    public static String getWindDirection(int direction) {
        // Only the odd values 3 to 15 have their own direction; for example 9 returns south wind,
        // 15 returns north-west wind, and every other value, including 1, 0 and negatives, returns
        // north wind.
        if (direction != 3) {
            if (direction != 5) {
                if (direction != 7) {
                    if (direction != 9) {
                        if (direction != 11) {
                            if (direction != 13) {
                                // Innermost test: 15 maps to north-west wind; anything still
                                // unmatched here becomes north wind.
                                return direction != 15 ? "北风" : "西北风";
                            }
                            return "西风";
                        }
                        return "西南风";
                    }
                    return "南风";
                }
                return "东南风";
            }
            return "东风";
        }
        return "东北风";
    }
    /**
     * 根据警告代码获取颜色名称
     * @param code 警告代码
     * @return 颜色名称
     */
    public static String getColorName(@NonNull String code) {
        // A malformed code is reported as blue, the lowest colour, instead of failing.
        if (code.length() != 4) {
            return "蓝色";
        }
        // The last two characters give the colour; for example "0203" yields "03", which returns
        // orange.
        CharSequence substring = code.subSequence(2, 4);
        if (Objects.equals(substring, "01")) {
            return "蓝色";
        }
        if (Objects.equals(substring, "02")) {
            return "黄色";
        }
        if (Objects.equals(substring, "03")) {
            return "橙色";
        }
        if (Objects.equals(substring, "04")) {
            return "红色";
        }
        // Colour suffixes other than 01 to 04 also read as blue.
        return "蓝色";
    }
    /**
     * 查找对应的空气质量等级
     * @param level 空气质量等级
     * @return 空气质量等级
     */
    public static AirQualityLevel findAirQuality(int level) {
        // Fresh default built on each call; it carries the same values as table entry 1 but is a
        // separate object.
        AirQualityLevel defaultLevel = new AirQualityLevel(1, "优", R.drawable.aqiExcellentIcon, R.drawable.aqiExcellentBg);
        AirQualityLevel airQualityLevel = defaultLevel;
        Iterator<AirQualityLevel> it = airQualityLevels.iterator();
        // Scans every entry without breaking; indices are unique, so at most one replaces the
        // default.
        while (it.hasNext()) {
            AirQualityLevel currentLevel = it.next();
            if (level == currentLevel.getIndex()) {
                airQualityLevel = currentLevel;
            }
        }
        // Never null: either the matching table entry or the excellent default.
        return airQualityLevel;
    }
    /**
     * 根据空气质量等级获取背景
     * @param level 空气质量等级
     * @return 背景
     */
    public static int getAirQualityBg(int level) {
        // Levels 2 to 6 share one label background; level 1 and any value outside 1 to 6 get the
        // excellent background.
        if (level != 2 && level != 3 && level != 4 && level != 5 && level != 6) {
            return R.drawable.aqiLabelBgExcellent;
        }
        return R.drawable.aqiLabelBgOther;
    }
    /**
     * 根据天气状态码获取天气等级
     * @param status 天气状态码
     * @return 天气等级
     */
    public static int getLevelByStatus(@NonNull String status) {
        // An unknown status gives 9999, which callers such as applyWeatherIcon handle through
        // their default branch.
        return findConditionByStatus(status).getLevel();
    }

    /**
     * 根据等级获取天气描述
     * @param level 等级
     * @return 天气描述
     */
    public static String getDescription(int level) {
        // Overload of getDescription(String): this one takes a level, so getDescription(9) returns
        // the light-rain text.
        return findConditionByCode(level).getDescription();
    }
    /**
     * 根据代码获取对应的颜色图标资源ID。
     *
     * @param code 包含颜色信息的字符串代码，其中后两位数字用于标识不同的颜色。
     * @return 返回对应的颜色图标资源ID，如果无法识别则返回默认的颜色图标。
     */
    public static int getColorIcon(@NonNull String code) {

        // 检查输入字符串的长度是否合法
        if (code.length() != 4) {
            // 输入字符串长度不合法时，返回默认颜色图标资源ID
            return R.drawable.blueWarningLevel;
        }

        // 获取代表颜色的子串
        CharSequence substring = code.subSequence(2, 4);

        // 根据子串选择相应的颜色图标资源ID
        if (Objects.equals(substring, "01")) {
            // Suffix "01" returns the same icon as the malformed and unknown cases.
            return R.drawable.blueWarningLevel;
        }
        if (Objects.equals(substring, "02")) {
            return R.drawable.yellowWarningLevel;
        }
        if (Objects.equals(substring, "03")) {
            return R.drawable.orangeWarningLevel;
        }
        if (Objects.equals(substring, "04")) {
            return R.drawable.redWarningLevel;
        }

        // 默认情况下返回蓝色的图标资源ID
        return R.drawable.blueWarningLevel;
    }

    /**
     * 根据天气状态与当前时段设置背景图片
     * @param imageView 图标
     * @param code 天气状态码
     */
    public static void applyWeatherIcon(@NonNull ImageView imageView, @NonNull String code) {
        // Night runs from hour 19 through hour 6: hour 6 is night, hour 7 is day, and hour 19 is
        // night again.
        DateUtil dateUtil = DateUtil.INSTANCE;
        // 19点至次日7点视为夜晚
        boolean isNight = dateUtil.getHour(0) >= 19 || dateUtil.getHour(0) < 7;
        // Clears any background colour so that only the chosen image resource is shown.
        imageView.setBackgroundColor(Color.parseColor("#00000000"));
        // Switches on the condition level; for example "LIGHT_RAIN" gives 9, which picks the rain
        // day or night image by hour.
        switch (getLevelByStatus(code)) {
            case 1:
            case 2:
            case 19:
                imageView.setImageResource(isNight ? R.drawable.weatherBgNight : R.drawable.weatherBgSunnyDay);
                return;
            case 3:
            case 4:
                imageView.setImageResource(isNight ? R.drawable.weatherBgNight : R.drawable.weatherBgCloudyDay);
                return;
            case 5:
                imageView.setImageResource(R.drawable.weatherBgOvercast);
                return;
            case 6:
            case 7:
            case 8:
            case 13:
            case 18:
            case 20:
                imageView.setImageResource(R.drawable.weatherBgHaze);
                return;
            case 9:
            case 10:
                imageView.setImageResource(isNight ? R.drawable.weatherBgRainNight : R.drawable.weatherBgRainDay);
                return;
            case 11:
            case 12:
                imageView.setImageResource(isNight ? R.drawable.weatherBgRainNight : R.drawable.weatherBgRainDay);
                return;
            case 14:
            case 15:
                imageView.setImageResource(isNight ? R.drawable.weatherBgSnowNight : R.drawable.weatherBgSnowDay);
                return;
            case 16:
            case 17:
                imageView.setImageResource(isNight ? R.drawable.weatherBgSnowNight : R.drawable.weatherBgSnowDay);
                return;
            // Covers the fallback level 9999, so an unknown status shows the sunny or night image.
            default:
                imageView.setImageResource(isNight ? R.drawable.weatherBgNight : R.drawable.weatherBgSunnyDay);
                return;
        }
    }

    /**
     * 根据天气状态设置ImageView的level
     * @param view 图标
     * @param status 天气状态码
     */
    public static void applyImageLevel(@NonNull ImageView view, @NonNull String status) {
        // The icon lookup result is discarded; only the level from the second lookup reaches the
        // view.
        findConditionByStatus(status).getIcon();
        view.setImageLevel(findConditionByStatus(status).getLevel());
    }

    /**
     * 根据等级设置图标 level
     * @param view 图标
     * @param index 等级
     */
    public static void applyLevelByCode(@NonNull ImageView view, int index) {
        // Level in, level out: a known level is passed through unchanged and an unknown one
        // becomes 9999.
        view.setImageLevel(findConditionByCode(index).getLevel());
    }

    /**
     * 根据 status 查找条件
     */
    public static Condition findConditionByStatus(@NonNull String status) {
        // Fallback returned when no entry's code equals status; its level 9999 matches no switch
        // case in applyWeatherIcon.
        Condition defaultCondition = new Condition("", "未知天气", R.drawable.weatherClearDay, R.drawable.weatherDefaultBg, 9999);
        Condition weatherCondition = defaultCondition;
        Iterator<Condition> it = conditions.iterator();
        // Exact string comparison with no break; codes are unique, so at most one entry matches.
        while (it.hasNext()) {
            Condition condition = it.next();
            if (Objects.equals(status, condition.getCode())) {
                weatherCondition = condition;
            }
        }
        // Never null, so the chained getters in the callers cannot throw on an unknown status.
        return weatherCondition;
    }

    /**
     * 根据 level 查找条件
     */
    public static Condition findConditionByCode(int level) {
        // Despite the name, this matches on level, not status code; for example level 12 returns
        // the STORM_RAIN entry.
        Condition defaultCondition = new Condition("", "未知天气", R.drawable.weatherClearDay, R.drawable.weatherDefaultBg, 9999);
        Condition weatherCondition = defaultCondition;
        Iterator<Condition> it = conditions.iterator();
        while (it.hasNext()) {
            Condition condition = it.next();
            if (level == condition.getLevel()) {
                weatherCondition = condition;
            }
        }
        return weatherCondition;
    }

    /**
     * 核心：更新天气背景（带防重复设置保护）
     *
     * @param lottieWeatherView LottieView
     * @param imageView         背景ImageView
     * @param status            当前天气状态码
     */
    public static void updateWeather(@NonNull LottieAnimationView lottieWeatherView, @NonNull ImageView imageView, @NonNull String status) {
        // Recorded on every call, including calls that skip the redraw.
        currentStatus = status;

        // Skips only when both hold: the status equals the last applied one and the animation is
        // running, so a stopped animation or a new status redraws. The state is static, so it is
        // shared by every view passed in.
        if (Objects.equals(lastStatus, status) && lottieWeatherView.isAnimating()) {
            // 状态未变且动画正在播放，直接返回
        } else {
            // Saved before the redraw so that the next call with the same status can be skipped
            // while the animation plays; nothing here starts or changes the animation itself.
            lastStatus = currentStatus;
            applyWeatherIcon(imageView, status);
        }
    }

}
