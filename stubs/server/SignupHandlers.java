/*
 * Registers the sign-up, contract and order-list paths on Server, each handler reading and
 * changing the shared State collections captured when register runs, so register needs
 * Server.state() loaded first. Lookups filter seeded records by the request's parameters, copy
 * them with a haversine distance in km, and sort them nearest first before paging. price checks
 * the course, coach and coupon and sums the amounts. submitOrder stores that result as a sign-up
 * order with status 0, or 7 when nothing is left to pay, and marks the coupon used; the effect
 * registered with onPaid later sets status 1. Contracts are made per order by contractOf on first
 * fill-in, and their unsigned pages are drawn as Base64 JPEGs.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Backend replacement, sign-up, orders and contracts: schools, training fields, coaches
 * and courses (seeded), coach comments and likes, consultations, sign-up orders with their coupon
 * check and payment orders, contracts and their signed pages, and the lists of the other orders.
 * Distances are in km from the request's latitude and longitude.
 */
final class SignupHandlers {

    private static final String SU = "app-signup";

    private SignupHandlers() {
    }

    static void register() {
        State s = Server.state();
        Server.route("GET", SU, "institution/list", r -> page(near(s.find("schools", x -> match(x, r, "cityCode")), r), r));
        Server.route("GET", SU, "institution/detail", r -> one("schools", r.param("id"), r));
        Server.route("GET", SU, "institution/myInstitution", r -> {
            JsonObject order = lastOrder(r, o -> paid(o));
            return order == null ? null : one("schools", order.get("insId").getAsString(), r);
        });
        Server.route("GET", SU, "drivingField/list", r -> page(near(s.find("fields",
                x -> match(x, r, "insId") && match(x, r, "cityCode") && named(x, r)), r), r));
        Server.route("GET", SU, "drivingField/detail", r -> one("fields", r.param("id"), r));
        Server.route("GET", SU, "coach/list", r -> page(near(s.find("coaches", x -> match(x, r, "insId") && match(x, r, "cityCode")
                && named(x, r) && has(x, "courseIds", r.param("courseId")) && has(x, "fieldIds", r.param("drivingFieldId"))), r), r));
        Server.route("GET", SU, "coach/detail", r -> one("coaches", r.param("id"), r));
        Server.route("GET", SU, "fsuCourse/list", r -> {
            JsonObject coach = s.first("coaches", c -> State.is(c, "id", r.param("coachId")));
            return page(near(s.find("courses", x -> match(x, r, "insId") && match(x, r, "cityCode")
                    && has(x, "fieldIds", r.param("drivingFieldId")) && (coach == null || has(coach, "courseIds", x.get("id").getAsString()))), r), r);
        });
        Server.route("GET", SU, "fsuCourse/detail", r -> one("courses", r.param("id"), r));
        Server.route("GET", SU, "signup/signUpSuccesNotif", r -> notice(lastOrder(r, o -> paid(o))));

        Server.route("POST", SU, "coachComments/query", r -> {
            List<String> tags = new ArrayList<>();
            if (r.json != null && r.json.has("tags")) {
                r.json.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString()));
            }
            List<JsonObject> rows = s.find("coachComments", c -> State.is(c, "coachId", r.param("coachId"))
                    && (tags.isEmpty() || tags.stream().anyMatch(t -> has(c, "tags", t))));
            rows.sort(Comparator.comparing((JsonObject c) -> c.get("id").getAsInt()).reversed());
            JsonObject user = r.user();
            return State.page(rows, r.intParam("current", 1), r.intParam("size", 10)).stream().map(c -> {
                JsonObject row = c.deepCopy();
                row.addProperty("likeNumber", c.getAsJsonArray("likes").size());
                row.addProperty("isLike", user != null && has(c, "likes", user.get("id").getAsString()) ? 1 : 0);
                return row;
            }).collect(Collectors.toList());
        });
        Server.route("GET", SU, "coachComments/commentsTagStatis", r -> {
            JsonArray out = new JsonArray();
            for (int tag = 1; tag <= 12; tag++) {
                String t = String.valueOf(tag);
                int number = s.find("coachComments", c -> State.is(c, "coachId", r.param("id")) && has(c, "tags", t)).size();
                if (number > 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("tag", tag);
                    row.addProperty("number", number);
                    out.add(row);
                }
            }
            return out;
        });
        Server.route("GET", SU, "coachComments/queryIsComments", r -> {
            JsonObject user = r.user();
            return user == null || s.first("coachComments", c -> State.is(c, "coachId", r.param("coachId"))
                    && State.is(c, "userId", user.get("id").getAsString())) != null ? 1 : 0;
        });
        Server.route("POST", SU, "coachComments/create", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return Server.Reply.fail(700, "用户未登录");
            }
            if (s.first("coaches", c -> State.is(c, "id", r.param("coachId"))) == null) {
                return Server.Reply.fail(500, "教练不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("coachId", r.intParam("coachId", 0));
            c.addProperty("userId", user.get("id").getAsInt());
            c.add("userName", user.get("userName"));
            c.add("userHeadImg", user.get("headImg"));
            c.addProperty("star", r.intParam("star", 5));
            c.addProperty("content", r.param("content"));
            c.addProperty("imgs", r.param("imgs"));
            JsonArray tags = new JsonArray();
            if (r.param("tag") != null) {
                for (String t : r.param("tag").split(",")) {
                    tags.add(t);
                }
            }
            c.add("tags", tags);
            c.add("likes", new JsonArray());
            c.addProperty("createTime", Instant.now().toString());
            return s.add("coachComments", c).get("id");
        });
        Server.route("POST", SU, "coachComments/like", r -> {
            JsonObject user = r.user();
            JsonObject c = s.first("coachComments", x -> State.is(x, "id", r.param("id")));
            if (user == null || c == null) {
                return Server.Reply.fail(500, "评论不存在");
            }
            JsonArray likes = c.getAsJsonArray("likes");
            if (!likes.remove(user.get("id"))) {
                likes.add(user.get("id"));
            }
            return likes.size();
        });
        Server.route("POST", SU, "coachComments/delete", r -> {
            JsonObject user = r.user();
            return user != null && s.remove("coachComments", c -> State.is(c, "id", r.param("id"))
                    && State.is(c, "userId", user.get("id").getAsString())) ? null : Server.Reply.fail(500, "只能删除自己的评价");
        });
        Server.route("POST", SU, "signup/preSignUp", r -> {
            if (empty(r.param("name")) || empty(r.param("mobile"))) {
                return Server.Reply.fail(500, "信息不能为空");
            }
            return s.add("consultations", r.json.deepCopy()).get("id");
        });

        Server.route("POST", SU, "signup/checkCoupon", r -> {
            JsonObject order = price(r);
            return order.has("error") ? Server.Reply.fail(500, order.get("error").getAsString()) : order;
        });
        Server.route("POST", SU, "signup/submitOrder", r -> {
            JsonObject user = r.user();
            JsonObject order = price(r);
            if (user == null || order.has("error")) {
                return Server.Reply.fail(500, user == null ? "用户未登录" : order.get("error").getAsString());
            }
            JsonObject course = s.first("courses", c -> State.is(c, "id", r.param("courseId")));
            JsonObject school = s.first("schools", x -> State.is(x, "id", course.get("insId").getAsString()));
            boolean free = order.get("price").getAsDouble() <= 0;
            order.addProperty("userId", user.get("id").getAsInt());
            order.addProperty("courseId", course.get("id").getAsInt());
            order.addProperty("coachId", r.intParam("coachId", 0));
            order.add("insId", school.get("id"));
            order.add("insName", school.get("name"));
            order.add("courseName", course.get("name"));
            order.add("coursePhoto", course.get("photo"));
            order.add("isSignIns", course.get("isSignIns"));
            order.add("mobile", user.get("mobile"));
            order.addProperty("createTime", Instant.now().toString());
            order.addProperty("status", free ? 7 : 0);
            order.addProperty("payType", free ? "coupon" : "");
            order.addProperty("payTypeString", free ? "优惠券核销" : "");
            order.addProperty("payTime", free ? Instant.now().toString() : null);
            if (order.has("couponId")) {
                s.first("coupons", c -> State.is(c, "id", order.get("couponId").getAsString())).addProperty("enable", 1);
            }
            s.add("signupOrders", order).addProperty("orderNo", "SU" + order.get("id").getAsString());
            JsonObject out = new JsonObject();
            out.add("orderId", order.get("id"));
            return out;
        });
        // The way of paying the order asks for is kept for the provider's notice.
        Server.route("POST", "app-pay", "wx/signup/unifiedorder", r -> payWith("wx", Payments.wx("signupOrders", r), r));
        Server.route("POST", "app-pay", "alipay/signup/unifiedorder", r -> payWith("alipay", Payments.alipay("signupOrders", r), r));
        Server.onPaid("signupOrders", order -> {
            order.addProperty("status", 1);
            order.addProperty("payTypeString", State.is(order, "payType", "wx") ? "微信支付" : State.is(order, "payType", "pingan") ? "平安银行二类户支付" : "支付宝支付");
            order.addProperty("payTime", Instant.now().toString());
            if (State.is(order, "payType", "pingan")) {
                WalletHandlers.freezeFee(order);
            }
        });
        Server.route("POST", SU, "signup/payResult", r -> {
            JsonObject order = order(r, r.param("id"));
            JsonObject out = new JsonObject();
            out.add("payResult", order == null ? null : order.get("status"));
            return order == null ? Server.Reply.fail(500, "订单不存在") : out;
        });
        Server.route("POST", SU, "signup/sendApiPayOtp", r -> {
            JsonObject otp = new JsonObject();
            otp.addProperty("orderId", r.intParam("orderId", 0));
            otp.addProperty("code", String.format("%06d", new Random().nextInt(1000000)));
            s.add("payOtps", otp).addProperty("otpOrderNo", "OTP" + otp.get("id").getAsString());
            otp.addProperty("requestNo", "REQ" + otp.get("id").getAsString());
            System.out.println("server: Ping An payment code for order " + otp.get("orderId") + ": " + otp.get("code").getAsString());
            return otp;
        });
        // The bank wallet is a payment stand-in: a right code is taken, the order stays unpaid until the bank's notice.
        Server.route("POST", SU, "signup/payByPingAn", r -> {
            JsonObject otp = s.first("payOtps", o -> State.is(o, "otpOrderNo", r.param("otpOrderNo")) && State.is(o, "code", r.param("otpValue")));
            JsonObject order = otp == null ? null : order(r, otp.get("orderId").getAsString());
            if (order == null) {
                return Server.Reply.fail(500, "验证码错误");
            }
            order.addProperty("payType", "pingan");
            return null;
        });
        Server.route("GET", SU, "signup/orderList", r -> {
            JsonObject user = r.user();
            List<JsonObject> rows = user == null ? new ArrayList<>() : s.find("signupOrders", o -> State.is(o, "userId", user.get("id").getAsString()));
            rows.sort(Comparator.comparing((JsonObject o) -> o.get("id").getAsInt()).reversed());
            return State.page(rows, r.intParam("current", 1), r.intParam("size", 20));
        });
        Server.route("POST", SU, "signup/cancelOrder", r -> {
            JsonObject order = order(r, r.param("id"));
            if (order == null || !State.is(order, "status", "0")) {
                return Server.Reply.fail(500, "订单不可取消");
            }
            order.addProperty("status", -1);
            return null;
        });

        Server.route("GET", SU, "esign/signResult", r -> {
            JsonObject order = lastOrder(r, o -> paid(o));
            JsonObject contract = order == null ? null : s.first("contracts", c -> State.is(c, "orderId", order.get("id").getAsString()));
            JsonObject out = new JsonObject();
            out.addProperty("signStatus", contract == null ? 0 : contract.get("signStatus").getAsInt());
            return order == null ? null : out;
        });
        Server.route("GET", SU, "esign/signUrl", r -> {
            JsonObject order = lastOrder(r, o -> paid(o));
            JsonObject out = new JsonObject();
            out.addProperty("url", order == null ? "" : "http://" + Server.HOST + "/esign/sign?orderId=" + order.get("id").getAsString());
            return out;
        });
        Server.route("GET", SU, "esign/contractUrl", r -> {
            JsonObject order = order(r, r.param("id"));
            JsonObject contract = order == null ? null : s.first("contracts", c -> State.is(c, "orderId", r.param("id")));
            JsonObject out = new JsonObject();
            out.addProperty("url", contract != null && State.is(contract, "signStatus", "1") ? contract.get("pdfUrl").getAsString() : "");
            return out;
        });

        // The contract paths answer on the sign-up and the community service alike, as the app calls both.
        for (String service : new String[]{SU, "app-community"}) {
            contracts(service);
        }

        Server.route("GET", "app-student", "simulator/payList", r -> wrapped(page(mine(r, "simulatorOrders", o -> State.is(o, "status", "1")), r)
                .stream().map(o -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("fee", Math.round(o.get("price").getAsDouble() * 100));
                    row.add("completeTime", o.get("completeTime"));
                    row.add("payTypeString", o.get("payWay"));
                    return row;
                }).collect(Collectors.toList())));
        Server.route("GET", "app-student", "simulator/consumeList", r -> wrapped(page(mine(r, "simulatorConsumes", o -> true), r)));
        Server.route("GET", "app-student", "examRoom/queryExamRoomOrder", r -> mine(r, "examRoomOrders", o -> State.is(o, "status", "1"))
                .stream().map(o -> {
                    JsonObject row = new JsonObject();
                    row.add("id", o.get("id"));
                    row.addProperty("payNo", "ER" + o.get("id").getAsString());
                    row.addProperty("fee", Math.round(o.get("price").getAsDouble() * 100));
                    row.add("createTime", o.get("createTime"));
                    row.add("completeTime", o.get("completeTime"));
                    row.add("examRoomId", o.get("examRoomId"));
                    row.add("examRoomName", s.first("examRooms", e -> State.is(e, "id", o.get("examRoomId").getAsString())).get("name"));
                    return row;
                }).collect(Collectors.toList()));
        Server.route("GET", "app-student", "vipQuestion/new/queryVipQuestionOrder", r -> mine(r, "vipOrders", o -> State.is(o, "status", "1"))
                .stream().map(o -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("payNo", "VQ" + o.get("id").getAsString());
                    row.addProperty("fee", Math.round(o.get("price").getAsDouble() * 100));
                    row.add("createTime", o.has("createTime") ? o.get("createTime") : null);
                    return row;
                }).collect(Collectors.toList()));
    }

    private static void contracts(String service) {
        State s = Server.state();
        Server.route("POST", service, "contractGeneral/lastcontract", r -> {
            JsonObject order = lastOrder(r, o -> !State.is(o, "status", "-1"));
            if (order == null) {
                return null;
            }
            JsonObject contract = s.first("contracts", c -> State.is(c, "orderId", order.get("id").getAsString()));
            JsonObject out = new JsonObject();
            out.addProperty("id", contract == null ? 0 : contract.get("id").getAsInt());
            out.addProperty("contractNo", contract == null ? null : contract.get("contractId").getAsString());
            out.addProperty("signStatus", contract == null ? 0 : contract.get("signStatus").getAsInt());
            out.add("signUpSuccesNotifRsp", notice(order));
            return out;
        });
        Server.route("POST", service, "contractGeneral/insContractGeneralTemplate", r -> {
            JsonObject school = s.first("schools", x -> State.is(x, "id", r.param("insId")));
            if (school == null) {
                return Server.Reply.fail(500, "该驾校没有配置合同模板。");
            }
            JsonObject out = new JsonObject();
            out.addProperty("name", school.get("name").getAsString() + "培训合同");
            out.addProperty("contractUrl", "http://" + Server.HOST + "/contract/template/" + school.get("id").getAsString());
            out.addProperty("contractUrlBase64", page((JsonObject) null, null));
            return out;
        });
        Server.route("POST", service, "contractGeneral/createContract", r -> {
            JsonObject user = r.user();
            JsonObject order = order(r, r.param("orderId"));
            if (user == null || order == null) {
                return Server.Reply.fail(500, "订单不存在");
            }
            JsonObject contract = contractOf(order);
            for (String field : new String[]{"address", "amount", "cardNum", "classType", "insId", "mobile", "name"}) {
                contract.addProperty(field, r.param(field));
            }
            contract.addProperty("signStatus", 0);
            contract.addProperty("contractUrl", "http://" + Server.HOST + "/contract/" + contract.get("contractId").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("contractName", order.get("insName").getAsString() + "培训合同");
            out.add("contractInfo", contract);
            return out;
        });
        // The contract's page: the signed page once signed, else the unsigned page.
        Server.route("POST", service, "contractGeneral/ontractpdfImage", r -> {
            JsonObject contract = s.first("contracts", c -> State.is(c, "contractId", r.param("contractNo")));
            if (contract == null) {
                return Server.Reply.fail(500, "合同不存在");
            }
            if (!State.is(contract, "signStatus", "1")) {
                return page(contract, s.first("signupOrders", o -> State.is(o, "id", contract.get("orderId").getAsString())));
            }
            String name = contract.get("pdfUrl").getAsString().replaceAll(".*/", "");
            return s.first("files", f -> State.is(f, "name", name)).get("bytes").getAsString();
        });
        Server.route("POST", service, "contractGeneral/confirmContract", r -> {
            JsonObject contract = s.first("contracts", c -> State.is(c, "contractId", r.param("contractNo")));
            if (contract == null || empty(r.param("pdfUrl"))) {
                return Server.Reply.fail(500, "合同不存在");
            }
            contract.addProperty("signStatus", r.intParam("status", 0));
            contract.addProperty("pdfUrl", r.param("pdfUrl"));
            JsonObject out = new JsonObject();
            out.add("signStatus", contract.get("signStatus"));
            return out;
        });
    }

    private static Object payWith(String payType, Object payment, Server.Request r) {
        if (!(payment instanceof Server.Reply)) {
            order(r, r.param("id")).addProperty("payType", payType);
        }
        return payment;
    }

    /** The record of collection with this id, with its distance from the request's position. */
    private static Object one(String collection, String id, Server.Request r) {
        List<JsonObject> found = near(Server.state().find(collection, x -> State.is(x, "id", id)), r);
        return found.isEmpty() ? Server.Reply.fail(500, "数据不存在") : found.get(0);
    }

    /** Copies of the records with their distance (km) from the request's position, nearest first. */
    private static List<JsonObject> near(List<JsonObject> rows, Server.Request r) {
        String lat = r.param("latitude");
        String lng = r.param("longitude");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject copy = row.deepCopy();
            double km = 0;
            if (lat != null && lng != null && row.has("latitude")) {
                double p1 = Math.toRadians(Double.parseDouble(lat));
                double p2 = Math.toRadians(row.get("latitude").getAsDouble());
                double dl = Math.toRadians(row.get("longitude").getAsDouble() - Double.parseDouble(lng));
                double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
                km = Math.round(2 * 6371 * Math.asin(Math.sqrt(a)) * 100) / 100.0;
            }
            copy.addProperty("distance", km);
            out.add(copy);
        }
        out.sort(Comparator.comparingDouble(x -> x.get("distance").getAsDouble()));
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> rows, Server.Request r) {
        return State.page(rows, Math.max(1, r.intParam("current", r.intParam("pageIndex", 1))), r.intParam("size", r.intParam("pageSize", 100)));
    }

    /** A list the app reads one level deeper, as data.data. */
    private static JsonObject wrapped(List<JsonObject> rows) {
        JsonObject out = new JsonObject();
        out.add("data", Server.GSON.toJsonTree(rows));
        return out;
    }

    /** Whether the record's field equals the request's parameter of that name, or the request has none. */
    private static boolean match(JsonObject x, Server.Request r, String field) {
        return empty(r.param(field)) || State.is(x, field, r.param(field));
    }

    private static boolean named(JsonObject x, Server.Request r) {
        return empty(r.param("searchText")) || x.get("name").getAsString().contains(r.param("searchText"));
    }

    /** Whether the record's array field holds the value, or no value is asked for. */
    private static boolean has(JsonObject x, String field, String value) {
        if (empty(value)) {
            return true;
        }
        for (JsonElement e : x.getAsJsonArray(field)) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static boolean paid(JsonObject order) {
        return State.is(order, "status", "1") || State.is(order, "status", "5") || State.is(order, "status", "7");
    }

    private static List<JsonObject> mine(Server.Request r, String collection, Predicate<JsonObject> filter) {
        JsonObject user = r.user();
        return user == null ? new ArrayList<>() : Server.state().find(collection, o -> State.is(o, "userId", user.get("id").getAsString()) && filter.test(o));
    }

    /** The signed-in user's sign-up order with this id, or null. */
    private static JsonObject order(Server.Request r, String id) {
        List<JsonObject> found = mine(r, "signupOrders", o -> State.is(o, "id", id));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The signed-in user's newest sign-up order that passes the filter, or null. */
    private static JsonObject lastOrder(Server.Request r, Predicate<JsonObject> filter) {
        List<JsonObject> found = mine(r, "signupOrders", filter);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The order's contract, made (unsigned, empty) when first filled in. */
    private static JsonObject contractOf(JsonObject order) {
        State s = Server.state();
        JsonObject contract = s.first("contracts", c -> State.is(c, "orderId", order.get("id").getAsString()));
        if (contract == null) {
            contract = new JsonObject();
            contract.add("orderId", order.get("id"));
            contract.addProperty("signStatus", 0);
            s.add("contracts", contract);
            contract.addProperty("contractId", 90000 + contract.get("id").getAsInt());
        }
        return contract;
    }

    /** The sign-up notice of an order, as the contract and success pages read it. */
    private static JsonObject notice(JsonObject order) {
        if (order == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        out.add("status", order.get("status"));
        out.addProperty("orderId", order.get("id").getAsString());
        out.addProperty("signUpTime", Instant.parse(order.get("createTime").getAsString()).toEpochMilli());
        out.addProperty("insId", order.get("insId").getAsString());
        out.add("insName", order.get("insName"));
        out.addProperty("courseId", order.get("courseId").getAsString());
        out.add("courseName", order.get("courseName"));
        out.add("price", order.get("price"));
        out.add("payType", order.get("payType"));
        return out;
    }

    /**
     * The prices of an order of the request's course, coach and coupon: totalPrice (course and
     * coach), couponPrice and the price to pay; "error" when the course or the coupon is not valid.
     */
    private static JsonObject price(Server.Request r) {
        State s = Server.state();
        JsonObject out = new JsonObject();
        JsonObject user = r.user();
        JsonObject course = s.first("courses", c -> State.is(c, "id", r.param("courseId")));
        JsonObject coach = s.first("coaches", c -> State.is(c, "id", r.param("coachId")));
        if (course == null || (coach == null && !empty(r.param("coachId"))) || (coach != null && !has(coach, "courseIds", r.param("courseId")))) {
            out.addProperty("error", "课程或教练不存在");
            return out;
        }
        double coachPrice = coach == null ? 0 : coach.get("price").getAsDouble();
        double total = course.get("price").getAsDouble() + coachPrice;
        double couponPrice = 0;
        JsonArray coupons = r.json != null && r.json.has("couponList") ? r.json.getAsJsonArray("couponList") : new JsonArray();
        if (coupons.size() > 0) {
            JsonObject coupon = user == null ? null : s.first("coupons", c -> State.is(c, "id", coupons.get(0).getAsString())
                    && State.is(c, "userId", user.get("id").getAsString()) && State.is(c, "enable", "0")
                    && (!State.is(c, "type", "2") || State.is(c, "courseId", r.param("courseId"))));
            if (coupon == null) {
                out.addProperty("error", "优惠券不可用");
                return out;
            }
            couponPrice = coupon.get("price").getAsDouble();
            out.add("couponId", coupon.get("id"));
        }
        out.addProperty("totalPrice", total);
        out.addProperty("coachPrice", coachPrice);
        out.addProperty("couponPrice", couponPrice);
        out.addProperty("price", Math.max(0, total - couponPrice));
        return out;
    }

    /**
     * A contract page as a Base64 JPEG: a white sheet with the contract's number, the student's ID
     * card and mobile, the order's course price and the date (in Latin text, which the machine's
     * fonts show), then grey lines of text; blank fields for the template (no contract nor order).
     */
    private static String page(JsonObject contract, JsonObject order) {
        BufferedImage image = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 800);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 20));
        String[] lines = {"Training contract No. " + field(contract, "contractId"), "Student ID card: " + field(contract, "cardNum"),
                "Mobile: " + field(contract, "mobile"), "Course price: " + field(order, "totalPrice"), "Date: " + LocalDate.now()};
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 60, 80 + 40 * i);
        }
        g.setColor(Color.LIGHT_GRAY);
        for (int y = 320; y < 720; y += 40) {
            g.fillRect(60, y, y % 200 == 0 ? 300 : 480, 12);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** A field of a record as text, empty when the record or the field is missing. */
    private static String field(JsonObject record, String name) {
        return record == null || !record.has(name) || record.get(name).isJsonNull() ? "" : record.get(name).getAsString();
    }
}
