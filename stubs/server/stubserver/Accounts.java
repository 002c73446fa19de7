// Stand-in for the app's backend (not available here): the paths that keep what the app writes, in
// memory — guest and phone accounts with their tokens, SMS codes (sent to the log, as a gateway would),
// passwords, membership and orders (never paid here), cities, sign-ins, clock-ins, points, feedback and
// psychological test results.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.Handler;
import static stubserver.StubServer.Request;
import static stubserver.StubServer.log;
import static stubserver.StubServer.map;

final class Accounts {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long SMS_VALID_MILLIS = 5 * 60_000;
    /** Membership products: id/type, title, price, list price, months (0 = lifetime). */
    private static final Object[][] PRODUCTS = {
            {1, "月度会员", "15.00", "30.00", 1}, {2, "季度会员", "38.00", "90.00", 3},
            {3, "年度会员", "98.00", "360.00", 12}, {4, "永久会员", "198.00", "720.00", 0}};
    private static final String[] PSYCHO_GROUPS = {"性格", "情感", "职场"};

    static final class Account {
        int id;
        String token = "", deviceId = "", mobile = "", password = "", nickname = "";
        long memberUntil;
        int points, todayPoints, signStreak;
        LocalDate pointsDay, lastSign;
        String chooseCityId = "";
        final Set<String> done = new HashSet<>();
        final List<Map<String, Object>> cities = new ArrayList<>();
        final Map<Integer, Map<String, Object>> tests = new LinkedHashMap<>();
    }

    private final Content content;
    private final SecureRandom secure = new SecureRandom();
    private final Map<Integer, Account> byId = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, Account> byMobile = new HashMap<>();
    private final Map<String, Account> guestByDevice = new HashMap<>();
    private final Map<String, Object[]> smsCodes = new HashMap<>();
    private final Map<String, Object[]> doubleSecrets = new HashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private int nextId = 10001;

    Accounts(Content content) {
        this.content = content;
    }

