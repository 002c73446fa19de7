// Stand-in for the app's backend (not available here): the content paths — weather, holidays,
// festivals, traffic limits, today in history, yi/ji search, dreams, horoscopes and the tools
// library's articles, character test and star fortunes. No real data: each answer is made from the
// request (city id or coordinates, date, sign, ids), the same input giving the same answer.
package stubserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.nlf.calendar.Solar;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.Handler;
import static stubserver.StubServer.Request;
import static stubserver.StubServer.map;
import static stubserver.StubServer.pick;
import static stubserver.StubServer.random;

final class Content {
    static final String[] SKYCON = {"", "CLEAR_DAY", "CLEAR_NIGHT", "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT", "CLOUDY",
            "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN", "STORM_RAIN", "FOG",
            "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW", "DUST", "WIND", "SAND"};
    private static final String[] SKY_NAME = {"", "晴", "晴", "多云", "多云", "阴", "轻度雾霾", "中度雾霾", "重度雾霾", "小雨",
            "中雨", "大雨", "暴雨", "雾", "小雪", "中雪", "大雪", "暴雪", "浮尘", "大风", "沙尘"};
    private static final Integer[] DAY_SKY = {1, 1, 1, 3, 3, 3, 5, 5, 9, 9, 10, 11, 13, 6, 19};
    private static final String[] WIND = {"东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风", "北风"};
    private static final String[] LIFE = {"晾晒", "穿衣", "感冒", "晨练", "旅游", "带伞", "紫外线", "钓鱼"};
    private static final String[] LIFE_KEY = {"airing", "dressing", "flu", "morningSport", "travel", "umbrella", "uv", "fishing"};
    private static final String[] SIGNS = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    private static final String[] SIGN_DATES = {"3.21-4.19", "4.20-5.20", "5.21-6.21", "6.22-7.22", "7.23-8.22", "8.23-9.22",
            "9.23-10.23", "10.24-11.22", "11.23-12.21", "12.22-1.19", "1.20-2.18", "2.19-3.20"};
    private static final String[] PLANETS = {"火星", "金星", "水星", "月亮", "太阳", "水星", "金星", "冥王星", "木星", "土星", "天王星", "海王星"};
    private static final String[] ELEMENTS = {"火象", "土象", "风象", "水象"};
    private static final String[] COLORS = {"红色", "橙色", "金色", "绿色", "青色", "蓝色", "紫色", "白色", "粉色", "咖啡色"};
    private static final String[] MOODS = {"状态平稳，按部就班就好。", "精力充沛，适合推进搁置的计划。", "小有波折，多沟通能化解误会。",
            "运势上扬，努力会被看见。", "宜静不宜动，给自己留点休息时间。"};
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    /** Festivals on fixed solar dates: name, month, day. */
    private static final Object[][] FESTIVALS = {{"元旦", 1, 1}, {"情人节", 2, 14}, {"妇女节", 3, 8}, {"植树节", 3, 12},
            {"愚人节", 4, 1}, {"劳动节", 5, 1}, {"青年节", 5, 4}, {"儿童节", 6, 1}, {"建党节", 7, 1}, {"建军节", 8, 1},
            {"教师节", 9, 10}, {"国庆节", 10, 1}, {"平安夜", 12, 24}, {"圣诞节", 12, 25}};
    /** Public holidays on fixed solar dates: name, month, day, days off. */
    private static final Object[][] HOLIDAYS = {{"元旦", 1, 1, 1}, {"清明节", 4, 4, 3}, {"劳动节", 5, 1, 5}, {"国庆节", 10, 1, 7}};
    private static final String[] LIMIT_CITIES = {"北京", "天津", "成都", "杭州", "兰州", "贵阳"};
    private static final double SYNODIC_MONTH = 29.530588853;
    /** A mean new moon: 2000-01-06 18:14 UTC, in days since 1970-01-01. */
    private static final double NEW_MOON_EPOCH_DAY = 10962.76;

