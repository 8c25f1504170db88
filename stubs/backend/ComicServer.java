// Stands in for the comic service the app talks to (the POST endpoints of app/network/api, the oss_token STS
// endpoint and the OSS bucket avatars are uploaded to), which can't be had. A small HTTP server on 127.0.0.1 with its
// state in memory, seeded from stubs/backend/seed.json and serving the PNGs in stubs/backend/img itself. Every answer
// is the envelope {"code":200,"msg":"...","data":...}. The session is read from the headers `userid` and `token`.
// SMS codes are made per request and written to the log, as an SMS gateway would send them. Orders stay unpaid.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ComicServer {
    static final long ACCESS_TTL = 2 * 3600 * 1000L;
    static final long SMS_TTL = 5 * 60 * 1000L;
    static final long OSS_TTL = 3600 * 1000L;
    static final String MOBILE = "1\\d{10}";

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    HttpServer http;
    ExecutorService executor;
    String base;

    JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Comic> comics = new LinkedHashMap<>();
    final Map<String, Chapter> chapters = new HashMap<>();
    final Map<Integer, String> categories = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Reply> replies = new HashMap<>();
    final List<SystemMsg> systemMessages = new ArrayList<>();
    final List<InteractMsg> interactMessages = new ArrayList<>();
    final Map<String, JsonObject> payItems = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<String[]> feedback = new ArrayList<>();
    final Map<String, Sms> smsCodes = new HashMap<>();
    final Map<String, Session> accessTokens = new HashMap<>();
    final Map<String, Session> refreshTokens = new HashMap<>();
    final Map<String, OssKey> ossKeys = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();
    final Map<String, int[]> imageSizes = new HashMap<>();
    long nextUser = 1001, nextComment = 1, nextReply = 1, nextMessage = 1, nextOrder = 1;

    static class User {
        String id, idnumber, mobile = "", pwSalt = "", pwHash = "", username = "", thumb = "", sign = "", vipetime = "";
        String wxId = "", qqId = "";
        int sex, score, isvip = 1, autoBuy;
        boolean newUser;
        long deletionRequested;
        long signDay = Long.MIN_VALUE;
        int signDays;
        long adDay = Long.MIN_VALUE;
        int adUsed;
        long taskDay = Long.MIN_VALUE;
        final Map<String, int[]> tasks = new HashMap<>();
        final Set<String> bought = new HashSet<>();
        final Map<String, Long> shelf = new LinkedHashMap<>();
        final Set<String> readSystem = new HashSet<>();
    }

    static class Comic {
        String id, title, author, describe, vThumb, hThumb;
        List<Integer> categoryIds = new ArrayList<>();
        int heat, isEnd;
        long updated;
        final List<Chapter> chapters = new ArrayList<>();

        boolean free() {
            for (Chapter c : chapters) if (c.status == 1) return false;
            return true;
        }
    }

    static class Chapter {
        String id, comicId, title;
        int status, price;
        List<String> pages = new ArrayList<>();
    }

    static class Comment {
        String id, bookId, chapterId, userId, content;
        long time;
        final Set<String> likes = new HashSet<>();
        final List<Reply> replies = new ArrayList<>();
    }

    static class Reply {
        String id, commentId, fromId, toId, content;
        long time;
        final Set<String> likes = new HashSet<>();
    }

    static class SystemMsg {
        String id, title, content, icon;
        long time;
        List<String> highlights = new ArrayList<>();
    }

    static class InteractMsg {
        String id, userId, fromId, toId, commentId, replyId, content, fromContent;
        long time;
        int type, isRead;
    }

    static class Order {
        String orderNo, userId, itemId, comicId;
        int type, payType;
        String price;
        long time;
        String status = "unpaid";
    }

    static class Sms {
        String code;
        int type;
        long expires;
    }

    static class Session {
        String userId, access, refresh;
        long expires;
    }

    static class OssKey {
        String id, secret, securityToken;
        long expires;
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static ComicServer start(int port) throws IOException {
        ComicServer s = new ComicServer();
        s.load();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        s.http.createContext("/", s::handle);
        s.executor = Executors.newCachedThreadPool();
        s.http.setExecutor(s.executor);
        s.http.start();
        System.out.println("[comic-server] comic service stand-in at " + s.base);
        return s;
    }

    /** The base URL, ending in /. */
    public String url() {
        return base;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to a mobile (a person would read it from the log), or null. */
    public synchronized String lastSmsCode(String mobile) {
        Sms s = smsCodes.get(mobile);
        return s == null ? null : s.code;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    // ---------------------------------------------------------------- seed

    static File dir() {
        String d = System.getProperty("comic.backendDir");
        if (d != null) return new File(d);
        List<File> starts = new ArrayList<>();
        starts.add(new File(System.getProperty("user.dir")).getAbsoluteFile());
        try {
            starts.add(new File(ComicServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
        }
        for (File start : starts)
            for (File f = start; f != null; f = f.getParentFile()) {
                File b = new File(f, "stubs/backend");
                if (new File(b, "seed.json").isFile()) return b;
            }
        return new File("stubs/backend");
    }

    static byte[] resource(String name) throws IOException {
        File f = new File(dir(), name);
        if (f.isFile()) return Files.readAllBytes(f.toPath());
        try (InputStream in = ComicServer.class.getResourceAsStream("/backend/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    void load() throws IOException {
        byte[] b = resource("seed.json");
        if (b == null) throw new IOException("seed.json not found under " + dir());
        seed = JsonParser.parseString(new String(b, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "id");
            u.idnumber = String.valueOf(80000000L + Long.parseLong(u.id));
            u.mobile = str(o, "mobile");
            setPassword(u, str(o, "password"));
            u.username = str(o, "username");
            u.thumb = str(o, "thumb");
            u.sign = str(o, "sign");
            u.sex = num(o, "sex");
            u.score = num(o, "score");
            u.isvip = num(o, "isvip");
            u.vipetime = str(o, "vipetime");
            users.put(u.id, u);
            nextUser = Math.max(nextUser, Long.parseLong(u.id) + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("categories"))
            categories.put(num(e.getAsJsonObject(), "id"), str(e.getAsJsonObject(), "name"));
        for (JsonElement e : seed.getAsJsonArray("comics")) {
            JsonObject o = e.getAsJsonObject();
            Comic c = new Comic();
            c.id = str(o, "id");
            c.title = str(o, "title");
            c.author = str(o, "author");
            c.describe = str(o, "describe");
            c.vThumb = str(o, "vThumb");
            c.hThumb = str(o, "hThumb");
            c.heat = num(o, "heat");
            c.isEnd = num(o, "isEnd");
            c.updated = LocalDate.parse(str(o, "updated")).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            for (JsonElement x : o.getAsJsonArray("categories")) c.categoryIds.add(x.getAsInt());
            List<String> pages = strings(o.getAsJsonArray("pages"));
            for (JsonElement x : o.getAsJsonArray("chapters")) {
                JsonObject co = x.getAsJsonObject();
                Chapter ch = new Chapter();
                ch.id = str(co, "id");
                ch.comicId = c.id;
                ch.title = str(co, "title");
                ch.price = num(co, "price");
                ch.status = ch.price > 0 ? 1 : 0;
                ch.pages = co.has("pages") ? strings(co.getAsJsonArray("pages")) : pages;
                c.chapters.add(ch);
                chapters.put(ch.id, ch);
            }
            comics.put(c.id, c);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = str(o, "id");
            c.bookId = str(o, "bookId");
            c.chapterId = str(o, "chapterId");
            c.userId = str(o, "userId");
            c.content = str(o, "content");
            c.time = time(str(o, "time"));
            c.likes.addAll(strings(o.getAsJsonArray("likes")));
            for (JsonElement x : o.getAsJsonArray("replies")) {
                JsonObject ro = x.getAsJsonObject();
                Reply r = new Reply();
                r.id = str(ro, "id");
                r.commentId = c.id;
                r.fromId = str(ro, "fromId");
                r.toId = str(ro, "toId");
                r.content = str(ro, "content");
                r.time = time(str(ro, "time"));
                c.replies.add(r);
                replies.put(r.id, r);
                nextReply = Math.max(nextReply, Long.parseLong(r.id) + 1);
            }
            comments.put(c.id, c);
            nextComment = Math.max(nextComment, Long.parseLong(c.id) + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("systemMessages")) {
            JsonObject o = e.getAsJsonObject();
            SystemMsg m = new SystemMsg();
            m.id = str(o, "id");
            m.title = str(o, "title");
            m.content = str(o, "content");
            m.icon = str(o, "icon");
            m.time = time(str(o, "time"));
            m.highlights = strings(o.getAsJsonArray("highlights"));
            systemMessages.add(m);
        }
        for (JsonElement e : seed.getAsJsonArray("payItems")) payItems.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            if (method.equals("PUT")) {
                ossPut(ex, path);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                get(ex, path);
            } else {
                Map<String, String> f = form(ex);
                Map<String, Object> env;
                synchronized (this) {
                    try {
                        env = call(path, f, ex.getRequestHeaders());
                    } catch (ApiError e) {
                        env = envelope(e.code, e.getMessage(), null);
                    }
                }
                System.out.println("[comic-server] POST /" + path + " " + f.keySet() + " -> " + env.get("code"));
                send(ex, 200, "application/json;charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8",
                    gson.toJson(envelope(500, "Server error", null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), f);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (ct == null || ct.startsWith("application/x-www-form-urlencoded"))
            parse(new String(body, StandardCharsets.UTF_8), f);
        return f;
    }

    static void parse(String s, Map<String, String> f) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            f.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(200, "ok", data);
    }

    void get(HttpExchange ex, String path) throws IOException {
        if (path.equals("oss_token")) {
            Map<String, Object> env;
            synchronized (this) {
                OssKey k = new OssKey();
                k.id = "STS." + token(12);
                k.secret = token(20);
                k.securityToken = token(32);
                k.expires = System.currentTimeMillis() + OSS_TTL;
                ossKeys.put(k.id, k);
                env = ok(m("AccessKeyId", k.id, "AccessKeySecret", k.secret, "SecurityToken", k.securityToken,
                        "Expiration", Instant.ofEpochMilli(k.expires).truncatedTo(ChronoUnit.SECONDS).toString()));
            }
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.equals("pay/page")) {
            Map<String, String> f = form(ex);
            String html;
            Order o;
            synchronized (this) {
                o = orders.get(f.getOrDefault("order_no", ""));
                html = o == null ? "<html><body><p>Order not found</p></body></html>"
                        : "<html><body><h3>Order " + o.orderNo + "</h3><p>Amount: " + o.price + "</p><p>Status: " + o.status
                        + "</p><p>Online payment is not available here.</p></body></html>";
            }
            send(ex, o != null ? 200 : 404, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.equals("icon/logo_320_320.png")) path = "img/icon.png";
        if (path.equals("html/share")) {
            send(ex, 200, "text/html;charset=utf-8", "<html><body><h3>Comic</h3><p>Read comics free.</p></body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.matches("img/[a-z0-9_-]+\\.png")) {
            byte[] b = resource(path);
            if (b != null) {
                send(ex, 200, "image/png", b);
                return;
            }
        }
        byte[] obj;
        String type;
        synchronized (this) {
            obj = objects.get(path);
            type = objectTypes.get(path);
        }
        if (obj != null) send(ex, 200, type, obj);
        else send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    /** OSS-style PutObject: the Authorization header must name a key issued by oss_token, with its security token. */
    void ossPut(HttpExchange ex, String path) throws IOException {
        Headers h = ex.getRequestHeaders();
        byte[] body = ex.getRequestBody().readAllBytes();
        String auth = h.getFirst("Authorization");
        String keyId = auth != null && auth.startsWith("OSS ") && auth.indexOf(':') > 4 ? auth.substring(4, auth.indexOf(':')) : "";
        String requestId = token(12).toUpperCase();
        synchronized (this) {
            OssKey k = ossKeys.get(keyId);
            // Only the key id from the Authorization header and the security token are checked
            // here, and the signature after the colon is never verified. OSS, by contrast, rejects
            // a PutObject whose signature does not match.
            if (k == null || k.expires < System.currentTimeMillis() || !k.securityToken.equals(h.getFirst("x-oss-security-token"))) {
                String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>AccessDenied</Code><Message>Invalid or expired "
                        + "access key</Message><RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>";
                ex.getResponseHeaders().set("x-oss-request-id", requestId);
                send(ex, 403, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
                return;
            }
            objects.put(path, body);
            String ct = h.getFirst("Content-Type");
            objectTypes.put(path, ct == null || ct.isEmpty() ? "application/octet-stream" : ct);
        }
        System.out.println("[comic-server] OSS PUT /" + path + " (" + body.length + " bytes)");
        ex.getResponseHeaders().set("ETag", "\"" + hex(digest("MD5", body)).toUpperCase() + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
        send(ex, 200, "application/xml", new byte[0]);
    }

    static long crc64(byte[] b) {
        long crc = -1L;
        for (byte x : b) {
            crc ^= x & 0xff;
            for (int i = 0; i < 8; i++) crc = (crc >>> 1) ^ ((crc & 1) != 0 ? 0xC96C5795D7870F42L : 0);
        }
        return ~crc;
    }

    // ---------------------------------------------------------------- endpoints

    Map<String, Object> call(String path, Map<String, String> f, Headers h) {
        switch (path) {
            // ---- AccountApi
            case "login_config":
                return ok(b64(gson.toJson(seed.get("loginConfig"))));
            case "sms_code": {
                String mobile = f.getOrDefault("mobile", "");
                if (!mobile.matches(MOBILE)) throw new ApiError(400, "Invalid mobile number");
                Sms s = new Sms();
                s.code = String.format("%06d", random.nextInt(1000000));
                s.type = integer(f, "type");
                s.expires = System.currentTimeMillis() + SMS_TTL;
                smsCodes.put(mobile, s);
                System.out.println("[sms-gateway] to " + mobile + ": your verification code is " + s.code + " (valid 5 minutes)");
                return envelope(200, "Code sent", null);
            }
            case "login": {
                User u = byMobile(f.getOrDefault("mobile", ""));
                if (u == null || u.pwHash.isEmpty() || !u.pwHash.equals(hash(u.pwSalt, f.getOrDefault("password", ""))))
                    throw new ApiError(400, "Wrong mobile number or password");
                return ok(userInfo(u, issue(u)));
            }
            case "login_sms": {
                String mobile = f.getOrDefault("mobile", "");
                checkCode(mobile, f.get("verify"));
                User u = byMobile(mobile);
                if (u == null) u = newUser(mobile);
                return ok(userInfo(u, issue(u)));
            }
            case "login_fast": {
                // the carrier's token: Base64 (URL-safe, no padding) of "phone:<number>"
                String mobile;
                try {
                    mobile = new String(Base64.getUrlDecoder().decode(f.getOrDefault("token", "")), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    mobile = "";
                }
                mobile = mobile.startsWith("phone:") ? mobile.substring(6) : "";
                if (!mobile.matches(MOBILE)) throw new ApiError(400, "One-key login failed");
                User u = byMobile(mobile);
                if (u == null) u = newUser(mobile);
                return ok(userInfo(u, issue(u)));
            }
            case "login_sso": {
                String wx = f.getOrDefault("weixin_id", ""), qq = f.getOrDefault("qq_id", "");
                if (wx.isEmpty() && qq.isEmpty()) throw new ApiError(400, "Missing account id");
                User u = null;
                for (User x : users.values())
                    if (!wx.isEmpty() ? wx.equals(x.wxId) : qq.equals(x.qqId)) u = x;
                if (u == null) {
                    u = newUser("");
                    if (!wx.isEmpty()) u.wxId = wx;
                    else u.qqId = qq;
                }
                return ok(userInfo(u, issue(u)));
            }
            case "refresh_token": {
                Session s = refreshTokens.get(f.getOrDefault("token", ""));
                if (s == null) throw new ApiError(402, "Please log in again");
                accessTokens.remove(s.access);
                s.access = token(16);
                s.expires = System.currentTimeMillis() + ACCESS_TTL;
                accessTokens.put(s.access, s);
                return ok(s.access);
            }
            case "forget_password": {
                String mobile = f.getOrDefault("mobile", "");
                User u = byMobile(mobile);
                if (u == null) throw new ApiError(400, "This mobile number is not registered");
                String pw = f.getOrDefault("password", "");
                if (pw.isEmpty()) throw new ApiError(400, "Enter a password");
                checkCode(mobile, f.get("verify"));
                setPassword(u, pw);
                return envelope(200, "Password reset", null);
            }
            case "my/edit_info": {
                User u = auth(h);
                if (f.containsKey("nickname")) u.username = f.get("nickname");
                if (f.containsKey("sex")) u.sex = integer(f, "sex");
                if (f.containsKey("sign")) u.sign = f.get("sign");
                return envelope(200, "Saved", null);
            }
            case "my/upload_headpic": {
                User u = auth(h);
                String url = f.getOrDefault("url", "");
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    u.thumb = url;
                } else {
                    String key = url.replaceFirst("^/+", ""), found = null;
                    for (String p : objects.keySet()) if (p.equals(key) || p.endsWith("/" + key)) found = p;
                    if (key.isEmpty() || found == null) throw new ApiError(400, "Image not uploaded");
                    u.thumb = found;
                }
                return envelope(200, "Saved", null);
            }
            case "my/ref_user": {
                Session s = session(h);
                return ok(userInfo(users.get(s.userId), s));
            }
            case "my/safe": {
                User u = auth(h);
                return ok(m("bindMobile", u.mobile.isEmpty() ? 0 : 1, "bindQQ", u.qqId.isEmpty() ? 0 : 1,
                        "bindWechat", u.wxId.isEmpty() ? 0 : 1, "isPwd", u.pwHash.isEmpty() ? 0 : 1, "mobile", u.mobile));
            }
            case "my/set_password": {
                User u = auth(h);
                String pw = f.getOrDefault("password", "");
                if (pw.isEmpty()) throw new ApiError(400, "Enter a password");
                setPassword(u, pw);
                return envelope(200, "Password set", null);
            }
            case "my/edit_password": {
                User u = auth(h);
                if (u.mobile.isEmpty()) throw new ApiError(400, "Bind a mobile number first");
                String pw = f.getOrDefault("password", "");
                if (pw.isEmpty()) throw new ApiError(400, "Enter a password");
                checkCode(u.mobile, f.get("verify"));
                setPassword(u, pw);
                return envelope(200, "Password changed", null);
            }
            case "my/replay_mobile": {
                User u = auth(h);
                String mobile = f.getOrDefault("mobile", "");
                if (!mobile.matches(MOBILE)) throw new ApiError(400, "Invalid mobile number");
                User other = byMobile(mobile);
                if (other != null && other != u) throw new ApiError(400, "This mobile number is bound to another account");
                checkCode(mobile, f.get("verify"));
                u.mobile = mobile;
                if (!f.getOrDefault("password", "").isEmpty()) setPassword(u, f.get("password"));
                return envelope(200, "Mobile number bound", null);
            }
            case "my/bind_third_login": {
                User u = auth(h);
                String wx = f.getOrDefault("weixin_id", ""), qq = f.getOrDefault("qq_id", "");
                if (wx.isEmpty() && qq.isEmpty()) throw new ApiError(400, "Missing account id");
                for (User x : users.values())
                    if (x != u && (!wx.isEmpty() ? wx.equals(x.wxId) : qq.equals(x.qqId)))
                        throw new ApiError(400, "This account is bound to another user");
                if (!wx.isEmpty()) u.wxId = wx;
                else u.qqId = qq;
                return envelope(200, "Bound", null);
            }
            case "my/unbind": {
                User u = auth(h);
                String type = f.getOrDefault("type", "");
                if (type.equals("wechat")) u.wxId = "";
                else if (type.equals("qq")) u.qqId = "";
                else throw new ApiError(400, "Unknown binding");
                return envelope(200, "Unbound", null);
            }
            case "my/logout": {
                User u = auth(h);
                u.deletionRequested = System.currentTimeMillis();
                System.out.println("[comic-server] account deletion requested by user " + u.id);
                return envelope(200, "Request received", null);
            }
            case "my/auto_buy": {
                User u = auth(h);
                u.autoBuy = "1".equals(f.get("autoBuy")) ? 1 : 0;
                return envelope(200, "Saved", null);
            }

            // ---- AdApi, ConfigApi
            case "ad": {
                JsonArray list = seed.getAsJsonObject("ads").getAsJsonArray(f.getOrDefault("id", ""));
                List<Object> out = new ArrayList<>();
                if (list != null) for (JsonElement e : list) out.add(withUrls(e.getAsJsonObject(), "icon"));
                return ok(out);
            }
            case "about/config_v3":
                return ok(seed.getAsJsonObject("config"));

            // ---- ComicApi
            case "comic/detail": {
                User u = optAuth(h);
                Comic c = comic(f.get("work_id"));
                c.heat++;
                return ok(comicJson(c, u));
            }
            case "comic/chapter_list": {
                User u = optAuth(h);
                Comic c = comic(f.get("work_id"));
                List<Object> out = new ArrayList<>();
                for (Chapter ch : c.chapters) out.add(chapterJson(c, ch, u));
                return ok(out);
            }
            case "comic/chapter_detail": {
                User u = optAuth(h);
                Comic c = comic(f.get("work_id"));
                Chapter ch = chapter(c, f.get("chapter_id"));
                boolean open = readable(ch, u);
                List<Object> content = new ArrayList<>();
                List<String> pages = open ? ch.pages : ch.pages.subList(0, Math.min(2, ch.pages.size()));
                for (String p : pages) {
                    int[] size = imageSize(p);
                    content.add(m("url", abs(p), "width", size[0], "height", size[1]));
                }
                Map<String, Object> d = m("chapter_id", ch.id, "title", ch.title, "content", content);
                return open ? ok(d) : envelope(301, "This chapter is locked", d);
            }
            case "comic/like": {
                User u = optAuth(h);
                List<Comic> list = new ArrayList<>(comics.values());
                list.sort(Comparator.comparingInt((Comic c) -> c.heat).reversed());
                List<Object> out = new ArrayList<>();
                for (Comic c : list.subList(0, Math.min(6, list.size()))) out.add(comicJson(c, u));
                return ok(out);
            }
            case "search_recommend": {
                List<Object> out = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("searchRecommend")) out.add(bannerJson(comics.get(e.getAsString()), false));
                return ok(out);
            }
            case "search": {
                User u = optAuth(h);
                String v = f.getOrDefault("value", "").trim().toLowerCase();
                List<Comic> hits = new ArrayList<>();
                if (!v.isEmpty()) for (Comic c : comics.values())
                    if (c.title.toLowerCase().contains(v) || c.author.toLowerCase().contains(v)) hits.add(c);
                return ok(page(hits, f, u));
            }
            case "comic/chapter_buy": {
                User u = auth(h);
                Comic c = comic(f.get("work_id"));
                Chapter ch = chapter(c, f.get("chapter_id"));
                if (readable(ch, u)) return envelope(200, "Already unlocked", null);
                if (u.score < ch.price) throw new ApiError(400, "Not enough coins");
                u.score -= ch.price;
                u.bought.add(ch.id);
                return envelope(200, "Chapter bought", null);
            }
            case "watch_ad_unlock_chapter": {
                User u = auth(h);
                Chapter ch = chapters.get(f.getOrDefault("chapter_id", ""));
                if (ch == null) throw new ApiError(400, "Chapter not found");
                if (readable(ch, u)) return envelope(200, "Already unlocked", null);
                if (adUnlocksLeft(u) <= 0) throw new ApiError(400, "No ad unlocks left today");
                u.adUsed++;
                u.bought.add(ch.id);
                return envelope(200, "Chapter unlocked", null);
            }

            // ---- CommentApi
            case "comment/comment_list": {
                User u = optAuth(h);
                String bookId = f.getOrDefault("bookId", "");
                List<Comment> list = new ArrayList<>();
                for (Comment c : comments.values()) if (c.bookId.equals(bookId)) list.add(c);
                if (integer(f, "type") == 2) list.sort(Comparator.comparingLong((Comment c) -> c.time).reversed());
                else list.sort(Comparator.comparingInt((Comment c) -> c.likes.size()).thenComparingLong(c -> c.time).reversed());
                List<Object> out = new ArrayList<>();
                for (Comment c : slice(list, f)) {
                    List<Object> preview = new ArrayList<>();
                    for (Reply r : c.replies.subList(0, Math.min(2, c.replies.size()))) preview.add(replyJson(r, u));
                    out.add(m("comment", commentJson(c, u), "replies", preview));
                }
                return ok(out);
            }
            case "comment/comment_detail": {
                User u = optAuth(h);
                Comment c = comment(f.get("commentId"));
                Comic b = comics.get(c.bookId);
                return ok(m("comment", commentJson(c, u), "book", m("id", b.id, "title", b.title, "vThumb", abs(b.vThumb),
                        "describe", b.describe, "categories", categoryNames(b), "isLike", u != null && u.shelf.containsKey(b.id) ? 1 : 0)));
            }
            case "comment/replies_list": {
                User u = optAuth(h);
                Comment c = comment(f.get("commentId"));
                int limit = limit(f), page = Math.max(1, integer(f, "page"));
                String anchor = f.getOrDefault("anchor", "");
                for (int i = 0; i < c.replies.size(); i++) if (c.replies.get(i).id.equals(anchor)) page = i / limit + 1;
                List<Object> out = new ArrayList<>();
                for (int i = (page - 1) * limit; i < Math.min(c.replies.size(), page * limit); i++) out.add(replyJson(c.replies.get(i), u));
                return ok(m("list", out, "page", page));
            }
            case "comment/post_comment": {
                User u = auth(h);
                Comic b = comic(f.get("bookId"));
                String content = f.getOrDefault("content", "").trim();
                if (content.isEmpty()) throw new ApiError(400, "Write something first");
                Chapter ch = chapters.get(f.getOrDefault("chapterId", ""));
                Comment c = new Comment();
                c.id = String.valueOf(nextComment++);
                c.bookId = b.id;
                c.chapterId = ch != null && ch.comicId.equals(b.id) ? ch.id : "";
                c.userId = u.id;
                c.content = content;
                c.time = System.currentTimeMillis();
                comments.put(c.id, c);
                return envelope(200, "Comment posted", commentJson(c, u));
            }
            case "comment/post_reply": {
                User u = auth(h);
                Comment c = comment(f.get("commentId"));
                String content = f.getOrDefault("content", "").trim();
                if (content.isEmpty()) throw new ApiError(400, "Write something first");
                Reply to = null;
                String replyId = f.getOrDefault("replyId", "");
                if (!replyId.isEmpty()) {
                    to = replies.get(replyId);
                    if (to == null || !to.commentId.equals(c.id)) throw new ApiError(400, "Reply not found");
                }
                Reply r = new Reply();
                r.id = String.valueOf(nextReply++);
                r.commentId = c.id;
                r.fromId = u.id;
                r.toId = to == null ? "" : f.getOrDefault("toId", "").isEmpty() ? to.fromId : f.get("toId");
                r.content = content;
                r.time = System.currentTimeMillis();
                c.replies.add(r);
                replies.put(r.id, r);
                String target = to == null ? c.userId : r.toId;
                notify(target, u, to == null ? 4 : 5, c.id, r.id, content, to == null ? c.content : to.content);
                return envelope(200, "Reply posted", replyJson(r, u));
            }
            case "comment/star_comment": {
                User u = auth(h);
                Comment c = comment(f.get("commentId"));
                if ("true".equals(f.get("isLike"))) {
                    if (c.likes.add(u.id)) notify(c.userId, u, 2, c.id, "", "liked your comment", c.content);
                } else {
                    c.likes.remove(u.id);
                }
                return ok(m("isLike", c.likes.contains(u.id) ? 1 : 0, "likeCount", c.likes.size()));
            }
            case "comment/star_reply": {
                User u = auth(h);
                Reply r = replies.get(f.getOrDefault("replyId", ""));
                if (r == null) throw new ApiError(400, "Reply not found");
                if ("true".equals(f.get("isLike"))) {
                    if (r.likes.add(u.id)) notify(r.fromId, u, 3, r.commentId, r.id, "liked your reply", r.content);
                } else {
                    r.likes.remove(u.id);
                }
                return ok(m("isLike", r.likes.contains(u.id) ? 1 : 0, "likeCount", r.likes.size()));
            }

            // ---- FollowApi
            case "comic/follow": {
                User u = auth(h);
                Comic c = comic(f.get("work_id"));
                if (!u.shelf.containsKey(c.id)) u.shelf.put(c.id, System.currentTimeMillis());
                return envelope(200, "Added to shelf", c.id);
            }
            case "comic/unfollow": {
                User u = auth(h);
                Comic c = comic(f.get("work_id"));
                u.shelf.remove(c.id);
                return envelope(200, "Removed from shelf", c.id);
            }
            case "comic/batch_unfollow": {
                User u = auth(h);
                String ids = f.getOrDefault("word_ids", "");
                for (String id : ids.split(",")) u.shelf.remove(id.trim());
                return envelope(200, "Removed from shelf", ids);
            }
            case "comic/my_comic": {
                User u = auth(h);
                List<Map.Entry<String, Long>> entries = new ArrayList<>(u.shelf.entrySet());
                entries.sort(Map.Entry.<String, Long>comparingByValue().reversed());
                List<Comic> list = new ArrayList<>();
                for (Map.Entry<String, Long> e : entries) list.add(comics.get(e.getKey()));
                return ok(page(list, f, u));
            }

            // ---- HomeApi
            case "home/banner": {
                JsonArray ids = seed.getAsJsonObject("banners").getAsJsonArray(String.valueOf(integer(f, "plat")));
                List<Object> out = new ArrayList<>();
                if (ids != null) for (JsonElement e : ids) out.add(bannerJson(comics.get(e.getAsString()), true));
                return ok(out);
            }
            case "home/recommend": {
                int plat = integer(f, "plat");
                List<Object> out = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("sections")) {
                    JsonObject s = e.getAsJsonObject();
                    if (num(s, "plat") != plat) continue;
                    List<Object> items = new ArrayList<>();
                    for (String id : strings(s.getAsJsonArray("comics")))
                        if (items.size() < 6) items.add(bannerJson(comics.get(id), num(s, "styleType") == 5));
                    out.add(m("id", str(s, "id"), "title", str(s, "title"), "icon", abs(str(s, "icon")),
                            "styleType", num(s, "styleType"), "list", items));
                }
                return ok(out);
            }
            case "home/recommend_list": {
                JsonObject section = null;
                for (JsonElement e : seed.getAsJsonArray("sections"))
                    if (str(e.getAsJsonObject(), "id").equals(f.getOrDefault("id", ""))) section = e.getAsJsonObject();
                if (section == null) throw new ApiError(400, "Section not found");
                List<Object> out = new ArrayList<>();
                for (String id : slice(strings(section.getAsJsonArray("comics")), f)) out.add(bannerJson(comics.get(id), false));
                return ok(out);
            }
            case "free/book": {
                User u = optAuth(h);
                List<Comic> list = new ArrayList<>();
                for (Comic c : comics.values()) if (c.free()) list.add(c);
                list.sort(Comparator.comparingInt((Comic c) -> c.heat).reversed());
                return ok(page(list, f, u));
            }
            case "comic/category": {
                List<Object> out = new ArrayList<>();
                for (Map.Entry<Integer, String> e : categories.entrySet()) out.add(m("id", e.getKey(), "name", e.getValue()));
                return ok(out);
            }
            case "comic/category_detail": {
                User u = optAuth(h);
                int id = integer(f, "id"), free = integer(f, "free"), status = integer(f, "status"), hot = integer(f, "hot");
                List<Comic> list = new ArrayList<>();
                for (Comic c : comics.values()) {
                    if (id != 0 && !c.categoryIds.contains(id)) continue;
                    if (free == 2 && !c.free() || free == 3 && c.free()) continue;
                    if (status == 2 && c.isEnd == 1 || status == 1 && c.isEnd != 1) continue;
                    list.add(c);
                }
                if (hot == 1) list.sort(Comparator.comparingInt((Comic c) -> c.heat).reversed());
                else list.sort(Comparator.comparingLong((Comic c) -> c.updated).reversed());
                return ok(page(list, f, u));
            }

            // ---- MessageApi
            case "message/system_list": {
                User u = auth(h);
                List<SystemMsg> list = new ArrayList<>(systemMessages);
                list.sort(Comparator.comparingLong((SystemMsg x) -> x.time).reversed());
                List<Object> out = new ArrayList<>();
                for (SystemMsg x : slice(list, f))
                    out.add(m("id", x.id, "title", x.title, "content", x.content, "icon", abs(x.icon), "avatar", abs(x.icon),
                            "time", x.time, "highlights", x.highlights, "isRead", u.readSystem.contains(x.id) ? 1 : 0));
                return ok(m("unread", unreadSystem(u), "list", out));
            }
            case "message/interact_list": {
                User u = auth(h);
                List<InteractMsg> list = interactOf(u);
                List<Object> out = new ArrayList<>();
                for (InteractMsg x : slice(list, f)) {
                    User from = users.get(x.fromId), to = users.get(x.toId);
                    out.add(m("id", x.id, "fromId", x.fromId, "toId", x.toId, "commentId", x.commentId, "replyId", x.replyId,
                            "fromName", from.username, "fromAvatar", abs(from.thumb), "toName", to == null ? "" : to.username,
                            "content", x.content, "time", x.time, "level", from.isvip, "isRead", x.isRead,
                            "fromContent", x.fromContent, "type", x.type));
                }
                return ok(m("unread", unreadInteract(u), "list", out));
            }
            case "message/clear": {
                User u = auth(h);
                String id = f.getOrDefault("messageId", "");
                boolean found = false;
                for (SystemMsg x : systemMessages)
                    if (id.isEmpty() || x.id.equals(id)) found |= u.readSystem.add(x.id) || x.id.equals(id);
                for (InteractMsg x : interactOf(u))
                    if (id.isEmpty() || x.id.equals(id)) {
                        x.isRead = 1;
                        found = true;
                    }
                if (!id.isEmpty() && !found) throw new ApiError(400, "Message not found");
                return ok(null);
            }

            // ---- MyApi
            case "my/home": {
                User u = auth(h);
                return ok(m("messageCount", unreadSystem(u) + unreadInteract(u)));
            }
            case "my/sign_detail":
                return ok(signJson(auth(h), 0));
            case "my/sign": {
                User u = auth(h);
                long today = today();
                if (u.signDay == today) throw new ApiError(400, "Already signed in today");
                u.signDays = u.signDay == today - 1 && u.signDays < rewards().size() ? u.signDays + 1 : 1;
                u.signDay = today;
                // welfare "1": the user watched the reward video, which doubles the day's coins
                int coin = rewards().get(u.signDays - 1) * ("1".equals(f.get("welfare")) ? 2 : 1);
                u.score += coin;
                return envelope(200, "Signed in, +" + coin + " coins", signJson(u, coin));
            }
            case "task/list": {
                User u = auth(h);
                List<Object> out = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("tasks")) {
                    JsonObject t = e.getAsJsonObject();
                    int[] st = task(u, str(t, "task_id"));
                    out.add(m("task_id", str(t, "task_id"), "title", str(t, "title"), "desc", str(t, "desc"),
                            "highlight", str(t, "highlight"), "icon", abs(str(t, "icon")),
                            "msg", st[1] == 0 ? "Go" : st[1] == 1 ? "Claim" : "Done", "complete_num", st[0],
                            "max_num", num(t, "max_num"), "complete_status", st[1], "coins", num(t, "coins")));
                }
                return ok(m("list", out));
            }
            case "task/finishTask": {
                User u = auth(h);
                String id = f.getOrDefault("taskId", "");
                if (taskDef(id) == null) throw new ApiError(400, "Task not found");
                if (id.matches("[6-9]")) for (String r : new String[]{"9", "8", "7", "6"}) if (task(u, r)[1] == 0) id = r;
                int[] st = task(u, id);
                if (st[1] == 0 && ++st[0] >= num(taskDef(id), "max_num")) st[1] = 1;
                return ok(m("taskId", id));
            }
            case "task/addGold": {
                User u = auth(h);
                String id = f.getOrDefault("taskId", "");
                JsonObject t = taskDef(id);
                if (t == null) throw new ApiError(400, "Task not found");
                int[] st = task(u, id);
                if (st[1] != 1) throw new ApiError(400, st[1] == 2 ? "Reward already claimed" : "Task not completed yet");
                st[1] = 2;
                int coins = num(t, "coins") * ("1".equals(f.get("welfare")) ? 2 : 1);
                u.score += coins;
                return envelope(200, "+" + coins + " coins", coins);
            }
            case "about/feedback": {
                User u = auth(h);
                String content = f.getOrDefault("content", "");
                if (content.trim().isEmpty()) throw new ApiError(400, "Write something first");
                feedback.add(new String[]{u.id, content, f.getOrDefault("email", "")});
                System.out.println("[comic-server] feedback from user " + u.id + ": " + content);
                return envelope(200, "Thanks for your feedback", null);
            }
            case "logout": {
                Session s = session(h);
                accessTokens.remove(s.access);
                refreshTokens.remove(s.refresh);
                return envelope(200, "Logged out", null);
            }

            // ---- PayApi
            case "pay/list": {
                int type = integer(f, "type");
                List<Object> out = new ArrayList<>();
                for (JsonObject p : payItems.values()) if (num(p, "type") == type) out.add(p);
                return ok(out);
            }
            case "order/desk": {
                JsonArray out = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("payChannels")) out.add(gson.toJsonTree(withUrls(e.getAsJsonObject(), "icon")));
                return ok(b64(gson.toJson(out)));
            }
            case "order/pay": {
                User u = auth(h);
                Order o = order(u, f.getOrDefault("id", ""), integer(f, "pay_type"), f.getOrDefault("comic_id", ""));
                JsonObject item = payItems.get(o.itemId);
                if (o.payType != 6) { // the WeChat / UnionPay ways: UnionPay's mini-program order (PaymentHelper.payUnionPay)
                    JsonObject up = new JsonObject();
                    up.addProperty("appid", "wx-local-stand-in");
                    up.addProperty("miniuser", "gh_unionpay_stand_in");
                    up.addProperty("minipath", "pages/appPay/index");
                    up.addProperty("out_trade_no", o.orderNo);
                    return ok(b64(up.toString()));
                }
                return ok(b64("out_trade_no=" + o.orderNo + "&subject=" + str(item, "title") + "&total_amount=" + o.price
                        + "&pay_type=" + o.payType));
            }
            case "pay/getOrder": {
                User u = auth(h);
                Order o = order(u, f.getOrDefault("id", ""), integer(f, "type"), f.getOrDefault("comic_id", ""));
                return ok(m("payUrl", base + "pay/page?order_no=" + o.orderNo, "referer", ""));
            }
        }
        throw new ApiError(404, "Unknown endpoint /" + path);
    }

    // ---------------------------------------------------------------- accounts and sessions

    User byMobile(String mobile) {
        if (mobile == null || mobile.isEmpty()) return null;
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    User newUser(String mobile) {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.idnumber = String.valueOf(80000000L + Long.parseLong(u.id));
        u.mobile = mobile;
        u.username = "User" + (mobile.length() >= 4 ? mobile.substring(mobile.length() - 4) : u.id);
        u.score = seed.get("newUserBonus").getAsInt();
        u.newUser = true;
        users.put(u.id, u);
        return u;
    }

    void setPassword(User u, String pw) {
        if (pw.isEmpty()) {
            u.pwSalt = "";
            u.pwHash = "";
            return;
        }
        u.pwSalt = token(8);
        u.pwHash = hash(u.pwSalt, pw);
    }

    static String hash(String salt, String pw) {
        return hex(digest("SHA-256", (salt + ":" + pw).getBytes(StandardCharsets.UTF_8)));
    }

    void checkCode(String mobile, String verify) {
        Sms s = smsCodes.get(mobile);
        if (s == null || s.expires < System.currentTimeMillis() || !s.code.equals(verify))
            throw new ApiError(400, "Wrong or expired verification code");
        smsCodes.remove(mobile);
    }

    Session issue(User u) {
        Session s = new Session();
        s.userId = u.id;
        s.access = token(16);
        s.refresh = token(16);
        s.expires = System.currentTimeMillis() + ACCESS_TTL;
        accessTokens.put(s.access, s);
        refreshTokens.put(s.refresh, s);
        return s;
    }

    /** The session of the request's `token` header (401 when expired, 402 when missing or unknown). */
    Session session(Headers h) {
        String t = h.getFirst("token"), uid = h.getFirst("userid");
        Session s = t == null ? null : accessTokens.get(t);
        if (s == null || uid != null && !uid.isEmpty() && !uid.equals(s.userId)) throw new ApiError(402, "Please log in");
        if (s.expires < System.currentTimeMillis()) throw new ApiError(401, "Login expired");
        return s;
    }

    User auth(Headers h) {
        return users.get(session(h).userId);
    }

    User optAuth(Headers h) {
        try {
            return auth(h);
        } catch (ApiError e) {
            return null;
        }
    }

    Map<String, Object> userInfo(User u, Session s) {
        Map<String, Object> m = m("id", u.id, "idnumber", u.idnumber, "username", u.username, "thumb", abs(u.thumb),
                "sign", u.sign, "sex", u.sex, "score", u.score, "isvip", u.isvip, "vipetime", u.vipetime,
                "auto_buy", u.autoBuy, "todaySign", u.signDay == today() ? 1 : 0,
                "taskRewardNotReceived", rewardsNotReceived(u), "watchAdUnlockChapterCount", adUnlocksLeft(u),
                "isNewUser", u.newUser ? 1 : 0, "access_token", s.access, "refresh_token", s.refresh);
        u.newUser = false;
        return m;
    }

    // ---------------------------------------------------------------- comics

    Comic comic(String id) {
        Comic c = id == null ? null : comics.get(id);
        if (c == null) throw new ApiError(400, "Comic not found");
        return c;
    }

    Chapter chapter(Comic c, String id) {
        Chapter ch = id == null ? null : chapters.get(id);
        if (ch == null || !ch.comicId.equals(c.id)) throw new ApiError(400, "Chapter not found");
        return ch;
    }

    static boolean readable(Chapter ch, User u) {
        return ch.status == 0 || u != null && (u.isvip > 1 || u.bought.contains(ch.id));
    }

    int adUnlocksLeft(User u) {
        if (u.adDay != today()) {
            u.adDay = today();
            u.adUsed = 0;
        }
        return seed.get("adUnlocksPerDay").getAsInt() - u.adUsed;
    }

    List<String> categoryNames(Comic c) {
        List<String> out = new ArrayList<>();
        for (int id : c.categoryIds) out.add(categories.getOrDefault(id, ""));
        return out;
    }

    Map<String, Object> comicJson(Comic c, User u) {
        return m("id", c.id, "title", c.title, "author", c.author, "describe", c.describe, "categories", categoryNames(c),
                "heat", c.heat, "isEnd", c.isEnd, "isFollow", u != null && u.shelf.containsKey(c.id) ? 1 : 0,
                "vThumb", abs(c.vThumb), "hThumb", abs(c.hThumb), "updateTime", c.updated);
    }

    Map<String, Object> chapterJson(Comic c, Chapter ch, User u) {
        return m("work_id", c.id, "chapter_id", ch.id, "title", ch.title, "status", ch.status, "price", ch.price,
                "is_buy", u != null && u.bought.contains(ch.id) ? 1 : 0, "is_read", 0, "chapter_thumb", abs(c.hThumb));
    }

    Map<String, Object> bannerJson(Comic c, boolean wide) {
        return m("thumb", abs(wide ? c.hThumb : c.vThumb), "title", c.title, "desc", c.describe, "author", c.author,
                "categories", categoryNames(c), "bookId", c.id, "type", 1, "url", "");
    }

    Map<String, Object> page(List<Comic> list, Map<String, String> f, User u) {
        List<Object> out = new ArrayList<>();
        for (Comic c : slice(list, f)) out.add(comicJson(c, u));
        return m("list", out, "page", Math.max(1, integer(f, "page")), "total", list.size());
    }

    static int limit(Map<String, String> f) {
        int limit = integer(f, "limit");
        return limit > 0 ? limit : 10;
    }

    static <T> List<T> slice(List<T> list, Map<String, String> f) {
        int limit = limit(f), from = (Math.max(1, integer(f, "page")) - 1) * limit;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + limit));
    }

    int[] imageSize(String path) {
        return imageSizes.computeIfAbsent(path, p -> {
            try {
                byte[] b = resource(p);
                if (b != null && b.length > 24)
                    return new int[]{(b[16] & 0xff) << 24 | (b[17] & 0xff) << 16 | (b[18] & 0xff) << 8 | (b[19] & 0xff),
                            (b[20] & 0xff) << 24 | (b[21] & 0xff) << 16 | (b[22] & 0xff) << 8 | (b[23] & 0xff)};
            } catch (IOException ignored) {
            }
            return new int[]{720, 1040};
        });
    }

    // ---------------------------------------------------------------- comments and messages

    Comment comment(String id) {
        Comment c = id == null ? null : comments.get(id);
        if (c == null) throw new ApiError(400, "Comment not found");
        return c;
    }

    Map<String, Object> commentJson(Comment c, User u) {
        User by = users.get(c.userId);
        Chapter ch = chapters.get(c.chapterId);
        return m("id", c.id, "userName", by.username, "userAvatar", abs(by.thumb), "level", by.isvip, "commentTime", c.time,
                "chapterId", c.chapterId, "chapterTitle", ch == null ? "" : ch.title, "content", c.content,
                "isLike", u != null && c.likes.contains(u.id) ? 1 : 0, "likeCount", c.likes.size(), "count", c.replies.size());
    }

    Map<String, Object> replyJson(Reply r, User u) {
        User from = users.get(r.fromId), to = users.get(r.toId);
        return m("id", r.id, "commentId", r.commentId, "fromId", r.fromId, "fromName", from.username,
                "fromAvatar", abs(from.thumb), "toId", r.toId, "toName", to == null ? "" : to.username, "content", r.content,
                "level", from.isvip, "replyTime", r.time, "isLike", u != null && r.likes.contains(u.id) ? 1 : 0,
                "likeCount", r.likes.size());
    }

    void notify(String userId, User from, int type, String commentId, String replyId, String content, String fromContent) {
        if (userId == null || userId.equals(from.id) || !users.containsKey(userId)) return;
        InteractMsg x = new InteractMsg();
        x.id = "i" + nextMessage++;
        x.userId = userId;
        x.fromId = from.id;
        x.toId = userId;
        x.commentId = commentId;
        x.replyId = replyId;
        x.content = content;
        x.fromContent = fromContent;
        x.type = type;
        x.time = System.currentTimeMillis();
        interactMessages.add(x);
    }

    List<InteractMsg> interactOf(User u) {
        List<InteractMsg> list = new ArrayList<>();
        for (InteractMsg x : interactMessages) if (x.userId.equals(u.id)) list.add(x);
        list.sort(Comparator.comparingLong((InteractMsg x) -> x.time).reversed());
        return list;
    }

    int unreadSystem(User u) {
        int n = 0;
        for (SystemMsg x : systemMessages) if (!u.readSystem.contains(x.id)) n++;
        return n;
    }

    int unreadInteract(User u) {
        int n = 0;
        for (InteractMsg x : interactOf(u)) if (x.isRead == 0) n++;
        return n;
    }

    // ---------------------------------------------------------------- welfare

    static long today() {
        return LocalDate.now().toEpochDay();
    }

    List<Integer> rewards() {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("signRewards")) out.add(e.getAsInt());
        return out;
    }

    Map<String, Object> signJson(User u, int coin) {
        long today = today();
        int days = u.signDay >= today - 1 ? u.signDays : 0;
        List<Integer> rewards = rewards();
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= rewards.size(); i++) list.add(m("day", i, "coin", rewards.get(i - 1), "isSign", i <= days ? 1 : 0));
        return m("days", days, "todaySign", u.signDay == today ? 1 : 0, "score", coin, "list", list);
    }

    JsonObject taskDef(String id) {
        for (JsonElement e : seed.getAsJsonArray("tasks")) if (str(e.getAsJsonObject(), "task_id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** {complete_num, complete_status} of a task for today. */
    int[] task(User u, String id) {
        if (u.taskDay != today()) {
            u.taskDay = today();
            u.tasks.clear();
        }
        return u.tasks.computeIfAbsent(id, k -> new int[2]);
    }

    int rewardsNotReceived(User u) {
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("tasks")) if (task(u, str(e.getAsJsonObject(), "task_id"))[1] == 1) n++;
        return n;
    }

    // ---------------------------------------------------------------- pay

    Order order(User u, String itemId, int payType, String comicId) {
        JsonObject item = payItems.get(itemId);
        if (item == null) throw new ApiError(400, "Product not found");
        Order o = new Order();
        o.orderNo = LocalDate.now().toString().replace("-", "") + String.format("%06d", nextOrder++);
        o.userId = u.id;
        o.itemId = itemId;
        o.type = num(item, "type");
        o.payType = payType;
        o.comicId = comicId;
        o.price = str(item, "price");
        o.time = System.currentTimeMillis();
        orders.put(o.orderNo, o);
        System.out.println("[comic-server] order " + o.orderNo + " for user " + u.id + ": " + str(item, "title") + ", unpaid");
        return o;
    }

    // ---------------------------------------------------------------- helpers

    String abs(String p) {
        return p == null || p.isEmpty() || p.startsWith("http://") || p.startsWith("https://") ? (p == null ? "" : p) : base + p;
    }

    JsonObject withUrls(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) if (c.has(k)) c.addProperty(k, abs(str(c, k)));
        return c;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    static int integer(Map<String, String> f, String k) {
        try {
            return Integer.parseInt(f.getOrDefault(k, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long time(String s) {
        return LocalDateTime.parse(s).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    static byte[] digest(String alg, byte[] b) {
        try {
            return MessageDigest.getInstance(alg).digest(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
