package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Backend replacement, question bank and practice: the question bank and its versions,
 * chapters, practice groups, the most-missed list and the VIP packs drawn from it, mock exams and
 * their records, traffic signs, exam skills, light simulation and broadcast lists, and the
 * exam-score confirmations of each student.
 */
final class QuestionHandlers {

    /** The subject parameters the app sends, and the subject ids the bank's rows carry. */
    private static final Map<String, Integer> SUBJECTS = Map.of("SUBJECT_ONE", 1, "SUBJECT_FOUR", 4,
            "MOTOR_SUBJECT_ONE", 5, "MOTOR_SUBJECT_FOUR", 6);
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    /** The VIP status that opens each pack (type 1 sprint papers, 2 VIP bank, 3 must-do 300) of a subject. */
    private static final Map<String, String> PACKS = Map.of("1SUBJECT_ONE", "sprintOneStatus", "1SUBJECT_FOUR", "sprintFourStatus",
            "1MOTOR_SUBJECT_ONE", "motorSprintOneStatus", "1MOTOR_SUBJECT_FOUR", "motorSprintFourStatus",
            "2SUBJECT_ONE", "subjectOneStatus", "2SUBJECT_FOUR", "subjectFourStatus", "2MOTOR_SUBJECT_ONE", "motorOneStatus",
            "2MOTOR_SUBJECT_FOUR", "motorFourStatus", "3SUBJECT_ONE", "mustDo300OneStatus", "3SUBJECT_FOUR", "mustDo300FourStatus");

    private QuestionHandlers() {
    }