    void register(Map<String, Handler> routes, String tools) {
        routes.put("api/weather/todaySkycon", request -> {
            int[] day = day(place(request), request.str("lat"), StubServer.today());
            return map("skyconNum", day[0], "maxTemperature", day[2], "minTemperature", day[3]);
        });
        routes.put("api/weather/getHomeWeatherInfo", this::home);
        routes.put("api/weather/getDailyDetail", request -> {
            int daily = request.integer("daily", 0);
            if (daily < 1 || daily > 16) throw new Fail(400, "daily 应为 1-16");
            return dailyDetail(request, StubServer.today().plusDays(daily - 2));
        });
        routes.put("api/weather/getFortyDayTrend", request -> {
            int up = 0, drop = 0, rain = 0, sum = 0, last = Integer.MIN_VALUE;
            for (int i = 0; i < 40; i++) {
                int[] day = day(place(request), request.str("lat"), StubServer.today().plusDays(i));
                if (last != Integer.MIN_VALUE && day[2] > last) up++;
                if (last != Integer.MIN_VALUE && day[2] < last) drop++;
                if (rainy(day[0]) || rainy(day[1])) rain++;
                sum += (day[2] + day[3]) / 2;
                last = day[2];
            }
            return map("dropTempDay", drop, "upTempDay", up, "rainDay", rain, "avgTemp", Math.round(sum / 40f));
        });
        routes.put("api/weather/getFortyWeather", request -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < 40; i++) {
                LocalDate date = StubServer.today().plusDays(i);
                int[] day = day(place(request), request.str("lat"), date);
                list.add(map("date", date.toString(), "a", day[0], "b", day[1], "c", day[2], "d", day[3]));
            }
            return map("list", list);
        });
        routes.put("api/weather/lifeIndexDetail", this::lifeIndex);
        routes.put("api/weather/getCurrentWeatherWarning", request -> map("list", warnings(request)));
        // The audio holds only silent frames, eight per character of text and capped at 2000
        // frames, so nothing is spoken, unlike a text-to-speech service. Only the length of the
        // text shapes the answer.
        routes.put("api/weather/text2audio", request -> "data:audio/mp3;base64," + Base64.getEncoder().encodeToString(silence(request.need("text").length())));
        routes.put("api/calendar/getHoliday", request -> {
            int year = request.integer("year", 0), month = request.integer("month", 0);
            if (year < 1901 || month < 1 || month > 12) throw new Fail(400, "年份或月份不正确");
            List<Object> list = new ArrayList<>();
            for (Object[] holiday : HOLIDAYS) {
                LocalDate start = LocalDate.of(year, (int) holiday[1], (int) holiday[2]);
                List<Object> days = new ArrayList<>();
                for (int i = 0; i < (int) holiday[3]; i++) days.add(map("date", key(start.plusDays(i)), "status", "休"));
                for (int i = 0; i < (int) holiday[3]; i++) {
                    if (start.plusDays(i).getMonthValue() == month) list.add(map("festival", key(start.plusDays(i)), "list", days));
                }
            }
            return list;
        });
        routes.put("api/calendar/getYearHoliday", request -> {
            int year = request.integer("year", 0);
            if (year < 1901) throw new Fail(400, "年份不正确");
            List<Object> list = new ArrayList<>();
            for (Object[] holiday : HOLIDAYS) {
                LocalDate start = LocalDate.of(year, (int) holiday[1], (int) holiday[2]);
                int days = (int) holiday[3];
                list.add(map("name", holiday[0], "startDay", start.toString(), "endDay", start.plusDays(days - 1).toString(),
                        "holiday", true, "tip", start.getMonthValue() + "月" + start.getDayOfMonth() + "日起放假，共" + days + "天",
                        "dayCount", days, "startDayWeek", "星期" + WEEK[start.getDayOfWeek().getValue() - 1]));
            }
            return map("list", list);
        });
        routes.put("api/calendar/latelyFestival", request -> {
            List<Object> list = new ArrayList<>();
            LocalDate today = StubServer.today();
            for (int i = 0; list.size() < 6 && i < 2 * FESTIVALS.length; i++) {
                Object[] festival = FESTIVALS[i % FESTIVALS.length];
                LocalDate date = LocalDate.of(today.getYear() + i / FESTIVALS.length, (int) festival[1], (int) festival[2]);
                if (date.isBefore(today)) continue;
                list.add(map("name", festival[0], "longTime", date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                        "countDownDay", ChronoUnit.DAYS.between(today, date), "date", date.toString()));
            }
            return map("list", list);
        });
        routes.put("api/calendar/getLimitCity", request -> {
            List<Object> list = new ArrayList<>();
            for (String city : LIMIT_CITIES) list.add(map("name", city));
            return map("list", list);
        });
        routes.put("api/calendar/getLimitCityInfo", this::trafficLimits);
        routes.put("api/calendar/todayInHistory", request -> {
            int month = request.integer("month", 0), day = request.integer("day", 0);
            if (month < 1 || month > 12 || day < 1 || day > 31) throw new Fail(400, "日期不正确");
            Random random = random("history", month, day);
            List<Object> list = new ArrayList<>();
            int year = 1900 + random.nextInt(20);
            for (int i = 1; i <= 6; i++, year += 5 + random.nextInt(20)) {
                list.add(map("date", String.valueOf(year), "title", month + "月" + day + "日 历史记事（示例条目" + i + "）"));
            }
            return list;
        });
        routes.put("api/almanac/searchYiJi", this::searchYiJi);
        routes.put("api/almanac/jiemengDetail", request -> {
            int id = request.integer("id", -1);
            if (id < 0) throw new Fail(400, "id 不正确");
            Random random = random("dream", id);
            return map("text", "梦境编号" + id + "：" + text(random) + "近期" + pick(random, new String[]{"财运", "人缘", "事业", "健康"})
                    + "方面会有变化，" + text(random));
        });
        routes.put("api/astro/doAstroEveryDay", this::horoscope);
        routes.put("api/astro/doAstroLiuNian", request -> {
            int sign = sign(date(request.need("birthday")));
            Random random = random("year", sign, StubServer.today().getYear());
            String all = SIGNS[sign] + "的" + StubServer.today().getYear() + "年：" + text(random);
            return StubServer.GSON.toJson(map("point", map("all", stars(random), "love", stars(random), "money", stars(random), "work", stars(random)),
                    "luck", map("all", map("month", (1 + random.nextInt(12)) + "月"), "advice", map("color", pick(random, COLORS)),
                            "content", map("all", all, "love", text(random), "school", text(random), "work", text(random), "money", text(random)))));
        });
        routes.put("api/astro/doAstroPair", request -> {
            int first = signNumber(request, "horoscope1"), second = signNumber(request, "horoscope2");
            Random random = random("pair", Math.min(first, second), Math.max(first, second));
            String pair = SIGNS[first - 1] + "与" + SIGNS[second - 1];
            return StubServer.GSON.toJson(map(
                    "exponent", map("love", String.valueOf((50 + random.nextInt(50)) / 10.0), "auo", String.valueOf((50 + random.nextInt(50)) / 10.0),
                            "wed", String.valueOf((50 + random.nextInt(50)) / 10.0), "kinship", String.valueOf((50 + random.nextInt(50)) / 10.0)),
                    "pair_doc", map("love", pair + "：" + text(random), "star", pair + "的星盘相位" + pick(random, new String[]{"和谐", "互补", "需要磨合"}),
                            "message", "多一点耐心，" + text(random)),
                    "secret_way", map("honey", "一起去" + pick(random, new String[]{"看海", "爬山", "看电影", "做饭"}),
                            "fashion", pick(random, COLORS) + "系穿搭", "dress", pick(random, COLORS) + "配" + pick(random, COLORS))));
        });
        routes.put(tools + "article/getArticleData", request -> {
            int page = Math.max(1, request.integer("page", 1)), size = Math.max(1, Math.min(50, request.integer("size", 10)));
            String type = request.str("type");
            List<Object> list = new ArrayList<>();
            for (int i = 0; page <= 5 && i < size; i++) list.add(article(type, (page - 1) * size + i + 1));
            return list;
        });
        routes.put(tools + "character/getCharacter", request -> {
            int level = Math.max(4, Math.min(40, request.integer("level", 12)));
            String[][] axes = {{"E", "I", "和朋友聚会", "一个人看书"}, {"S", "N", "关注细节", "关注整体"},
                    {"T", "F", "讲道理", "讲感受"}, {"J", "P", "提前计划", "随机应变"}};
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < level; i++) {
                String[] axis = axes[i % 4];
                list.add(map("q", "第" + (i + 1) + "题：周末你更愿意" + (i / 4 % 2 == 0 ? "" : "（再想想）") + "？", "a", axis[2], "b", axis[3], "ia", axis[0], "ib", axis[1]));
            }
            return list;
        });
        routes.put(tools + "character/characterAnalysis", request -> {
            String answers = request.need("answers");
            StringBuilder type = new StringBuilder();
            for (String[] pair : new String[][]{{"E", "I"}, {"S", "N"}, {"T", "F"}, {"J", "P"}}) {
                int first = count(answers, pair[0]), second = count(answers, pair[1]);
                type.append(first >= second ? pair[0] : pair[1]);
            }
            Random random = random("character", type);
            return map("occupation", pick(random, new String[]{"策划型", "执行型", "协调型", "研究型"}), "alphabet", type.toString(),
                    "summarize", List.of(type + "：" + text(random), "你的优势在于" + pick(random, new String[]{"专注", "热情", "耐心", "创造力"}) + "。"),
                    "desc", List.of("根据 " + answers.split(",").length + " 道题的回答得出。"),
                    "characteristic", List.of(map("title", "性格特点", "desc", List.of(text(random)), "content", ""),
                            map("title", "适合的工作", "desc", List.of(pick(random, new String[]{"设计", "教育", "技术", "管理"})), "content", "")));
        });
        routes.put(tools + "star/getStarList", request -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < 12; i++) list.add(map("name", SIGNS[i], "date", SIGN_DATES[i], "manage", PLANETS[i], "attr", ELEMENTS[i % 4]));
            return list;
        });
        routes.put(tools + "star/getStarFate", request -> {
            String name = request.need("consName"), type = request.str("type").isEmpty() ? "today" : request.str("type");
            if (!List.of(SIGNS).contains(name)) throw new Fail(400, "没有这个星座");
            Random random = random("fate", name, type, period(type));
            return map("up", map("synthesis", half(random), "love", half(random), "work", half(random), "treasure", half(random),
                            "health", (60 + random.nextInt(40)) + "%", "mate", pick(random, SIGNS), "color", pick(random, COLORS),
                            "number", String.valueOf(random.nextInt(10)), "summary", text(random)),
                    "down", map("synthesis", name + "：" + text(random), "work", text(random), "treasure", text(random)));
        });
        routes.put(tools + "star/getStarChatRead", request -> {
            String keyword = request.need("keyword");
            List<Object> chat = new ArrayList<>(), read = new ArrayList<>();
            for (int i = 1; i <= 4; i++) {
                chat.add(article(keyword + "闲聊", i));
                read.add(article(keyword + "解读", i));
            }
            return map("article", chat, "article2", read);
        });
    }

    // ---------- weather ----------

    private static String place(Request request) {
        String city = request.str("cityId");
        if (!city.isEmpty()) return city;
        if (request.str("lon").isEmpty() && request.str("lat").isEmpty()) throw new Fail(400, "缺少城市或坐标");
        return round(request.str("lon")) + "," + round(request.str("lat"));
    }

    private static String round(String number) {
        try {
            return String.format("%.2f", Double.parseDouble(number));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * One day's weather for a place: {morning sky, afternoon sky, max, min, air level 1-6, aqi,
     * wind direction 1-15 (odd), wind min, wind max, humidity %, uv 1-5}.
     */
    int[] day(String place, String latitude, LocalDate date) {
        Random random = random("weather", place, date);
        double lat;
        try {
            lat = Math.abs(Double.parseDouble(latitude));
        } catch (NumberFormatException e) {
            lat = 30;
        }
        double season = -Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0);
        int max = (int) Math.round(20 - 0.6 * (lat - 25) + season * (10 + 0.3 * (lat - 25)) + random.nextInt(6) - 2);
        int min = max - 5 - random.nextInt(6);
        int morning = pick(random, DAY_SKY), afternoon = random.nextInt(3) == 0 ? pick(random, DAY_SKY) : morning;
        if (max < 3) {
            morning = rainy(morning) ? morning + 5 : morning;
            afternoon = rainy(afternoon) ? afternoon + 5 : afternoon;
        }
        int air = 1 + Math.min(5, (int) Math.abs(random.nextGaussian() * 1.5));
        int windMin = 1 + random.nextInt(3);
        return new int[]{morning, afternoon, max, min, air, air * 45 - random.nextInt(40), 1 + 2 * random.nextInt(8),
                windMin, windMin + random.nextInt(3), 30 + random.nextInt(60), 1 + random.nextInt(5)};
    }

    private static boolean rainy(int sky) {
        return sky >= 9 && sky <= 12;
    }

    private static int hourTemperature(int[] day, int hour) {
        return (int) Math.round(day[3] + (day[2] - day[3]) * (0.5 - 0.5 * Math.cos(2 * Math.PI * (hour - 2) / 24.0)));
    }

    private static int hourSky(int[] day, int hour) {
        int sky = hour < 12 ? day[0] : day[1];
        boolean night = hour < 6 || hour >= 18;
        return night && (sky == 1 || sky == 3) ? sky + 1 : sky;
    }

    /** Sunrise and sunset of the day, in minutes after midnight. */
    private static int[] sun(LocalDate date) {
        double season = -Math.cos(2 * Math.PI * (date.getDayOfYear() + 10) / 365.0);
        return new int[]{(int) Math.round(6 * 60 + 5 - season * 50), (int) Math.round(18 * 60 + 15 + season * 60)};
    }

    private static double moonAge(LocalDate date) {
        double age = (date.toEpochDay() + 0.5 - NEW_MOON_EPOCH_DAY) % SYNODIC_MONTH;
        return age < 0 ? age + SYNODIC_MONTH : age;
    }

    private Object home(Request request) {
        String place = place(request), lat = request.str("lat");
        LocalDateTime now = StubServer.now();
        LocalDate today = now.toLocalDate();
        int[] todayWeather = day(place, lat, today);
        List<Object> daily = new ArrayList<>();
        int maxTop = Integer.MIN_VALUE, minTop = Integer.MAX_VALUE, maxBottom = Integer.MIN_VALUE, minBottom = Integer.MAX_VALUE;
        for (int i = -1; i < 15; i++) {
            int[] day = day(place, lat, today.plusDays(i));
            daily.add(map("date", today.plusDays(i).toString(), "maxTemperature", day[2], "minTemperature", day[3],
                    "morningSkyconNum", day[0], "afternoonSkyconNum", day[1], "airQuality", day[4], "air", day[5],
                    "maxWind", day[8], "minWind", day[7], "windDescNum", day[6]));
            maxTop = Math.max(maxTop, day[2]);
            minTop = Math.min(minTop, day[2]);
            maxBottom = Math.max(maxBottom, day[3]);
            minBottom = Math.min(minBottom, day[3]);
        }
        List<Object> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            LocalDateTime time = now.plusHours(i);
            int[] day = day(place, lat, time.toLocalDate());
            hours.add(map("time", String.format("%02d:00", time.getHour()), "temperature", hourTemperature(day, time.getHour()),
                    "skycon", SKYCON[hourSky(day, time.getHour())]));
        }
        List<Object> life = new ArrayList<>();
        String[][] advice = lifeAdvice(todayWeather);
        for (int i = 0; i < LIFE.length; i++) life.add(map("isWebPage", false, "name", LIFE[i], "brief", advice[i][0], "umengKey", LIFE_KEY[i]));
        List<Object> warnings = warnings(request);
        int sky = hourSky(todayWeather, now.getHour());
        int[] sun = sun(today);
        long midnight = today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        double age = moonAge(today);
        long moonrise = midnight + (long) ((sun[0] + age / SYNODIC_MONTH * 24 * 60) % (24 * 60)) * 60_000;
        String[] phases = {"新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"};
        return map("weatherDailyList", daily, "weatherHourList", hours,
                "realtimeData", map("temperature", hourTemperature(todayWeather, now.getHour()), "skycon", SKYCON[sky],
                        "skyconDescription", SKY_NAME[sky], "humidity", todayWeather[9] + "%", "windDirection", WIND[todayWeather[6] / 2],
                        "windSpeed", todayWeather[8], "aqi", todayWeather[5], "aqiEnum", todayWeather[4],
                        "alertShortTitle", warnings.isEmpty() ? "" : ((Map<?, ?>) warnings.get(0)).get("title"), "lifeList", life),
                "sunrise", midnight + sun[0] * 60_000L, "sunset", midnight + sun[1] * 60_000L,
                "moonrise", moonrise, "moonDown", moonrise + (12 * 60 + 25) * 60_000L,
                "dayLen", (sun[1] - sun[0]) / 60 + "小时" + (sun[1] - sun[0]) % 60 + "分钟",
                "phaseName", phases[(int) Math.round(age / SYNODIC_MONTH * 8) % 8],
                "maxTop", maxTop, "minTop", minTop, "maxBottom", maxBottom, "minBottom", minBottom);
    }

    private Object dailyDetail(Request request, LocalDate date) {
        String place = place(request), lat = request.str("lat");
        int[] day = day(place, lat, date);
        List<Object> hours = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) {
            hours.add(map("time", String.format("%02d:00", hour), "temperature", hourTemperature(day, hour), "skyconNum", hourSky(day, hour),
                    "airQuality", day[4], "windSpeed", day[7] + hour % 2, "windDescNum", day[6]));
        }
        int[] sun = sun(date);
        return map("date", date.toString(), "morningSkyconNum", day[0], "afternoonSkyconNum", day[1], "maxTemperature", day[2],
                "minTemperature", day[3], "airQuality", day[4], "airQualityNum", day[5], "humidity", day[9],
                "ultraviolet", new String[]{"", "最弱", "弱", "中等", "强", "很强"}[day[10]], "maxWind", day[8], "minWind", day[7],
                "windDescNum", day[6], "pressure", 1013 + (15 - day[2]) / 2 - (rainy(day[0]) || rainy(day[1]) ? 8 : 0),
                "visibility", Math.round((day[0] == 13 ? 80.0 : 300.0) / day[4]) / 10.0,
                "sunRise", String.format("%02d:%02d", sun[0] / 60, sun[0] % 60),
                "sunSet", String.format("%02d:%02d", sun[1] / 60, sun[1] % 60), "maxTop", day[2], "minTop", day[3],
                "isLoaded", true, "select", false, "futureWeatherList", hours);
    }

    /** Per life index: {brief, detail}, from the day's sky, temperature and uv. */
    private static String[][] lifeAdvice(int[] day) {
        boolean wet = rainy(day[0]) || rainy(day[1]) || day[0] >= 14 && day[0] <= 17;
        String dress = day[2] >= 28 ? "炎热" : day[2] >= 20 ? "舒适" : day[2] >= 10 ? "较冷" : "寒冷";
        return new String[][]{
                {wet ? "不宜" : "适宜", wet ? "有降水，衣物请收在室内。" : "天气不错，适合晾晒衣物。"},
                {dress, "最高" + day[2] + "°，最低" + day[3] + "°，建议着" + (day[2] >= 20 ? "单衣" : "外套") + "。"},
                {day[2] - day[3] >= 9 ? "较易发" : "少发", "昼夜温差" + (day[2] - day[3]) + "°，注意增减衣物。"},
                {wet || day[4] >= 4 ? "不宜" : "适宜", wet ? "有降水，建议室内运动。" : "空气质量" + (day[4] <= 2 ? "良好" : "一般") + "。"},
                {wet ? "较不宜" : "适宜", wet ? "出行请带雨具。" : "天气较好，适合出游。"},
                {wet ? "带伞" : "不用带伞", wet ? "有降水，出门记得带伞。" : "无降水。"},
                {new String[]{"", "最弱", "弱", "中等", "强", "很强"}[day[10]], day[10] >= 4 ? "注意防晒。" : "紫外线不强。"},
                {wet || day[8] >= 4 ? "不宜" : "适宜", "风力" + day[7] + "-" + day[8] + "级。"}};
    }

    private Object lifeIndex(Request request) {
        String type = request.need("lifeIndexType");
        int index = List.of(LIFE_KEY).indexOf(type);
        if (index < 0) throw new Fail(400, "没有这个生活指数");
        String place = place(request), lat = request.str("lat");
        LocalDate today = StubServer.today();
        int[] yesterday = day(place, lat, today.minusDays(1)), now = day(place, lat, today);
        String[][] advice = lifeAdvice(now);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < LIFE.length; i++) items.add(map("key", LIFE[i], "value", advice[i][0]));
        return map("cityName", request.str("cityName"), "title", LIFE[index] + "指数", "brief", advice[index][0], "detail", advice[index][1],
                "tips", "以上内容仅供参考", "showYtWeather", 1,
                "ySkycon", SKYCON[yesterday[0]], "ySkyconDesc", SKY_NAME[yesterday[0]], "yTemp", yesterday[3] + "~" + yesterday[2] + "°",
                "tSkycon", SKYCON[now[0]], "tSkyconDesc", SKY_NAME[now[0]], "tTemp", now[3] + "~" + now[2] + "°", "indexList", items);
    }

    /** A warning on days of heavy rain, snow, wind or haze. */
    private List<Object> warnings(Request request) {
        int[] day = day(place(request), request.str("lat"), StubServer.today());
        List<Object> list = new ArrayList<>();
        int sky = Math.max(day[0], day[1]);
        String type = sky == 11 || sky == 12 ? "02" : sky == 16 || sky == 17 ? "03" : sky == 19 ? "05" : sky == 8 ? "13" : null;
        if (type != null) {
            String level = sky == 12 || sky == 17 ? "03" : "02";
            String name = Map.of("02", "暴雨", "03", "暴雪", "05", "大风", "13", "霾").get(type) + (level.equals("03") ? "橙色" : "黄色") + "预警";
            list.add(map("code", type + level, "title", "气象台发布" + name, "description", "预计今天有" + SKY_NAME[sky] + "，请注意防范。"));
        }
        return list;
    }

    /** Silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz), about 0.2 s per character of text. */
    private static byte[] silence(int characters) {
        int frames = Math.min(8 * Math.max(1, characters), 2000);
        byte[] audio = new byte[frames * 417];
        for (int i = 0; i < frames; i++) {
            audio[i * 417] = (byte) 0xFF;
            audio[i * 417 + 1] = (byte) 0xFB;
            audio[i * 417 + 2] = (byte) 0x90;
            audio[i * 417 + 3] = (byte) 0x64;
        }
        return audio;
    }

    // ---------- calendar ----------

    /** A date as the holiday answers write it: 2026-5-1. */
    private static String key(LocalDate date) {
        return date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth();
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "日期格式应为 yyyy-MM-dd");
        }
    }

    private Object trafficLimits(Request request) {
        String city = request.need("cityName");
        if (!List.of(LIMIT_CITIES).contains(city)) throw new Fail(400, city + "暂无限行信息");
        LocalDate today = StubServer.today();
        List<Object> limits = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate date = today.plusDays(i);
            List<String> plates = new ArrayList<>();
            int weekday = date.getDayOfWeek().getValue();
            if (weekday <= 5) {
                int first = (weekday - 1 + Math.abs(city.hashCode()) + date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) / 13) % 5 + 1;
                plates.add(String.valueOf(first));
                plates.add(String.valueOf((first + 5) % 10));
            }
            limits.add(map("date", date.toString(), "plates", plates));
        }
        return map("city", city, "limits", limits);
    }

    /** Everyday words of the finders for the almanac's terms (lunar-java's 宜/忌 of a day). */
    private static final Map<String, List<String>> YI_JI_TERMS = Map.ofEntries(
            Map.entry("结婚", List.of("嫁娶")), Map.entry("搬新房", List.of("入宅")), Map.entry("合婚订婚", List.of("订盟", "纳采")),
            Map.entry("开业", List.of("开市")), Map.entry("搬家", List.of("移徙")), Map.entry("买房", List.of("置产")),
            Map.entry("买车", List.of("置产")), Map.entry("房屋清洁", List.of("扫舍")), Map.entry("打扫", List.of("扫舍")),
            Map.entry("美甲浴足", List.of("整手足甲")), Map.entry("求职入学", List.of("入学")), Map.entry("收养子女", List.of("进人口")),
            Map.entry("买衣服", List.of("裁衣")), Map.entry("诉讼", List.of("词讼")), Map.entry("打鱼", List.of("取渔")),
            Map.entry("安装器具", List.of("安机械")), Map.entry("除虫", List.of("捕捉")), Map.entry("打猎", List.of("畋猎")),
            Map.entry("签订合同", List.of("立券")), Map.entry("装修", List.of("修造")), Map.entry("铺路", List.of("平治道涂")),
            Map.entry("成人礼", List.of("冠笄")), Map.entry("迁坟", List.of("启钻")), Map.entry("求子", List.of("求嗣")),
            Map.entry("合账", List.of("合帐")));

    /** Days in the range whose yi (or ji) holds the item, with their gan-zhi, duty god, jian-chu and mansion. */
    private Object searchYiJi(Request request) {
        String type = request.need("searchType"), value = request.need("searchValue");
        LocalDate start = date(request.need("startDate")), end = date(request.need("endDate"));
        if (end.isBefore(start) || ChronoUnit.DAYS.between(start, end) > 731) throw new Fail(400, "日期范围不正确");
        boolean weekend = request.str("justLookWeekend").equals("1");
        List<Object> list = new ArrayList<>();
        for (LocalDate date = start; !date.isAfter(end); date = date.plusDays(1)) {
            boolean isWeekend = date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY;
            com.nlf.calendar.Lunar day = Solar.fromYmd(date.getYear(), date.getMonthValue(), date.getDayOfMonth()).getLunar();
            List<String> terms = type.equals("ji") ? day.getDayJi() : day.getDayYi();
            if (weekend && !isWeekend || YI_JI_TERMS.getOrDefault(value, List.of(value)).stream().noneMatch(terms::contains)) continue;
            list.add(map("year", String.valueOf(date.getYear()), "month", String.format("%02d", date.getMonthValue()),
                    "day", String.format("%02d", date.getDayOfMonth()), "week", WEEK[date.getDayOfWeek().getValue() - 1],
                    "dayStr", date.toString(), "lunarMonth", day.getMonthInChinese() + "月", "lunarDay", day.getDayInChinese(),
                    "yearGanzhi", day.getYearInGanZhiByLiChun(), "monthGanzhi", day.getMonthInGanZhiExact(),
                    "dayGanzhi", day.getDayInGanZhi(), "shengxiao", day.getYearShengXiaoByLiChun(),
                    "zhishen", day.getDayTianShen(), "jcshiershen", day.getZhiXing() + "日",
                    "xingsu", day.getXiu() + "宿"));
        }
        return map("list", list);
    }

    // ---------- horoscopes and articles ----------

    private static int signNumber(Request request, String name) {
        int sign = request.integer(name, 0);
        if (sign < 1 || sign > 12) throw new Fail(400, name + " 应为 1-12");
        return sign;
    }

    /** The sign (0 = 白羊座) of a birthday. */
    private static int sign(LocalDate date) {
        int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        int monthDay = date.getMonthValue() * 100 + date.getDayOfMonth(), index = 11;
        for (int i = 0; i < 12; i++) if (monthDay >= starts[i]) index = i;
        return Math.floorMod(index - 2, 12);
    }

    private static String text(Random random) {
        return pick(random, MOODS);
    }

    private static String stars(Random random) {
        return String.valueOf(1 + random.nextInt(5));
    }

    private static float half(Random random) {
        return (2 + random.nextInt(7)) / 2f;
    }

    /** The period a fortune belongs to: the day, week, month or year of today. */
    private static String period(String type) {
        LocalDate today = StubServer.today();
        return switch (type) {
            case "week" -> today.get(IsoFields.WEEK_BASED_YEAR) + "w" + today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            case "month" -> today.getYear() + "m" + today.getMonthValue();
            case "year" -> String.valueOf(today.getYear());
            default -> today.toString();
        };
    }

    private Object horoscope(Request request) {
        String type = request.str("dayType").isEmpty() ? "day" : request.str("dayType");
        int sign = signNumber(request, "horoscope");
        LocalDate date = request.str("date").isEmpty() ? StubServer.today() : date(request.str("date"));
        String period = type.equals("week") ? date.get(IsoFields.WEEK_BASED_YEAR) + "w" + date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                : type.equals("month") ? date.getYear() + "m" + date.getMonthValue() : date.toString();
        Random random = random("astro", type, sign, period);
        String name = SIGNS[sign - 1];
        Map<String, Object> points = map("all", stars(random), "career", stars(random), "fortune", stars(random),
                "health", stars(random), "love", stars(random));
        String all = name + Map.of("day", "今天", "week", "本周", "month", "本月").getOrDefault(type, "") + text(random);
        Object body = switch (type) {
            case "day" -> map("contents", map("all", all, "career", text(random), "fortune", text(random), "love", text(random)),
                    "points", points, "friends", pick(random, SIGNS), "luckly_color", pick(random, COLORS), "numbers", String.valueOf(random.nextInt(10)));
            case "week" -> map("colors", pick(random, COLORS), "friends", pick(random, SIGNS), "numbers", String.valueOf(random.nextInt(10)),
                    "points", points, "contents", map("all", all, "career", text(random), "fortune", text(random), "love", map("desc", text(random))));
            case "month" -> map("advantage", text(random), "faults", text(random), "direction", pick(random, WIND).replace("风", "方"), "points", points,
                    "contents", map("all", all, "career", map("employee", text(random), "student", text(random)), "fortune", text(random),
                            "love", map("has_lover", text(random), "no_lover", text(random))));
            default -> throw new Fail(400, "dayType 应为 day、week 或 month");
        };
        return StubServer.GSON.toJson(map(type, body));
    }

    private static Map<String, Object> article(String type, int number) {
        Random random = random("article", type, number);
        LocalDate date = StubServer.today().minusDays(number);
        String topic = type.isEmpty() ? "生活" : type;
        return map("type", type, "title", topic + "小知识 第" + number + "篇", "date", date.toString(), "image", "",
                "content", topic + "：" + text(random) + text(random));
    }

    private static int count(String text, String letter) {
        int count = 0;
        for (String part : text.split(",")) if (part.trim().equals(letter)) count++;
        return count;
    }
}
