// Stand-in for the app's backend server, which can't be had: a small HTTP server on 127.0.0.1
// answering the endpoints the app's services call, from the data in stubs/backend/data.json,
// keeping its changes while it runs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendStub {
    private static final Path DIR = Paths.get("stubs", "backend");

    private final HttpServer server;
    private final JsonObject data;
    private String base;

    private BackendStub(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts the stand-in on 127.0.0.1 (port 0: a free one). */
    public static BackendStub start(int port) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(DIR.resolve("data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        BackendStub stub = new BackendStub(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), data);
        stub.base = "http://127.0.0.1:" + stub.server.getAddress().getPort();
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    public String url() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            Path file = DIR.resolve("img").resolve(path.substring(5).replace("/", ""));
            if (Files.isRegularFile(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }
        Map<String, String> params = form(exchange);
        JsonObject reply;
        synchronized (data) {
            reply = answer(path, params, exchange.getRequestHeaders().getFirst("token"));
        }
        if (reply == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, Map<String, String> params, String token) {
        switch (path) {
            case "/api/config":
                return ok(data.get("config"));
            case "/api/app/version":
                JsonObject version = data.getAsJsonObject("version").deepCopy();
                version.addProperty("download_url", base + version.get("download_url").getAsString());
                return ok(version);
            case "/api/goods/platforms":
                return ok(list("list", data.get("platforms")));
            case "/api/goods/search":
                return ok(list("list", searchGoods(params.get("keyword"), params.get("platform"))));
        }
        if (!path.startsWith("/api/")) {
            return null;
        }
        JsonObject me = userByToken(token);
        if (me == null) {
            return error(401, "请先登录");
        }
        switch (path) {
            case "/api/user/info":
                return ok(profile(me));
            case "/api/user/orders":
                return ok(me.get("orders"));
            case "/api/user/privacy": {
                JsonObject privacy = new JsonObject();
                privacy.add("if_show_user", me.get("if_show_user"));
                privacy.add("if_show_order", me.get("if_show_order"));
                return ok(privacy);
            }
            case "/api/user/privacy/set": {
                String type = params.get("type");
                String value = params.get("value");
                if (!("user".equals(type) || "order".equals(type)) || !("0".equals(value) || "1".equals(value))) {
                    return error(1, "参数错误");
                }
                me.addProperty("if_show_" + type, Integer.parseInt(value));
                return ok(null);
            }
            case "/api/user/change":
                for (String key : new String[]{"nickname", "avatar", "real_name", "mobile", "alipay_account", "wx_number"}) {
                    String value = params.get(key);
                    if (value != null && !value.isEmpty()) {
                        me.addProperty(key, value);
                    }
                }
                return ok(profile(me));
            case "/api/team/info": {
                JsonObject fan = userByUid(params.get("uid"));
                if (fan == null) {
                    return error(404, "用户不存在");
                }
                JsonObject info = new JsonObject();
                info.add("userInfo", publicInfo(fan));
                info.add("moneying", fan.get("moneying"));
                info.add("moneyed", fan.get("moneyed"));
                return ok(info);
            }
            case "/api/team/fans":
                return ok(fans(me, params));
            case "/api/user/profit":
                return profit(me, params.get("platform"));
            case "/api/user/balance":
                return ok(balance(me));
            case "/api/user/withdraw":
                return withdraw(me, params.get("amount"));
        }
        return null;
    }

    private JsonObject profile(JsonObject me) {
        JsonObject profile = me.deepCopy();
        profile.remove("token");
        profile.remove("profit");
        profile.remove("balance");
        profile.addProperty("avatar", absolute(me.get("avatar").getAsString()));
        return profile;
    }

    private JsonObject publicInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"uid", "nickname", "mobile", "invite_code", "wx_number", "created_at", "level",
                "referrer", "order_count", "moneyed"}) {
            info.add(key, user.get(key));
        }
        info.addProperty("avatar", absolute(user.get("avatar").getAsString()));
        return info;
    }

    private JsonObject fans(JsonObject me, Map<String, String> params) {
        int uid = me.get("uid").getAsInt();
        List<JsonObject> direct = new ArrayList<>();
        List<JsonObject> indirect = new ArrayList<>();
        for (JsonObject user : users()) {
            int referrer = user.get("referrer").getAsInt();
            if (referrer == uid) {
                direct.add(user);
            } else if (referrer != 0) {
                JsonObject parent = userByUid(String.valueOf(referrer));
                if (parent != null && parent.get("referrer").getAsInt() == uid) {
                    indirect.add(user);
                }
            }
        }
        String tab = params.getOrDefault("tab", "all");
        List<JsonObject> fans = new ArrayList<>("self".equals(tab) ? direct : "team".equals(tab) ? indirect : direct);
        if ("all".equals(tab)) {
            fans.addAll(indirect);
        }
        String keyword = params.getOrDefault("keyword", "");
        String level = params.getOrDefault("level", "");
        fans.removeIf(fan -> !fan.get("mobile").getAsString().contains(keyword) && !fan.get("nickname").getAsString().contains(keyword)
                || !level.isEmpty() && !level.equals(fan.get("level").getAsString()));
        Comparator<JsonObject> order = null;
        switch (params.getOrDefault("sort", "")) {
            case "time_desc":
                order = Comparator.comparingLong(fan -> -fan.get("created_at").getAsLong());
                break;
            case "time_asc":
                order = Comparator.comparingLong(fan -> fan.get("created_at").getAsLong());
                break;
            case "money_desc":
                order = Comparator.comparing((JsonObject fan) -> fan.get("moneyed").getAsBigDecimal()).reversed();
                break;
            case "money_asc":
                order = Comparator.comparing((JsonObject fan) -> fan.get("moneyed").getAsBigDecimal());
                break;
            case "orders_desc":
                order = Comparator.comparingInt(fan -> -fan.get("order_count").getAsInt());
                break;
            case "orders_asc":
                order = Comparator.comparingInt(fan -> fan.get("order_count").getAsInt());
                break;
        }
        if (order != null) {
            fans.sort(order);
        }
        JsonArray list = new JsonArray();
        fans.forEach(fan -> list.add(publicInfo(fan)));
        JsonObject reply = list("list", list);
        reply.add("userInfo", publicInfo(me));
        reply.addProperty("team1Count", direct.size());
        reply.addProperty("team3Count", indirect.size());
        reply.addProperty("allCount", direct.size() + indirect.size());
        reply.add("sortAll", data.get("sortAll"));
        reply.add("sortLevels", data.get("sortLevels"));
        return reply;
    }

    private JsonObject profit(JsonObject me, String platform) {
        JsonObject all = me.getAsJsonObject("profit");
        if (platform == null || !all.has(platform)) {
            return error(1, "平台错误");
        }
        JsonObject figures = all.getAsJsonObject(platform).deepCopy();
        for (Map.Entry<String, JsonElement> entry : all.entrySet()) {
            figures.add(entry.getKey() + "_sum_price", entry.getValue().getAsJsonObject().get("sum_price"));
        }
        figures.add("credit3", me.get("credit3"));
        figures.add("withdraw", me.getAsJsonObject("balance").get("ketixian"));
        return ok(figures);
    }

    private JsonObject balance(JsonObject me) {
        JsonObject balance = me.getAsJsonObject("balance").deepCopy();
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("withdraw").entrySet()) {
            balance.add(entry.getKey(), entry.getValue());
        }
        return balance;
    }

    private JsonObject withdraw(JsonObject me, String amountText) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText);
        } catch (RuntimeException e) {
            return error(1, "请输入正确的金额");
        }
        JsonObject balance = me.getAsJsonObject("balance");
        BigDecimal available = balance.get("ketixian").getAsBigDecimal();
        if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) {
            return error(1, "请输入正确的金额");
        }
        if (amount.compareTo(BigDecimal.ONE) < 0) {
            return error(1, "每次提现不少于1元");
        }
        if (amount.compareTo(available) > 0) {
            return error(2, "可提现余额不足");
        }
        balance.addProperty("ketixian", available.subtract(amount).setScale(2).toPlainString());
        balance.addProperty("tixianzhong", balance.get("tixianzhong").getAsBigDecimal().add(amount).setScale(2).toPlainString());
        return ok(balance(me));
    }

    private JsonArray searchGoods(String keyword, String platform) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject();
            String itemPlatform = item.get("platform").getAsString();
            boolean onPlatform = platform == null || platform.isEmpty() || platform.equals(itemPlatform);
            if (onPlatform && item.get("title").getAsString().contains(keyword == null ? "" : keyword)) {
                JsonObject copy = item.deepCopy();
                JsonArray pics = new JsonArray();
                item.getAsJsonArray("pics").forEach(pic -> pics.add(absolute(pic.getAsString())));
                copy.add("pics", pics);
                copy.addProperty("pic", pics.get(0).getAsString());
                list.add(copy);
            }
        }
        return list;
    }

    private List<JsonObject> users() {
        List<JsonObject> users = new ArrayList<>();
        data.getAsJsonArray("users").forEach(user -> users.add(user.getAsJsonObject()));
        return users;
    }

    private JsonObject userByToken(String token) {
        for (JsonObject user : users()) {
            if (user.get("token").getAsString().equals(token)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject userByUid(String uid) {
        for (JsonObject user : users()) {
            if (user.get("uid").getAsString().equals(uid)) {
                return user;
            }
        }
        return null;
    }

    private String absolute(String path) {
        return path.startsWith("/") ? base + path : path;
    }

    private static JsonObject list(String key, JsonElement list) {
        JsonObject object = new JsonObject();
        object.add(key, list);
        return object;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "success");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        }
        String body = bytes.toString("UTF-8");
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
