// Stand-in for the app's backend servers (not available here): a small HTTP server on the loopback
// address that answers the app's ApiService (port from the setting `host` in src/main/assets/host.properties),
// the tools library's ApiLib (under the path of the setting `toolsHost`), the ad/report paths of
// unnamed.AdService (at the root) and the web pages of src/main/assets/project.properties (h5/…, HTML).
// Requests are POST forms (the report client sends JSON); answers are {code, msg, data}, code 200 = success.
// Start alone: java -cp <classes>:<gson jar> stubserver.StubServer [port]; in tests: new StubServer(port).start().
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public class StubServer {
    /** The server's clock (dates of weather, sign-ins, clock-ins); a test may replace it. */
    public static Clock clock = Clock.systemDefaultZone();

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A request: its path (no leading slash), its parameters and the caller's token header. */
    static final class Request {
        final String path;
        final Map<String, String> params;
        final String token;

        Request(String path, Map<String, String> params, String token) {
            this.path = path;
            this.params = params;
            this.token = token;
        }

        String str(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        String need(String name) {
            String value = str(name);
            if (value.isEmpty()) throw new Fail(400, "缺少参数 " + name);
            return value;
        }

        int integer(String name, int fallback) {
            try {
                return Integer.parseInt(str(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** A refused request: answered as {code, msg, data: null}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        /** The envelope's data, or a String sent as the whole body (text2audio, doAstro*, the h5 pages). */
        Object handle(Request request);
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Accounts accounts;
    private final int requestedPort;
    private HttpServer http;
    private ExecutorService executor;

    public StubServer() {
        this(defaultPort());
    }

    public StubServer(int port) {
        this.requestedPort = port;
        Properties hosts = hostProperties();
        Content content = new Content();
        accounts = new Accounts(content);
        accounts.register(routes);
        content.register(routes, toolsPrefix(hosts));
        Handler none = request -> null;
        for (String path : new String[]{"app/ad/randomAdVideo", "app/ad/randomAdSplash", "app/ad/randomAdInsert",
                "app/ad/randomAdFeed", "app/ad/getShuquAdPlayConfig", "ad/saveDeviceInfo"}) {
            routes.put(path, none);
        }
        // The web pages of src/main/assets/project.properties, as plain HTML: path, title, text.
        for (String[] page : new String[][]{{"h5/policy", "隐私政策", "我们只在提供日历、天气、登录和会员服务所需的范围内收集和使用您的信息，不向第三方出售。"},
                {"h5/service", "用户协议", "使用本应用即表示您同意本协议，请合法使用各项服务。"},
                {"h5/member", "会员服务协议", "会员在有效期内免除广告并使用会员功能，自开通之日起生效。"},
                {"h5/autoRenewal", "自动续费协议", "会员套餐到期不自动续费；如开通自动续费，扣费前会提醒您，您可随时取消。"}}) {
            routes.put(page[0], request -> "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[1] + "</title></head><body><h1>"
                    + page[1] + "</h1><p>" + page[2] + "</p></body></html>");
        }
        // Ads are off: the switch has no slot switched on, no device is blacklisted.
        routes.put("ad/getAdSwitchV6", request -> new LinkedHashMap<>());
        routes.put("ad/oaidOrSerialIdBlackV6", request -> new LinkedHashMap<>());
        for (String path : new String[]{"v3/report/reportLoadData", "v3/report/behavior", "v3/report/reportCpm", "v3/report/launch"}) {
            routes.put(path, request -> {
                log("report " + path.substring(path.lastIndexOf('/') + 1) + " " + request.params.size() + " fields");
                return path.endsWith("launch") ? new LinkedHashMap<>() : null;
            });
        }
    }

    public synchronized StubServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + requestedPort, e);
        }
        http.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.start();
        log("listening on http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port() + "/");
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http != null ? http.getAddress().getPort() : requestedPort;
    }

    /** For a test only: makes the user a member until the given time (epoch ms; Long.MAX_VALUE = lifetime, 0 = none). */
    public synchronized void setMember(String customerId, long untilMillis) {
        accounts.setMember(customerId, untilMillis);
    }

    /** The last SMS code sent to this number (as read from the gateway's log), or null. */
    public synchronized String lastSmsCode(String mobile) {
        return accounts.lastSmsCode(mobile);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                Map<String, Object> json = GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
                json.forEach((key, value) -> params.put(key, value == null ? "" : value instanceof String ? (String) value : GSON.toJson(value)));
            } catch (RuntimeException e) {
                log("unreadable JSON body on /" + path);
            }
        } else {
            parseForm(text, params);
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        Handler handler = routes.get(path);
        int status = 200;
        Object reply;
        if (handler == null) {
            status = 404;
            reply = envelope(404, "no such path: /" + path, null);
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = handler.handle(new Request(path, params, token == null ? "" : token));
                }
                reply = data instanceof String ? data : envelope(200, "success", data);
            } catch (Fail fail) {
                reply = envelope(fail.code, fail.getMessage(), null);
            } catch (RuntimeException e) {
                status = 500;
                reply = envelope(500, "server error: " + e, null);
                e.printStackTrace();
            }
        }
        byte[] out = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (reply instanceof String ? path.startsWith("h5/") ? "text/html" : "text/plain" : "application/json") + ";charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    // ---------- shared helpers ----------

    static Map<String, Object> envelope(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    /** An ordered JSON object from key, value, key, value, … */
    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    /** A random source fixed by the given parts, so the same request gives the same answer. */
    static Random random(Object... parts) {
        long seed = 1125899906842597L;
        for (Object part : parts) seed = seed * 31 + String.valueOf(part).hashCode();
        return new Random(seed * 0x9E3779B97F4A7C15L);
    }

    static <T> T pick(Random random, T[] items) {
        return items[random.nextInt(items.length)];
    }

    static LocalDate today() {
        return LocalDate.now(clock);
    }

    static LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    // ---------- settings ----------

    /** The app's server settings: -Dstubserver.hostProperties=FILE, else src/main/assets/host.properties. */
    static Properties hostProperties() {
        Properties properties = new Properties();
        String file = System.getProperty("stubserver.hostProperties", "src/main/assets/host.properties");
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            try (InputStream in = StubServer.class.getResourceAsStream("/assets/host.properties")) {
                if (in != null) properties.load(in);
            } catch (IOException ignored) {
                // no settings: the port must then be given
            }
        }
        return properties;
    }

    /** -Dstubserver.port, else the port of the app's `host` setting. */
    static int defaultPort() {
        String port = System.getProperty("stubserver.port");
        if (port != null) return Integer.parseInt(port);
        String host = hostProperties().getProperty("host", "");
        int fromHost = host.isEmpty() ? -1 : URI.create(host).getPort();
        if (fromHost <= 0) throw new IllegalStateException("no port: give one, or set host=http://127.0.0.1:PORT/ in host.properties");
        return fromHost;
    }

    /** The path of the `toolsHost` setting, e.g. "tools/". */
    static String toolsPrefix(Properties hosts) {
        String tools = hosts.getProperty("toolsHost", "");
        String path = tools.isEmpty() ? "/tools/" : URI.create(tools).getPath();
        path = path.replaceFirst("^/+", "");
        return path.isEmpty() || path.endsWith("/") ? path : path + "/";
    }

    public static void main(String[] args) {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : defaultPort()).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}
