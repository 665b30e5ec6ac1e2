// Backend replacement (a stand-in for the app's servers): one HTTP listener on 127.0.0.1 answering
// the platform, school, dormitory, common, ad, temperature/questionnaire, parent-account and
// parent-school paths, plus the school's TCP sign socket. Data lives in BackendStore.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.BackendStore.DT;
import static backend.BackendStore.list;
import static backend.BackendStore.str;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String HOST = "127.0.0.1";

    private final HttpServer http;
    private final ServerSocket signSocket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    final BackendStore store;

    private BackendServer(int port, int socketPort) throws IOException {
        InetAddress lo = InetAddress.getByName(HOST);
        http = HttpServer.create(new InetSocketAddress(lo, port), 0);
        signSocket = new ServerSocket(socketPort, 50, lo);
        store = new BackendStore(HOST, http.getAddress().getPort(), signSocket.getLocalPort());
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        pool.execute(this::acceptSigns);
    }

    /** Starts on 127.0.0.1 (port 0 = any free port); the sign socket takes a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, 0);
    }

    public static BackendServer start(int port, int socketPort) throws IOException {
        return new BackendServer(port, socketPort);
    }

    public int port() {
        return store.port;
    }

    public int socketPort() {
        return store.socketPort;
    }

    /** e.g. http://127.0.0.1:PORT — the value for -Ddianming.backend. */
    public String baseUrl() {
        return store.base();
    }

    /** Titles and texts of the error reports posted to the webhook so far ("title\ntext"). */
    public List<String> errorReports() {
        List<String> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject r : store.reports) out.add(str(r, "title") + "\n" + str(r, "text"));
        }
        return out;
    }

    /** Sign attempts recorded so far, as JSON objects (groupId, userId, kind, time, ok, terminal ...). */
    public List<String> signs() {
        List<String> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject s : store.signs) out.add(s.toString());
        }
        return out;
    }

    /** A thermometer terminal's reading of a student (datetime yyyy-MM-dd HH:mm:ss), as the temperature server records it. */
    public void recordTemperature(String groupId, String userId, String datetime, double temp) {
        synchronized (store) {
            store.temps.add(obj("groupNum", groupId, "userId", userId, "datetime", datetime, "temp", temp,
                    "tempLimit", store.seed.getAsJsonObject("temperature").get("tempLimit").getAsDouble(), "measurerNum", "T0001"));
        }
    }

    /** Publishes a new app version for the update check. */
    public void publishUpdate(int build, int forceBuild, int pushFrequency) {
        synchronized (store) {
            JsonObject u = store.seed.getAsJsonObject("appUpdate");
            u.addProperty("build", build);
            u.addProperty("ForceBuild", forceBuild);
            u.addProperty("PushFrequency", pushFrequency);
        }
    }

    /**
     * Records a parent's payment for a call plan, as the payment provider reports it to the server
     * (payType 1 WeChat, else Alipay); the parent's payment records list it. Returns the order id.
     */
    public String recordPayment(String parentPhone, String childName, String packageName, int months, double amount, int payType) {
        synchronized (store) {
            int id = store.nextId++;
            String orderId = "DD" + LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id;
            store.payments.add(obj("parentId", store.parentByPhone(parentPhone).get("id").getAsInt(), "orderId", orderId,
                    "childrenName", childName, "packageName", packageName, "tradeNo", "T" + orderId, "payType", payType,
                    "months", months, "amount", amount, "payTime", LocalDateTime.now().format(DT)));
            return orderId;
        }
    }

    /** A missed call from a child's school phone that its terminal reports afterwards (callTime yyyy-MM-dd HH:mm:ss); the call records list it at that time. */
    public void recordCall(String parentPhone, int childId, String callTime) {
        synchronized (store) {
            int id = store.nextId++;
            store.calls.add(obj("callId", id, "callKey", "terminal" + id, "parentId", store.parentByPhone(parentPhone).get("id").getAsInt(),
                    "childId", childId, "callType", 2, "isAnswer", false, "callDuration", 0, "callTime", callTime, "callEndTime", callTime));
        }
    }

    public void stop() {
        http.stop(0);
        try {
            signSocket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        BackendServer s = start(port, socketPort);
        System.out.println("backend replacement: " + s.baseUrl() + " (sign socket " + HOST + ":" + s.socketPort() + ")");
        System.out.println("run the app with -Ddianming.backend=" + s.baseUrl());
    }

    // ------------------------------------------------------------------ TCP sign socket

    private void acceptSigns() {
        while (!signSocket.isClosed()) {
            try {
                Socket c = signSocket.accept();
                pool.execute(() -> serveSign(c));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serveSign(Socket c) {
        try (Socket s = c) {
            s.setSoTimeout(15000);
            PushbackInputStream in = new PushbackInputStream(s.getInputStream(), 1);
            OutputStream out = s.getOutputStream();
            if (in.read() != 0xFA || in.read() != 0xFB) {
                out.write(BackendStore.reply(false, 1));
                return;
            }
            int len = in.read();
            int[] values = new int[Math.max(len - 2, 1)]; // cmd + data
            for (int i = 0; i < values.length; i++) {
                int b = in.read();
                if (b < 0) throw new IOException("short frame");
                if (b == 0x7A || b == 0x7B || b == 0x7C) {
                    int n = in.read();
                    if (n == 0xFC) b |= 0x80;
                    else if (n >= 0) in.unread(n);
                }
                values[i] = b;
            }
            int chk = in.read();
            byte[] reply;
            synchronized (store) {
                reply = store.signFrame(values, len, chk);
            }
            out.write(reply);
            out.flush();
        } catch (IOException ignored) {
        }
    }

    // ------------------------------------------------------------------ HTTP

    /** One request: query, form, JSON and multipart fields merged into params. */
    static final class Req {
        String method, path, key;
        Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        HttpExchange ex;

        String p(String k) {
            String v = params.get(k);
            if (v == null) for (Map.Entry<String, String> e : params.entrySet()) if (e.getKey().equalsIgnoreCase(k)) v = e.getValue();
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(p(k));
            } catch (Exception e) {
                return def;
            }
        }

        String h(String k) {
            String v = ex.getRequestHeaders().getFirst(k);
            return v == null ? "" : v;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = parse(ex);
            Object result;
            synchronized (store) {
                result = route(r);
            }
            byte[] bytes;
            String type = "application/json; charset=utf-8";
            int code = 200;
            if (result == null) {
                code = 404;
                bytes = ("{\"status\":404,\"msg\":\"no such path: " + r.path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else if (result instanceof byte[][]) {
                byte[][] parts = (byte[][]) result; // {content type, bytes}
                type = new String(parts[0], StandardCharsets.UTF_8);
                bytes = parts[1];
            } else {
                bytes = (result instanceof String ? (String) result : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
            ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (RuntimeException e) {
            byte[] b = GSON.toJson(fail(10001, "服务器错误: " + e)).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        } finally {
            ex.close();
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) form(raw, r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (ct.startsWith("multipart/form-data")) {
            multipart(body, ct, r);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                r.body = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.body.entrySet())
                    if (e.getValue().isJsonPrimitive()) r.params.put(e.getKey(), e.getValue().getAsString());
            } else {
                form(text, r.params);
            }
        }
        // Paths keyed from "api/" on, lower case, no trailing slash (business-system prefixes and
        // the Retrofit trailing-slash forms land on the same key).
        String p = r.path;
        int api = p.toLowerCase().indexOf("/api/");
        r.key = (api >= 0 ? p.substring(api + 1) : p.replaceFirst("^/", "")).toLowerCase().replaceAll("/+$", "");
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String ct, Req r) {
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                r.files.put(name.group(1), bytes);
                r.fileNames.put(name.group(1), file.group(1));
            } else {
                r.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ------------------------------------------------------------------ envelopes

    static JsonObject ok(Object data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 10000);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject ok(Object data) {
        return ok(data, "成功");
    }

    static JsonObject fail(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", null);
        return o;
    }

    static JsonObject dorm(boolean success, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", success ? 200 : 400);
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        o.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject ad(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? null : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject relogin() {
        return fail(10114, "登录已失效，");
    }

    // ------------------------------------------------------------------ routing

    private Object route(Req r) {
        String k = r.key;
        if (k.startsWith("api/")) {
            if (k.startsWith("api/applogin/") || k.startsWith("api/base/") || k.startsWith("api/groupbasic/")
                    || k.startsWith("api/home/") || k.startsWith("api/userinfo/") || k.startsWith("api/classinquire/")
                    || k.startsWith("api/student/") || k.startsWith("api/cet/") || k.startsWith("api/version/")) {
                return school(r, k.substring(4));
            }
            if (k.startsWith("api/dormitoryhome/") || k.startsWith("api/dorminquire/")) return dormitory(r, k.substring(4));
            if (k.startsWith("api/advertising/") || k.startsWith("api/uservisit/")) return ads(r, k.substring(4));
            if (k.startsWith("api/person/") || k.startsWith("api/usertemp/") || k.startsWith("api/measurer/")
                    || k.startsWith("api/questionnaire/")) return health(r, k.substring(4));
            if (k.startsWith("api/parent/") || k.startsWith("api/school/") || k.startsWith("api/call/")) return parent(r, k.substring(4));
            return null;
        }
        if (k.equals("robot/send")) {
            // 接口异常上报（钉钉机器人格式 {msgtype, markdown{title,text}}）：记下并回 errcode 0
            JsonObject md = r.body.has("markdown") ? r.body.getAsJsonObject("markdown") : new JsonObject();
            // The access_token is only stored as kind and never checked, and every report gets
            // errcode 0; the chat robot webhook this imitates answers a wrong or missing token
            // with a nonzero errcode and posts the markdown to a group, which nothing here does.
            store.reports.add(obj("kind", r.p("access_token"), "title", str(md, "title"), "text", str(md, "text")));
            System.out.println("backend replacement: error report " + str(md, "title"));
            return obj("errcode", 0, "errmsg", "ok");
        }
        if (k.startsWith("download/h5/")) return zip(k.substring(12).replaceAll("\\.zip$", ""));
        if (k.startsWith("files/")) {
            String f = r.path.substring(r.path.indexOf("files/") + 6);
            byte[] b = store.files.get(f.replaceAll("\\.jpg$", ""));
            if (b == null && f.endsWith(".png")) return new byte[][]{"image/png".getBytes(StandardCharsets.UTF_8), banner(f)};
            return b == null ? null : new byte[][]{"image/jpeg".getBytes(StandardCharsets.UTF_8), b};
        }
        if (k.startsWith("appPage/".toLowerCase()) || k.startsWith("online")) return page(r.path);
        return null;
    }

    /** The logged-in student of a request: {school, student}, from app-token (H5: userId/groupId params). */
    private JsonObject[] who(Req r) {
        JsonObject[] s = store.studentSessions.get(r.h("app-token"));
        if (s != null) return s;
        String groupId = r.p("groupId").isEmpty() ? r.h("app-groupId") : r.p("groupId");
        String userId = r.p("userId").isEmpty() ? r.h("app-userId") : r.p("userId");
        if (!r.h("app-token").isEmpty() || userId.isEmpty()) return null;
        JsonObject school = store.school(groupId);
        JsonObject student = school == null ? null : store.student(school, "UserId", userId);
        return student == null ? null : new JsonObject[]{school, student};
    }

    private JsonObject loginResponse(JsonObject school, JsonObject st, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("Token", token);
        for (String f : new String[]{"UserId", "UserNum", "RealName", "UserName", "Phone", "Grade", "DepartNum", "ClassNum", "ClassName"})
            o.addProperty(f, str(st, f));
        o.addProperty("GroupId", str(school, "GroupId"));
        o.addProperty("IsSetPwd", !str(st, "password").isEmpty());
        o.addProperty("IsLogin", st.get("IsLogin").getAsInt());
        return o;
    }

    private JsonObject newSession(JsonObject school, JsonObject st) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.studentSessions.put(token, new JsonObject[]{school, st});
        return loginResponse(school, st, token);
    }

    // ---- platform + school server (+ common server's h5module)
    private Object school(Req r, String k) {
        LocalDateTime now = LocalDateTime.now();
        switch (k) {
            case "applogin/groupserverlist": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject s : list(store.seed, "schools"))
                    if (r.p("groupId").isEmpty() || str(s, "GroupId").equals(r.p("groupId"))) out.add(store.serverEntity(s));
                return ok(arr(out));
            }
            case "base/appcheckupdate": {
                JsonObject u = store.seed.getAsJsonObject("appUpdate").deepCopy();
                u.addProperty("url", store.base() + "/appPage/update.html");
                return ok(u);
            }
            case "applogin/newsimplelogin":
            case "applogin/subaccountlogin":
            case "applogin/simplelogin": {
                String gid = r.p("groupId").isEmpty() ? r.h("app-groupId") : r.p("groupId");
                JsonObject school = null, st = null;
                for (JsonObject s : list(store.seed, "schools")) {
                    if (!gid.isEmpty() && !str(s, "GroupId").equals(gid)) continue;
                    JsonObject found = store.student(s, "account", r.p("account"));
                    if (found == null) found = store.student(s, "UserNum", r.p("account"));
                    if (found != null && st == null) {
                        school = s;
                        st = found;
                    }
                }
                if (st == null) return fail(10001, "账号不存在");
                if (k.equals("applogin/simplelogin") && !str(st, "password").isEmpty()
                        && !str(st, "password").equalsIgnoreCase(r.p("password"))) return fail(10001, "密码错误");
                // a sub-account is taken only once its student has logged in himself
                if (k.equals("applogin/subaccountlogin") && st.get("IsLogin").getAsInt() == 0) {
                    JsonObject refused = fail(10001, "该账号尚未登录过");
                    refused.add("data", loginResponse(school, st, ""));
                    return refused;
                }
                if (k.equals("applogin/newsimplelogin")) st.addProperty("IsLogin", 1);
                return ok(newSession(school, st), "登录成功");
            }
            case "applogin/register":
                return fail(10001, "学生账号由学校开通");
            case "version/h5module": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject m : list(store.seed, "h5modules"))
                    out.add(obj("ModuleName", str(m, "ModuleName"), "Version", str(m, "Version"),
                            "Url", store.base() + "/download/h5/" + str(m, "ModuleName") + ".zip"));
                return ok(arr(out));
            }
        }
        JsonObject[] w = who(r);
        if (w == null) return relogin();
        JsonObject school = w[0], st = w[1];
        String groupId = str(school, "GroupId"), userId = str(st, "UserId");
        switch (k) {
            case "applogin/binduuid":
                if (!r.p("userId").isEmpty() && !r.p("userId").equals(userId)) return fail(10001, "用户不符");
                st.addProperty("uuid", r.p("uuid"));
                return ok(null, "绑定成功");
            case "base/backendversion":
                return ok(obj("build", store.seed.get("backendBuild").getAsInt()));
            case "groupbasic/schoolconfig": {
                JsonObject sc = store.school(r.p("groupId").isEmpty() ? groupId : r.p("groupId"));
                return sc == null ? fail(10001, "学校不存在") : ok(sc.get("schoolConfig"));
            }
            case "home/menus":
                return ok(store.seed.get("studentMenus"));
            case "userinfo/userinfo":
                return ok(loginResponse(school, st, r.h("app-token")));
            case "home/classsign": {
                LocalDate day = day(r.p("time"), now);
                List<JsonObject> ses = store.sessions(school, st, day);
                JsonArray data = new JsonArray();
                boolean pending = false;
                int after = school.getAsJsonObject("schoolConfig").get("ClassAfter").getAsInt();
                for (JsonObject s : ses) {
                    if (!now.isAfter(LocalDateTime.parse(str(s, "end"), DT).plusSeconds(after))) pending = true;
                    data.add(obj("ClassName", str(s, "name"), "ClassTime", str(s, "start"), "ClassRoom", str(s, "room"),
                            "TeacherBuilding", str(s, "building"), "ClassId", str(s, "taskNum"), "Teacher", str(s, "teacher"),
                            "TimeNum", str(s, "timeNum"), "ConpusNum", "1"));
                }
                String status = ses.isEmpty() ? "NoClass" : pending ? "HasClass" : "FinishClass";
                // no class that day: no ClassData at all (the app checks it for null, not for empty)
                return ok(obj("ClassStatus", status, "ClassData", ses.isEmpty() ? null : data));
            }
            case "home/gettimeframe":
            case "home/updatetimeframe":
                return ok(school.get("timeFrames"));
            case "home/classsignhistory": {
                JsonObject s = store.session(school, st, r.p("classId"));
                if (s == null) return fail(10001, "课程不存在");
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject g : store.signsOf(groupId, userId, "class"))
                    if (g.get("ok").getAsBoolean() && str(g, "taskNum").equals(str(s, "taskNum")))
                        items.add(obj("Time", str(g, "time"), "States", str(g, "status")));
                return ok(obj("States", store.sessionState(school, st, s, now), "SignNum", items.size(), "list", arr(items)));
            }
            case "home/classsignnum":
                return ok(obj("SignNum", store.okCount(school, st, r.p("classId"))));
            case "classinquire/signlist": {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject g : store.signsOf(groupId, userId, "class"))
                    if (str(g, "taskNum").equals(r.p("TaskNum")))
                        items.add(obj("SignTime", str(g, "time"), "Status", str(g, "status"),
                                "IsEffective", g.get("ok").getAsBoolean() ? "有效" : "无效", "Description", str(g, "desc")));
                return ok(arr(items));
            }
            case "home/historysign": {
                LocalDate day = day(r.p("date"), now);
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject s : store.sessions(school, st, day)) {
                    int state = store.sessionState(school, st, s, now);
                    items.add(obj("CourseName", str(s, "name"), "ClassTime", str(s, "start"), "RoomName", str(s, "room"),
                            "TeacherName", str(s, "teacher"), "SignResult", state, "TaskNum", str(s, "taskNum"),
                            "state", String.valueOf(state)));
                }
                return ok(arr(items));
            }
            case "home/week": {
                JsonObject t = school.getAsJsonObject("term");
                long days = ChronoUnit.DAYS.between(LocalDate.parse(str(t, "startDate")), now.toLocalDate());
                int total = t.get("TotalWeek").getAsInt();
                int cur = (int) Math.max(1, Math.min(total, days / 7 + 1));
                return ok(obj("SchoolYearId", t.get("SchoolYearId").getAsInt(), "SchoolYear", str(t, "SchoolYear"),
                        "TermId", t.get("TermId").getAsInt(), "term", str(t, "term"), "CurWeek", cur, "TotalWeek", total));
            }
            case "home/timetable": {
                JsonObject t = school.getAsJsonObject("term");
                if (r.i("TermId", -1) != t.get("TermId").getAsInt() || r.i("SchoolYearId", -1) != t.get("SchoolYearId").getAsInt())
                    return fail(10001, "学期不存在");
                int week = r.i("week", 1);
                if (week < 1 || week > t.get("TotalWeek").getAsInt()) return fail(10001, "周次超出范围");
                LocalDate monday = LocalDate.parse(str(t, "startDate")).plusWeeks(week - 1);
                JsonArray days = new JsonArray();
                for (int d = 0; d < 7; d++) {
                    LocalDate date = monday.plusDays(d);
                    List<JsonObject> cl = new ArrayList<>();
                    for (JsonObject s : store.sessions(school, st, date))
                        cl.add(obj("num", Integer.parseInt(str(s, "timeNum")), "name", str(s, "name"), "ClassRoom", str(s, "room"),
                                "WeekNum", String.valueOf(week), "ClassNum", str(s, "timeName"), "teacher", str(s, "teacher")));
                    days.add(obj("date", date.toString(), "classList", arr(cl)));
                }
                return ok(days);
            }
            case "home/ad": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject a : list(store.seed, "ads")) {
                    JsonObject c = a.getAsJsonObject("Content");
                    out.add(obj("ImgPath", str(c, "Img"), "ImgName", str(a, "Name"), "AdPath", str(c, "Url"), "AdTitle", str(a, "Name")));
                }
                return ok(arr(out));
            }
            case "home/classsignlocaldata": {
                JsonElement data = r.body.get("data");
                JsonArray items = data == null ? new JsonArray()
                        : data.isJsonArray() ? data.getAsJsonArray() : JsonParser.parseString(data.getAsString()).getAsJsonArray();
                int accepted = 0;
                for (JsonElement e : items) {
                    JsonObject it = e.getAsJsonObject();
                    if (!str(it, "UserId").equals(userId)) continue;
                    String time = str(it, "SignTime");
                    LocalDateTime t;
                    try {
                        t = time.matches("\\d+") ? LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(time)),
                                java.time.ZoneId.systemDefault()) : LocalDateTime.parse(time.substring(0, 19), DT);
                    } catch (RuntimeException bad) {
                        continue;
                    }
                    List<String> names = new ArrayList<>(List.of(str(it, "TerminalCode").split(",")));
                    if (store.sign(school, st, Integer.parseInt(str(school, "Ord")), names, t) == null) accepted++;
                }
                return ok(accepted + "/" + items.size(), "已上传");
            }
            case "student/getphoto": {
                String id = r.p("StudentId").isEmpty() ? userId : r.p("StudentId");
                List<JsonObject> out = new ArrayList<>();
                Integer v = store.photoVersions.get(groupId + "/" + id);
                if (v != null) out.add(obj("Version", String.valueOf(v), "Path", store.base() + "/files/photo/" + groupId + "/" + id + ".jpg", "StudentId", id));
                return ok(arr(out));
            }
            case "student/getphotobyuser": {
                byte[] b = store.files.get("photo/" + groupId + "/" + (r.p("StudentId").isEmpty() ? userId : r.p("StudentId")));
                return b == null ? fail(10001, "未上传照片") : ok(Base64.getEncoder().encodeToString(b));
            }
            case "student/uploadphoto": {
                if (r.files.isEmpty()) return fail(10001, "没有图片");
                store.files.put("photo/" + groupId + "/" + userId, r.files.values().iterator().next());
                int v = store.photoVersions.merge(groupId + "/" + userId, 1, Integer::sum);
                return ok(GSON.toJson(obj("Version", String.valueOf(v))), "上传成功");
            }
            case "cet/uploadimage": {
                if (r.files.isEmpty()) return fail(10001, "没有图片");
                JsonObject owner = null;
                for (JsonObject o : list(school, "students")) if (str(o, "UserNum").equals(r.p("number"))) owner = o;
                if (owner == null) return fail(10001, "学号不存在");
                store.files.put("avatar/" + groupId + "/" + str(owner, "UserId"), r.files.values().iterator().next());
                return ok(store.base() + "/files/avatar/" + groupId + "/" + str(owner, "UserId") + ".jpg", "上传成功");
            }
            case "applogin/setpassword": {
                if (!r.p("userId").isEmpty() && !r.p("userId").equals(userId)) return fail(10001, "用户不符");
                if (r.p("password").isEmpty()) return fail(10001, "密码不能为空");
                st.addProperty("password", r.p("password").toLowerCase());
                return ok(loginResponse(school, st, r.h("app-token")), "设置成功");
            }
            case "applogin/updatepassword": {
                if (!str(st, "password").isEmpty() && !str(st, "password").equalsIgnoreCase(r.p("oldpassword")))
                    return fail(10001, "原密码错误");
                if (r.p("newpassword").isEmpty()) return fail(10001, "新密码不能为空");
                st.addProperty("password", BackendStore.md5(r.p("newpassword")));
                return ok(null, "修改成功");
            }
            case "applogin/sendsms": {
                if (!r.p("phone").equals(str(st, "Phone"))) return fail(10001, "手机号与账号不符");
                String msgid = UUID.randomUUID().toString();
                String code = String.format("%06d", (int) (Math.random() * 1000000));
                store.codes.put(msgid, r.p("phone") + "|" + code);
                // No text message is sent in this stub: the six-digit code only goes to standard
                // output and into store.codes under the returned Msgid, where a real SMS service
                // would deliver it to the phone.
                System.out.println("backend replacement: SMS code for " + r.p("phone") + " is " + code);
                return ok(obj("Msgid", msgid), "验证码已发送");
            }
            case "applogin/forgetpassword": {
                String sent = store.codes.get(r.p("msgid"));
                if (sent == null || !sent.equals(r.p("phone") + "|" + r.p("code"))) return fail(10001, "验证码错误");
                store.codes.remove(r.p("msgid"));
                st.addProperty("password", r.p("password").toLowerCase());
                return ok(obj("Msgid", r.p("msgid")), "密码已重置");
            }
        }
        return null;
    }

    // ---- dormitory server (BaseDormitoryBean)
    private Object dormitory(Req r, String k) {
        JsonObject[] w = who(r);
        if (w == null) return dorm(false, "登录已失效", null);
        JsonObject school = w[0], st = w[1];
        String groupId = str(school, "GroupId"), userId = str(st, "UserId");
        LocalDateTime now = LocalDateTime.now();
        switch (k) {
            case "dormitoryhome/config": {
                JsonObject sc = store.school(r.p("groupId").isEmpty() ? groupId : r.p("groupId"));
                if (sc == null) return dorm(false, "学校不存在", null);
                JsonObject c = sc.getAsJsonObject("dormConfig");
                return dorm(true, "成功", obj("ShowExceptionQuery", c.get("ShowExceptionQuery"), "AndroidTermalValue", c.get("AndroidTermalValue"),
                        "IosTermalValue", c.get("IosTermalValue")));
            }
            case "dormitoryhome/state":
                return dorm(true, "成功", store.dormState(school, st, now));
            case "dormitoryhome/history": {
                // H5 calendar: one entry per day, State as DormitoryAttendanceStatus (1 normal, 2 late, 4 absence, 5 leave, 0 none yet)
                LocalDate from = day(r.p("start"), now), to = day(r.p("end"), now);
                if (to.isAfter(now.toLocalDate())) to = now.toLocalDate();
                JsonObject cfg = school.getAsJsonObject("dormConfig");
                List<JsonObject> out = new ArrayList<>();
                for (LocalDate d = from; !d.isAfter(to) && out.size() < 366; d = d.plusDays(1)) {
                    LocalDateTime ws = LocalDateTime.of(d, java.time.LocalTime.parse(str(cfg, "StartTime")));
                    LocalDateTime we = LocalDateTime.of(d, java.time.LocalTime.parse(str(cfg, "EndTime")));
                    JsonObject ok = null;
                    for (JsonObject g : store.signsOf(groupId, userId, "dorm"))
                        if (g.get("ok").getAsBoolean() && str(g, "time").startsWith(d.toString()) && ok == null) ok = g;
                    JsonObject leave = store.leaveAt(groupId, userId, ws);
                    int state = leave != null && leave.get("State").getAsInt() == 1 ? 5
                            : ok != null ? ok.get("state").getAsInt() : now.isAfter(we) ? 4 : 0;
                    out.add(obj("State", state, "Time", ok == null ? "" : str(ok, "time"), "StartTime", ws.format(DT), "EndTime", we.format(DT),
                            "Longitude", cfg.get("Longitude").getAsDouble(), "Latitude", cfg.get("Latitude").getAsDouble(), "Address", str(cfg, "Address")));
                }
                return ok(arr(out));
            }
            case "dormitoryhome/detail": {
                String date = r.p("date");
                if (date.length() < 10) return dorm(false, "日期格式错误", null);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject g : store.signsOf(groupId, userId, "dorm")) {
                    if (!str(g, "time").startsWith(date.substring(0, 10))) continue;
                    JsonObject cfg = school.getAsJsonObject("dormConfig");
                    out.add(obj("State", g.get("state").getAsInt(), "StatesDescription", str(g, "desc"), "Time", str(g, "time"),
                            "Longitude", str(cfg, "Longitude"), "Latitude", str(cfg, "Latitude"), "Address", str(g, "Address")));
                }
                return dorm(true, "成功", arr(out));
            }
            case "dormitoryhome/location": {
                if (r.p("longitude").isEmpty() || r.p("latitude").isEmpty()) return dorm(false, "缺少位置", null);
                store.locations.put(groupId + "|" + userId, obj("longitude", r.p("longitude"), "latitude", r.p("latitude"), "address", r.p("address")));
                // the sign it follows takes the address the app located it at
                List<JsonObject> mine = store.signsOf(groupId, userId, "dorm");
                if (!mine.isEmpty() && str(mine.get(mine.size() - 1), "time").startsWith(now.toLocalDate().toString())) {
                    JsonObject last = mine.get(mine.size() - 1), cfg = school.getAsJsonObject("dormConfig");
                    last.addProperty("Address", r.p("address"));
                    // more than 500 m from the dormitory: out of range (record state 3, dormitory state 2)
                    if (last.get("ok").getAsBoolean() && BackendStore.metres(cfg.get("Latitude").getAsDouble(), cfg.get("Longitude").getAsDouble(),
                            Double.parseDouble(r.p("latitude")), Double.parseDouble(r.p("longitude"))) > 500) {
                        last.addProperty("state", 3);
                        last.addProperty("desc", "module_app_home_dormitory_signrecording_outOfRange");
                    }
                }
                return dorm(true, "位置已记录", obj("State", 0, "StatesDescription", "", "Time", now.format(DT),
                        "Longitude", r.p("longitude"), "Latitude", r.p("latitude"), "Address", r.p("address")));
            }
            case "dormitoryhome/leavelist": {
                int type = r.i("type", 3), page = Math.max(1, r.i("PageIndex", 1)), size = Math.max(1, r.i("PageSize", 20));
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject l : store.leaves)
                    if (str(l, "groupId").equals(groupId) && str(l, "userId").equals(userId) && (type == 3 || l.get("State").getAsInt() == type))
                        mine.add(l);
                mine.sort((a, b) -> str(b, "CommitTime").compareTo(str(a, "CommitTime")));
                List<JsonObject> pageItems = new ArrayList<>();
                for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) pageItems.add(leaveView(mine.get(i)));
                return dorm(true, "成功", obj("totalcount", mine.size(), "pagecount", (mine.size() + size - 1) / size, "data", arr(pageItems)));
            }
            case "dormitoryhome/leaveinfo":
            case "dormitoryhome/leavechain": {
                JsonObject l = null;
                for (JsonObject x : store.leaves)
                    if (str(x, "LeaveId").equals(r.p("leaveId")) && str(x, "userId").equals(userId) && str(x, "groupId").equals(groupId)) l = x;
                if (l == null) return dorm(false, "请假记录不存在", null);
                if (k.endsWith("leaveinfo")) {
                    JsonObject v = leaveView(l);
                    v.addProperty("LeaveId", l.get("LeaveId").getAsInt());
                    return dorm(true, "成功", v);
                }
                List<JsonObject> chain = new ArrayList<>();
                int state = l.get("State").getAsInt();
                chain.add(obj("person", str(l, "ApprovalPerson").isEmpty() ? "班主任" : str(l, "ApprovalPerson"), "state", state,
                        "time", state == 0 ? "" : str(l, "ApprovalTime"), "reason", state == 2 ? str(l, "RejectReason") : ""));
                return dorm(true, "成功", arr(chain));
            }
            case "dormitoryhome/leave": {
                LocalDateTime a, b;
                try {
                    a = LocalDateTime.parse(pad(r.p("startTime")), DT);
                    b = LocalDateTime.parse(pad(r.p("endTime")), DT);
                } catch (Exception e) {
                    return dorm(false, "时间格式错误", null);
                }
                int type = r.i("type", 0);
                if (type < 1 || type > 3) return dorm(false, "请假类型错误", null);
                if (!b.isAfter(a)) return dorm(false, "结束时间须晚于开始时间", null);
                for (JsonObject x : store.leaves) {
                    if (!str(x, "userId").equals(userId) || !str(x, "groupId").equals(groupId) || x.get("State").getAsInt() == 2) continue;
                    if (a.isBefore(LocalDateTime.parse(str(x, "EndTime"), DT)) && b.isAfter(LocalDateTime.parse(str(x, "StartTime"), DT)))
                        return dorm(false, "该时段已有请假申请", null);
                }
                JsonObject l = obj("userId", userId, "groupId", groupId, "Type", type, "StartTime", a.format(DT), "EndTime", b.format(DT),
                        "Reason", r.p("reason"), "State", 0, "ApprovalPerson", "", "RejectReason", "", "CommitTime", now.format(DT), "ApprovalTime", "");
                l.addProperty("LeaveId", store.nextId++);
                store.leaves.add(l);
                return dorm(true, "提交成功，等待审批", str(l, "LeaveId"));
            }
            case "dormitoryhome/qrcode": {
                String code = "DORM:" + groupId + ":" + str(st, "UserNum") + ":" + UUID.randomUUID().toString().substring(0, 8);
                store.qrCodes.put(code, userId);
                return dorm(true, "成功", obj("code", code));
            }
            case "dorminquire/signlist": {
                String date = r.p("Date");
                if (date.length() < 10) return dorm(false, "日期格式错误", null);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject g : store.signsOf(groupId, userId, "dorm"))
                    if (!g.get("ok").getAsBoolean() && str(g, "time").startsWith(date.substring(0, 10)))
                        out.add(obj("Address", str(g, "Address"), "Description", str(g, "reason"), "SignTime", str(g, "time")));
                return dorm(true, "成功", obj("Building", str(st, "building") + " " + str(st, "room"), "SignList", arr(out)));
            }
        }
        return null;
    }

    /** yyyy-MM-dd or yyyy.M.d (a time may follow), or epoch millis; anything else means today. */
    private static LocalDate day(String v, LocalDateTime now) {
        try {
            if (v.matches("\\d{10,}")) return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(v)), java.time.ZoneId.systemDefault()).toLocalDate();
            return LocalDate.parse(isoDay(v));
        } catch (RuntimeException e) {
            return now.toLocalDate();
        }
    }

    /** A day given as yyyy-MM-dd or yyyy.M.d (a time may follow) as yyyy-MM-dd; "" when none is given. */
    private static String isoDay(String v) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\d{4})[-./](\\d{1,2})[-./](\\d{1,2})").matcher(v);
        return m.find() ? String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : "";
    }

    private static String pad(String t) {
        return t.length() == 16 ? t + ":00" : t.length() == 10 ? t + " 00:00:00" : t;
    }

    private static JsonObject leaveView(JsonObject l) {
        return obj("LeaveId", str(l, "LeaveId"), "Type", l.get("Type").getAsInt(), "StartTime", str(l, "StartTime"),
                "EndTime", str(l, "EndTime"), "Reason", str(l, "Reason"), "State", l.get("State").getAsInt(),
                "ApprovalPerson", str(l, "ApprovalPerson"), "RejectReason", str(l, "RejectReason"), "CommitTime", str(l, "CommitTime"));
    }

    // ---- ad server (BaseAdBean, code 200)
    private Object ads(Req r, String k) {
        LocalDateTime now = LocalDateTime.now();
        switch (k) {
            case "advertising/getbyobjectadd":
            case "advertising/getbyobject": {
                int al = r.i("AlNum", -1);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject a : list(store.seed, "ads")) {
                    boolean at = false;
                    for (JsonElement e : a.getAsJsonArray("AlNum")) if (e.getAsInt() == al) at = true;
                    if (!at || now.isBefore(LocalDateTime.parse(str(a, "DateTime"), DT)) || now.isAfter(LocalDateTime.parse(str(a, "EndDateTime"), DT)))
                        continue;
                    String uid = UUID.randomUUID().toString();
                    store.adVisits.put(uid, obj("Name", str(a, "Name"), "UserNum", r.p("UserNum"), "clicks", 0));
                    out.add(obj("Uniqueid", uid, "AtNum", a.get("AtNum").getAsInt(), "Name", str(a, "Name"), "Content", a.get("Content"),
                            "DateTime", str(a, "DateTime"), "EndDateTime", str(a, "EndDateTime"), "UserVisitGuid", uid));
                }
                return ad(200, "成功", arr(out));
            }
            case "uservisit/updatebyuid": {
                JsonObject v = store.adVisits.get(r.p("Uniqueid"));
                if (v == null) return ad(404, "访问记录不存在", null);
                if (r.i("IsClick", 0) == 1) v.addProperty("clicks", v.get("clicks").getAsInt() + 1);
                return ad(200, "成功", obj("Uniqueid", r.p("Uniqueid")));
            }
            case "uservisit/add": {
                String uid = UUID.randomUUID().toString();
                store.adVisits.put(uid, obj("GroupNum", r.p("GroupNum"), "AlNum", r.p("AlNum"), "clicks", 0));
                return ad(200, "成功", obj("Uniqueid", uid));
            }
        }
        return null;
    }

    // ---- temperature + questionnaire servers (BaseCallBean)
    private Object health(Req r, String k) {
        JsonObject[] w = who(r);
        if (w == null) return relogin();
        JsonObject school = w[0], st = w[1];
        String groupId = str(school, "GroupId"), userId = str(st, "UserId");
        JsonObject cfg = store.seed.getAsJsonObject("temperature");
        double limit = cfg.get("tempLimit").getAsDouble();
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : store.temps) if (str(t, "groupNum").equals(groupId) && str(t, "userId").equals(userId)) mine.add(t);
        mine.sort((a, b) -> str(b, "datetime").compareTo(str(a, "datetime")));
        switch (k) {
            case "person/isperson":
                return ok(store.files.containsKey("face/" + groupId + "/" + userId) || cfg.getAsJsonArray("faces").contains(new JsonPrimitive(userId)));
            case "person/addperson":
                if (r.files.isEmpty()) return fail(10001, "没有人脸照片");
                store.files.put("face/" + groupId + "/" + userId, r.files.values().iterator().next());
                return ok(null, "人脸录入成功");
            case "usertemp/getusertempset": {
                int today = 0;
                for (JsonObject t : mine) if (str(t, "datetime").startsWith(now.toLocalDate().toString())) today++;
                int freq = cfg.get("frequence").getAsInt();
                JsonObject last = mine.isEmpty() ? null : mine.get(0);
                String next = last == null ? now.format(DT)
                        : LocalDateTime.parse(str(last, "datetime"), DT).plusMinutes(cfg.get("intervalMinutes").getAsInt()).format(DT);
                return ok(obj("count", today, "frequence", freq, "remainingCount", Math.max(0, freq - today), "nextValidDatetime", next,
                        "isApp", last != null && "APP".equals(str(last, "measurerNum")), "temp", last == null ? null : last.get("temp").getAsDouble(), "notice", str(cfg, "notice"),
                        "isFever", last != null && last.get("temp").getAsDouble() >= limit));
            }
            case "usertemp/addusertemp": {
                double temp;
                try {
                    temp = Double.parseDouble(r.p("temp"));
                } catch (Exception e) {
                    return fail(10001, "体温格式错误");
                }
                if (temp < 35.0 || temp > 45.0) return fail(10001, "体温须在35.0-45.0之间");
                int today = 0;
                for (JsonObject t : mine) if (str(t, "datetime").startsWith(now.toLocalDate().toString())) today++;
                if (today >= cfg.get("frequence").getAsInt()) return fail(10001, "今日测温次数已满");
                if (!mine.isEmpty() && now.isBefore(LocalDateTime.parse(str(mine.get(0), "datetime"), DT).plusMinutes(cfg.get("intervalMinutes").getAsInt())))
                    return fail(10001, "未到下次测温时间");
                store.temps.add(obj("groupNum", groupId, "userId", userId, "datetime", now.format(DT), "temp", temp,
                        "tempLimit", limit, "measurerNum", r.p("measurerNum")));
                return ok(null, temp >= limit ? "已上报，体温偏高请及时就医" : "上报成功");
            }
            case "usertemp/getusertempsbyuser": {
                String from = isoDay(r.p("beginDate")), to = isoDay(r.p("endDate"));
                int page = Math.max(1, r.i("pageIndex", 1)), size = Math.max(1, r.i("pageSize", 20));
                List<JsonObject> sel = new ArrayList<>();
                for (JsonObject t : mine) {
                    String d = str(t, "datetime").substring(0, 10);
                    if ((from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0))
                        sel.add(obj("datetime", str(t, "datetime"), "temp", t.get("temp").getAsDouble(), "tempLimit", limit));
                }
                List<JsonObject> pg = sel.subList(Math.min(sel.size(), (page - 1) * size), Math.min(sel.size(), page * size));
                return ok(obj("pagecount", (sel.size() + size - 1) / size, "totalcount", sel.size(), "data", arr(pg)));
            }
            case "measurer/getmeasurerlist": {
                String g = r.p("groupNum").isEmpty() ? groupId : r.p("groupNum");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject s : list(cfg, "sites")) if (str(s, "groupNum").equals(g)) out.add(obj("site", str(s, "site")));
                return ok(arr(out));
            }
            case "questionnaire/getappquestionnaire": {
                JsonArray done = store.answers.get(groupId + "|" + str(st, "UserNum") + "|" + now.toLocalDate());
                return ok(obj("date", now.toLocalDate().toString(), "isSubmit", done != null,
                        "subject", done != null ? done : store.seed.getAsJsonObject("questionnaire").get("subject")));
            }
            case "questionnaire/getquestionnairebydate": {
                String user = r.p("userNum").isEmpty() ? str(st, "UserNum") : r.p("userNum");
                String g = r.p("groupNum").isEmpty() ? groupId : r.p("groupNum");
                String date = r.p("date").length() >= 10 ? r.p("date").substring(0, 10) : "";
                JsonArray done = store.answers.get(g + "|" + user + "|" + date);
                return done == null ? fail(10001, "当日未填写问卷") : ok(obj("date", date, "isSubmit", true, "subject", done));
            }
            case "questionnaire/subquestionnaire": {
                JsonArray template = store.seed.getAsJsonObject("questionnaire").getAsJsonArray("subject");
                // 答案列表：body 里与题目数相同的数组（题目对象带 answer，或直接是选项编号数组）
                JsonArray given = null;
                for (Map.Entry<String, JsonElement> e : r.body.entrySet())
                    if (given == null && e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() == template.size())
                        given = e.getValue().getAsJsonArray();
                if (given == null || given.size() != template.size()) return fail(10001, "请回答全部题目");
                JsonArray filled = new JsonArray();
                for (int i = 0; i < template.size(); i++) {
                    JsonObject q = template.get(i).getAsJsonObject().deepCopy();
                    JsonElement g = given.get(i);
                    JsonArray ans = g.isJsonArray() ? g.getAsJsonArray()
                            : g.isJsonObject() && g.getAsJsonObject().get("answer") instanceof JsonArray ? g.getAsJsonObject().getAsJsonArray("answer") : null;
                    if (ans == null || ans.size() == 0) return fail(10001, "第" + (i + 1) + "题未作答");
                    if (q.get("type").getAsInt() == 2 && ans.size() > 1) return fail(10001, "第" + (i + 1) + "题为单选");
                    for (JsonElement a : ans) {
                        boolean known = false;
                        for (JsonObject o : list(q, "option")) if (o.get("num").getAsInt() == a.getAsInt()) known = true;
                        if (!known) return fail(10001, "第" + (i + 1) + "题选项无效");
                    }
                    q.add("answer", ans);
                    filled.add(q);
                }
                String date = r.p("date").length() >= 10 ? r.p("date").substring(0, 10) : now.toLocalDate().toString();
                store.answers.put(groupId + "|" + str(st, "UserNum") + "|" + date, filled);
                return ok(null, "提交成功");
            }
        }
        return null;
    }

    // ---- parent account server + parent-school server (BaseCallBean)
    private Object parent(Req r, String k) {
        switch (k) {
            case "parent/sendverifiablecode": {
                String phone = r.p("phone");
                int type = r.i("codeType", 0);
                if (!phone.matches("1\\d{10}")) return fail(10001, "手机号格式错误");
                if (type == 1 && store.parentByPhone(phone) != null) return fail(10001, "该手机号已注册");
                if (type == 3 && store.parentByPhone(phone) == null) return fail(10001, "该手机号未注册");
                if (type < 1 || type > 3) return fail(10001, "验证码类型错误");
                String code = String.format("%06d", (int) (Math.random() * 1000000));
                store.codes.put(phone + "|" + type, code);
                // Nothing reaches the phone here either: the code is printed and also returned
                // inside the response msg, so a client can read it without any text message being
                // sent.
                System.out.println("backend replacement: verification code for " + phone + " (type " + type + ") is " + code);
                return ok(null, "验证码已发送（本地服务：" + code + "）");
            }
            case "parent/registeraccount": {
                String phone = r.p("phone");
                if (store.parentByPhone(phone) != null) return fail(10001, "该手机号已注册");
                if (!useCode(phone, 1, r.p("verifiableCode"))) return fail(10001, "验证码错误");
                if (r.p("pwd").isEmpty()) return fail(10001, "密码不能为空");
                int id = store.nextId++;
                JsonObject p = obj("id", id, "name", "家长" + phone.substring(7), "phone", phone, "password", r.p("pwd").toLowerCase(),
                        "openid", "", "headImgUrl", "", "timUserId", "parent_" + id);
                store.parents.add(p);
                return ok(null, "注册成功");
            }
            case "parent/login": {
                JsonObject p = store.parentByPhone(r.p("phone"));
                if (p == null) return fail(10001, "账号不存在");
                if (str(p, "password").isEmpty() || !str(p, "password").equalsIgnoreCase(r.p("pwd"))) return fail(10106, "密码错误");
                return ok(parentLogin(p), "登录成功");
            }
            case "parent/wxlogin": {
                if (r.p("openid").isEmpty()) return fail(10001, "缺少openid");
                for (JsonObject p : store.parents) if (str(p, "openid").equals(r.p("openid"))) return ok(parentLogin(p), "登录成功");
                return fail(10105, "微信未绑定手机号");
            }
            case "parent/saveaccount": {
                String phone = r.p("phone");
                if (r.p("openId").isEmpty()) return fail(10001, "缺少openId");
                if (!useCode(phone, 2, r.p("verifiableCode"))) return fail(10001, "验证码错误");
                JsonObject p = store.parentByPhone(phone);
                if (p == null) {
                    int id = store.nextId++;
                    p = obj("id", id, "name", r.p("userName").isEmpty() ? "家长" + phone.substring(7) : r.p("userName"),
                            "phone", phone, "password", "", "timUserId", "parent_" + id);
                    store.parents.add(p);
                }
                p.addProperty("openid", r.p("openId"));
                p.addProperty("headImgUrl", r.p("userHeadImgUrl"));
                return ok(null, "绑定成功");
            }
            case "parent/changepwd": {
                JsonObject p = store.parentByPhone(r.p("phone"));
                if (p == null) return fail(10001, "该手机号未注册");
                if (!useCode(r.p("phone"), 3, r.p("verificationCode"))) return fail(10001, "验证码错误");
                if (r.p("password").isEmpty()) return fail(10001, "密码不能为空");
                p.addProperty("password", r.p("password").toLowerCase());
                return ok(null, "密码修改成功");
            }
            case "parent/getrelationlist":
                return ok(store.seed.get("relations"));
            case "parent/getschoollist": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject s : list(store.seed, "schools"))
                    out.add(obj("name", str(s, "ServerName"), "num", str(s, "GroupId"), "apiIp", store.host, "apiPort", String.valueOf(store.port)));
                return ok(arr(out));
            }
            case "school/getgradelist":
            case "school/getclasslist":
            case "school/getdormlist":
            case "school/getdormroomlist": {
                JsonObject sc = store.school(r.p("schoolNum"));
                if (sc == null) return fail(10001, "学校不存在");
                List<JsonObject> src = k.endsWith("gradelist") || k.endsWith("classlist") ? list(sc, "grades") : list(sc, "dorms");
                if (k.endsWith("classlist") || k.endsWith("roomlist")) {
                    String parentId = k.endsWith("classlist") ? r.p("gradeId") : r.p("dormId");
                    List<JsonObject> inner = null;
                    for (JsonObject o : src) if (str(o, "id").equals(parentId)) inner = list(o, k.endsWith("classlist") ? "classes" : "rooms");
                    if (inner == null) return fail(10001, "上级不存在");
                    src = inner;
                }
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : src) out.add(obj("id", str(o, "id"), "name", str(o, "name")));
                return ok(arr(out));
            }
        }
        JsonObject me = store.parentSessions.get(r.h("app-token"));
        if (me == null) return relogin();
        int pid = me.get("id").getAsInt();
        switch (k) {
            case "parent/getmenulist":
                return ok(store.seed.get("parentMenus"));
            case "parent/getchildrenlist": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : store.children) if (store.relation(c, pid) != null) out.add(store.childView(c, pid));
                return ok(arr(out));
            }
            case "parent/addchildren":
            case "parent/updatechildren": {
                boolean add = k.endsWith("addchildren");
                JsonObject sc = store.school(r.p("SchoolNum"));
                if (sc == null) return fail(10001, "学校不存在");
                if (r.p("Name").isEmpty() || r.p("Num").isEmpty()) return fail(10001, "姓名和学号不能为空");
                JsonObject c;
                if (add) {
                    for (JsonObject x : store.children) {
                        if (!str(x, "schoolNum").equals(r.p("SchoolNum")) || !str(x, "num").equals(r.p("Num"))) continue;
                        if (store.relation(x, pid) != null) return fail(10001, "已添加过该孩子");
                        List<JsonObject> gl = new ArrayList<>();
                        for (JsonObject g : list(x, "guardians")) {
                            JsonObject gp = store.parentById(g.get("parentId").getAsInt());
                            gl.add(obj("childrenId", x.get("id").getAsInt(), "parentName", str(gp, "name"), "parentPhone", str(gp, "phone")));
                        }
                        return ok(obj("guardianList", arr(gl), "adminPhone", str(sc, "adminPhone")), "该孩子已被其他亲友添加");
                    }
                    if (r.i("RelationType", 0) <= 0) return fail(10001, "请选择关系");
                    c = obj("id", store.nextId++, "callExpires", "", "callTimeList", new JsonArray(), "callLimitTimeList", new JsonArray());
                    c.addProperty("timUserId", "child_" + c.get("id").getAsInt());
                    JsonArray gs = new JsonArray();
                    gs.add(obj("parentId", pid, "relationType", r.i("RelationType", 0)));
                    c.add("guardians", gs);
                } else {
                    c = store.child(r.i("Id", -1));
                    if (c == null || store.relation(c, pid) == null) return fail(10001, "孩子不存在");
                }
                boolean guardian = list(c, "guardians").get(0).get("parentId").getAsInt() == pid;
                if (!guardian) {
                    // 亲友只能提交照片，由监护人审核（CheckChild）
                    if (r.files.isEmpty()) return fail(10001, "只有监护人可以修改信息");
                    store.files.put("check/" + str(c, "id"), r.files.values().iterator().next());
                    return ok(store.childView(c, pid), "已提交，等待监护人审核");
                }
                c.addProperty("name", r.p("Name"));
                c.addProperty("num", r.p("Num"));
                c.addProperty("sex", r.i("Sex", 1));
                c.addProperty("birthday", r.p("Birthday"));
                c.addProperty("identityCard", r.p("IdentityCard"));
                c.addProperty("schoolNum", r.p("SchoolNum"));
                c.addProperty("gradeId", r.i("GradeId", 0));
                c.addProperty("classId", r.i("ClassId", 0));
                c.addProperty("dormId", r.i("DormId", 0));
                c.addProperty("dormRoomId", r.i("DormRoomId", 0));
                if (!r.files.isEmpty()) store.files.put("child/" + str(c, "id"), r.files.values().iterator().next());
                if (add) {
                    store.children.add(c);
                    return ok(obj("guardianList", new JsonArray(), "adminPhone", str(sc, "adminPhone")), "添加成功");
                }
                return ok(store.childView(c, pid), "修改成功");
            }
            case "parent/checkchild": {
                JsonObject c = store.child(r.i("id", -1));
                if (c == null) return fail(10001, "孩子不存在");
                if (list(c, "guardians").get(0).get("parentId").getAsInt() != pid) return fail(10001, "只有监护人可以审核");
                byte[] pending = store.files.remove("check/" + str(c, "id"));
                if (pending == null) return fail(10001, "没有待审核的信息");
                if (Boolean.parseBoolean(r.p("isPass"))) store.files.put("child/" + str(c, "id"), pending);
                return ok(null, Boolean.parseBoolean(r.p("isPass")) ? "已通过" : "已驳回");
            }
            case "parent/addrelation": {
                JsonObject c = store.child(r.i("childrenId", -1));
                if (c == null) return fail(10001, "孩子不存在");
                if (store.relation(c, pid) != null) return fail(10001, "已是该孩子的亲友");
                if (r.i("relationType", 0) <= 0) return fail(10001, "请选择关系");
                c.getAsJsonArray("guardians").add(obj("parentId", pid, "relationType", r.i("relationType", 0)));
                return ok(null, "关联成功");
            }
            case "parent/deletechildren": {
                JsonObject c = store.child(r.i("id", -1));
                JsonObject rel = c == null ? null : store.relation(c, pid);
                if (rel == null) return fail(10001, "孩子不存在");
                c.getAsJsonArray("guardians").remove(rel);
                if (c.getAsJsonArray("guardians").size() == 0) store.children.remove(c);
                return ok(null, "删除成功");
            }
            case "parent/getpaylist": {
                long last = Long.parseLong(r.p("lastDataTime").isEmpty() ? "0" : r.p("lastDataTime"));
                int size = Math.max(1, r.i("pageSize", 20));
                List<JsonObject> sel = new ArrayList<>();
                for (JsonObject p : store.payments)
                    if (p.get("parentId").getAsInt() == pid && (last <= 0 || millis(str(p, "payTime")) < last)) sel.add(p);
                sel.sort((a, b) -> str(b, "payTime").compareTo(str(a, "payTime")));
                List<JsonObject> pg = new ArrayList<>();
                for (JsonObject p : sel.subList(0, Math.min(size, sel.size()))) {
                    JsonObject v = p.deepCopy();
                    v.remove("parentId");
                    pg.add(v);
                }
                return ok(obj("totalcount", sel.size(), "isComplete", pg.size() == sel.size(),
                        "lastDataTime", pg.isEmpty() ? 0 : millis(str(pg.get(pg.size() - 1), "payTime")), "data", arr(pg)));
            }
            case "parent/getcallhistorylist": {
                long last = Long.parseLong(r.p("lastDataTime").isEmpty() ? "0" : r.p("lastDataTime"));
                int size = Math.max(1, r.i("pageSize", 20)), type = r.i("answerType", 0);
                List<JsonObject> sel = new ArrayList<>();
                for (JsonObject c : store.calls) {
                    if (c.get("parentId").getAsInt() != pid || (type == 1 && c.get("isAnswer").getAsBoolean())) continue;
                    if (last > 0 && callMillis(c) >= last) continue;
                    sel.add(c);
                }
                sel.sort((a, b) -> Long.compare(callMillis(b), callMillis(a)));
                List<JsonObject> pg = new ArrayList<>();
                for (JsonObject c : sel.subList(0, Math.min(size, sel.size()))) {
                    JsonObject ch = store.child(c.get("childId").getAsInt());
                    pg.add(obj("callId", c.get("callId").getAsInt(), "childrenName", str(ch, "name"),
                            "childrenFaceUrl", ch != null && store.files.containsKey("child/" + str(ch, "id")) ? store.base() + "/files/child/" + str(ch, "id") + ".jpg" : "",
                            "timUserId", str(ch, "timUserId"), "callType", c.get("callType").getAsInt(), "isAnswer", c.get("isAnswer").getAsBoolean(),
                            "callDuration", c.get("callDuration").getAsInt(), "callTime", str(c, "callTime"), "callEndTime", str(c, "callEndTime")));
                }
                JsonObject lastItem = pg.isEmpty() ? null : pg.get(pg.size() - 1);
                return ok(obj("totalcount", sel.size(), "pagecount", (sel.size() + size - 1) / size, "isComplete", pg.size() == sel.size(),
                        "lastDataId", lastItem == null ? 0 : lastItem.get("callId").getAsInt(),
                        "lastDataTime", pg.isEmpty() ? 0 : callMillis(sel.get(pg.size() - 1)), "data", arr(pg)));
            }
            case "parent/callchildreninform": {
                JsonObject ch = null;
                for (JsonObject c : store.children) if (str(c, "timUserId").equals(r.p("timUserId")) && store.relation(c, pid) != null) ch = c;
                if (ch == null) return fail(10001, "孩子不存在");
                if (r.p("callKey").isEmpty()) return fail(10001, "缺少callKey");
                String now = LocalDateTime.now().format(DT);
                JsonObject call = obj("callId", store.nextId++, "callKey", r.p("callKey"), "parentId", pid, "childId", ch.get("id").getAsInt(),
                        "callType", 1, "isAnswer", false, "callDuration", 0, "callTime", now, "callEndTime", now,
                        "callMillis", System.currentTimeMillis());
                store.calls.add(call);
                return ok(null, "已通知");
            }
            case "call/answer":
            case "call/hangup": {
                JsonObject call = null;
                for (JsonObject c : store.calls) if (str(c, "callKey").equals(r.p("callKey")) && c.get("parentId").getAsInt() == pid) call = c;
                if (call == null) return fail(10001, "通话不存在");
                if (k.equals("call/answer")) {
                    call.addProperty("isAnswer", true);
                } else {
                    call.addProperty("callDuration", r.i("callDuration", 0));
                    call.addProperty("callEndTime", LocalDateTime.now().format(DT));
                }
                return ok(null, "成功");
            }
        }
        return null;
    }

    private boolean useCode(String phone, int type, String code) {
        String sent = store.codes.get(phone + "|" + type);
        if (sent == null || !sent.equals(code)) return false;
        store.codes.remove(phone + "|" + type);
        return true;
    }

    private JsonObject parentLogin(JsonObject p) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.parentSessions.put(token, p);
        return obj("id", p.get("id").getAsInt(), "name", str(p, "name"), "phone", str(p, "phone"), "token", token, "timUserId", str(p, "timUserId"));
    }

    /** When a call began, to the millisecond where the call was made here (the paging cursor of the call records). */
    private static long callMillis(JsonObject call) {
        return call.has("callMillis") ? call.get("callMillis").getAsLong() : millis(str(call, "callTime"));
    }

    private static long millis(String dt) {
        return LocalDateTime.parse(dt, DT).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ------------------------------------------------------------------ files and pages

    /** Plain one-colour banner for seeded picture paths (ads) that have no uploaded file. */
    private static byte[] banner(String name) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(640, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x2E7D32 + (Math.abs(name.hashCode()) % 5) * 0x101030;
        for (int y = 0; y < 240; y++) for (int x = 0; x < 640; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", bos);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bos.toByteArray();
    }

    /** Offline H5 module zip built from the seed: entries <ModuleName>/<file>. */
    private Object zip(String name) {
        for (JsonObject m : list(store.seed, "h5modules")) {
            if (!str(m, "ModuleName").equalsIgnoreCase(name)) continue;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(bos)) {
                for (Map.Entry<String, JsonElement> f : m.getAsJsonObject("files").entrySet()) {
                    z.putNextEntry(new ZipEntry(str(m, "ModuleName") + "/" + f.getKey()));
                    z.write(f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                    z.closeEntry();
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new byte[][]{"application/zip".getBytes(StandardCharsets.UTF_8), bos.toByteArray()};
        }
        return null;
    }

    /**
     * Small H5 pages the app opens from the school/dormitory base. dateSelect fetches the given
     * data URL; refreshAd asks this server's ad path (the path and query of the URL it is given).
     */
    private Object page(String path) {
        String p = path.toLowerCase();
        String body;
        if (p.endsWith("studentsigndetail.html")) {
            body = "<ul id='list'></ul><div id='ad'></div><script>" + COMMON_JS
                    + "function dateSelect(date,groupId,userId,url){get(url+'?date='+date+'&groupId='+groupId+'&userId='+userId,function(r){"
                    + "var ul=document.getElementById('list');ul.innerHTML='';(r.data||[]).forEach(function(c){var li=document.createElement('li');"
                    + "li.textContent=c.ClassTime.substring(11,16)+' '+c.CourseName+' '+c.RoomName+' 状态:'+c.state;"
                    + "li.onclick=function(){window.messageHandlers&&messageHandlers.classSignItemClick(JSON.stringify(c));};ul.appendChild(li);});"
                    + "if(!(r.data||[]).length)ul.innerHTML='<li>当天无课程</li>';});}</script>";
        } else if (p.endsWith("dormsigndetail.html")) {
            body = "<ul id='list'></ul><div id='ad'></div><script>" + COMMON_JS
                    + "function dateSelect(start,end,groupId,userId,token,url){get(url+'?start='+start+'&end='+end+'&groupId='+groupId+'&userId='+userId,function(r){"
                    + "var ul=document.getElementById('list');ul.innerHTML='';(r.data||[]).forEach(function(c){var li=document.createElement('li');"
                    + "li.textContent=c.StartTime.substring(0,10)+' 状态:'+c.State+' '+c.Time;li.onclick=function(){window.messageHandlers&&messageHandlers.dormitoryRecordItemClick(JSON.stringify(c));};"
                    + "ul.appendChild(li);});if(!(r.data||[]).length)ul.innerHTML='<li>无打卡记录</li>';});}</script>";
        } else if (p.contains("online")) {
            body = "<h3>在线答疑</h3><p>考勤异常请联系班主任或宿管老师。</p>";
        } else if (p.endsWith("update.html")) {
            body = "<h3>版本更新</h3><p>当前没有可下载的安装包。</p>";
        } else {
            body = "<h3>" + path.substring(path.lastIndexOf('/') + 1) + "</h3>";
        }
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'></head><body>" + body + "</body></html>";
        return new byte[][]{"text/html; charset=utf-8".getBytes(StandardCharsets.UTF_8), html.getBytes(StandardCharsets.UTF_8)};
    }

    private static final String COMMON_JS = "function get(u,cb){var x=new XMLHttpRequest();x.open('GET',u);x.onload=function(){try{cb(JSON.parse(x.responseText));}catch(e){}};x.send();}"
            + "function refreshAd(url,headers){var q=url.indexOf('/api/');if(q<0)return;get(location.origin+url.substring(q),function(r){"
            + "var d=document.getElementById('ad');d.innerHTML='';(r.data||[]).forEach(function(a){var b=document.createElement('div');b.textContent=a.Name;"
            + "b.onclick=function(){window.messageHandlers&&messageHandlers.aDItemClick(JSON.stringify({code:200,data:[a]}));};d.appendChild(b);});});}";
}
