package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Backend replacement, driver card and paid study packs. Training contracts made with a
 * school found by its identification code, their e-signing page (the e-sign service's stand-in:
 * its confirm link signs) and the signed contract as a PDF; the study-pack combos (VIP goods with a
 * comboType), the full-mark deduction papers (paid only), the must-do-300 VIP-guarantee activation
 * and the refund applications with their review status.
 */
final class CardHandlers {

    private static final String DAY_TIME = "yyyy-MM-dd'T'HH:mm:ss";

    private CardHandlers() {
    }

    static void register() {
        State s = Server.state();
        Server.signedIn("GET", "app-signup", "contract/insInfo", (r, u) -> {
            JsonObject school = s.first("schoolCodes", c -> State.is(c, "code", r.param("code")));
            if (school == null) {
                return Server.Reply.fail(500, "识别码不存在");
            }
            JsonObject data = school.deepCopy();
            data.remove("code");
            return data;
        });
        Server.signedIn("POST", "app-signup", "contract/createContract", (r, u) -> {
            JsonObject school = s.first("schoolCodes", c -> State.is(c, "insId", r.param("insId")));
            if (school == null || s.first("contracts", c -> State.mine(c, u) && State.is(c, "insId", r.param("insId"))) != null) {
                return Server.Reply.fail(500, school == null ? "驾校不存在" : "您已与该驾校签订过合同");
            }
            JsonObject c = new JsonObject();
            c.addProperty("userId", u.get("id").getAsInt());
            for (String f : new String[]{"insId", "name", "cardNum", "mobile", "address"}) {
                c.addProperty(f, r.param(f));
            }
            c.addProperty("contractName", school.get("insName").getAsString() + "学员培训合同");
            c.addProperty("status", 0);
            JsonObject data = new JsonObject();
            data.addProperty("id", s.add("contracts", c).get("id").getAsString());
            return data;
        });
        Server.signedIn("GET", "app-signup", "contract/contractInfo", (r, u) -> {
            JsonObject c = s.first("contracts", o -> State.mine(o, u) && State.is(o, "id", r.param("id")));
            if (c == null) {
                return Server.Reply.fail(500, "合同不存在");
            }
            JsonObject data = new JsonObject();
            data.add("status", c.get("status"));
            data.addProperty("signUrl", "http://" + Server.HOST + "/contract-sign/" + c.get("id").getAsString());
            data.addProperty("contractUrl", "http://" + Server.HOST + "/contract-pdf/" + c.get("id").getAsString());
            data.add("url", data.get("contractUrl"));
            return data;
        });
        Server.signedIn("GET", "app-signup", "contract/contractOrderList", (r, u) -> s.find("contracts", c -> State.mine(c, u)));
        // The e-sign service: the signing page, its confirm link, and the signed contract.
        Server.route("GET", "contract-sign", "{id}", r -> contract(r) == null ? Server.Reply.fail(404, "no such contract")
                : ("<html><body><h3>" + contract(r).get("contractName").getAsString() + "</h3><p>学员：" + contract(r).get("name").getAsString()
                + "</p><a href=\"/contract-sign/" + r.param("id") + "/confirm\">确认签署</a></body></html>").getBytes(StandardCharsets.UTF_8));
        Server.route("GET", "contract-sign", "{id}/confirm", r -> {
            JsonObject c = contract(r);
            if (c == null || c.get("status").getAsInt() == 1) {
                return Server.Reply.fail(c == null ? 404 : 500, c == null ? "no such contract" : "合同已签署");
            }
            Calendar now = Calendar.getInstance();
            c.addProperty("status", 1);
            c.addProperty("signTime", new SimpleDateFormat(DAY_TIME).format(now.getTime()));
            now.add(Calendar.YEAR, 2);
            c.addProperty("contractExpireTime", new SimpleDateFormat(DAY_TIME).format(now.getTime()));
            return "签署完成".getBytes(StandardCharsets.UTF_8);
        });
        Server.route("GET", "contract-pdf", "{id}", r -> {
            JsonObject c = contract(r);
            return c == null || c.get("status").getAsInt() != 1 ? Server.Reply.fail(404, "contract not signed") : pdf(
                    "Training contract No. " + c.get("id").getAsString(), "School: " + c.get("insId").getAsString(),
                    "Student ID card: " + c.get("cardNum").getAsString(), "Mobile: " + c.get("mobile").getAsString(),
                    "Signed: " + c.get("signTime").getAsString(), "Valid until: " + c.get("contractExpireTime").getAsString());
        });

        Server.signedIn("GET", "app-student", "question/vip/getVipCombo", (r, u) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : s.find("vipGoods", g -> State.is(g, "comboType", r.param("comboType")))) {
                JsonObject combo = new JsonObject();
                for (String f : new String[]{"id", "name", "comboIntroduce", "price"}) {
                    combo.add(f, g.get(f));
                }
                out.add(combo);
            }
            return out;
        });
        Server.signedIn("GET", "app-student", "exam/deductionFullPointBank", (r, u) -> !paid(u, "deductionFullPointOneStatus")
                ? Server.Reply.fail(500, "未开通满分学习") : s.find("fullMarkQuestions", q -> State.is(q, "paper", r.param("index"))));
        Server.signedIn("POST", "app-student", "question/vip/activeVip", (r, u) -> {
            if (!paid(u, "mustDo300OneStatus") && !paid(u, "mustDo300FourStatus")) {
                return Server.Reply.fail(500, "您未开通必做300题");
            }
            if (s.first("vipActivations", a -> State.mine(a, u)) != null) {
                return Server.Reply.fail(500, "VIP保障已激活");
            }
            JsonObject a = new JsonObject();
            a.addProperty("userId", u.get("id").getAsInt());
            for (String f : new String[]{"name", "cardNum", "insName", "stationName"}) {
                a.addProperty(f, r.param(f));
            }
            s.add("vipActivations", a);
            return null;
        });
        Server.signedIn("GET", "app-student", "question/vip/activeStatus", (r, u) -> {
            JsonObject refund = s.first("vipRefunds", f -> State.mine(f, u) && !State.is(f, "status", "3"));
            List<JsonObject> refused = s.find("vipRefunds", f -> State.mine(f, u) && State.is(f, "status", "3"));
            JsonObject data = new JsonObject();
            data.addProperty("status", refund != null ? refund.get("status").getAsString() : !refused.isEmpty() ? "3"
                    : s.first("vipActivations", a -> State.mine(a, u)) != null ? "1" : "0");
            data.add("reason", refund == null && !refused.isEmpty() ? refused.get(refused.size() - 1).get("reason") : null);
            return data;
        });
        Server.signedIn("POST", "app-student", "question/vip/activeRefund", (r, u) -> {
            if (s.first("vipActivations", a -> State.mine(a, u)) == null) {
                return Server.Reply.fail(500, "VIP保障未激活");
            }
            if (s.first("vipRefunds", f -> State.mine(f, u) && !State.is(f, "status", "3")) != null) {
                return Server.Reply.fail(500, "退款申请已提交");
            }
            JsonObject f = new JsonObject();
            f.addProperty("userId", u.get("id").getAsInt());
            for (String p : new String[]{"loginName", "loginPassword", "examDate", "examSubject", "examScore", "examImgUrl"}) {
                if (r.field(p) == null || r.field(p).isEmpty()) {
                    return Server.Reply.fail(500, "申请信息不完整");
                }
                f.addProperty(p, r.field(p));
            }
            f.addProperty("status", 2);
            s.add("vipRefunds", f);
            return null;
        });
    }

    private static JsonObject contract(Server.Request r) {
        return Server.state().first("contracts", c -> State.is(c, "id", r.param("id")));
    }

    private static boolean paid(JsonObject user, String status) {
        JsonElement e = VipHandlers.vipUser(user).get(status);
        return e != null && e.getAsInt() == 1;
    }

    /** A one-page PDF document with these lines of text. */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 770 Td");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj 0 -24 Td");
        }
        text.append(" ET");
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
                "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
