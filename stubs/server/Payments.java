package server;

import com.google.gson.JsonObject;

/**
 * Backend replacement, the payment orders that the pay service hands to the WeChat and Alipay
 * SDKs for an order of the app: they name the order, so that the provider's notice
 * (Server.pay, from the tests) can find it. Used by every area that sells.
 */
final class Payments {

    private Payments() {
    }

    /** WeChat pay parameters for the order r's id names in collection. */
    static Object wx(String collection, Server.Request r) {
        JsonObject order = unpaid(collection, r, "微信支付");
        if (order == null) {
            return Server.Reply.fail(500, "订单不存在或已支付");
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "wx-app");
        pay.addProperty("partnerid", "partner");
        pay.addProperty("prepayid", collection + ":" + order.get("id").getAsString());
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", Integer.toHexString(pay.toString().hashCode()));
        return pay;
    }

    /** The Alipay order string for the order r's id names in collection. */
    static Object alipay(String collection, Server.Request r) {
        JsonObject order = unpaid(collection, r, "支付宝支付");
        return order == null ? Server.Reply.fail(500, "订单不存在或已支付")
                : "out_trade_no=" + collection + ":" + order.get("id").getAsString() + "&total_amount=" + order.get("price").getAsString();
    }

    /** The user's unpaid order r's id names, which keeps the way of paying asked for (payWay). */
    private static JsonObject unpaid(String collection, Server.Request r, String way) {
        JsonObject user = r.user();
        JsonObject order = user == null ? null : Server.state().first(collection, o -> State.is(o, "id", r.param("id"))
                && State.is(o, "userId", user.get("id").getAsString()) && !State.is(o, "status", "1"));
        if (order != null) {
            order.addProperty("payWay", way);
        }
        return order;
    }
}
