// Backend replacement (a stand-in for the app's servers): the data the replacement keeps in memory,
// loaded from the classpath seed /backend/seed.json, plus the sign checks shared by the TCP sign
// socket and the offline sign upload.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BackendStore {

    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter D8 = DateTimeFormatter.ofPattern("yyyyMMdd");

    final JsonObject seed;
    final String host;
    final int port;
    final int socketPort;

    /** token -> {school, student} / parent */
    final Map<String, JsonObject[]> studentSessions = new HashMap<>();
    final Map<String, JsonObject> parentSessions = new HashMap<>();
    /** every sign attempt: groupId, userId, kind (class|dorm), time, ok, taskNum, status, state, desc, terminal */
    final List<JsonObject> signs = new ArrayList<>();
    final List<JsonObject> leaves = new ArrayList<>();
    final List<JsonObject> temps = new ArrayList<>();
    /** groupId|userNum|date -> submitted questionnaire (subject list with answers) */
    final Map<String, JsonArray> answers = new HashMap<>();
    /** key -> bytes: "photo/<groupId>/<userId>", "face/...", "avatar/...", "child/<id>", "check/<id>" */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> photoVersions = new HashMap<>();
    /** phone|codeType -> code, msgid -> phone|code */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, JsonObject> adVisits = new HashMap<>();
    final Map<String, JsonObject> locations = new HashMap<>();
    final Map<String, String> qrCodes = new HashMap<>();
    /** error reports the app posts to its webhook */
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> parents = new ArrayList<>();
    final List<JsonObject> children = new ArrayList<>();
    final List<JsonObject> calls = new ArrayList<>();
    final List<JsonObject> payments = new ArrayList<>();
    int nextId = 100;

    BackendStore(String host, int port, int socketPort) throws IOException {
        this.host = host;
        this.port = port;
        this.socketPort = socketPort;
        String text;
        try (InputStream in = BackendStore.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("classpath resource /backend/seed.json not found");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        text = text.replace("\"${PORT}\"", String.valueOf(port))
                .replace("\"${SOCKET_PORT}\"", String.valueOf(socketPort))
                .replace("${PORT}", String.valueOf(port))
                .replace("${SOCKET_PORT}", String.valueOf(socketPort))
                .replace("${HOST}", host);
        seed = JsonParser.parseString(text).getAsJsonObject();
        for (JsonObject school : list(seed, "schools")) {
            for (JsonObject s : list(school, "students")) {
                String pwd = str(s, "password");
                s.addProperty("password", pwd.isEmpty() ? "" : md5(pwd));
            }
            for (JsonObject l : list(school, "leaves")) {
                l.addProperty("LeaveId", nextId++);
                l.addProperty("groupId", str(school, "GroupId"));
                leaves.add(l);
            }
        }
        for (JsonObject p : list(seed, "parents")) {
            p.addProperty("password", str(p, "password").isEmpty() ? "" : md5(str(p, "password")));
            parents.add(p);
        }
        children.addAll(list(seed, "children"));
        for (JsonObject c : list(seed, "calls")) {
            c.addProperty("callId", nextId++);
            c.addProperty("callKey", "seed" + c.get("callId").getAsInt());
            calls.add(c);
        }
        payments.addAll(list(seed, "payments"));
    }

    // ------------------------------------------------------------------ helpers

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Terminal names and hex tags compare without leading zeros, case-insensitively. */
    static String normHex(String s) {
        String t = s.trim().toUpperCase().replaceFirst("^#", "").replaceFirst("^0+", "");
        return t;
    }

    String base() {
        return "http://" + host + ":" + port;
    }

    JsonObject school(String groupId) {
        for (JsonObject s : list(seed, "schools")) if (str(s, "GroupId").equals(groupId)) return s;
        return null;
    }

    JsonObject schoolOfStudent(JsonObject student) {
        for (JsonObject s : list(seed, "schools")) if (list(s, "students").contains(student)) return s;
        return null;
    }

    JsonObject student(JsonObject school, String key, String value) {
        for (JsonObject s : list(school, "students")) if (str(s, key).equals(value)) return s;
        return null;
    }

    /** The school list entry the app stores as CeServerEntity: every host is this server. */
    JsonObject serverEntity(JsonObject school) {
        JsonObject ce = new JsonObject();
        ce.addProperty("ServerName", str(school, "ServerName"));
        ce.addProperty("SocketDomain", host);
        ce.addProperty("SocketIP", host);
        ce.addProperty("SocketPort", socketPort);
        ce.addProperty("ApiDomain", host);
        ce.addProperty("ApiIP", host);
        ce.addProperty("ApiPort", port);
        ce.addProperty("DormitoryDomain", host);
        ce.addProperty("DormitoryIP", host);
        ce.addProperty("DormitoryPort", port);
        ce.addProperty("Ord", str(school, "Ord"));
        ce.addProperty("GroupId", str(school, "GroupId"));
        ce.addProperty("RightDomain", host);
        ce.addProperty("RightIP", host);
        ce.addProperty("RightPort", String.valueOf(port));
        ce.addProperty("CommonDomain", host);
        ce.addProperty("CommonIP", host);
        ce.addProperty("CommonPort", port);
        return ce;
    }

    // ------------------------------------------------------------------ timetable

    JsonObject timeSlot(JsonObject school, String timeNum) {
        for (JsonObject tf : list(school, "timeFrames"))
            for (JsonObject t : list(tf, "TimeList")) if (str(t, "TimeNum").equals(timeNum)) return t;
        return null;
    }

    /** Course sessions of one student's class on one date, each with start/end and its TaskNum. */
    List<JsonObject> sessions(JsonObject school, JsonObject student, LocalDate date) {
        List<JsonObject> out = new ArrayList<>();
        int dow = date.getDayOfWeek().getValue();
        for (JsonObject c : list(school, "courses")) {
            if (!str(c, "classNum").equals(str(student, "ClassNum"))) continue;
            boolean today = false;
            for (JsonElement d : c.getAsJsonArray("days")) if (d.getAsInt() == dow) today = true;
            JsonObject slot = timeSlot(school, str(c, "timeNum"));
            if (!today || slot == null) continue;
            JsonObject s = c.deepCopy();
            s.addProperty("taskNum", str(c, "id") + "-" + date.format(D8));
            s.addProperty("start", date + " " + str(slot, "StartTime"));
            s.addProperty("end", date + " " + str(slot, "EndTime"));
            s.addProperty("timeName", str(slot, "TimeName"));
            out.add(s);
        }
        out.sort((a, b) -> str(a, "start").compareTo(str(b, "start")));
        return out;
    }

    /** The session a TaskNum names ("<courseId>-<yyyyMMdd>"), or null. */
    JsonObject session(JsonObject school, JsonObject student, String taskNum) {
        int dash = taskNum == null ? -1 : taskNum.lastIndexOf('-');
        if (dash < 0) return null;
        try {
            LocalDate date = LocalDate.parse(taskNum.substring(dash + 1), D8);
            for (JsonObject s : sessions(school, student, date)) if (str(s, "taskNum").equals(taskNum)) return s;
        } catch (Exception ignored) {
        }
        return null;
    }

    List<JsonObject> signsOf(String groupId, String userId, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : signs)
            if (str(s, "groupId").equals(groupId) && str(s, "userId").equals(userId) && str(s, "kind").equals(kind)) out.add(s);
        return out;
    }

    /** Approved (State 1) leave of the user covering the given time, or the latest one covering it. */
    JsonObject leaveAt(String groupId, String userId, LocalDateTime t) {
        JsonObject found = null;
        for (JsonObject l : leaves) {
            if (!str(l, "groupId").equals(groupId) || !str(l, "userId").equals(userId)) continue;
            LocalDateTime a = LocalDateTime.parse(str(l, "StartTime"), DT), b = LocalDateTime.parse(str(l, "EndTime"), DT);
            if (!t.isBefore(a) && !t.isAfter(b)) {
                if (found == null || l.get("State").getAsInt() == 1) found = l;
            }
        }
        return found;
    }

    /** ClassSignStatus code of one session: -1 no event, 1 normal, 2 late, 4 absence, 5 leave. */
    int sessionState(JsonObject school, JsonObject student, JsonObject session, LocalDateTime now) {
        LocalDateTime start = LocalDateTime.parse(str(session, "start"), DT);
        LocalDateTime end = LocalDateTime.parse(str(session, "end"), DT);
        JsonObject leave = leaveAt(str(school, "GroupId"), str(student, "UserId"), start);
        if (leave != null && leave.get("State").getAsInt() == 1) return 5;
        JsonObject first = null;
        for (JsonObject s : signsOf(str(school, "GroupId"), str(student, "UserId"), "class"))
            if (s.get("ok").getAsBoolean() && str(s, "taskNum").equals(str(session, "taskNum"))) {
                if (first == null) first = s;
            }
        if (first != null) return LocalDateTime.parse(str(first, "time"), DT).isAfter(start) ? 2 : 1;
        return now.isAfter(end) ? 4 : -1;
    }

    int okCount(JsonObject school, JsonObject student, String taskNum) {
        int n = 0;
        for (JsonObject s : signsOf(str(school, "GroupId"), str(student, "UserId"), "class"))
            if (s.get("ok").getAsBoolean() && str(s, "taskNum").equals(taskNum)) n++;
        return n;
    }

    // ------------------------------------------------------------------ signing

    /** Where the school's terminals among the scanned names stand ("教学楼101、1号楼"), 未登记终端 for an unknown one. */
    private String places(JsonObject school, List<String> names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            String place = "未登记终端";
            for (JsonObject t : list(school, "terminals"))
                if (normHex(n).equals(normHex(str(t, "code")))) place = str(t, str(t, "kind").equals("dorm") ? "building" : "room");
            out.add(place);
        }
        return String.join("、", out);
    }

    private boolean terminalMatches(JsonObject school, List<String> names, String kind, String key, String place) {
        for (JsonObject t : list(school, "terminals")) {
            if (!str(t, "kind").equals(kind) || !str(t, key).equals(place)) continue;
            for (String n : names) if (normHex(n).equals(normHex(str(t, "code")))) return true;
        }
        return false;
    }

    /**
     * Checks one sign attempt and records it. wgpCode 6 is a dormitory sign, the school's Ord a
     * class sign. Returns null when accepted, else the reason (the attempt is still recorded when
     * the user is known and a window applies).
     */
    String sign(JsonObject school, JsonObject student, int wgpCode, List<String> names, LocalDateTime t) {
        String groupId = str(school, "GroupId"), userId = str(student, "UserId");
        JsonObject rec = new JsonObject();
        rec.addProperty("groupId", groupId);
        rec.addProperty("userId", userId);
        rec.addProperty("time", t.format(DT));
        rec.addProperty("terminal", String.join(",", names));
        if (wgpCode == 6) {
            JsonObject cfg = school.getAsJsonObject("dormConfig");
            LocalTime lt = t.toLocalTime();
            if (lt.isBefore(LocalTime.parse(str(cfg, "StartTime"))) || lt.isAfter(LocalTime.parse(str(cfg, "EndTime")))) {
                return "不在宿舍考勤时间内";
            }
            rec.addProperty("kind", "dorm");
            rec.addProperty("Address", locations.containsKey(groupId + "|" + userId)
                    ? str(locations.get(groupId + "|" + userId), "address") : str(cfg, "Address"));
            boolean ok = terminalMatches(school, names, "dorm", "building", str(student, "building"));
            rec.addProperty("ok", ok);
            if (ok) {
                boolean late = lt.isAfter(LocalTime.parse(str(cfg, "LateTime")));
                rec.addProperty("state", late ? 2 : 1);
                rec.addProperty("desc", late ? "module_app_home_dormitory_signrecording_normal_late"
                        : "module_app_home_dormitory_signrecording_normal_sign");
            } else {
                rec.addProperty("state", 0);
                rec.addProperty("desc", "module_app_home_dormitory_signrecording_normal_noTerminal");
                rec.addProperty("reason", "未扫描到本宿舍楼的终端（扫描到" + places(school, names) + "）");
            }
            signs.add(rec);
            return ok ? null : str(rec, "reason");
        }
        if (!String.valueOf(wgpCode).equals(str(school, "Ord"))) return "签到类型不符";
        JsonObject cfg = school.getAsJsonObject("schoolConfig");
        JsonObject hit = null;
        for (JsonObject s : sessions(school, student, t.toLocalDate())) {
            LocalDateTime a = LocalDateTime.parse(str(s, "start"), DT).minusSeconds(cfg.get("ClassBefore").getAsInt());
            LocalDateTime b = LocalDateTime.parse(str(s, "end"), DT).plusSeconds(cfg.get("ClassAfter").getAsInt());
            if (!t.isBefore(a) && !t.isAfter(b)) {
                hit = s;
                break;
            }
        }
        if (hit == null) return "当前没有可签到的课程";
        rec.addProperty("kind", "class");
        rec.addProperty("taskNum", str(hit, "taskNum"));
        boolean ok = terminalMatches(school, names, "class", "room", str(hit, "room"));
        rec.addProperty("ok", ok);
        if (ok) {
            boolean late = t.isAfter(LocalDateTime.parse(str(hit, "start"), DT));
            rec.addProperty("status", late ? "迟到" : "正常");
            rec.addProperty("state", late ? "1" : "0");
            rec.addProperty("desc", late ? "上课后签到" : "按时签到");
        } else {
            rec.addProperty("status", "异常");
            rec.addProperty("state", "-1");
            rec.addProperty("desc", "未扫描到" + str(hit, "room") + "的终端");
        }
        signs.add(rec);
        return ok ? null : "未扫描到教室终端";
    }

    /**
     * One TCP sign frame (FA FB len 49 data chk, FA/FB/FC escaped in cmd and data) -> 7-byte
     * reply: FA FB 05 2E 00 01 chk when accepted, FA FB 05 2E 00 00 chk when a class sign holds no
     * terminal of its classroom, FA FB 05 2F reason 00 chk when refused otherwise.
     */
    byte[] signFrame(int[] cmdAndData, int len, int chk) {
        int reason = 1;
        try {
            int[] d = java.util.Arrays.copyOfRange(cmdAndData, 1, cmdAndData.length);
            int sum = len + cmdAndData[0], signed = len + cmdAndData[0];
            for (int v : d) {
                sum += v;
                signed += (byte) v;
            }
            if (cmdAndData[0] != 0x49 || len != 3 + d.length
                    || ((sum & 0x7F) != chk && (signed & 0x7F) != chk) || d[1] != 0xFE) {
                return reply(false, 1);
            }
            long userNum = 0;
            for (int i = 2; i < 10; i++) userNum = (userNum << 8) | d[i];
            int count = d[10];
            List<String> names = new ArrayList<>();
            int p = 11;
            for (int i = 0; i < count; i++, p += 10) {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < 9; j++) sb.append(String.format("%02X", d[p + j]));
                names.add(sb.toString());
            }
            p += 2; // sign distance, position
            StringBuilder tag = new StringBuilder();
            for (; p < d.length; p++) tag.append(String.format("%02X", d[p]));
            JsonObject school = null;
            for (JsonObject s : list(seed, "schools"))
                if (normHex(str(s, "GroupId")).equals(normHex(tag.toString()))) school = s;
            JsonObject student = school == null ? null : student(school, "UserNum", String.valueOf(userNum));
            if (student == null) return reply(false, 1);
            String refused = sign(school, student, d[0], names, LocalDateTime.now());
            reason = refused == null ? 0 : refused.startsWith("未扫描") ? 3 : 2;
            // a class sign whose terminals hold none of the classroom's: a reply frame saying no podium was found
            if (reason == 3 && d[0] != 6) return new byte[]{(byte) 0xFA, (byte) 0xFB, 5, 0x2E, 0, 0, (byte) ((5 + 0x2E) & 0x7F)};
            return reply(refused == null, reason);
        } catch (RuntimeException e) {
            return reply(false, reason);
        }
    }

    static byte[] reply(boolean ok, int reason) {
        int cmd = ok ? 0x2E : 0x2F;
        int a = ok ? 0 : reason, b = ok ? 1 : 0;
        return new byte[]{(byte) 0xFA, (byte) 0xFB, 5, (byte) cmd, (byte) a, (byte) b, (byte) ((5 + cmd + a + b) & 0x7F)};
    }

    // ------------------------------------------------------------------ dormitory

    /** DormitorySignStatus code for now (see DormitoryStateResponse.State). */
    JsonObject dormState(JsonObject school, JsonObject student, LocalDateTime now) {
        JsonObject cfg = school.getAsJsonObject("dormConfig");
        String groupId = str(school, "GroupId"), userId = str(student, "UserId");
        LocalDate day = now.toLocalDate();
        LocalDateTime start = LocalDateTime.of(day, LocalTime.parse(str(cfg, "StartTime")));
        LocalDateTime end = LocalDateTime.of(day, LocalTime.parse(str(cfg, "EndTime")));
        JsonObject ok = null, bad = null;
        for (JsonObject s : signsOf(groupId, userId, "dorm")) {
            if (!str(s, "time").startsWith(day.toString())) continue;
            if (s.get("ok").getAsBoolean()) { if (ok == null) ok = s; } else bad = s;
        }
        int state;
        JsonObject leave = leaveAt(groupId, userId, now);
        if (leave != null) {
            int ls = leave.get("State").getAsInt();
            state = ls == 1 ? 8 : ls == 2 ? 7 : 6;
        } else if (ok != null) {
            state = ok.get("state").getAsInt() == 2 ? 4 : ok.get("state").getAsInt() == 3 ? 2 : 0;
        } else if (now.isBefore(start)) {
            state = 10;
        } else if (now.isAfter(end)) {
            state = 5;
        } else {
            state = bad != null ? 3 : 1;
        }
        JsonObject r = new JsonObject();
        r.addProperty("State", state);
        r.addProperty("CanSign", !now.isBefore(start) && !now.isAfter(end) && (leave == null || state == 7));
        r.addProperty("IsNeedFace", school.getAsJsonObject("schoolConfig").get("IsNeedFace_Dormitory").getAsBoolean());
        r.addProperty("SignTime", ok == null ? "" : str(ok, "time"));
        r.addProperty("StartTime", start.format(DT));
        r.addProperty("EndTime", end.format(DT));
        r.add("Longitude", cfg.get("Longitude"));
        r.add("Latitude", cfg.get("Latitude"));
        r.addProperty("Address", str(cfg, "Address"));
        r.addProperty("LeaveStartTime", leave == null ? "" : str(leave, "StartTime"));
        r.addProperty("LeaveEndTime", leave == null ? "" : str(leave, "EndTime"));
        r.addProperty("LeaveRejectReason", leave == null ? "" : str(leave, "RejectReason"));
        return r;
    }

    /** Distance in metres between two points (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ------------------------------------------------------------------ parents

    JsonObject parentByPhone(String phone) {
        for (JsonObject p : parents) if (str(p, "phone").equals(phone)) return p;
        return null;
    }

    JsonObject parentById(int id) {
        for (JsonObject p : parents) if (p.get("id").getAsInt() == id) return p;
        return null;
    }

    JsonObject child(int id) {
        for (JsonObject c : children) if (c.get("id").getAsInt() == id) return c;
        return null;
    }

    /** The guardian entry of a parent on a child, or null. The first entry is the guardian. */
    JsonObject relation(JsonObject child, int parentId) {
        for (JsonObject g : list(child, "guardians")) if (g.get("parentId").getAsInt() == parentId) return g;
        return null;
    }

    static String nameIn(List<JsonObject> items, String id) {
        for (JsonObject o : items) if (str(o, "id").equals(id)) return str(o, "name");
        return "";
    }

    /** A stored child as the ChildInfoEntity the app reads, seen by one parent. */
    JsonObject childView(JsonObject c, int parentId) {
        JsonObject v = new JsonObject();
        JsonObject school = school(str(c, "schoolNum"));
        String gradeId = str(c, "gradeId"), dormId = str(c, "dormId");
        List<JsonObject> grades = list(school, "grades"), dorms = list(school, "dorms");
        List<JsonObject> classes = new ArrayList<>(), rooms = new ArrayList<>();
        for (JsonObject g : grades) if (str(g, "id").equals(gradeId)) classes = list(g, "classes");
        for (JsonObject d : dorms) if (str(d, "id").equals(dormId)) rooms = list(d, "rooms");
        for (String k : new String[]{"id", "name", "sex", "birthday", "identityCard", "num", "schoolNum", "gradeId", "classId",
                "dormId", "dormRoomId", "timUserId", "callExpires", "callTimeList", "callLimitTimeList"}) {
            if (c.has(k)) v.add(k, c.get(k));
        }
        v.addProperty("schoolName", str(school, "ServerName"));
        v.addProperty("gradeName", nameIn(grades, gradeId));
        v.addProperty("className", nameIn(classes, str(c, "classId")));
        v.addProperty("dormName", nameIn(dorms, dormId));
        v.addProperty("dormRoomName", nameIn(rooms, str(c, "dormRoomId")));
        JsonObject rel = relation(c, parentId);
        int type = rel == null ? 0 : rel.get("relationType").getAsInt();
        v.addProperty("relationType", type);
        String relName = "";
        for (JsonObject r : list(seed, "relations")) if (str(r, "value").equals(String.valueOf(type))) relName = str(r, "name");
        v.addProperty("relationName", relName);
        List<JsonObject> gs = list(c, "guardians");
        v.addProperty("isGuardian", !gs.isEmpty() && gs.get(0).get("parentId").getAsInt() == parentId);
        v.addProperty("state", files.containsKey("check/" + str(c, "id")) ? 2 : 1);
        v.addProperty("faceUrl", files.containsKey("child/" + str(c, "id")) ? base() + "/files/child/" + str(c, "id") + ".jpg" : "");
        v.addProperty("checkFaceUrl", files.containsKey("check/" + str(c, "id")) ? base() + "/files/check/" + str(c, "id") + ".jpg" : "");
        v.addProperty("apiIp", host);
        v.addProperty("apiPort", port);
        return v;
    }
}
