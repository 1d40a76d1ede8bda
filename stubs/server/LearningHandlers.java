package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Backend replacement, learning extras: exam rooms and their lines (paid per user by a
 * paid exam-room order), device and simulator logins by QR code, remote-education packages, and
 * the robot coach: vehicles by QR code, the user's training session, records, project logs, mock
 * exams and the summaries worked out from them. Dates are ISO-8601 text, as the app's default Gson
 * reads them.
 */
final class LearningHandlers {

    private LearningHandlers() {
    }

    static void register() {
        State s = Server.state();
        Server.route("GET", "app-student", "examRoom/queryExamRoom", r -> {
            JsonObject user = r.user();
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject room : s.find("examRooms", e -> matches(e, r, "provinceCode", "cityCode", "areaCode", "subjectsId"))) {
                JsonObject out = room.deepCopy();
                out.addProperty("isPay", user != null && s.first("examRoomOrders", o -> State.is(o, "examRoomId", room.get("id").getAsString())
                        && State.is(o, "userId", user.get("id").getAsString()) && State.is(o, "status", "1")) != null ? 1 : 0);
                rooms.add(out);
            }
            return rooms;
        });
        Server.route("GET", "app-student", "examRoom/queryExamRoomArea", r -> {
            Map<String, JsonObject> areas = new LinkedHashMap<>();
            for (JsonObject room : s.find("examRooms", e -> matches(e, r, "cityCode"))) {
                areas.putIfAbsent(room.get("areaCode").getAsString(), row("areaCode", room.get("areaCode").getAsString()));
                areas.get(room.get("areaCode").getAsString()).add("areaName", room.get("areaName"));
            }
            return new ArrayList<>(areas.values());
        });
        Server.route("POST", "app-student", "loginDevice/xiaoluLogin",
                r -> deviceLogin(s, r, r.param("qrcode")));
        // Only a student logs in; one who has not paid for the simulator is sent to pay first (706, with
        // the pay code's data).
        Server.signedIn("GET", "app-xiaolu", "student/studentApp", (r, u) -> {
            JsonElement code = Server.GSON.fromJson(r.param("qrCode"), JsonObject.class).get("simulatorCode");
            JsonObject student = s.first("schoolStudents", t -> State.mine(t, u));
            if (student == null) {
                return Server.Reply.fail(500, "您还不是驾校学员，无法登录模拟器");
            }
            if (s.first("simulatorOrders", o -> State.mine(o, u) && State.is(o, "status", "1")) == null) {
                JsonObject pay = row("type", "simulatorPay");
                pay.add("cardNum", student.get("cardNum"));
                pay.add("payType", student.get("simulatorPayType"));
                return Server.Reply.fail(706, "请先缴纳模拟器费用", pay);
            }
            return deviceLogin(s, r, code == null ? null : code.getAsString());
        });
        Server.route("POST", "app-basic", "trainingSimulator/checkSimulatorUserVip", r -> {
            return VipHandlers.student(r.param("cardNum")) == null ? null : s.find("remotePackages", p -> true);
        });
        robotCoach(s);
    }

    /** A login request of the signed-in user to the simulator or device the QR code names. */
    private static Object deviceLogin(State s, Server.Request r, String code) {
        JsonObject user = r.user();
        if (user == null) {
            return Server.Reply.fail(700, "用户未登录");
        }
        if (s.first("devices", d -> State.is(d, "code", code)) == null) {
            return Server.Reply.fail(500, "设备不存在");
        }
        JsonObject login = row("simulatorCode", code);
        login.add("userId", user.get("id"));
        login.addProperty("subject", r.param("subject"));
        return s.add("deviceLogins", login).get("id").getAsInt();
    }

    private static void robotCoach(State s) {
        Server.route("GET", "app-signup", "robotCoach/qrParam", r -> {
            JsonObject car = s.first("robotVehicles", v -> State.is(v, "qrCode", r.param("qrCode")));
            return car == null ? Server.Reply.fail(500, "二维码无效") : row("licNum", car.get("licNum").getAsString());
        });
        Server.route("POST", "app-signup", "robotCoach/login", r -> {
            JsonObject user = r.user();
            JsonObject car = s.first("robotVehicles", v -> State.is(v, "qrCode", r.param("qrCode")));
            if (user == null || car == null) {
                return user == null ? Server.Reply.fail(700, "用户未登录") : Server.Reply.fail(500, "二维码无效");
            }
            s.remove("robotSessions", t -> State.is(t, "userId", user.get("id").getAsString()));
            JsonObject session = row("licNum", car.get("licNum").getAsString());
            session.add("userId", user.get("id"));
            return s.add("robotSessions", session).get("id").getAsInt();
        });
        Server.route("GET", "app-signup", "robotCoach/trainingStatus", r -> mine(s, r, "robotSessions", t -> true, session -> {
            JsonObject status = row("licNum", session.isEmpty() ? null : session.get(0).get("licNum").getAsString());
            status.addProperty("status", session.isEmpty() ? 0 : 1);
            return status;
        }));
        Server.route("GET", "app-signup", "robotCoach/trainingList", r -> mine(s, r, "robotTrainings",
                t -> inMonth(t, r), rows -> State.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 20))));
        Server.route("GET", "app-signup", "robotCoach/trainingProjects", r -> mine(s, r, "robotProjectLogs",
                p -> State.is(p, "recordId", r.param("recordId")), LearningHandlers::projectTotals));
        Server.route("GET", "app-signup", "robotCoach/projectList", r -> mine(s, r, "robotProjectLogs",
                p -> inMonth(p, r) && matches(p, r, "projectCode", "recordId", "trainType"),
                rows -> State.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 20))));
        Server.route("GET", "app-signup", "robotCoach/simulateList", r -> mine(s, r, "robotSimulates",
                t -> inMonth(t, r), rows -> State.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 20))));
        Server.route("GET", "app-signup", "robotCoach/userSimulateDetail", r -> mine(s, r, "robotSimulates", t -> true, exams -> {
            JsonObject detail = new JsonObject();
            int passed = count(exams, e -> State.is(e, "isPass", "1"));
            detail.add("city", r.user().get("cityName"));
            detail.add("insName", exams.isEmpty() ? null : exams.get(0).get("insName"));
            detail.addProperty("simulateNum", exams.size());
            detail.addProperty("maxScore", exams.stream().mapToInt(e -> e.get("score").getAsInt()).max().orElse(0));
            detail.addProperty("passNum", passed);
            detail.addProperty("passingRate", exams.isEmpty() ? 0 : passed / (double) exams.size());
            return detail;
        }));
        Server.route("GET", "app-signup", "robotCoach/userDetail", r -> mine(s, r, "robotTrainings", t -> true, trainings -> {
            String user = r.user().get("id").getAsString();
            List<JsonObject> logs = s.find("robotProjectLogs", p -> State.is(p, "userId", user));
            List<JsonObject> exams = s.find("robotSimulates", p -> State.is(p, "userId", user));
            JsonObject detail = new JsonObject();
            detail.addProperty("score", (int) logs.stream().mapToInt(p -> p.get("score").getAsInt()).average().orElse(0));
            detail.add("trainType", trainings.isEmpty() ? null : trainings.get(0).get("trainType"));
            detail.addProperty("dailyTrainNum", trainings.size());
            detail.addProperty("dailyMileage", sum(trainings, "mileage"));
            detail.addProperty("dailySeconds", sum(trainings, "seconds"));
            detail.addProperty("dailyPassRate", logs.isEmpty() ? 0 : count(logs, p -> State.is(p, "isPass", "1")) / (double) logs.size());
            detail.addProperty("simulateTrainNum", exams.size());
            detail.addProperty("simulateMileage", sum(exams, "mileage"));
            detail.addProperty("simulateSeconds", sum(exams, "seconds"));
            detail.addProperty("simulatePassRate", exams.isEmpty() ? 0 : count(exams, p -> State.is(p, "isPass", "1")) / (double) exams.size());
            JsonArray levels = new JsonArray();
            for (JsonObject project : s.find("robotProjects", p -> true)) {
                List<JsonObject> mine = new ArrayList<>(logs);
                mine.removeIf(p -> !State.is(p, "projectCode", project.get("projectCode").getAsString()));
                int score = (int) mine.stream().mapToInt(p -> p.get("score").getAsInt()).average().orElse(0);
                JsonObject level = project.deepCopy();
                level.addProperty("projectScore", score);
                level.addProperty("projectLevel", (score + 19) / 20);
                level.addProperty("trainSeconds", sum(mine, "trainSeconds"));
                level.addProperty("trainNum", mine.size());
                level.addProperty("passNum", count(mine, p -> State.is(p, "isPass", "1")));
                levels.add(level);
            }
            detail.add("projectLevelList", levels);
            return detail;
        }));
    }

    /** What done makes of the signed-in user's rows of the collection that pass the filter, newest first. */
    private static Object mine(State s, Server.Request r, String collection, Predicate<JsonObject> filter,
                               Function<List<JsonObject>, Object> done) {
        JsonObject user = r.user();
        if (user == null) {
            return Server.Reply.fail(700, "用户未登录");
        }
        List<JsonObject> rows = s.find(collection, t -> State.is(t, "userId", user.get("id").getAsString()) && filter.test(t));
        rows.sort(Comparator.comparing((JsonObject t) -> t.has("startTime") ? t.get("startTime").getAsString() : "").reversed());
        return done.apply(rows);
    }

    /** The project totals of one training record, one row per project. */
    private static Object projectTotals(List<JsonObject> logs) {
        Map<String, List<JsonObject>> byProject = new LinkedHashMap<>();
        logs.forEach(p -> byProject.computeIfAbsent(p.get("projectCode").getAsString(), k -> new ArrayList<>()).add(p));
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject> mine : byProject.values()) {
            JsonObject total = row("projectCode", mine.get(0).get("projectCode").getAsString());
            total.add("projectName", mine.get(0).get("projectName"));
            total.addProperty("sum", mine.size());
            total.addProperty("seconds", sum(mine, "trainSeconds"));
            total.addProperty("passingRate", count(mine, p -> State.is(p, "isPass", "1")) / (double) mine.size());
            rows.add(total);
        }
        return rows;
    }

    /** No dateMonth (yyyy-MM-dd) in the request, or the row's startTime falls in its month. */
    private static boolean inMonth(JsonObject row, Server.Request r) {
        String month = r.param("dateMonth");
        return month == null || row.get("startTime").getAsString().startsWith(month.substring(0, 7));
    }

    /** Each of the fields that the request names has that value in the row. */
    private static boolean matches(JsonObject row, Server.Request r, String... fields) {
        for (String field : fields) {
            if (r.param(field) != null && !State.is(row, field, r.param(field))) {
                return false;
            }
        }
        return true;
    }

    private static int sum(List<JsonObject> rows, String field) {
        return rows.stream().mapToInt(t -> t.has(field) ? t.get(field).getAsInt() : 0).sum();
    }

    private static int count(List<JsonObject> rows, Predicate<JsonObject> filter) {
        return (int) rows.stream().filter(filter).count();
    }

    private static JsonObject row(String field, String value) {
        JsonObject row = new JsonObject();
        row.addProperty(field, value);
        return row;
    }
}
