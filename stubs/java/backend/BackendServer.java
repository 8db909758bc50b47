// Stand-in for the app's own backend (the https://*.example hosts the app calls): one small HTTP
// server on 127.0.0.1 that keeps accounts, reset codes, backup records, published books, advice
// and orders in dataDir/state.json (a backup the app put into the COS stand-in's folder, the
// zhika.cos.local property, is answered as the user's data) and serves products, instructions,
// online books, remote config and the static pages from the data files of stubs/data/backend.
// No payment can happen here.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Answers {"code": 200 or an error code, "msg": text, "data": [..]} with HTTP 200, as the app's
 * HttpCallback reads it; static pages and backup files are sent as they are.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson PRETTY = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();
    private static final int PAGE = 20;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** What is kept between runs (dataDir/state.json). */
    static final class State {
        int nextUser = 1001, nextBook = 1001, nextOrder = 1;
        JsonArray users = new JsonArray(), books = new JsonArray(), advice = new JsonArray(), orders = new JsonArray();
        JsonObject codes = new JsonObject(), userData = new JsonObject(), lessons = new JsonObject(), downloads = new JsonObject();
    }

    private final HttpServer http;
    private final File dataDir, seedDir;
    private final JsonArray products, instructions, seedBooks, config;
    private State state;

    private BackendServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        dataDir.mkdirs();
        seedDir = findSeedDir();
        products = readArray(new File(seedDir, "products.json"));
        instructions = readArray(new File(seedDir, "instructions.json"));
        seedBooks = readArray(new File(seedDir, "books.json"));
        config = readArray(new File(seedDir, "server_cfg.json"));
        File saved = new File(dataDir, "state.json");
        state = saved.isFile() ? GSON.fromJson(Files.readString(saved.toPath()), State.class) : new State();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    public static BackendServer start(int port, File dataDir) {
        try {
            BackendServer server = new BackendServer(port, dataDir);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend: " + e.getMessage(), e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : "backend-data");
        System.out.println("backend: " + start(port, dir).baseUrl() + " (data in " + dir.getAbsolutePath() + ")");
    }

    /** The shipped data files: -Dzhika.backend.seed, else stubs/data/backend of this or a parent folder. */
    private static File findSeedDir() {
        String set = System.getProperty("zhika.backend.seed");
        if (set != null) return new File(set);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File seed = new File(dir, "stubs/data/backend");
            if (seed.isDirectory()) return seed;
        }
        throw new IllegalStateException("backend: stubs/data/backend not found; set -Dzhika.backend.seed");
    }

    private static JsonArray readArray(File file) throws IOException {
        return JsonParser.parseString(Files.readString(file.toPath())).getAsJsonArray();
    }

    private void save() throws IOException {
        File tmp = new File(dataDir, "state.json.tmp");
        Files.writeString(tmp.toPath(), PRETTY.toJson(state));
        Files.move(tmp.toPath(), new File(dataDir, "state.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            Map<String, String> p = parse(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                p.putAll(parse(new String(body, StandardCharsets.UTF_8)));
            }
            if (path.startsWith("/others/") && path.endsWith(".html")) {
                File page = new File(seedDir, "pages/" + new File(path).getName());
                raw(ex, page.isFile() ? 200 : 404, "text/html; charset=utf-8",
                        page.isFile() ? Files.readAllBytes(page.toPath()) : "<p>No such page.</p>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                if (path.equals("/app/user_data/file") && method.equals("GET")) {
                    File file = backupFile(p.get("user_data_addr"));
                    if (file != null) {
                        raw(ex, 200, "application/zip", Files.readAllBytes(file.toPath()));
                        return;
                    }
                    answer = fail(404, "No backup at this address");
                } else if (path.equals("/order/pay")) {
                    raw(ex, 200, "text/html; charset=utf-8", ("<p>Order " + esc(p.get("order_id"))
                            + ": no payment can be made on this server.</p>").getBytes(StandardCharsets.UTF_8));
                    return;
                } else {
                    answer = route(method, path, p, body);
                }
            }
            raw(ex, answer.get("code").getAsInt() == 404 && answer.get("msg").getAsString().startsWith("Unknown")
                    ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            raw(ex, 500, "application/json", GSON.toJson(fail(500, "Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void raw(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String part : text.split("&")) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject ok(String msg, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    // ---- endpoints ----

    private JsonObject route(String method, String path, Map<String, String> p, byte[] body) throws IOException {
        switch (path) {
            case "/app/login/signup": {
                String email = trim(p.get("email")), password = p.get("password");
                if (email == null || !email.contains("@")) return fail(400, "Enter a valid email");
                if (password == null || password.isEmpty()) return fail(400, "Enter a password");
                if (userByEmail(email) != null) return fail(409, "This email is already signed up");
                JsonObject u = newUser("email", email);
                u.addProperty("user_name", p.getOrDefault("user_name", email.substring(0, email.indexOf('@'))));
                u.addProperty("email", email);
                u.addProperty("password", password);
                u.addProperty("device_type", p.get("device_type"));
                save();
                return ok("Signed up", one(pub(u)));
            }
            case "/app/login": {
                String type = lower(p.getOrDefault("login_type", "email")), id = trim(p.get("login_identifier"));
                JsonObject u;
                if (type.equals("email") || p.containsKey("password")) {
                    String email = p.containsKey("email") ? trim(p.get("email")) : id;
                    u = email == null ? null : userByEmail(email);
                    if (u == null) return fail(404, "No account with this email");
                    if (!u.get("password").getAsString().equals(p.get("password"))) return fail(401, "Wrong password");
                } else {
                    if (id == null) return fail(400, "Missing login_identifier");
                    u = find(state.users, x -> type.equals(lower(str(x, "login_type"))) && id.equals(str(x, "login_identifier")));
                    if (u == null) u = newUser(type, id); // first login through this channel
                    if (p.get("user_name") != null) u.addProperty("user_name", p.get("user_name"));
                }
                u.addProperty("login_time", now());
                if (p.get("device_type") != null) u.addProperty("device_type", p.get("device_type"));
                save();
                return ok("Logged in", one(pub(u)));
            }
            case "/app/login/sendcode": {
                String email = trim(p.get("email"));
                JsonObject u = email == null ? null : userByEmail(email);
                if (u == null) return fail(404, "No account with this email");
                String code = code("0123456789", 6);
                state.codes.addProperty(lower(email), code);
                save();
                System.out.println("backend: reset code for " + email + ": " + code);
                return ok("A code was sent to " + email, new JsonArray());
            }
            case "/app/login/resetpwd": {
                String email = trim(p.get("email")), password = p.get("password");
                JsonObject u = email == null ? null : userByEmail(email);
                if (u == null) return fail(404, "No account with this email");
                JsonElement sent = state.codes.get(lower(email));
                if (sent == null || !sent.getAsString().equals(trim(p.get("user_code")))) return fail(403, "Wrong or old code");
                if (password == null || password.isEmpty()) return fail(400, "Enter a password");
                u.addProperty("password", password);
                state.codes.remove(lower(email));
                save();
                return ok("Password changed", new JsonArray());
            }
            case "/app/login/user_code": {
                JsonObject u = userById(p.get("user_id"));
                return u == null ? fail(404, "No such user") : ok("", one(pub(u)));
            }
            case "/app/login/remove": {
                JsonObject u = userById(p.get("user_id"));
                if (u == null) return fail(404, "No such user");
                if (!String.valueOf(p.get("login_identifier")).equals(str(u, "login_identifier"))
                        || !lower(p.get("login_type")).equals(lower(str(u, "login_type")))) {
                    return fail(403, "The account does not match");
                }
                state.users.remove(u);
                String id = str(u, "user_id");
                JsonElement data = state.userData.remove(id);
                File file = data == null ? null : backupFile(str(data.getAsJsonObject(), "userDataAddr"));
                if (file != null) file.delete();
                if (str(u, "email") != null) state.codes.remove(lower(str(u, "email")));
                save();
                return ok("Account removed", new JsonArray());
            }
            case "/app/user_data": {
                String id = p.get("userId");
                if (userById(id) == null) return fail(404, "No such user");
                if (method.equals("POST") || method.equals("PUT")) {
                    if (trim(p.get("userDataAddr")) == null) return fail(400, "Missing userDataAddr");
                    state.userData.add(id, record(Integer.parseInt(id), p.get("userDataAddr")));
                    save();
                }
                JsonElement data = state.userData.get(id);
                if (data == null) data = cosBackup(id);
                return ok("", data == null ? new JsonArray() : one(data));
            }
            case "/app/user_data/file": { // POST/PUT: the zip as the raw body, ?userId=
                String id = p.get("userId");
                if (userById(id) == null) return fail(404, "No such user");
                if (body.length == 0) return fail(400, "Empty upload");
                String addr = "userData/" + id + ".zip";
                File file = new File(dataDir, "files/" + addr.replace('/', '_'));
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), body);
                state.userData.add(id, record(Integer.parseInt(id), addr));
                save();
                return ok("Backup stored", one(state.userData.get(id)));
            }
            case "/app/instruction": {
                JsonArray out = new JsonArray();
                String idx = p.get("idx");
                for (JsonElement e : instructions) {
                    JsonObject i = e.getAsJsonObject().deepCopy();
                    String link = str(i, "link");
                    if (link != null && link.startsWith("/")) i.addProperty("link", baseUrl() + link);
                    if (idx != null ? idx.equals(str(i, "idx")) : "1".equals(p.get("all")) || !"notice".equals(str(i, "type"))) out.add(i);
                }
                return idx != null && out.isEmpty() ? fail(404, "No such instruction") : ok("", out);
            }
            case "/app/book":
            case "/app/book/user": {
                boolean mine = path.endsWith("/user");
                String uid = p.get("user_id"), type = p.get("book_type"), name = lower(trim(p.get("book_name")));
                if (mine && userById(uid) == null) return fail(404, "No such user");
                JsonArray all = new JsonArray();
                if (!mine) all.addAll(seedBooks);
                all.addAll(state.books);
                JsonArray out = new JsonArray();
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject b = all.get(i).getAsJsonObject();
                    int status = b.get("status").getAsInt();
                    boolean keep = mine ? uid.equals(str(b, "user_id")) && status != 2
                            : status == 1 && (type == null || type.equals(str(b, "book_type")))
                              && (name == null || lower(str(b, "book_name")).contains(name));
                    if (keep) out.add(bookAnswer(b));
                }
                return ok("", page(out, p.get("page"), PAGE));
            }
            case "/app/lesson": {
                String id = p.get("book_id");
                JsonObject b = bookById(id);
                if (b == null || b.get("status").getAsInt() == 2) return fail(404, "No such book");
                JsonArray lessons = lessonsOf(b);
                if (p.get("page") == null) { // the whole book: a download
                    state.downloads.addProperty(id, downloads(id) + 1);
                    save();
                    return ok("", lessons);
                }
                return ok("", page(lessons, p.get("page"), 100));
            }
            case "/zhika/book": {
                if (!method.equals("POST")) return fail(405, "Use POST");
                JsonObject u = userById(p.get("user_id"));
                if (u == null) return fail(401, "Log in to publish a book");
                if (trim(p.get("book_name")) == null || trim(p.get("book_type")) == null) return fail(400, "The book needs a type and a name");
                JsonArray lessons;
                try {
                    lessons = JsonParser.parseString(p.getOrDefault("lessons", "[]")).getAsJsonArray();
                } catch (RuntimeException e) {
                    return fail(400, "lessons must be a JSON list");
                }
                if (lessons.isEmpty()) return fail(400, "The book has no lessons");
                JsonObject b = new JsonObject();
                int id = state.nextBook++;
                b.addProperty("book_id", id);
                for (String k : new String[] {"book_type", "book_category", "book_name", "book_desc", "user_name"}) {
                    if (p.get(k) != null) b.addProperty(k, p.get(k));
                }
                b.addProperty("user_id", u.get("user_id").getAsInt());
                if (!b.has("user_name") && u.has("user_name")) b.add("user_name", u.get("user_name"));
                b.addProperty("status", 1); // no reviewer here: published books are listed at once
                b.addProperty("create_date", now());
                int n = 0;
                for (JsonElement e : lessons) {
                    JsonObject l = e.getAsJsonObject();
                    l.addProperty("book_id", id);
                    if (!l.has("lesson_id")) l.addProperty("lesson_id", ++n);
                }
                state.books.add(b);
                state.lessons.add(String.valueOf(id), lessons);
                save();
                return ok("Published", one(bookAnswer(b)));
            }
            case "/api/book/status": {
                JsonObject b = find(state.books, x -> String.valueOf(p.get("book_id")).equals(str(x, "book_id")));
                if (b == null) return fail(404, "No such book of yours");
                if (!String.valueOf(p.get("user_id")).equals(str(b, "user_id"))) return fail(403, "Only the publisher can change this book");
                int status;
                try {
                    status = Integer.parseInt(p.get("status"));
                } catch (RuntimeException e) {
                    return fail(400, "Bad status");
                }
                if (status < -2 || status > 2) return fail(400, "Bad status");
                b.addProperty("status", status);
                save();
                return ok("Book status changed", new JsonArray());
            }
            case "/app/advice": {
                if (trim(p.get("content")) == null) return fail(400, "Write your advice first");
                JsonObject a = new JsonObject();
                a.addProperty("id", state.advice.size() + 1);
                for (String k : new String[] {"app_name", "content", "contact", "user_id", "device_idfv", "device_type"}) {
                    if (p.get(k) != null && !p.get(k).equals("null")) a.addProperty(k, p.get(k));
                }
                a.addProperty("create_time", now());
                state.advice.add(a);
                save();
                return ok("Thank you for your advice", new JsonArray());
            }
            case "/app/product":
                return ok("", products);
            case "/app/order/purchase": {
                JsonObject u = userById(p.get("user_id"));
                if (u == null) return fail(401, "Log in first");
                String sku = p.get("sku");
                if (find(products, x -> String.valueOf(sku).equals(str(x, "sku"))) == null) return fail(404, "No such product");
                JsonObject o = new JsonObject();
                String id = String.format(Locale.ROOT, "ZK%s%04d", Instant.now().toString().replaceAll("\\D", "").substring(0, 14), state.nextOrder++);
                o.addProperty("order_id", id);
                o.addProperty("user_id", u.get("user_id").getAsInt());
                for (String k : new String[] {"sku", "pay_type", "trade_type", "device_idfv"}) {
                    if (p.get(k) != null) o.addProperty(k, p.get(k));
                }
                o.addProperty("state", "unpaid"); // never turns paid: no payment can happen here
                o.addProperty("create_time", now());
                state.orders.add(o);
                save();
                JsonObject pre = new JsonObject();
                pre.addProperty("order_id", id);
                if ("NATIVE".equals(p.get("trade_type"))) pre.addProperty("code_url", baseUrl() + "/order/pay?order_id=" + id);
                return ok("Order created; no payment can be made on this server", one(pre));
            }
            case "/order/status": {
                String uid = p.get("user_id"), oid = p.get("order_id");
                JsonObject o = find(state.orders, x -> String.valueOf(oid).equals(str(x, "order_id")) && String.valueOf(uid).equals(str(x, "user_id")));
                if (o == null) return fail(404, "No such order");
                JsonObject s = new JsonObject();
                s.addProperty("order_id", oid);
                s.addProperty("status", "paid".equals(str(o, "state")) ? 0 : -1); // -1: waiting for payment
                return ok("", one(s));
            }
            case "/app/order/restore": {
                String uid = p.get("user_id");
                if (userById(uid) == null) return fail(404, "No such user");
                JsonObject paid = find(state.orders, x -> String.valueOf(uid).equals(str(x, "user_id")) && "paid".equals(str(x, "state")));
                return paid == null ? fail(404, "No paid order found") : ok("Restored", new JsonArray());
            }
            case "/app/subscription": {
                JsonObject u = userById(p.get("user_id"));
                if (u == null) return fail(404, "No such user");
                JsonObject info = new JsonObject(); // no sku and no end date: not subscribed
                info.add("user_id", u.get("user_id"));
                return ok("Not subscribed", one(info));
            }
            case "/app/gift/redeem":
                return trim(p.get("code")) == null ? fail(400, "Enter a gift code") : fail(404, "This gift code is not valid");
            case "/app/server_cfg":
                return ok("", config);
            default:
                return fail(404, "Unknown path " + path);
        }
    }

    // ---- helpers ----

    private interface Test {
        boolean test(JsonObject o);
    }

    private static JsonObject find(JsonArray list, Test test) {
        for (JsonElement e : list) if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String trim(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static String code(String alphabet, int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return b.toString();
    }

    private static String esc(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;");
    }

    private JsonObject userByEmail(String email) {
        return find(state.users, x -> lower(email).equals(lower(str(x, "email"))));
    }

    private JsonObject userById(String id) {
        return id == null ? null : find(state.users, x -> id.equals(str(x, "user_id")));
    }

    private JsonObject newUser(String type, String id) {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", state.nextUser++);
        u.addProperty("login_type", type);
        u.addProperty("login_identifier", id);
        u.addProperty("user_code", code("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8));
        u.addProperty("create_time", now());
        state.users.add(u);
        return u;
    }

    /** The user as the app reads it: everything but the password. */
    private static JsonObject pub(JsonObject u) {
        JsonObject c = u.deepCopy();
        c.remove("password");
        return c;
    }

    private static JsonObject record(int userId, String addr) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", userId);
        r.addProperty("userDataAddr", addr);
        r.addProperty("updateDate", now());
        return r;
    }

    /**
     * The backup that the app uploaded for the user to the COS stand-in, whose folder is the
     * zhika.cos.local property (set by the Launcher and the tests), as a record whose address the
     * app downloads from COS again; null when there is none.
     */
    private static JsonObject cosBackup(String id) {
        String key = "app_upload/userData/" + id + ".zip", dir = System.getProperty("zhika.cos.local");
        File[] buckets = dir == null ? null : new File(dir).listFiles();
        if (buckets != null) {
            for (File bucket : buckets) {
                if (new File(bucket, key).isFile()) return record(Integer.parseInt(id), key);
            }
        }
        return null;
    }

    private File backupFile(String addr) {
        if (addr == null) return null;
        for (Map.Entry<String, JsonElement> e : state.userData.entrySet()) {
            if (addr.equals(str(e.getValue().getAsJsonObject(), "userDataAddr"))) {
                File file = new File(dataDir, "files/" + addr.replace('/', '_'));
                return file.isFile() ? file : null;
            }
        }
        return null;
    }

    private JsonObject bookById(String id) {
        Test same = x -> String.valueOf(id).equals(str(x, "book_id"));
        JsonObject b = find(seedBooks, same);
        return b != null ? b : find(state.books, same);
    }

    private JsonArray lessonsOf(JsonObject b) {
        JsonElement saved = state.lessons.get(str(b, "book_id"));
        JsonArray lessons = saved != null ? saved.getAsJsonArray() : b.getAsJsonArray("lessons");
        JsonArray out = new JsonArray();
        for (JsonElement e : lessons) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.add("book_id", b.get("book_id"));
            out.add(l);
        }
        return out;
    }

    private int downloads(String id) {
        JsonElement n = state.downloads.get(id);
        return n == null ? 0 : n.getAsInt();
    }

    /** A book as the lists show it: no lessons, with their count and the download count. */
    private JsonObject bookAnswer(JsonObject b) {
        JsonObject c = b.deepCopy();
        c.remove("lessons");
        c.addProperty("lessons_count", lessonsOf(b).size());
        c.addProperty("downloads", downloads(str(b, "book_id")));
        return c;
    }

    private static JsonArray page(JsonArray all, String page, int size) {
        int n;
        try {
            n = page == null ? 0 : Math.max(0, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            n = 0;
        }
        JsonArray out = new JsonArray();
        for (int i = n * size; i < Math.min(all.size(), (n + 1) * size); i++) out.add(all.get(i));
        return out;
    }
}
