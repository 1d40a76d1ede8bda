package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Backend replacement, VIP, simulator, remote education, proof of study, agent. The VIP
 * state of each user (every status 0 until a paid order grants the statuses its good names, for
 * the good's duration), the VIP goods, VIP orders and their payment orders; the driving-school
 * students by ID-card number with their simulator fees and remote-education state, simulator,
 * remote-education and exam-room orders; proofs of study; agents, their ledgers and bound users.
 */
final class VipHandlers {

    /** Days of membership per good type (VipUtil: 1 month, 2 quarter, 3 year, 4 permanent). */
    private static final int[] DAYS = {0, 31, 92, 366, 36500};
    private static final String[] SUBJECTS = {"subjectOne", "subjectTwo", "subjectThree", "subjectFour"};

    private VipHandlers() {
    }

    static void register() {
        State s = Server.state();
        Server.route("GET", "app-student", "question/vip/new/getVipUser", r -> {
            JsonObject user = r.user();
            return user == null ? Server.Reply.fail(700, "用户未登录") : vipUser(user);
        });
        Server.route("GET", "app-student", "question/vip/new/getVipGoods",
                r -> s.find("vipGoods", g -> r.param("subject") == null || State.is(g, "subject", r.param("subject"))));
        // A bundle of subjects ("1,4") is the good whose subject joins their digits (14).
        Server.route("GET", "app-student", "question/vip/new/getNewVipGoodsString",
                r -> s.find("vipGoods", g -> State.is(g, "subject", String.valueOf(r.param("subject")).replace(",", ""))));
        Server.route("POST", "app-student", "vipQuestion/new/createOrder", r -> {
            JsonObject user = r.user();
            JsonObject good = s.first("vipGoods", g -> State.is(g, "id", r.param("id")));
            if (user == null) {
                return Server.Reply.fail(700, "用户未登录");
            }
            if (good == null) {
                return Server.Reply.fail(500, "商品不存在");
            }
            JsonObject order = order(user.get("id"), good.get("price").getAsDouble());
            order.addProperty("goodId", good.get("id").getAsInt());
            return s.add("vipOrders", order).get("id").getAsInt();
        });
        Server.route("GET", "app-student", "question/vip/getRecentPayUser", r -> {
            List<Map<String, String>> payers = new ArrayList<>();
            for (JsonObject o : s.find("vipOrders", o -> State.is(o, "status", "1"))) {
                JsonObject user = s.first("users", u -> State.is(u, "id", o.get("userId").getAsString()));
                JsonObject good = s.first("vipGoods", g -> State.is(g, "id", o.get("goodId").getAsString()));
                payers.add(0, Map.of("payInfo", user.get("userName").getAsString() + "开通了" + good.get("name").getAsString()));
            }
            return payers;
        });
        Server.route("POST", "app-pay", "wx/vipQuestion/unifiedorder", r -> Payments.wx("vipOrders", r));
        Server.route("POST", "app-pay", "alipay/vipQuestion/unifiedorder", r -> Payments.alipay("vipOrders", r));
        Server.onPaid("vipOrders", order -> {
            paid(order);
            grant(order.get("userId").getAsString(), s.first("vipGoods", g -> State.is(g, "id", order.get("goodId").getAsString())));
        });

        // Simulator time, by the student's ID-card number: which ways to pay, the fees, the order.
        Server.route("POST", "app-basic", "trainingSimulator/checkSimulatorPayType", r -> {
            JsonObject student = student(r.param("cardNum"));
            return student == null ? null : student.get("simulatorPayType");
        });
        Server.route("POST", "app-basic", "trainingSimulator/checkSimulatorUser", r -> {
            JsonObject student = student(r.param("cardNum"));
            if (student == null) {
                return null;
            }
            JsonObject data = new JsonObject();
            for (String field : new String[]{"cardNum", "simulatorCode", "hoursFee", "hoursNumber", "name", "insName"}) {
                data.add(field, student.get(field));
            }
            data.add("fee", student.get("simulatorFee"));
            return data;
        });
        Server.route("POST", "app-basic", "trainingSimulator/addOrder", r -> {
            JsonObject student = student(r.param("cardNum"));
            if (student == null || !State.is(student, "simulatorCode", r.param("simulatorCode"))) {
                return Server.Reply.fail(500, "查询不到该学员的信息");
            }
            int hours = r.intParam("hoursNumber", 1);
            // A package by the goodsId the app sends, or without one the package that has no type.
            String goodsId = r.param("goodsId");
            JsonObject good = s.first("remotePackages", p -> goodsId == null ? !p.has("type") || p.get("type").isJsonNull() : State.is(p, "id", goodsId));
            int fee = r.intParam("payType", 1) == 2 ? student.get("hoursFee").getAsInt() * hours
                    : good != null ? good.get("price").getAsInt() : student.get("simulatorFee").getAsInt();
            JsonObject order = order(student.get("userId"), fee / 100.0);
            for (String field : new String[]{"cardNum", "payType", "simulatorCode", "goodsId", "type"}) {
                order.addProperty(field, r.param(field));
            }
            order.addProperty("hoursNumber", hours);
            return s.add("simulatorOrders", order).get("id").getAsString();
        });
        Server.route("POST", "app-pay", "wx/simulator/unifiedorder", r -> Payments.wx("simulatorOrders", r));
        // One Alipay path for goods: bType 13 a remote-education order, 18 and 19 a simulator order.
        Server.route("POST", "app-pay", "alipay/goods/unifiedorder", r -> {
            r.params.put("id", r.param("bId"));
            return Payments.alipay(r.intParam("bType", 0) == 13 ? "remoteEduOrders" : "simulatorOrders", r);
        });
        Server.onPaid("simulatorOrders", VipHandlers::paid);

        // Exam-room packages: the order for one exam room at its fee.
        Server.route("POST", "app-student", "examRoom/createExamRoomOrder", r -> {
            JsonObject user = r.user();
            JsonObject room = s.first("examRooms", e -> State.is(e, "id", r.param("examRoomId")));
            if (user == null) {
                return Server.Reply.fail(700, "用户未登录");
            }
            if (room == null) {
                return Server.Reply.fail(500, "考场不存在");
            }
            JsonObject order = order(user.get("id"), room.get("fee").getAsDouble());
            order.add("examRoomId", room.get("id"));
            return s.add("examRoomOrders", order).get("id").getAsString();
        });
        Server.route("POST", "app-pay", "wx/examRoom/unifiedorder", r -> Payments.wx("examRoomOrders", r));
        Server.route("POST", "app-pay", "alipay/examRoom/unifiedorder", r -> Payments.alipay("examRoomOrders", r));
        Server.onPaid("examRoomOrders", VipHandlers::paid);

        // Remote education: the student by card and name, the packages, the order, and the course
        // site once it is open.
        Server.route("POST", "app-basic", "student-remote-edu/checkRemoteUser", r -> {
            JsonObject student = student(r.param("cardNum"));
            if (student == null || !State.is(student, "name", r.param("stuName"))) {
                return null;
            }
            JsonObject data = new JsonObject();
            for (String field : new String[]{"isProvince", "remoteEdu", "name", "cardNum", "insName", "trainType", "remoteGiveaway"}) {
                data.add(field, student.get(field));
            }
            data.add("fee", s.first("remoteEduGoods", g -> !g.has("type")).get("price"));
            return data;
        });
        Server.route("POST", "app-basic", "student-remote-edu/checkRemoteUserVip",
                r -> student(r.param("cardNum")) == null ? null : s.list("remoteEduGoods"));
        Server.route("POST", "app-basic", "student-remote-edu/addOrder", r -> {
            JsonObject student = student(r.param("cardNum"));
            String goodsId = r.param("goodsId");
            JsonObject good = s.first("remoteEduGoods", g -> goodsId == null ? !g.has("type") : State.is(g, "id", goodsId));
            if (student == null || good == null) {
                return Server.Reply.fail(500, "查询不到该学员的信息");
            }
            JsonObject order = order(student.get("userId"), good.get("price").getAsInt() / 100.0);
            order.addProperty("cardNum", student.get("cardNum").getAsString());
            order.add("goodsId", good.get("id"));
            return s.add("remoteEduOrders", order).get("id").getAsString();
        });
        Server.route("POST", "app-pay", "wx/remoteEdu/unifiedorder", r -> Payments.wx("remoteEduOrders", r));
        Server.onPaid("remoteEduOrders", order -> {
            order.addProperty("status", 1);
            student(order.get("cardNum").getAsString()).addProperty("remoteEdu", 1);
            grant(order.get("userId").getAsString(), s.first("remoteEduGoods", g -> State.is(g, "id", order.get("goodsId").getAsString())));
        });
        // The signed-in user's student record at a driving school (no data when there is none).
        Server.route("GET", "app-student", "student/detail",
                r -> r.user() == null ? Server.Reply.fail(700, "用户未登录") : s.first("schoolStudents", t -> State.is(t, "userId", r.user().get("id").getAsString())));
        Server.route("GET", "app-student", "remoteEdu/info", r -> {
            JsonObject user = r.user();
            JsonObject student = user == null ? null : s.first("schoolStudents", t -> State.is(t, "userId", user.get("id").getAsString()));
            if (student == null) {
                return null;
            }
            JsonObject info = new JsonObject();
            info.add("remoteEdu", student.get("remoteEdu"));
            info.add("isProvince", student.get("isProvince"));
            info.addProperty("remoteType", 1);
            info.addProperty("remoteUrl", s.setting("remoteEduUrl", ""));
            info.addProperty("remoteParam", "stuNum=" + student.get("stuNum").getAsString());
            return info;
        });

        // Proof of study: the app posts it to the host's root (its path begins with "/").
        Server.route("POST", "learningcertificate", "save-and-put-on", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return Server.Reply.fail(700, "用户未登录");
            }
            JsonObject proof = new JsonObject();
            proof.add("userId", user.get("id"));
            proof.addProperty("studentId", r.param("id"));
            for (String field : new String[]{"name", "cardNum", "inscode", "stuNum", "venue", "scores", "number", "certificateurl"}) {
                proof.addProperty(field, r.param(field));
            }
            return s.add("studyProofs", proof).get("id").getAsInt();
        });

        // Agents: an application waits (status 0) until the back office approves it (status 1,
        // with the promotion link its QR card shows); approved agents have a balance to withdraw.
        Server.route("POST", "app-student", "agentUser/apply", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return Server.Reply.fail(700, "用户未登录");
            }
            if (agent(user) != null) {
                return Server.Reply.fail(500, "已提交过申请");
            }
            JsonObject agent = new JsonObject();
            agent.add("userId", user.get("id"));
            for (String field : new String[]{"userName", "mobile", "insName", "insId", "stationName"}) {
                agent.addProperty(field, r.param(field));
            }
            agent.addProperty("status", 0);
            agent.addProperty("downloadUrl", "");
            agent.addProperty("balance", 0);
            agent.addProperty("freezeBalance", 0);
            s.add("agents", agent);
            return null;
        });
        Server.route("GET", "app-student", "agentUser/getAgentAccount", r -> r.user() == null ? Server.Reply.fail(700, "用户未登录") : agent(r.user()));
        Server.route("POST", "app-student", "agentUser/agentWithdrawtApply", r -> {
            JsonObject agent = r.user() == null ? null : agent(r.user());
            double amount = Double.parseDouble(r.param("amount"));
            if (agent == null || !State.is(agent, "status", "1")) {
                return Server.Reply.fail(500, "不是代理人");
            }
            double balance = agent.get("balance").getAsDouble();
            if (amount <= 0 || amount > balance) {
                return Server.Reply.fail(500, "超出可提现金额");
            }
            agent.addProperty("balance", balance - amount);
            JsonObject record = new JsonObject();
            record.add("userId", agent.get("userId"));
            record.addProperty("bName", "提现");
            record.addProperty("ipFlag", 1);
            record.addProperty("opAmount", amount);
            record.addProperty("opOldAmount", balance);
            record.addProperty("createTime", System.currentTimeMillis());
            record.addProperty("withdrawtAccount", r.param("withdrawtAccount"));
            s.add("agentRecords", record);
            return null;
        });
        Server.route("GET", "app-student", "agentUser/getAgentAccountRecord", r -> agentPage("agentRecords", "userId", r));
        Server.route("GET", "app-student", "agentUser/getAgentAccountFreezeRecord", r -> agentPage("agentFreezeRecords", "userId", r));
        Server.route("GET", "app-student", "agentUser/getBindAppAgentUser", r -> agentPage("agentBindings", "agentUserId", r));
        // A user binds to the agent whose QR code names that agent's user id.
        Server.route("POST", "app-student", "agentUser/agentUserBinding", r -> {
            JsonObject user = r.user();
            JsonObject agent = s.first("agents", a -> State.is(a, "userId", r.param("bindingUserId")) && State.is(a, "status", "1"));
            if (user == null || agent == null) {
                return Server.Reply.fail(500, user == null ? "用户未登录" : "代理人不存在");
            }
            if (s.first("agentBindings", b -> State.is(b, "userId", user.get("id").getAsString())) != null) {
                return Server.Reply.fail(500, "已绑定代理人");
            }
            JsonObject binding = new JsonObject();
            binding.add("agentUserId", agent.get("userId"));
            binding.add("userId", user.get("id"));
            binding.add("userName", user.get("userName"));
            binding.addProperty("totalAmount", 0);
            binding.addProperty("payNumber", 0);
            binding.addProperty("bindTime", System.currentTimeMillis());
            s.add("agentBindings", binding);
            return s.first("users", u -> State.is(u, "id", agent.get("userId").getAsString())).get("userName");
        });
    }

    /** The stored VIP record of the user, made (nothing open) on first use. */
    static JsonObject vipUser(JsonObject user) {
        State s = Server.state();
        JsonObject vip = s.first("vipUsers", v -> State.is(v, "userId", user.get("id").getAsString()));
        if (vip == null) {
            vip = new JsonObject();
            vip.addProperty("userId", user.get("id").getAsInt());
            vip.addProperty("status", 0);
            vip.addProperty("openVipType", 0);
            s.list("vipUsers").add(vip);
        }
        vip.add("userName", user.get("userName"));
        vip.add("headImg", user.get("headImg"));
        return vip;
    }

    /**
     * Opens what a paid good names ("grants": status fields such as "subjectOneStatus", or "status"
     * for all subjects), each with its open type (the good's type) and expiry (seconds), renewing
     * from a later expiry; minVipExpireTime is the earliest expiry of the open subjects.
     */
    private static void grant(String userId, JsonObject good) {
        if (!good.has("grants")) {
            return;
        }
        JsonObject vip = vipUser(Server.state().first("users", u -> State.is(u, "id", userId)));
        int type = good.get("type").getAsInt();
        for (JsonElement grant : good.getAsJsonArray("grants")) {
            String status = grant.getAsString();
            String prefix = status.substring(0, status.length() - "Status".length());
            String expire = prefix.isEmpty() ? "vipExpireTime" : prefix + "VipExpireTime";
            long from = Math.max(System.currentTimeMillis() / 1000, vip.has(expire) ? vip.get(expire).getAsLong() : 0);
            vip.addProperty(status, 1);
            vip.addProperty(prefix.isEmpty() ? "openVipType" : prefix + "OpenVipType", type);
            vip.addProperty(expire, from + DAYS[type] * 86400L);
        }
        long min = 0;
        for (String subject : SUBJECTS) {
            if (State.is(vip, subject + "Status", "1")) {
                long expire = vip.get(subject + "VipExpireTime").getAsLong();
                min = min == 0 ? expire : Math.min(min, expire);
            }
        }
        vip.addProperty("minVipExpireTime", min);
    }

    /** A new unpaid order of the user at this price (yuan). */
    private static JsonObject order(JsonElement userId, double price) {
        JsonObject order = new JsonObject();
        order.add("userId", userId);
        order.addProperty("price", price);
        order.addProperty("status", 0);
        order.addProperty("createTime", System.currentTimeMillis());
        return order;
    }

    /** The provider's notice: the order is paid, now (the way of paying was kept as it was asked for). */
    private static void paid(JsonObject order) {
        order.addProperty("status", 1);
        order.addProperty("completeTime", System.currentTimeMillis());
    }

    /** The driving-school student with this ID-card number, or null. */
    static JsonObject student(String cardNum) {
        return Server.state().first("schoolStudents", t -> State.is(t, "cardNum", cardNum));
    }

    /** The user's agent account, or null when the user never applied. */
    private static JsonObject agent(JsonObject user) {
        return Server.state().first("agents", a -> State.is(a, "userId", user.get("id").getAsString()));
    }

    /** One page (pageIndex, pageSize) of the signed-in agent's rows, newest first, as {data: [...]}. */
    private static Object agentPage(String collection, String owner, Server.Request r) {
        if (r.user() == null) {
            return Server.Reply.fail(700, "用户未登录");
        }
        List<JsonObject> rows = Server.state().find(collection, e -> State.is(e, owner, r.user().get("id").getAsString()));
        Collections.reverse(rows);
        return Map.of("data", State.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 20)));
    }
}
