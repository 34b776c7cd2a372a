/*
 * Stand-in for the app's own API server (the Retrofit ApiService, the upload signer, the Baidu face
 * API and the IM token check), for tests and the demo start. It is NOT the real service: one
 * in-memory process on 127.0.0.1 that does the work each endpoint implies, with reference data
 * created in code at start. No payment ever succeeds here; only a test's own markPaid call may set
 * an order paid.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A failure answer: ApiResponse {code, message} with a non-zero code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Route {
        Object handle(Req r);
    }

    /** One request: method, path without the leading slash, query and form fields, token header. */
    static final class Req {
        final String method, path, token;
        final Map<String, String> p;
        final byte[] body;
        final Db db;

        Req(Db db, String method, String path, Map<String, String> p, String token, byte[] body) {
            this.db = db;
            this.method = method;
            this.path = path;
            this.p = p;
            this.token = token;
            this.body = body;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return p.containsKey(k);
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long l(String k) {
            try {
                return Long.parseLong(s(k));
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        String need(String k, String message) {
            String v = s(k);
            if (v.isEmpty()) throw new Fail(1, message);
            return v;
        }

        int page() {
            return Math.max(1, i("page", 1));
        }

        /** The user the token header names; an unknown token means the login has expired. */
        Db.User me() {
            Db.User u = token == null ? null : db.byToken.get(token);
            if (u == null) throw new Fail(401, "登录过期");
            return u;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Route> routes = new HashMap<>();
    final Db db;
    final ObjectStore store = new ObjectStore();
    final FaceApi face = new FaceApi();
    private final String url;

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        db = new Db(url, store);
        UserApi.register(routes);
        SocialApi.register(routes);
        OrderApi.register(routes);
        routes.put("upload/sign", r -> store.sign(r.need("content", "缺少签名内容"), url));
        routes.put("im/connect", r -> {
            Db.User u = db.byRc.get(r.s("token"));
            if (u == null) throw new Fail(1, "token无效");
            return Db.map("user_id", String.valueOf(u.id));
        });
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Binds 127.0.0.1 on a free port and serves until stop(). */
    public static ApiServer start() {
        try {
            ApiServer s = new ApiServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- test hooks (a test's own calls only) ----

    /** The last SMS code generated for this phone, or null. */
    public String smsCode(String phone) {
        synchronized (db) {
            return db.sms.get(phone);
        }
    }

    /** The only way an order becomes paid (as a payment provider's notice would do). */
    public void markPaid(String tradeNo) {
        synchronized (db) {
            OrderApi.markPaid(db, tradeNo);
        }
    }

    /** Adds an activity that has already ended (its date passed); answers its id. */
    public String endedActivity() {
        synchronized (db) {
            return String.valueOf(db.endedActivity());
        }
    }

    /** The user with this phone as user/me answers it, or null. */
    public Map<String, Object> user(String phone) {
        synchronized (db) {
            Db.User u = db.byPhone.get(phone);
            return u == null ? null : db.userDetail(u);
        }
    }

    /** The last feedback submitted through user/feedback, or null. */
    public Map<String, Object> lastFeedback() {
        synchronized (db) {
            return db.feedback.isEmpty() ? null : db.feedbackItem(db.feedback.get(db.feedback.size() - 1), null);
        }
    }

    /** Reports received ({type, id, content, user_id}), oldest first. */
    public List<Map<String, Object>> reports() {
        synchronized (db) {
            return new ArrayList<>(db.reports);
        }
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("PUT")) {
                store.put(path, body, ex.getRequestHeaders().getFirst("Content-Type"));
                ex.getResponseHeaders().set("ETag", "\"" + ObjectStore.md5(body) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Db.rand(24));
                send(ex, 200, "application/xml", new byte[0]);
                return;
            }
            if (path.startsWith("oauth/2.0/") || path.startsWith("rest/2.0/face/")) {
                Map<String, Object> out;
                synchronized (face) {
                    out = face.handle(path, parse(ex.getRequestURI().getRawQuery()), body);
                }
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
                return;
            }
            ObjectStore.Obj obj = method.equals("GET") ? store.get(path) : null;
            if (obj != null) {
                send(ex, 200, obj.type, obj.data);
                return;
            }
            Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.contains("x-www-form-urlencoded")) {
                params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
            }
            Route route = routes.get(path);
            Map<String, Object> out = new LinkedHashMap<>();
            try {
                if (route == null) throw new Fail(404, "接口不存在");
                Object data;
                synchronized (db) {
                    data = route.handle(new Req(db, method, path, params, ex.getRequestHeaders().getFirst("token"), body));
                }
                out.put("code", 0);
                out.put("message", "成功");
                out.put("data", data == null ? new LinkedHashMap<>() : data);
            } catch (Fail f) {
                out.put("code", f.code);
                out.put("message", f.getMessage());
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            String msg = "{\"code\":500,\"message\":\"服务器错误\"}";
            send(ex, 500, "application/json;charset=utf-8", msg.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