    void register(Map<String, Handler> routes) {
        routes.put("api/user/doRegisterTourist", request -> login(guest(request.str("deviceId"))));
        routes.put("api/user/sendMobileCode", this::sendMobileCode);
        routes.put("api/user/doMobileLogin", request -> {
            String mobile = mobile(request);
            checkCode(mobile, request.str("verifyCode"));
            return login(byMobile.containsKey(mobile) ? byMobile.get(mobile) : bindMobile(request, mobile));
        });
        routes.put("api/user/doLoginPasswordLogin", request -> {
            Account account = byMobile.get(mobile(request));
            if (account == null || account.password.isEmpty() || !account.password.equals(request.str("password"))) {
                throw new Fail(400, "手机号或密码错误");
            }
            return login(account);
        });
        routes.put("api/user/doMobileCodeLogin", request -> {
            throw new Fail(400, "本机号码认证不可用，请使用验证码登录");
        });
        routes.put("api/user/doBindWechat", request -> {
            throw new Fail(400, "微信授权无法核验，请使用手机号登录");
        });
        routes.put("api/user/doLoginRegister", request -> {
            String mobile = mobile(request);
            String password = password(request);
            Account existing = byMobile.get(mobile);
            if (existing != null && !existing.password.isEmpty()) throw new Fail(400, "该手机号已注册，请直接登录");
            checkCode(mobile, request.str("verifyCode"));
            Account account = existing != null ? existing : bindMobile(request, mobile);
            account.password = password;
            return login(account);
        });
        routes.put("api/user/doLoginResetPassword", request -> {
            String mobile = mobile(request);
            String password = password(request);
            Account account = byMobile.get(mobile);
            if (account == null) throw new Fail(400, "该手机号未注册");
            checkCode(mobile, request.str("verifyCode"));
            account.password = password;
            return null;
        });
        routes.put("api/user/cancelLogin", request -> {
            Account account = caller(request);
            byId.remove(account.id);
            byToken.remove(account.token);
            byMobile.remove(account.mobile);
            guestByDevice.values().remove(account);
            log("account " + account.id + " cancelled");
            return login(guest(request.str("deviceId")));
        });
        routes.put("api/user/doFeedBack2", request -> {
            String text = request.need("content");
            Account account = caller(request);
            feedback.add(account.id + ": " + text);
            log("feedback from " + account.id + ": " + text);
            return null;
        });
        routes.put("api/vip/vipInfo", request -> assetInfo(customer(request)));
        routes.put("api/vip/doCalendarMemberInfo", request -> memberInfo(caller(request)));
        routes.put("api/vip/doCalendarMemberInfoNew", request -> memberInfo(caller(request)));
        routes.put("api/vip/doCalendarPurchaseMember", request -> {
            Map<String, Object> order = order(caller(request), product(request.str("memberType")), "1", "");
            String orderNo = (String) order.get("order_no");
            // appId and partnerId are empty, and nonceStr and sign come from String.hashCode of
            // the order number. A real WeChat Pay prepay answer carries the merchant's app id and
            // partner id and a signature made with the merchant key, so this answer cannot start a
            // payment in the WeChat SDK.
            return map("appId", "", "nonceStr", Integer.toHexString(orderNo.hashCode()), "packageValue", "Sign=WXPay",
                    "partnerId", "", "prepayId", "wx" + orderNo, "sign", sign(orderNo), "timeStamp", String.valueOf(seconds()));
        });
        routes.put("api/vip/doCalendarPurchaseMemberAlipay", request -> {
            Object[] product = product(request.str("memberType"));
            Map<String, Object> order = order(caller(request), product, "2", "");
            // Unlike a real Alipay order string, which also carries the app id and a signature,
            // this one holds only the trade number, amount and subject, so it cannot open a
            // payment.
            return map("orderString", "out_trade_no=" + order.get("order_no") + "&total_amount=" + product[2] + "&subject=" + product[1]);
        });
        routes.put("api/pay/productList", request -> productList(customer(request)));
        routes.put("api/pay/orderPreview", request -> {
            Account account = customer(request);
            Object[] product = product(request.str("productId"));
            String payType = payType(request);
            return map("amount", product[3], "customer_id", String.valueOf(account.id), "next_pay_amount", product[2], "oaid", request.str("oaid"),
                    "pay_amount", product[2], "pay_type", payType, "product_id", String.valueOf(product[0]), "product_title", product[1]);
        });
        routes.put("api/pay/orderCreate", request -> {
            Map<String, Object> order = order(customer(request), product(request.str("productId")), payType(request), request.str("oaid"));
            return map("id", order.get("id"), "oaid", order.get("oaid"), "order_no", order.get("order_no"), "pay_type", order.get("pay_type"));
        });
        routes.put("api/pay/orderPaymentWechatPay", request -> {
            String orderNo = existingOrder(request);
            // This has the same limits as the WeChat answer for purchases: the ids are empty and
            // the sign is a String.hashCode value rather than a merchant-key signature.
            return map("appid", "", "noncestr", Integer.toHexString(orderNo.hashCode()), "package", "Sign=WXPay", "partnerid", "",
                    "prepayid", "wx" + orderNo, "sign", sign(orderNo), "timestamp", String.valueOf(seconds()));
        });
        routes.put("api/pay/orderPaymentAliPay", request -> {
            String orderNo = existingOrder(request);
            return map("payData", "out_trade_no=" + orderNo + "&total_amount=" + orders.get(orderNo).get("amount"));
        });
        routes.put("api/address/getMyAddressList", this::addressList);
        routes.put("api/address/addAddressData", this::saveAddresses);
        routes.put("api/address/setChooseCity", request -> {
            Account account = caller(request);
            account.chooseCityId = request.need("chooseCityId");
            for (Map<String, Object> city : account.cities) {
                city.put("defaultPush", String.valueOf(city.get("areaId")).equals(account.chooseCityId) ? 1 : 0);
            }
            log("account " + account.id + " push city " + account.chooseCityId + " " + request.str("chooseCityName") + request.str("chooseAreaName"));
            return null;
        });
        routes.put("api/point/checkClockIn", request -> clockIn(caller(request), false));
        routes.put("api/point/receiveClockInPoint", request -> clockIn(caller(request), true));
        routes.put("api/point/doSign", request -> {
            Account account = caller(request);
            LocalDate today = StubServer.today();
            if (today.equals(account.lastSign)) throw new Fail(400, "今天已经签到过了");
            account.signStreak = today.minusDays(1).equals(account.lastSign) ? account.signStreak + 1 : 1;
            account.lastSign = today;
            return reward(account, 10 + 5 * Math.min(account.signStreak - 1, 6), "sign");
        });
        routes.put("api/point/receiveDoubleSignPoint", request -> doubleReward(caller(request), request.need("doublePointSecret"), true));
        routes.put("api/point/receiveDoublePoint", request -> doubleReward(caller(request), request.need("doublePointSecret"), false));
        routes.put("api/point/receiveDailyTaskPoint", request -> {
            Account account = caller(request);
            String task = StubServer.today() + ":task" + request.need("dailyType");
            if (!account.done.add(task)) throw new Fail(400, "今日该任务奖励已领取");
            return reward(account, 20, "task");
        });
        routes.put("api/psycho/psychoTestingGroup", request -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < PSYCHO_GROUPS.length; i++) list.add(map("id", i + 1, "name", PSYCHO_GROUPS[i]));
            return map("list", list, "total", list.size());
        });
        routes.put("api/psycho/psychoTestingList", request -> {
            Account account = customer(request);
            int group = request.integer("groupId", 0);
            if (group < 1 || group > PSYCHO_GROUPS.length) throw new Fail(400, "没有这个分组");
            List<Object> list = new ArrayList<>();
            for (int n = 1; n <= 3; n++) {
                Map<String, Object> test = test(group * 100 + n, account);
                test.remove("topic_content");
                list.add(test);
            }
            return map("list", list, "total", list.size());
        });
        routes.put("api/psycho/psychoTestingDetail", request -> test(testId(request.integer("id", 0)), customer(request)));
        routes.put("api/psycho/psychoTestingResultList", request -> {
            Account account = customer(request);
            String submitted = request.str("isSubmit").isEmpty() ? "1" : request.str("isSubmit");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> result : account.tests.values()) {
                if (String.valueOf(result.get("is_submit")).equals(submitted)) list.add(result);
            }
            return map("list", list, "total", list.size());
        });
        routes.put("api/psycho/psychoTestingResultSubmit", request -> {
            Account account = customer(request);
            int testId = testId(request.integer("testId", 0));
            Map<String, Object> test = test(testId, account);
            if ((int) test.get("is_vip") == 1 && request.integer("isSubmit", 0) == 1 && !isMember(account)) throw new Fail(403, "该测试需要开通会员");
            Map<String, Object> old = account.tests.get(testId);
            String now = StubServer.now().format(DATE_TIME);
            account.tests.put(testId, map("created_time", old == null ? now : old.get("created_time"),
                    "do_questions", request.str("doQuestions"), "id", testId * 1000 + account.id % 1000, "is_deleted", 0,
                    "is_submit", request.integer("isSubmit", 0), "result_data", request.str("resultData"),
                    "result_intro", request.str("resultIntro"), "score", request.integer("score", 0), "test_id", testId,
                    "test_info", map("cover", "", "tags", test.get("tags"), "title", test.get("title")),
                    "topic_count", request.integer("topicCount", 0), "type", request.integer("type", 1), "updated_time", now));
            return account.tests.get(testId);
        });
    }

    // ---------- accounts and logins ----------

    private Account create(String deviceId) {
        Account account = new Account();
        account.id = nextId++;
        account.deviceId = deviceId;
        account.nickname = "游客" + account.id;
        byId.put(account.id, account);
        return account;
    }

    private Account guest(String deviceId) {
        Account account = deviceId.isEmpty() ? null : guestByDevice.get(deviceId);
        if (account == null) {
            account = create(deviceId);
            if (!deviceId.isEmpty()) guestByDevice.put(deviceId, account);
            log("guest account " + account.id + " for device " + deviceId);
        }
        return account;
    }

    /** The caller's guest account takes the number (keeping its cities and points), else a new account. */
    private Account bindMobile(Request request, String mobile) {
        Account account = byToken.get(request.token);
        if (account == null || !account.mobile.isEmpty()) account = create(request.str("deviceId"));
        guestByDevice.values().remove(account);
        account.mobile = mobile;
        account.nickname = "";
        byMobile.put(mobile, account);
        log("account " + account.id + " registered with " + mobile);
        return account;
    }

    /** A fresh token for the account, answered as LoginInfoModel. */
    private Map<String, Object> login(Account account) {
        byToken.remove(account.token);
        account.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(account.token, account);
        return loginInfo(account);
    }

    private Map<String, Object> loginInfo(Account account) {
        boolean member = isMember(account);
        LocalDate today = StubServer.today();
        return map("bindMobile", account.mobile.isEmpty() ? "0" : "1", "bindWechat", "0",
                "chooseCityId", account.chooseCityId, "doubleSigned", "0",
                "expireTime", member ? expire(account) : "", "headimgurl", "", "id", String.valueOf(account.id),
                "inviteCode", Integer.toString(account.id, 36).toUpperCase(), "isMember", member ? "1" : "0",
                "isReceiveNewRedpacket", "0", "memberType", member && account.memberUntil == Long.MAX_VALUE ? "4" : "0",
                "mobile", account.mobile, "money", money(account), "nickname", account.nickname,
                "point", String.valueOf(account.points), "refreshToken", account.token,
                "signed", today.equals(account.lastSign) ? "1" : "0", "todayPoint", String.valueOf(todayPoints(account)),
                "token", account.token, "valid", "1", "ipCity", "", "isFilterPoint", false,
                "memberExceedTime", member ? Math.min(account.memberUntil, 4102444800000L) : 0L);
    }

    private Account caller(Request request) {
        Account account = byToken.get(request.token);
        if (account == null) throw new Fail(401, "登录已失效，请重新登录");
        return account;
    }

    /** The account named by customerId, else the caller. */
    private Account customer(Request request) {
        Account account = byId.get(request.integer("customerId", -1));
        return account != null ? account : caller(request);
    }

    private String mobile(Request request) {
        String mobile = request.str("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return mobile;
    }

    private String password(Request request) {
        String password = request.str("password");
        if (password.length() < 6) throw new Fail(400, "密码至少6位");
        return password;
    }

    private Object sendMobileCode(Request request) {
        String mobile = mobile(request);
        String code = String.format("%06d", secure.nextInt(1_000_000));
        smsCodes.put(mobile, new Object[]{code, System.currentTimeMillis() + SMS_VALID_MILLIS});
        log("SMS to " + mobile + ": 您的验证码是 " + code + "，5分钟内有效，请勿告诉他人。");
        return null;
    }

    private void checkCode(String mobile, String code) {
        Object[] sent = smsCodes.get(mobile);
        if (sent == null || code.isEmpty()) throw new Fail(400, "请先获取验证码");
        if (System.currentTimeMillis() > (long) sent[1]) throw new Fail(400, "验证码已过期，请重新获取");
        if (!sent[0].equals(code)) throw new Fail(400, "验证码错误");
        smsCodes.remove(mobile);
    }

    String lastSmsCode(String mobile) {
        Object[] sent = smsCodes.get(mobile);
        return sent == null ? null : (String) sent[0];
    }

    // ---------- membership and orders ----------

    void setMember(String customerId, long untilMillis) {
        Account account = byId.get(Integer.parseInt(customerId));
        if (account == null) throw new IllegalArgumentException("no account " + customerId);
        account.memberUntil = untilMillis;
    }

    private boolean isMember(Account account) {
        return account.memberUntil > System.currentTimeMillis();
    }

    private String expire(Account account) {
        long until = Math.min(account.memberUntil, 4102444800000L);
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(until), ZoneId.systemDefault()).format(DATE_TIME);
    }

    private Map<String, Object> assetInfo(Account account) {
        boolean member = isMember(account);
        return map("customer_id", account.id, "expire_time", member ? expire(account) : null, "id", account.id,
                "is_ever_vip", account.memberUntil == Long.MAX_VALUE ? 1 : 0, "is_give", 0, "is_vip", member,
                "score_count", account.points, "usable_count", account.points);
    }

    private Map<String, Object> memberInfo(Account account) {
        List<Object> prices = new ArrayList<>();
        for (Object[] product : PRODUCTS) {
            prices.add(map("type", String.valueOf(product[0]), "desc", product[1], "price", product[2], "fakePrice", product[3],
                    "notice", (int) product[4] == 0 ? "一次购买，永久有效" : "有效期" + product[4] + "个月，到期不自动续费"));
        }
        boolean member = isMember(account);
        return map("isMember", member ? 1 : 0, "memberType", member && account.memberUntil == Long.MAX_VALUE ? 4 : 0,
                "memberExceedTime", member ? String.valueOf(Math.min(account.memberUntil, 4102444800000L)) : "0", "priceList", prices);
    }

    private Map<String, Object> productList(Account account) {
        List<Object> list = new ArrayList<>();
        for (Object[] product : PRODUCTS) {
            int months = (int) product[4];
            list.add(map("id", product[0], "title", product[1], "amount", product[2], "cross_amount", product[3], "intro", product[1] + "，去除广告、解锁全部功能",
                    "is_recommend", (int) product[0] == 3 ? 1 : 0, "pay_remain", months == 0 ? 99 : months, "pay_remain_unit", months == 0 ? "year" : "month",
                    "asset_info", map("is_ever_vip", account.memberUntil == Long.MAX_VALUE ? 1 : 0, "expire_time", isMember(account) ? expire(account) : null)));
        }
        return map("list", list);
    }

    private Object[] product(String id) {
        for (Object[] product : PRODUCTS) if (String.valueOf(product[0]).equals(id)) return product;
        throw new Fail(400, "没有这个套餐");
    }

    private String payType(Request request) {
        String payType = request.str("payType");
        if (!payType.equals("1") && !payType.equals("2")) throw new Fail(400, "不支持的支付方式");
        return payType;
    }

    /** An unpaid order; nothing here ever marks it paid. */
    private Map<String, Object> order(Account account, Object[] product, String payType, String oaid) {
        String orderNo = StubServer.today().toString().replace("-", "") + String.format("%06d", orders.size() + 1);
        Map<String, Object> order = map("id", orders.size() + 1, "order_no", orderNo, "pay_type", payType, "oaid", oaid,
                "customer_id", account.id, "product_id", product[0], "amount", product[2], "status", "unpaid");
        orders.put(orderNo, order);
        log("order " + orderNo + " by " + account.id + ": " + product[1] + " " + product[2] + " (unpaid)");
        return order;
    }

    private String existingOrder(Request request) {
        String orderNo = request.need("orderNo");
        if (!orders.containsKey(orderNo)) throw new Fail(400, "订单不存在");
        return orderNo;
    }

    private static String sign(String text) {
        return String.format("%08X", text.hashCode() * 31 + 7);
    }

    private static long seconds() {
        return System.currentTimeMillis() / 1000;
    }

    // ---------- cities ----------

    private Object addressList(Request request) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> city : caller(request).cities) {
            int[] day = content.day(String.valueOf(city.get("areaId")), String.valueOf(city.get("lat")), StubServer.today());
            Map<String, Object> item = new LinkedHashMap<>(city);
            item.put("parentName", "");
            item.put("location", city.get("areaName"));
            item.put("skycon", Content.SKYCON[day[0]]);
            item.put("maxTemp", day[2]);
            item.put("minTemp", day[3]);
            list.add(item);
        }
        return map("list", list);
    }

    private Object saveAddresses(Request request) {
        Account account = caller(request);
        String handleType = request.str("handleType");
        if (!handleType.equals("1") && !handleType.equals("3")) throw new Fail(400, "handleType 只能是 1 或 3");
        List<Map<String, Object>> rows = rows(request.str("dataList"));
        Set<String> removed = new HashSet<>();
        for (Map<String, Object> row : rows(request.str("handleData"))) removed.add(id(row));
        if (handleType.equals("1") && rows.isEmpty()) throw new Fail(400, "dataList 为空");
        account.cities.clear();
        Set<String> seen = new HashSet<>();
        for (Map<String, Object> row : rows) {
            String id = id(row);
            if (handleType.equals("3") && removed.contains(id) || !seen.add(id)) continue;
            account.cities.add(map("areaId", Integer.parseInt(id), "areaName", row.getOrDefault("areaName", ""),
                    "areaLevel", (int) Double.parseDouble(String.valueOf(row.getOrDefault("areaLevel", 0))),
                    "lon", String.valueOf(row.getOrDefault("lon", "")), "lat", String.valueOf(row.getOrDefault("lat", "")),
                    "defaultPush", id.equals(account.chooseCityId) ? 1 : (int) Double.parseDouble(String.valueOf(row.getOrDefault("defaultPush", 0)))));
        }
        log("account " + account.id + " cities " + seen.size() + " (handleType " + handleType + ")");
        return null;
    }

    private static List<Map<String, Object>> rows(String json) {
        if (json.isEmpty()) return new ArrayList<>();
        try {
            List<Map<String, Object>> rows = StubServer.GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType());
            return rows == null ? new ArrayList<>() : rows;
        } catch (RuntimeException e) {
            throw new Fail(400, "城市数据格式错误");
        }
    }

    private static String id(Map<String, Object> row) {
        Object id = row.get("areaId");
        if (id == null) throw new Fail(400, "城市缺少 areaId");
        return String.valueOf((long) Double.parseDouble(String.valueOf(id)));
    }

    // ---------- points: sign-in, tasks, clock-in ----------

    private int todayPoints(Account account) {
        return StubServer.today().equals(account.pointsDay) ? account.todayPoints : 0;
    }

    private void addPoints(Account account, int points) {
        account.todayPoints = todayPoints(account) + points;
        account.pointsDay = StubServer.today();
        account.points += points;
    }

    private static String money(Account account) {
        return String.format("%.2f", account.points / 1000.0);
    }

    /** Points granted now, with a one-time secret that doubles them. */
    private Map<String, Object> reward(Account account, int points, String kind) {
        addPoints(account, points);
        String secret = UUID.randomUUID().toString().replace("-", "");
        doubleSecrets.put(secret, new Object[]{account.id, points, kind});
        return map("doublePointSecret", secret, "money", money(account), "point", account.points, "receivePoint", points, "accessDoublePoint", 1);
    }

    private Map<String, Object> doubleReward(Account account, String secret, boolean signOnly) {
        Object[] grant = doubleSecrets.get(secret);
        if (grant == null || (int) grant[0] != account.id || signOnly && !grant[2].equals("sign")) {
            throw new Fail(400, "双倍奖励已领取或已失效");
        }
        doubleSecrets.remove(secret);
        addPoints(account, (int) grant[1]);
        return map("doublePointSecret", "", "money", money(account), "point", account.points, "receivePoint", grant[1], "accessDoublePoint", 0);
    }

    /**
     * Early rise (type 1) opens 06:00–09:00, then may be made up until 20:00; early sleep (type 2) opens
     * 20:00–23:00, then may be made up until 06:00 (that night counts to the day it began); 10 points each.
     * A card done shows no access and the seconds until the other card opens.
     */
    private Object clockIn(Account account, boolean receive) {
        LocalDateTime now = StubServer.now();
        int hour = now.getHour();
        int type = hour >= 6 && hour < 20 ? 1 : 2;
        LocalDate day = now.minusHours(6).toLocalDate();
        boolean done = account.done.contains(day + ":clock" + type);
        int overtime = type == 1 ? (hour >= 9 ? 1 : 0) : (hour >= 23 || hour < 6 ? 1 : 0);
        if (receive) {
            if (!account.done.add(day + ":clock" + type)) throw new Fail(400, "今天已经打过卡了");
            addPoints(account, 10);
            return null;
        }
        LocalDateTime opens = type == 1 ? day.atTime(20, 0) : day.plusDays(1).atTime(6, 0);
        return map("currentClockInType", type, "access", done ? 0 : 1, "isOvertime", overtime,
                "timeSlot", done ? (int) Duration.between(now, opens).getSeconds() : 0);
    }

    // ---------- psychological tests ----------

    private int testId(int id) {
        if (id / 100 < 1 || id / 100 > PSYCHO_GROUPS.length || id % 100 < 1 || id % 100 > 3) throw new Fail(400, "没有这个测试");
        return id;
    }

    /**
     * A test made from its id: odd ones are scored (【计分规则】), even ones lead to a lettered answer
     * (答题分析); the third of each group needs membership.
     */
    private Map<String, Object> test(int id, Account account) {
        Random random = StubServer.random("psycho", id);
        String group = PSYCHO_GROUPS[id / 100 - 1];
        int questions = 4 + random.nextInt(3);
        StringBuilder text = new StringBuilder();
        boolean scored = id % 2 == 1;
        for (int q = 1; q <= questions; q++) {
            text.append(q == 1 ? "" : "\r\n").append(q).append("、").append(group).append("测试第").append(q).append("题：遇到这种情况你会怎么做？");
            String[] options = {"A、主动面对", "B、先观察一下", "C、交给别人"};
            for (int o = 0; o < options.length; o++) {
                text.append("\r\n").append(options[o]);
                if (scored) text.append("--").append(3 - o).append("分");
                else if (q == questions) text.append("答案：").append((char) ('A' + o));
                else if (o == 2) text.append("->").append(questions);
            }
        }
        if (scored) {
            int max = questions * 3;
            text.append("\r\n【计分规则】\r\n").append(questions).append("-").append(max / 2).append("分：你更谨慎，喜欢想清楚再行动。")
                    .append("\r\n").append(max / 2 + 1).append("-").append(max).append("分：你很果断，遇事愿意主动出击。");
        } else {
            text.append("\r\n答题分析：\r\nA：你直率而有行动力。\r\nB：你细心，善于观察。\r\nC：你懂得合作与取舍。");
        }
        Map<String, Object> result = account.tests.get(id);
        return map("author", "心理测试编辑部", "cover", "", "do_count", String.valueOf(1000 + random.nextInt(9000)),
                "duration", questions + "分钟", "excerpt", "一起来测测你的" + group + "吧", "group_id", id / 100, "id", id,
                "is_result", result == null ? 0 : 1, "is_submit", result == null ? 0 : result.get("is_submit"),
                "is_vip", id % 100 == 3 ? 1 : 0, "status", 1, "tags", "\"" + group + "\",\"趣味\"",
                "title", group + "测试 " + (id % 100), "topic_content", text.toString());
    }
}
