// Stand-in for the app's backend and the child's devices (plus SMS sign-in and the billing notify):
// a small in-memory HTTP server on 127.0.0.1 whose answers are computed from the requests it got.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Start with {@link #start()}, point the app at {@link #baseUrl()}, {@link #stop()} when done.
 * Test hooks: {@link #smsCode}, {@link #setLatestVersion}, {@link #reportUsage},
 * {@link #reportBlocked}, {@link #feedbacks}.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String OK = "操作成功";
    static final Path DIR = dataDir();

    final HttpServer http;
    final Random random = new Random();
    int nextId = 1;
    User tourist;
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Shot> shots = new HashMap<>();
    final List<String> feedbacks = new ArrayList<>();
    String latest = "1.0.0";
    boolean must;

    static class User {
        int id;
        String name = "", mobile = "", avatar = "", vipTime = "", username = "";
        String warning = "开通会员，守护更安心";
        int vip, vipType = 1;
        final List<Device> devices = new ArrayList<>();
    }

    static class Device {
        int id, status = 1, black;
        String number, type, name;
        long lock;
        final List<App> apps = new ArrayList<>();
        final List<Entry> blacklist = new ArrayList<>();
        final Map<Integer, List<Map<String, Object>>> time = new TreeMap<>();
        final Map<LocalDate, Long> usage = new HashMap<>();
        final List<LocalDate> blocked = new ArrayList<>();
        final List<Shot> shots = new ArrayList<>();
    }

    static class App {
        int id, status = 1;
        String name, value, initial;
    }

    static class Entry {
        int id;
        String name, url;
    }

    static class Order {
        String no, type, name, price, paytime;
        int days;
        User user;
    }

    static class Shot {
        int id, queries;
        Device device;
        LocalDate date;
        String image;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
    }

    /** Starts a fresh server on 127.0.0.1 at a free port. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start().baseUrl());
    }

    // ---- test hooks ----

    /** The last SMS code sent to that mobile, or null. */
    public synchronized String smsCode(String mobile) {
        return codes.get(mobile);
    }

    /** The version /api/app/update offers (default "1.0.0") and whether it is a must. */
    public synchronized void setLatestVersion(String version, boolean must) {
        latest = version;
        this.must = must;
    }

    /** The device with that number reports seconds of use on a day (yyyy-MM-dd); reports add up. */
    public synchronized void reportUsage(String number, String date, long seconds) {
        for (Device d : devices(number)) d.usage.merge(LocalDate.parse(date), seconds, Long::sum);
    }

    /** The device with that number reports one blocked visit to url, today. */
    public synchronized void reportBlocked(String number, String url) {
        for (Device d : devices(number)) d.blocked.add(LocalDate.now());
    }

    /** The feedback received so far, each the decoded JSON text. */
    public synchronized List<String> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    List<Device> devices(String number) {
        List<Device> r = new ArrayList<>();
        for (User u : users) for (Device d : u.devices) if (d.number.equals(number)) r.add(d);
        return r;
    }

    // ---- HTTP ----

    synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                Object[] data = {null};
                String msg = route(ex, ex.getRequestURI().getPath(), data);
                if (msg == null) return;
                env.put("code", 0);
                env.put("msg", msg);
                env.put("data", data[0]);
            } catch (Fail f) {
                env.put("code", f.code);
                env.put("msg", f.getMessage());
                env.put("data", f.code == 401 ? map("url", "/activity/loginSms") : null);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** Puts the data in out[0] and returns the msg, or writes a raw answer itself and returns null. */
    String route(HttpExchange ex, String path, Object[] out) throws IOException {
        Map<String, String> p = new HashMap<>();
        Map<String, Object[]> parts = new HashMap<>();
        params(ex, p, parts);
        if (path.startsWith("/files/")) {
            String name = path.substring(7);
            byte[] b = files.get(name);
            if (b == null && name.matches("watchman-.+\\.apk")) b = apk(name);
            if (b == null && name.matches("home-\\d\\.png")) b = Files.readAllBytes(DIR.resolve(name));
            if (b == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, mime(name), b);
            return null;
        }
        switch (path) {
            case "/api/user/visitorLogin":
                out[0] = map("token", null, "user", json(tourist()));
                return OK;
            case "/api/user/sendSms": {
                String mobile = p.getOrDefault("mobile", "");
                if (!mobile.matches("\\d{11}")) throw new Fail(1002, "手机号码格式错误");
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(mobile, code);
                System.out.println("SMS code for " + mobile + ": " + code);
                return OK;
            }
            case "/api/user/loginByCode": {
                String mobile = p.getOrDefault("mobile", "");
                String code = codes.get(mobile);
                if (code == null || !code.equals(p.get("code"))) throw new Fail(1001, "验证码错误");
                User u = null;
                for (User x : users) if (x.mobile.equals(mobile)) u = x;
                if (u == null) {
                    u = newUser();
                    u.mobile = mobile;
                    u.username = mobile.substring(0, 3) + "****" + mobile.substring(7);
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                out[0] = map("token", token, "user", json(u));
                return OK;
            }
            case "/api/vip/notify": {
                Order o = orders.get(p.getOrDefault("out_trade_no", ""));
                if (o == null) {
                    send(ex, 200, "text/plain", "fail".getBytes(StandardCharsets.UTF_8));
                    return null;
                }
                if ("TRADE_SUCCESS".equals(p.get("trade_status")) && o.paytime == null) {
                    o.paytime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                    User u = o.user;
                    LocalDate base = LocalDate.now();
                    if (!u.vipTime.isEmpty() && LocalDate.parse(u.vipTime).isAfter(base)) base = LocalDate.parse(u.vipTime);
                    u.vip = 1;
                    u.vipType = 2;
                    u.vipTime = base.plusDays(o.days).toString();
                    u.warning = null;
                }
                send(ex, 200, "text/plain", "success".getBytes(StandardCharsets.UTF_8));
                return null;
            }
            case "/api/app/update": {
                String installed = ex.getRequestHeaders().getFirst("version");
                // No newer version: a failure code with the message, which the About screen shows.
                if (!newer(latest, p.getOrDefault("version", installed == null ? "0" : installed))) {
                    throw new Fail(1009, "已是最新版本");
                }
                out[0] = map("need", 1, "must", must ? 1 : 0, "version", latest,
                        "downloadUrl", baseUrl() + "files/watchman-" + latest + ".apk", "des", "修复已知问题");
                return OK;
            }
        }
        if (!path.startsWith("/api/")) {
            send(ex, 404, "text/plain", new byte[0]);
            return null;
        }
        User u = user(ex);
        Device d = device(ex, u);
        switch (path) {
            case "/api/user/info":
                out[0] = map("token", null, "user", json(u));
                return OK;
            case "/api/user/updateName": {
                String name = p.getOrDefault("name", "");
                int n = name.codePointCount(0, name.length());
                if (n < 1 || n > 12) throw new Fail(1003, "昵称格式错误");
                u.name = name;
                out[0] = json(u);
                return OK;
            }
            case "/api/user/avatar": {
                Object[] part = parts.get("avatar");
                if (part == null) throw new Fail(1004, "数据异常");
                String file = (String) part[0];
                int dot = file.lastIndexOf('.');
                String name = "avatar-" + u.id + "-" + (nextId++) + (dot < 0 ? ".jpg" : file.substring(dot));
                files.put(name, (byte[]) part[1]);
                u.avatar = baseUrl() + "files/" + name;
                out[0] = json(u);
                return OK;
            }
            case "/api/device/list": {
                List<Object> list = new ArrayList<>();
                for (Device x : u.devices) list.add(json(x));
                out[0] = list;
                return OK;
            }
            case "/api/device/bind": {
                String number = p.getOrDefault("number", "");
                if (number.isEmpty()) throw new Fail(1004, "数据异常");
                for (Device x : u.devices)
                    if (x.number.equals(number)) {
                        out[0] = json(x);
                        return OK;
                    }
                Device x = new Device();
                x.id = nextId++;
                x.number = number;
                x.type = p.getOrDefault("type", "computer");
                x.name = label(x.type) + " " + number;
                for (JsonElement e : JsonParser.parseString(read("apps.json")).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    App a = new App();
                    a.id = nextId++;
                    a.name = o.get("name").getAsString();
                    a.value = o.get("value").getAsString();
                    a.initial = o.get("initial").getAsString();
                    x.apps.add(a);
                }
                u.devices.add(x);
                out[0] = json(x);
                return OK;
            }
            case "/api/device/unbind":
                u.devices.remove(byId(u, p));
                return OK;
            case "/api/device/status": {
                Device x = byId(u, p);
                x.status = num(p, "status", 1) == 1 ? 1 : 0;
                out[0] = json(x);
                return OK;
            }
            case "/api/device/blackUrlStatus": {
                Device x = byId(u, p);
                x.black = num(p, "status", 0) == 1 ? 1 : 0;
                out[0] = json(x);
                return OK;
            }
            case "/api/home": {
                List<Object> module = new ArrayList<>();
                String[] grid = {"应用管理", "/activity/appManager", "网址过滤", "/activity/websiteFilter",
                        "远程截屏", "/activity/screenshot", "防沉迷", "/activity/home/preventIndulgeTime",
                        "更多记录", "/activity/record/more"};
                for (int i = 0; i < grid.length; i += 2)
                    module.add(map("title", grid[i], "image", baseUrl() + "files/home-" + (i / 2 + 1) + ".png",
                            "url", grid[i + 1], "type", 1));
                List<Map<String, Object>> today = d.time.get(LocalDate.now().getDayOfWeek().getValue());
                out[0] = map("module", module, "lock", d.lock > System.currentTimeMillis() ? d.lock : 0,
                        "reward", null, "time", map("status", today == null ? 0 : 1, "list", today == null ? List.of() : today));
                return OK;
            }
            case "/api/home/lock": {
                long minutes = num(p, "time", -1);
                if (minutes <= 0) throw new Fail(1004, "数据异常");
                need(d).lock = System.currentTimeMillis() + minutes * 60000;
                return OK;
            }
            case "/api/home/unlock":
                need(d).lock = 0;
                return OK;
            case "/api/time/set": {
                Map<Integer, List<Map<String, Object>>> days = new TreeMap<>();
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(p.get("time")).getAsJsonObject().entrySet()) {
                        int day = Integer.parseInt(e.getKey());
                        if (day < 1 || day > 7) throw new Fail(1004, "数据异常");
                        List<Map<String, Object>> spans = new ArrayList<>();
                        for (JsonElement s : e.getValue().getAsJsonArray()) {
                            JsonObject o = s.getAsJsonObject();
                            spans.add(map("start", o.get("start").getAsLong(), "end", o.get("end").getAsLong()));
                        }
                        days.put(day, spans);
                    }
                } catch (RuntimeException e) {
                    throw new Fail(1004, "数据异常");
                }
                need(d).time.putAll(days);
                return OK;
            }
            case "/api/time/delete":
                for (int day : ids(p.get("weeks"))) need(d).time.remove(day);
                return OK;
            case "/api/record": {
                LocalDate monday = date(p).with(DayOfWeek.MONDAY);
                Map<String, Object> list = new LinkedHashMap<>();
                long total = 0;
                for (int i = 0; i < 7; i++) {
                    LocalDate day = monday.plusDays(i);
                    long t = d.usage.getOrDefault(day, 0L);
                    total += t;
                    list.put(String.valueOf(i + 1), map("time", t, "default", day.equals(LocalDate.now()) ? 1 : 0));
                }
                out[0] = map("list", list, "avg", total / 7);
                return OK;
            }
            case "/api/app/list": {
                List<Object> list = new ArrayList<>();
                for (App a : d.apps)
                    if (!p.containsKey("status") || String.valueOf(a.status).equals(p.get("status")))
                        list.add(map("id", a.id, "name", a.name, "value", a.value, "status", a.status, "image", null));
                out[0] = map("count", list.size(), "list", list, "nowPage", 1, "allPage", 1);
                return OK;
            }
            case "/api/app/group": {
                Map<String, List<Object>> groups = new TreeMap<>();
                for (App a : d.apps)
                    groups.computeIfAbsent(a.initial, k -> new ArrayList<>())
                            .add(map("id", a.id, "name", a.name, "icon", null, "initial", a.initial, "image", null));
                out[0] = map("list", groups);
                return OK;
            }
            case "/api/app/allow":
            case "/api/app/forbid": {
                List<Integer> ids = ids(p.get("ids"));
                for (App a : need(d).apps) if (ids.contains(a.id)) a.status = path.endsWith("allow") ? 1 : 2;
                return OK;
            }
            case "/api/blacklist/list": {
                List<Object> list = new ArrayList<>();
                for (int i = d.blacklist.size() - 1; i >= 0; i--) {
                    Entry e = d.blacklist.get(i);
                    list.add(map("id", e.id, "name", e.name, "url", e.url));
                }
                out[0] = page(list, p);
                return OK;
            }
            case "/api/blacklist/add": {
                Entry e = new Entry();
                e.id = nextId++;
                e.name = p.getOrDefault("name", "");
                e.url = p.getOrDefault("url", "");
                need(d).blacklist.add(e);
                return OK;
            }
            case "/api/blacklist/update":
                for (Entry e : need(d).blacklist)
                    if (String.valueOf(e.id).equals(p.get("id"))) {
                        e.name = p.getOrDefault("name", e.name);
                        e.url = p.getOrDefault("url", e.url);
                        return OK;
                    }
                throw new Fail(1004, "数据异常");
            case "/api/blacklist/delete": {
                List<Integer> ids = ids(p.get("ids"));
                need(d).blacklist.removeIf(e -> ids.contains(e.id));
                return OK;
            }
            case "/api/blacklist/intercept": {
                LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
                int week = 0;
                for (LocalDate day : d.blocked) if (!day.isBefore(monday) && day.isBefore(monday.plusDays(7))) week++;
                out[0] = map("week", week, "all", d.blocked.size());
                return OK;
            }
            case "/api/vip/products":
                out[0] = JsonParser.parseString(read("products.json"));
                return OK;
            case "/api/vip/order": {
                JsonObject product = null;
                for (JsonElement e : JsonParser.parseString(read("products.json")).getAsJsonObject().getAsJsonArray("product"))
                    if (e.getAsJsonObject().get("id").getAsString().equals(p.get("product_id"))) product = e.getAsJsonObject();
                if (product == null) throw new Fail(1006, "商品不存在");
                Order o = new Order();
                o.no = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (nextId++);
                o.type = p.getOrDefault("type", "ali");
                o.name = product.get("name").getAsString();
                o.price = product.get("present_price").getAsString();
                o.days = product.get("days").getAsInt();
                o.user = u;
                orders.put(o.no, o);
                String param = "out_trade_no=" + enc(o.no) + "&total_amount=" + enc(o.price) + "&subject=" + enc(o.name)
                        + "&notify_url=" + enc(baseUrl() + "api/vip/notify");
                out[0] = map("type", o.type, "payment", map("param", param, "order_no", o.no));
                return OK;
            }
            case "/api/vip/order/query": {
                Order o = orders.get(p.getOrDefault("order_no", ""));
                if (o == null || o.user != u) throw new Fail(1007, "订单不存在");
                out[0] = map("status", o.paytime == null ? 0 : 1);
                return OK;
            }
            case "/api/vip/records": {
                List<Object> list = new ArrayList<>();
                for (Order o : orders.values())
                    if (o.user == u && o.paytime != null)
                        list.add(0, map("name", o.name, "paytime", o.paytime, "pay_type", "wx".equals(o.type) ? "微信" : "支付宝",
                                "pay_money", o.price, "order_no", o.no, "status_text", "已支付"));
                out[0] = page(list, p);
                return OK;
            }
            case "/api/screenshot/take": {
                Shot s = new Shot();
                s.device = need(d);
                String no = "S" + (nextId++);
                shots.put(no, s);
                out[0] = map("no", no);
                return OK;
            }
            case "/api/screenshot/status": {
                Shot s = shots.get(p.getOrDefault("no", ""));
                if (s == null) {
                    out[0] = map("status", 2, "image", null);
                    return OK;
                }
                if (++s.queries >= 2 && s.image == null) {
                    s.id = nextId++;
                    s.date = LocalDate.now();
                    String name = "shot-" + s.id + ".png";
                    files.put(name, Files.readAllBytes(DIR.resolve("screenshot.png")));
                    s.image = baseUrl() + "files/" + name;
                    s.device.shots.add(s);
                }
                out[0] = map("status", s.image == null ? 0 : 1, "image", s.image);
                return OK;
            }
            case "/api/screenshot/list": {
                LocalDate day = date(p);
                List<Object> list = new ArrayList<>();
                for (Shot s : d.shots) if (s.date.equals(day)) list.add(0, map("id", s.id, "image", s.image));
                out[0] = page(list, p);
                return OK;
            }
            case "/api/feedback":
                try {
                    String text = new String(Base64.getMimeDecoder().decode(p.getOrDefault("data", "")), StandardCharsets.UTF_8);
                    JsonParser.parseString(text).getAsJsonObject();
                    feedbacks.add(text);
                } catch (RuntimeException e) {
                    throw new Fail(1004, "数据异常");
                }
                return OK;
        }
        send(ex, 404, "text/plain", new byte[0]);
        return null;
    }

    // ---- helpers ----

    User newUser() {
        User u = new User();
        u.id = nextId++;
        users.add(u);
        return u;
    }

    User tourist() {
        if (tourist == null) {
            tourist = newUser();
            tourist.name = tourist.username = "游客";
        }
        return tourist;
    }

    User user(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) return tourist();
        User u = tokens.get(token);
        if (u == null) throw new Fail(401, "登录已失效，请重新登录");
        return u;
    }

    /** The device named by the device header, else the user's first; an empty one when there is none. */
    static Device device(HttpExchange ex, User u) {
        String id = ex.getRequestHeaders().getFirst("device");
        if (id == null || id.isEmpty()) return u.devices.isEmpty() ? new Device() : u.devices.get(0);
        for (Device d : u.devices) if (String.valueOf(d.id).equals(id)) return d;
        return new Device();
    }

    static Device need(Device d) {
        if (d.number == null) throw new Fail(1005, "请先绑定设备");
        return d;
    }

    static Device byId(User u, Map<String, String> p) {
        for (Device d : u.devices) if (String.valueOf(d.id).equals(p.get("id"))) return d;
        throw new Fail(1008, "设备不存在");
    }

    static String label(String type) {
        switch (type) {
            case "computer": return "电脑";
            case "phone": return "手机";
            case "tablet": return "平板";
            default: return type;
        }
    }

    static Map<String, Object> json(User u) {
        return map("name", u.name, "sex", 1, "mobile", u.mobile, "avatar", u.avatar, "is_vip", u.vip,
                "vip_time", u.vipTime, "vip_type", u.vipType, "birthday", "", "username", u.username,
                "vip_trial_warning", u.warning);
    }

    static Map<String, Object> json(Device d) {
        return map("id", d.id, "number", d.number, "type", d.type, "name", d.name,
                "deviceStatus", d.status, "blackUrlStatus", d.black);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> page(List<Object> all, Map<String, String> p) {
        int page = (int) Math.max(1, num(p, "page", 1));
        int size = (int) Math.max(1, num(p, "pagesize", 10));
        int from = (int) Math.min(all.size(), (long) (page - 1) * size);
        return map("count", all.size(), "list", all.subList(from, Math.min(all.size(), from + size)),
                "nowPage", page, "allPage", Math.max(1, (all.size() + size - 1) / size));
    }

    static long num(Map<String, String> p, String key, long def) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) return def;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(1004, "数据异常");
        }
    }

    static List<Integer> ids(String csv) {
        List<Integer> r = new ArrayList<>();
        try {
            if (csv != null) for (String s : csv.split(",")) if (!s.trim().isEmpty()) r.add(Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            throw new Fail(1004, "数据异常");
        }
        return r;
    }

    static LocalDate date(Map<String, String> p) {
        String v = p.get("date");
        try {
            return v == null || v.isEmpty() ? LocalDate.now() : LocalDate.parse(v);
        } catch (RuntimeException e) {
            throw new Fail(1004, "数据异常");
        }
    }

    /** True when dotted version a is newer than b. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(part(x, i), part(y, i));
            if (c != 0) return c > 0;
        }
        return false;
    }

    static long part(String[] v, int i) {
        String s = i < v.length ? v[i].replaceAll("\\D", "") : "";
        return s.isEmpty() ? 0 : Long.parseLong(s);
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String mime(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    /** A small zip standing in for the offered APK. */
    static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("placeholder.txt"));
            zip.write(name.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    static String read(String name) throws IOException {
        return new String(Files.readAllBytes(DIR.resolve(name)), StandardCharsets.UTF_8);
    }

    /** stubs/server under the working directory, else beside target/classes. */
    static Path dataDir() {
        Path p = Paths.get("stubs/server");
        if (Files.isDirectory(p)) return p;
        try {
            return Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                    .resolve("../../stubs/server").normalize();
        } catch (Exception e) {
            return p;
        }
    }

    /** Query and form fields into p; multipart text fields into p, file parts into parts as {filename, bytes}. */
    static void params(HttpExchange ex, Map<String, String> p, Map<String, Object[]> parts) throws IOException {
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type == null || !type.startsWith("multipart/") || !b.find()) {
            form(new String(body, StandardCharsets.UTF_8), p);
            return;
        }
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(body, delim, 0);
        while (i >= 0) {
            int start = i + delim.length + 2;
            int next = indexOf(body, delim, start);
            int head = indexOf(body, gap, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (file.find()) parts.put(name.group(1), new Object[]{file.group(1), content});
                else p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            i = next;
        }
    }

    static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq <= 0) continue;
            p.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
