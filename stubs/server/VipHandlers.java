package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Backend replacement, VIP, simulator, remote education, proof of study, agent (issue 11). The VIP
 * state of each user (every status 0 until a paid order grants the statuses its good names), the
 * VIP goods, VIP orders and their payment orders.
 */
final class VipHandlers {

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
        Server.route("POST", "app-student", "vipQuestion/new/createOrder", r -> {
            JsonObject user = r.user();
            JsonObject good = s.first("vipGoods", g -> State.is(g, "id", r.param("id")));
            if (user == null) {
                return Server.Reply.fail(700, "用户未登录");
            }
            if (good == null) {
                return Server.Reply.fail(500, "商品不存在");
            }
            JsonObject order = new JsonObject();
            order.addProperty("userId", user.get("id").getAsInt());
            order.addProperty("goodId", good.get("id").getAsInt());
            order.addProperty("price", good.get("price").getAsDouble());
            order.addProperty("status", 0);
            return s.add("vipOrders", order).get("id").getAsInt();
        });
        Server.route("POST", "app-pay", "wx/vipQuestion/unifiedorder", r -> Payments.wx("vipOrders", r));
        Server.route("POST", "app-pay", "alipay/vipQuestion/unifiedorder", r -> Payments.alipay("vipOrders", r));
        Server.onPaid("vipOrders", order -> {
            order.addProperty("status", 1);
            JsonObject good = s.first("vipGoods", g -> State.is(g, "id", order.get("goodId").getAsString()));
            JsonObject vip = vipUser(s.first("users", u -> State.is(u, "id", order.get("userId").getAsString())));
            for (JsonElement grant : good.getAsJsonArray("grants")) {
                vip.addProperty(grant.getAsString(), 1);
            }
            vip.addProperty("status", 1);
            vip.addProperty("openVipType", 1);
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
}
