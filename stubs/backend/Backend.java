// Stand-in for the app's backend API (C.BASE_URL and every "api/..." path called through ApiService):
// a small HTTP server on 127.0.0.1 with its state in memory. Answers are ApiResponse {code, msg, data}.
// It also stands in for the OSS bucket: PUT /<bucket>/<key> keeps a file, GET serves it back.
package backend;

import io.rong.imlib.IMServer;
import io.rong.imlib.model.Conversation;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class Backend {
    static final Gson G = new Gson();
    static final Map<String, Api> API = new HashMap<>();
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    static final List<Runnable> OUTBOX = new ArrayList<>();
    /** Paths answered without a signed-in user. */
    static final Set<String> OPEN = new HashSet<>(List.of("api/sms/send", "api/authorizations/phoneLogin",
            "api/authorizations/wxLogin", "api/authorizations/oneKeyLogin", "api/authorizations/checkPhoneLogin",
            "api/authorizations/checkWxLogin", "api/authorizations/checkOneKeyLogin", "api/common/active",
            "api/others/getNickName", "api/others/getSensitiveWords", "api/now"));
    /** The IM hook: server-side messages go out through the IM replacement (stubs/io/rong). */
    public static volatile ImBridge imBridge = new ImBridge() {
        @Override public void send(long from, long to, String objectName, String json) {
            IMServer.sendMessage(Conversation.ConversationType.PRIVATE, String.valueOf(from), String.valueOf(to), objectName, json);
        }

        @Override public void token(String imToken, long uid) {
            IMServer.registerToken(imToken, String.valueOf(uid));
        }
    };
    static HttpServer server;
    static String base;

    interface Api { Object call(Req r); }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private Backend() { }

    /** Starts the server once and returns its base URL, "http://127.0.0.1:PORT/". */
    public static synchronized String start() {
        if (base != null) return base;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", Backend::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
            Thread t = new Thread(server::start); // the dispatcher thread inherits daemon from here
            t.setDaemon(true);
            t.start();
            t.join();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Accounts.register();
        Social.register();
        Money.register();
        Calls.register();
        Store.seed();
        return base;
    }

    // ---- accessors for tests ----
    /** The last code api/sms/send issued to this phone, or null. */
    public static synchronized String lastSmsCode(String phone) { return Store.sms.get(phone); }
    /** Marks an order of api/pay/tradePayNew or api/vip/tradePay paid and credits its product. */
    public static synchronized boolean markOrderPaid(String orderNo) { return Money.markPaid(orderNo); }
    /** Feedback recorded by api/user/addFeedBack: uid, content, time. */
    public static synchronized List<Map<String, String>> feedbacks() { return new ArrayList<>(Store.feedbacks); }
    /** Reports recorded by api/user/addReport: uid, target, reason, report_id, image, time. */
    public static synchronized List<Map<String, String>> reports() { return new ArrayList<>(Store.reports); }
    /** The user id a token belongs to, or 0. */
    public static synchronized long uidOfToken(String token) { return Store.tokens.getOrDefault(token, 0L); }
    /** Diamond balance of a user (-1 if unknown). */
    public static synchronized long diamonds(long uid) { Store.User u = Store.users.get(uid); return u == null ? -1 : u.diamond; }

    static void on(String path, Api api) { API.put(path, api); }

    /** Queues an IM message; it goes out through imBridge after the request, outside the state lock. */
    static void im(long from, long to, String type, Object content) {
        String json = G.toJson(content);
        OUTBOX.add(() -> imBridge.send(from, to, type, json));
    }

    static void imToken(String token, long uid) { OUTBOX.add(() -> imBridge.token(token, uid)); }

    private static synchronized List<Runnable> drain() {
        List<Runnable> l = new ArrayList<>(OUTBOX);
        OUTBOX.clear();
        return l;
    }

    private static void serve(HttpExchange x) throws IOException {
        try (x) {
            String path = x.getRequestURI().getRawPath().replaceFirst("^/+", "");
            byte[] body = x.getRequestBody().readAllBytes();
            if (path.startsWith("api/")) {
                Map<String, String> q = new HashMap<>();
                parse(x.getRequestURI().getRawQuery(), q);
                String type = x.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded"))
                    parse(new String(body, StandardCharsets.UTF_8), q);
                String auth = x.getRequestHeaders().getFirst("Authorization");
                String res = api(path, q, auth == null ? "" : auth.replaceFirst("^Bearer ", ""));
                for (Runnable m : drain()) try { m.run(); } catch (RuntimeException e) { e.printStackTrace(); }
                send(x, 200, "application/json; charset=utf-8", res.getBytes(StandardCharsets.UTF_8));
            } else if ("PUT".equals(x.getRequestMethod())) {
                path = URLDecoder.decode(path, StandardCharsets.UTF_8);
                FILES.put(path, body);
                FILES.put(path.substring(path.indexOf('/') + 1), body); // path-style "bucket/key" and bare "key"
                x.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
                x.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                send(x, 200, "text/plain", new byte[0]);
            } else {
                byte[] f = FILES.get(URLDecoder.decode(path, StandardCharsets.UTF_8));
                if (f == null) send(x, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                else send(x, 200, path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".png") ? "image/png" : "application/octet-stream", f);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static void parse(String raw, Map<String, String> q) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            // OSSClient's presigned URL for an IP endpoint drops the port: point it back at this server.
            q.put(k, v.replace("http://127.0.0.1/", base));
        }
    }

    private static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().add("Content-Type", type);
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream o = x.getResponseBody()) { o.write(b); }
    }

    static synchronized String api(String path, Map<String, String> q, String token) {
        JsonObject res = new JsonObject();
        Api a = API.get(path);
        int mark = OUTBOX.size();
        try {
            if (a == null) throw new Fail(-1, "no such api: " + path);
            Long uid = Store.tokens.get(token);
            Store.User me = uid == null ? null : Store.users.get(uid);
            if (me == null && !OPEN.contains(path)) throw new Fail(-1000, "token失效，请重新登录");
            Object data = a.call(new Req(q, me));
            res.addProperty("code", 200);
            res.addProperty("msg", "success");
            res.add("data", G.toJsonTree(data == null ? "" : data));
        } catch (Fail f) {
            OUTBOX.subList(mark, OUTBOX.size()).clear(); // a failed request sends nothing
            res.addProperty("code", f.code);
            res.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            OUTBOX.subList(mark, OUTBOX.size()).clear();
            res.addProperty("code", -1);
            res.addProperty("msg", "stand-in error: " + e);
        }
        return res.toString();
    }

    /** One request: its parameters (the query string) and the signed-in user, if any. */
    static final class Req {
        final Map<String, String> q;
        final Store.User me;

        Req(Map<String, String> q, Store.User me) { this.q = q; this.me = me; }

        /** The first of these parameters that is present, else "". */
        String s(String... keys) {
            for (String k : keys) { String v = q.get(k); if (v != null) return v; }
            return "";
        }

        long l(String... keys) {
            try { return Long.parseLong(s(keys).trim()); } catch (NumberFormatException e) { return 0; }
        }

        int i(String... keys) { return (int) l(keys); }

        Store.User user(String... keys) {
            Store.User u = Store.users.get(l(keys));
            if (u == null) throw new Fail(-1100, "用户不存在");
            return u;
        }

        /** A page of the list as BasePagingBean: current_page, last_page, per_page, data. */
        JsonObject page(List<?> all) {
            int p = Math.max(1, i("page")), per = 20, from = Math.min(all.size(), (p - 1) * per);
            return obj("current_page", p, "last_page", Math.max(1, (all.size() + per - 1) / per), "per_page", per,
                    "data", all.subList(from, Math.min(all.size(), from + per)));
        }
    }

    static void check(boolean ok, int code, String msg) { if (!ok) throw new Fail(code, msg); }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonElement json(String s) {
        try { return com.google.gson.JsonParser.parseString(s); } catch (RuntimeException e) { return new JsonArray(); }
    }
}
