package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Backend replacement, wallet: the bank account stand-in. Per user it keeps the
 * electronic account (holder, ID photos, bound card and phone, balance, frozen amount, whether the
 * transfer-in agreement is signed), the transactions, and the one-time codes the bank sends by SMS
 * (printed here, the stand-in for the SMS gateway). It answers with the codes the app branches on:
 * 813 no account, 854 agreement not signed, 700 not signed in. On the student service: the frozen
 * sign-up funds, their deduction breakdown, refund requests and share-profit records.
 */
final class WalletHandlers {

    private static final Random RANDOM = new Random();

    private WalletHandlers() {
    }

    static void register() {
        State s = Server.state();
        bank("queryAcctInfo", (r, a) -> {
            JsonObject balance = new JsonObject();
            balance.add("balance", a.get("balance"));
            balance.add("freezeAmt", a.get("freezeAmt"));
            balance.addProperty("availBalance", avail(a));
            JsonObject item = new JsonObject();
            item.add("hqBalanceDTOList", array(balance));
            return array(item);
        });
        bank("qryIAccount", (r, a) -> {
            JsonObject card = new JsonObject();
            card.add("bankName", a.get("bankName"));
            card.add("bindCardNo", a.get("bindCardNo"));
            JsonObject item = new JsonObject();
            for (String f : new String[]{"mobileNo", "accountNoMask", "accountType"}) {
                item.add(f, a.get(f));
            }
            item.add("bindcardList", array(card));
            return array(item);
        });
        Server.route("POST", "app-signup", "fsuOpenAccount/uploadFile", r -> {
            Object url = UploadHandlers.store(r);
            if (url instanceof Server.Reply) {
                return url;
            }
            JsonObject data = new JsonObject();
            data.addProperty("fileId", url.toString().substring(url.toString().lastIndexOf('/') + 1));
            return data;
        });
        Server.signedIn("POST", "app-signup", "fsuOpenAccount/getIdImageInfoAndupload", (r, u) -> {
            for (String side : new String[]{"frontSide", "backSide"}) {
                if (s.first("files", f -> State.is(f, "name", r.param(side))) == null) {
                    return Server.Reply.fail(500, "身份证影像不存在");
                }
            }
            JsonObject order = record(u, r, "frontSide", "backSide", "idNo", "trueName");
            order.addProperty("imageOrderNo", "IMG" + System.nanoTime());
            return s.add("walletImageOrders", order).get("imageOrderNo").getAsString();
        });
        Server.signedIn("POST", "app-signup", "fsuOpenAccount/commonSendOtp", (r, u) -> otp(u, r.param("mobileNo"), "open", null));
        Server.signedIn("POST", "app-signup", "fsuOpenAccount/loginOutOpenAccount", (r, u) -> {
            JsonObject image = s.first("walletImageOrders", o -> State.is(o, "imageOrderNo", r.param("imageOrderNo"))
                    && State.is(o, "userId", u.get("id").getAsString()) && State.is(o, "idNo", r.param("idNo")));
            Object refused = image == null ? Server.Reply.fail(500, "影像订单不存在") : account(u) != null
                    ? Server.Reply.fail(500, "已开通账户") : verify(u, r, "open");
            if (refused != null) {
                return refused;
            }
            JsonObject a = record(u, r, "trueName", "idNo", "mobileNo", "homeAddress", "occupation", "lbs", "deviceID", "fullDeviceNumber");
            a.add("frontSide", image.get("frontSide"));
            a.add("backSide", image.get("backSide"));
            String accountNo = "6230" + String.format("%012d", Math.abs(RANDOM.nextLong()) % 1000000000000L);
            a.addProperty("accountNo", accountNo);
            a.addProperty("accountNoMask", accountNo.substring(0, 4) + "********" + accountNo.substring(12));
            a.addProperty("accountType", "2");
            a.addProperty("balance", 0.0);
            a.addProperty("freezeAmt", 0.0);
            a.addProperty("signed", false);
            bindCard(a, r.param("bindCardNo"));
            s.add("walletAccounts", a);
            return null;
        });
        bank("qryTransListOutLogin", (r, a) -> {
            String from = r.param("startDate");
            String to = r.param("endDate");
            List<JsonObject> rows = s.find("walletTrans", t -> State.is(t, "accountNo", a.get("accountNo").getAsString())
                    && t.get("tranDate").getAsString().compareTo(from) >= 0 && t.get("tranDate").getAsString().compareTo(to) <= 0);
            rows.sort(Comparator.comparing((JsonObject t) -> t.get("tranTime").getAsString()).reversed());
            return State.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 100));
        });
        bank("changeAndBindCardOtp", (r, a) -> State.is(a, "trueName", r.param("trueName")) && State.is(a, "idNo", r.param("idNo"))
                ? otp(a, r.param("mobileNo"), "card", r.param("bindCardNo")) : Server.Reply.fail(500, "姓名或身份证号与账户不符"));
        bank("changeAndBindCard", (r, a) -> {
            Object refused = verify(a, r, "card");
            return refused != null ? refused : bindCard(a, r.param("bindCardNo"));
        });
        bank("changeMobileOtp", (r, a) -> otp(a, r.param("mobileNo"), "mobile", null));
        bank("changeMobile", (r, a) -> {
            Object refused = verify(a, r, "mobile");
            if (refused == null) {
                a.addProperty("mobileNo", r.param("mobileNo"));
            }
            return refused;
        });
        trading("toTransferOtp", (r, a) -> {
            double amount = Double.parseDouble(r.param("amount"));
            return amount <= 0 || amount > avail(a) ? Server.Reply.fail(500, "转出金额超过可用余额")
                    : otp(a, a.get("mobileNo").getAsString(), "out", r.param("amount"));
        });
        trading("toTransfer", (r, a) -> transfer(a, r, "out", -1));
        trading("transferInOpt", (r, a) -> !a.get("signed").getAsBoolean() ? Server.Reply.fail(854, "未签约跨行收付款协议")
                : Double.parseDouble(r.param("transAmt")) <= 0 ? Server.Reply.fail(500, "转入金额有误")
                : otp(a, a.get("mobileNo").getAsString(), "in", r.param("transAmt")));
        trading("transferIn", (r, a) -> transfer(a, r, "in", 1));
        trading("transferInApplySign", (r, a) -> ((JsonObject) otp(a, a.get("mobileNo").getAsString(), "sign", null)).get("otpOrderNo").getAsString());
        trading("applySignVerify", (r, a) -> {
            JsonObject code = s.first("walletOtps", o -> State.is(o, "otpOrderNo", r.param("signId")));
            Object refused = code == null ? Server.Reply.fail(500, "签约申请不存在") : verify(a, r, "sign", code);
            if (refused == null) {
                a.addProperty("signed", true);
            }
            return refused;
        });

        Server.route("POST", "app-student", "fsuFreeze/querySinUpFreezeRecord",
                r -> r.user() == null ? Server.Reply.fail(700, "用户未登录") : s.find("freezeRecords", f -> State.is(f, "userId", r.user().get("id").getAsString())));
        freeze("GET", "fsuRefund/queryStudentReserve", (r, f) -> {
            JsonObject data = new JsonObject();
            double paid = 0;
            JsonArray shares = new JsonArray();
            for (JsonObject p : s.find("shareProfits", p -> State.is(p, "freezeId", f.get("id").getAsString()))) {
                paid += p.get("shareProfitAmount").getAsDouble();
                shares.add(p);
            }
            double hours = 0;
            for (String subject : new String[]{"subjectTwo", "subjectThree"}) {
                data.add(subject + "Hour", f.get(subject + "Hour"));
                data.add(subject + "Amount", f.get(subject + "Amount"));
                hours += f.get(subject + "Hour").getAsDouble() * f.get(subject + "Amount").getAsDouble();
            }
            double order = f.get("freezeAmount").getAsDouble();
            data.addProperty("singUpOrderAmount", order);
            data.addProperty("insRefundAmount", order - paid - hours);
            data.addProperty("refundAmount", Math.max(0, order - paid - hours));
            data.add("shareProfitList", shares);
            return data;
        });
        freeze("POST", "fsuRefund/applyRefund", (r, f) -> {
            int status = f.get("refundStatus").getAsInt();
            if (status >= 1 && status <= 3) {
                return Server.Reply.fail(500, status == 3 ? "已退款" : "退款审核中");
            }
            f.addProperty("refundStatus", 1);
            return null;
        });
        freeze("POST", "fsuShareProfit/list", (r, f) -> s.find("shareProfits", p -> State.is(p, "freezeId", f.get("id").getAsString())));
        Server.route("POST", "app-student", "fsuShareProfit/qeuryShareRecordByShareId", r -> {
            JsonObject user = r.user();
            JsonObject share = s.first("shareProfits", p -> State.is(p, "id", r.param("id")));
            return user == null ? Server.Reply.fail(700, "用户未登录") : share == null ? Server.Reply.fail(500, "分润记录不存在")
                    : s.find("shareRecords", d -> State.is(d, "shareId", r.param("id")));
        });
    }

    /** What a wallet path does for the signed-in user's account (the account or the user itself). */
    private interface Op {
        Object on(Server.Request r, JsonObject record) throws Exception;
    }

    private static void bank(String name, Op op) {
        account("fsuOpenAccount/" + name, op);
    }

    private static void trading(String name, Op op) {
        account("fsuTrading/" + name, op);
    }

    private static void account(String path, Op op) {
        Server.signedIn("POST", "app-signup", path, (r, u) -> account(u) == null ? Server.Reply.fail(813, "未开通电子账户") : op.on(r, account(u)));
    }

    /** A freeze record of the signed-in user, named by the parameter id. */
    private static void freeze(String method, String path, Op op) {
        Server.route(method, "app-student", path, r -> {
            JsonObject user = r.user();
            JsonObject f = user == null ? null : Server.state().first("freezeRecords",
                    o -> State.is(o, "id", r.param("id")) && State.is(o, "userId", user.get("id").getAsString()));
            return user == null ? Server.Reply.fail(700, "用户未登录") : f == null ? Server.Reply.fail(500, "冻结记录不存在") : op.on(r, f);
        });
    }

    /** The bank's notice of a sign-up order paid from the wallet: its price is frozen and a freeze record of it is made. */
    static void freezeFee(JsonObject order) {
        JsonObject a = Server.state().first("walletAccounts", x -> State.is(x, "userId", order.get("userId").getAsString()));
        double price = order.get("price").getAsDouble();
        a.addProperty("freezeAmt", Math.round((a.get("freezeAmt").getAsDouble() + price) * 100) / 100.0);
        JsonObject f = new JsonObject();
        f.add("userId", order.get("userId"));
        f.add("orderId", order.get("id"));
        f.addProperty("freezeAmount", price);
        f.addProperty("freezeNo", "FZ" + order.get("orderNo").getAsString());
        f.add("businessNo", order.get("orderNo"));
        f.addProperty("createTime", System.currentTimeMillis());
        f.addProperty("status", 0);
        f.addProperty("freezeStartTime", System.currentTimeMillis());
        f.addProperty("refundStatus", 0);
        for (String subject : new String[]{"subjectTwo", "subjectThree"}) {
            f.addProperty(subject + "Hour", 0);
            f.addProperty(subject + "Amount", 0.0);
        }
        Server.state().add("freezeRecords", f);
    }

    static JsonObject account(JsonObject user) {
        return Server.state().first("walletAccounts", a -> State.is(a, "userId", user.get("id").getAsString()));
    }

    /** The user's id, of a user or of an account record. */
    private static int uid(JsonObject owner) {
        return owner.has("userId") ? owner.get("userId").getAsInt() : owner.get("id").getAsInt();
    }

    private static double avail(JsonObject a) {
        return a.get("balance").getAsDouble() - a.get("freezeAmt").getAsDouble();
    }

    private static JsonArray array(JsonObject item) {
        JsonArray out = new JsonArray();
        out.add(item);
        return out;
    }

    /** A new record of the user with the named request parameters. */
    private static JsonObject record(JsonObject user, Server.Request r, String... fields) {
        JsonObject out = new JsonObject();
        out.addProperty("userId", uid(user));
        for (String f : fields) {
            out.addProperty(f, r.param(f));
        }
        return out;
    }

    /** Binds the card, its bank named by the card number's prefix. */
    private static Object bindCard(JsonObject a, String cardNo) {
        JsonObject bin = Server.state().first("cardBins", b -> cardNo.startsWith(b.get("prefix").getAsString()));
        a.addProperty("bindCardNo", cardNo);
        a.addProperty("bankName", bin == null ? "银行卡" : bin.get("bankName").getAsString());
        return null;
    }

    /** Sends a one-time code for this purpose by "SMS" (printed) and answers its order numbers. */
    private static Object otp(JsonObject owner, String mobile, String purpose, String amount) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", uid(owner));
        o.addProperty("mobileNo", mobile);
        o.addProperty("purpose", purpose);
        o.addProperty("amount", amount);
        o.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        o.addProperty("businessNo", "BN" + System.nanoTime());
        o.addProperty("otpOrderNo", "OTP" + System.nanoTime());
        o.addProperty("used", false);
        Server.state().add("walletOtps", o);
        System.out.println("server: bank SMS code for " + mobile + ": " + o.get("code").getAsString());
        JsonObject data = new JsonObject();
        data.add("businessNo", o.get("businessNo"));
        data.add("otpOrderNo", o.get("otpOrderNo"));
        return data;
    }

    private static Object verify(JsonObject owner, Server.Request r, String purpose) {
        JsonObject o = Server.state().first("walletOtps", c -> State.is(c, "otpOrderNo", r.param("otpOrderNo")));
        String business = r.param("businessNo") != null ? r.param("businessNo") : r.param("bussinessNo");
        return o == null || !State.is(o, "businessNo", business) ? Server.Reply.fail(500, "业务流水号有误") : verify(owner, r, purpose, o);
    }

    /** Null when the code o is the owner's, for this purpose, unused and the one typed; else the refusal. */
    private static Object verify(JsonObject owner, Server.Request r, String purpose, JsonObject o) {
        if (!State.is(o, "userId", String.valueOf(uid(owner))) || !State.is(o, "purpose", purpose) || o.get("used").getAsBoolean()) {
            return Server.Reply.fail(500, "验证码已失效");
        }
        if (!State.is(o, "code", r.param("otpValue"))) {
            return Server.Reply.fail(500, "验证码错误");
        }
        o.addProperty("used", true);
        return null;
    }

    /** Moves the amount of the code's order in (sign 1) or out (-1) and records the transaction. */
    private static Object transfer(JsonObject a, Server.Request r, String purpose, int sign) {
        JsonObject o = Server.state().first("walletOtps", c -> State.is(c, "otpOrderNo", r.param("otpOrderNo")));
        Object refused = verify(a, r, purpose);
        double amount = refused == null ? Double.parseDouble(o.get("amount").getAsString()) : 0;
        if (refused == null && sign < 0 && amount > avail(a)) {
            refused = Server.Reply.fail(500, "转出金额超过可用余额");
        }
        if (refused != null) {
            return refused;
        }
        // The balance changes only in this stored account record, and the bound card on the other
        // side is never debited or credited, unlike a real bank transfer, where money moves
        // between the card and the account.
        a.addProperty("balance", Math.round((a.get("balance").getAsDouble() + sign * amount) * 100) / 100.0);
        Date now = new Date();
        JsonObject t = new JsonObject();
        t.add("accountNo", a.get("accountNo"));
        t.addProperty("ipFlag", sign > 0 ? 0 : 1);
        t.addProperty("tranAmt", amount);
        t.add("balance", a.get("balance"));
        t.addProperty("tranDate", new SimpleDateFormat("yyyyMMdd").format(now));
        t.addProperty("tranTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        t.addProperty("tranCode", sign > 0 ? "TRANSFER_IN" : "TRANSFER_OUT");
        t.addProperty("tranSysNo", o.get("businessNo").getAsString());
        t.add(sign > 0 ? "fromAcctNo" : "toAcctNo", a.get("bindCardNo"));
        t.add(sign > 0 ? "toAcctNo" : "fromAcctNo", a.get("accountNoMask"));
        t.addProperty("userRemark", sign > 0 ? "转入" : "转出");
        Server.state().add("walletTrans", t);
        return null;
    }
}