    static void register() {
        State s = Server.state();
        Server.route("GET", "app-student", "exam/practiceList", r -> {
            long after = time(r.param("updateTime"));
            List<JsonObject> rows = s.find("questions", q -> inSubject(q, r) && newer(q, after));
            return page(State.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 20)));
        });
        Server.route("GET", "app-student", "exam/getQuestionVersion", r -> {
            long after = time(r.param("updateTime"));
            List<JsonObject> newer = s.find("questions", q -> newer(q, after));
            JsonObject data = new JsonObject();
            data.addProperty("isUpdate", newer.isEmpty() ? 0 : 1);
            data.addProperty("subjectOneNumber", newer.stream().filter(q -> State.is(q, "subject", "1")).count());
            data.addProperty("subjectFourNumber", newer.stream().filter(q -> State.is(q, "subject", "4")).count());
            data.addProperty("updateTime", newer.stream().mapToLong(q -> q.get("updateTime").getAsLong()).max().orElse(after));
            return data;
        });
        Server.route("GET", "app-student", "exam/simulateExamList", r -> {
            List<JsonObject> rows = s.find("questions", q -> inSubject(q, r) && inCity(q, null));
            Collections.shuffle(rows);
            int size = r.param("subject").endsWith("ONE") ? 100 : 50;
            return page(rows.subList(0, Math.min(size, rows.size())));
        });
        Server.route("GET", "app-student", "exam/wrongTopicOneHundred", r -> s.find("questions", q -> inSubject(q, r)).stream()
                .sorted(Comparator.comparingInt((JsonObject q) -> q.has("wrongRate") ? q.get("wrongRate").getAsInt() : 0).reversed())
                .limit(100).collect(Collectors.toList()));
        Server.signedIn("GET", "app-student", "exam/getVipQuestionBank", (r, u) -> {
            if (!State.is(VipHandlers.vipUser(u), PACKS.get(r.intParam("type", 2) + r.param("subject")), "1")) {
                return Server.Reply.fail(500, "未开通该题库");
            }
            List<JsonObject> rows = s.find("questions", q -> inSubject(q, r) && inCity(q, r.param("cityCode"))
                    && q.has("packs") && q.getAsJsonArray("packs").contains(new JsonPrimitive(r.intParam("type", 2))));
            return page(State.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 500)));
        });
        Server.route("GET", "app-student", "exam/getQuestionChapter", r -> s.find("questionChapters", c -> State.is(c, "subject", r.param("subject")))
                .stream().map(c -> counted(c, s.find("questions", q -> State.is(q, "subject", r.param("subject"))
                        && inCity(q, r.param("cityCode")) && State.is(q, "qtype", c.get("qType").getAsString())).size(), "count"))
                .collect(Collectors.toList()));
        Server.route("GET", "app-student", "exam/getQuestionSpecialPracticeStatic", r -> s.find("questionCategories", c -> true).stream()
                .map(c -> counted(c, s.find("questions", q -> inSubject(q, r) && inCity(q, r.param("cityCode"))
                        && State.is(q, "categoryTypeId", c.get("id").getAsString())).size(), "number"))
                .filter(c -> c.get("number").getAsInt() > 0).collect(Collectors.toList()));
        Server.route("GET", "app-student", "exam/queryQuestionId", r -> s.find("questions", q -> inSubject(q, r) && inCity(q, r.param("cityCode"))
                && (r.param("qType") == null || State.is(q, "qtype", r.param("qType")))
                && (r.param("categoryTypeId") == null || State.is(q, "categoryTypeId", r.param("categoryTypeId"))))
                .stream().map(q -> q.get("id")).collect(Collectors.toList()));
        Server.route("POST", "app-student", "exam/submitSimulateExam", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return Server.Reply.fail(700, "用户未登录");
            }
            if (s.first("examRecords", e -> State.is(e, "uuid", r.param("uuid"))) == null) {
                JsonObject record = new JsonObject();
                record.addProperty("userId", user.get("id").getAsInt());
                record.addProperty("uuid", r.param("uuid"));
                record.addProperty("subject", r.param("subject"));
                record.addProperty("score", r.intParam("score", 0));
                record.addProperty("examSeconds", r.intParam("examSeconds", 0));
                record.addProperty("startTime", Long.parseLong(r.param("startTime")));
                record.addProperty("modifiedTime", System.currentTimeMillis());
                record.addProperty("title", (r.param("subject").startsWith("MOTOR") ? "摩托车" : "") + (r.param("subject").endsWith("ONE") ? "科目一" : "科目四") + "模拟考试");
                s.add("examRecords", record);
            }
            return null;
        });
        Server.route("GET", "app-student", "exam/simulateExamRecordList", r -> {
            if (r.user() == null) {
                return Server.Reply.fail(700, "用户未登录");
            }
            List<JsonObject> rows = records(r);
            if ("true".equals(r.param("isToday"))) {
                String today = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
                rows.removeIf(e -> !today.equals(new SimpleDateFormat("yyyyMMdd").format(e.get("startTime").getAsLong())));
            }
            return page(State.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 20)));
        });
        Server.route("GET", "app-student", "exam/simulateExamRecord", r -> {
            if (r.user() == null) {
                return Server.Reply.fail(700, "用户未登录");
            }
            List<JsonObject> rows = records(r);
            long pass = rows.stream().filter(e -> e.get("score").getAsInt() >= 90).count();
            JsonObject data = new JsonObject();
            data.addProperty("examSum", rows.size());
            data.addProperty("passSum", pass);
            data.addProperty("passingRate", rows.isEmpty() ? 0 : Math.round(pass * 100.0 / rows.size()));
            data.addProperty("maxScore", rows.stream().mapToInt(e -> e.get("score").getAsInt()).max().orElse(0));
            return data;
        });
        Server.route("GET", "app-student", "exam/getQuestionBroadcastDto", r -> s.list("broadcasts"));
        Server.route("GET", "app-student", "exam/getLightingSimlation", r -> s.list("lightingSimulations"));
        Server.route("GET", "app-student", "exam/getExamSkills", r -> s.list("examSkills"));
        Server.route("GET", "app-student", "questionSign/count", r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement g : s.list("signGroups")) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                List<JsonObject> types = s.find("signTypes", t -> State.is(t, "bigType", group.get("bigType").getAsString()));
                List<JsonObject> signs = s.find("signs", x -> types.stream().anyMatch(t -> State.is(x, "type", t.get("type").getAsString())));
                group.addProperty("typeCount", types.size());
                group.addProperty("firstType", types.isEmpty() ? 0 : types.get(0).get("type").getAsInt());
                groups.add(withImages(group, signs));
            }
            return groups;
        });
        Server.route("GET", "app-student", "questionSign/typeCount", r -> s.find("signTypes", t -> State.is(t, "bigType", r.param("id")))
                .stream().map(t -> withImages(t.deepCopy(), s.find("signs", x -> State.is(x, "type", t.get("type").getAsString()))))
                .collect(Collectors.toList()));
        Server.route("GET", "app-student", "questionSign/list", r -> page(s.find("signs", x -> State.is(x, "type", r.param("id")))));
        Server.route("POST", "app-student", "fsuConfirm/queryNotConfirm/list", r -> r.user() == null ? Server.Reply.fail(700, "用户未登录")
                : s.find("scoreConfirms", c -> State.is(c, "userId", r.user().get("id").getAsString())));
        Server.route("POST", "app-student", "fsuConfirm/queryNotConfirm", r -> r.user() == null ? Server.Reply.fail(700, "用户未登录")
                : s.first("scoreConfirms", c -> State.is(c, "userId", r.user().get("id").getAsString()) && State.is(c, "status", "0")));
        Server.route("POST", "app-student", "fsuConfirm/confirm", r -> {
            JsonObject user = r.user();
            JsonObject confirm = s.first("scoreConfirms", c -> State.is(c, "id", r.param("id")));
            if (user == null) {
                return Server.Reply.fail(700, "用户未登录");
            }
            if (confirm == null || !State.is(confirm, "userId", user.get("id").getAsString()) || !State.is(confirm, "status", "0")) {
                return Server.Reply.fail(500, "记录不存在或已处理");
            }
            confirm.addProperty("status", r.param("status"));
            return null;
        });
    }

    /** The rows of the subject parameter the request names. */
    private static boolean inSubject(JsonObject question, Server.Request r) {
        Integer subject = SUBJECTS.get(String.valueOf(r.param("subject")));
        return subject != null && State.is(question, "subject", subject.toString());
    }

    /** A national question (no city code), or one of the given city. */
    private static boolean inCity(JsonObject question, String cityCode) {
        JsonElement city = question.get("cityCode");
        return city == null || city.isJsonNull() || city.getAsString().isEmpty() || city.getAsString().equals(cityCode);
    }

    /** Whether the question changed after the given time, which the app sends to the second. */
    private static boolean newer(JsonObject question, long after) {
        return question.get("updateTime").getAsLong() / 1000 > after / 1000;
    }

    /** The app's time text ("yyyy-MM-dd HH:mm:ss") as epoch milliseconds; 0 when absent. */
    private static long time(String text) throws ParseException {
        return text == null || text.isEmpty() ? 0 : new SimpleDateFormat(TIME).parse(text).getTime();
    }

    /** The stored mock exams of the signed-in user in the requested subject, newest first. */
    private static List<JsonObject> records(Server.Request r) {
        List<JsonObject> rows = Server.state().find("examRecords", e -> State.is(e, "userId", r.user().get("id").getAsString())
                && State.is(e, "subject", r.param("subject")));
        rows.sort(Comparator.comparingLong((JsonObject e) -> e.get("startTime").getAsLong()).reversed());
        return rows;
    }

    /** A page of rows in the shape {data: [...]} that the app's page beans read. */
    private static JsonObject page(List<JsonObject> rows) {
        JsonObject page = new JsonObject();
        page.add("data", Server.GSON.toJsonTree(rows));
        page.addProperty("total", rows.size());
        return page;
    }

    private static JsonObject counted(JsonObject record, int count, String field) {
        JsonObject out = record.deepCopy();
        out.addProperty(field, count);
        return out;
    }

    /** A sign group or type with its number of signs and their pictures. */
    private static JsonObject withImages(JsonObject group, List<JsonObject> signs) {
        JsonArray images = new JsonArray();
        signs.forEach(x -> images.add(x.get("img")));
        group.addProperty("count", signs.size());
        group.add("imgList", images);
        return group;
    }
}
