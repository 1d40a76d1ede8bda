package server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Backend replacement, personal lists: delivery addresses and cars, coupons and coupon
 * codes, messages, follows and fans (collection "follows": userId follows focusUserId).
 */
final class ListHandlers {

    private static final String BASE = "app-community";

    private ListHandlers() {
    }

    static void register() {
        State s = Server.state();
        records("addresses", "user/addr/list", "user/addr/create", "user/addr/update", "user/addr/delete");
        records("cars", "user/car/queryUserCar", "user/car/createUserCar", "user/car/updateUserCar", "user/car/deleteUserCar");

        Server.route("GET", "app-signup", "coupon/list", r -> signedIn(r, u -> State.page(s.find("coupons", c -> State.mine(c, u)
                        && (r.param("id") == null || !State.is(c, "type", "2") || State.is(c, "courseId", r.param("id")))),
                r.intParam("current", 1), r.intParam("size", 20))));
        Server.route("POST", "app-signup", "coupon/cash", r -> signedIn(r, u -> {
            JsonObject code = s.first("couponCodes", c -> State.is(c, "key", r.param("key")) && !c.has("userId"));
            if (code == null) {
                return Server.Reply.fail(500, "兑换码无效或已使用");
            }
            code.add("userId", u.get("id"));
            JsonObject coupon = new JsonObject();
            for (String field : new String[]{"title", "price", "type", "courseId"}) {
                coupon.add(field, code.get(field));
            }
            coupon.add("userId", u.get("id"));
            coupon.addProperty("enable", 0);
            coupon.addProperty("startTime", System.currentTimeMillis());
            coupon.addProperty("endTime", System.currentTimeMillis() + code.get("days").getAsLong() * 86400000L);
            s.add("coupons", coupon);
            return null;
        }));

        Server.route("GET", "app-appbase", "mymessage/unreadNumber",
                r -> signedIn(r, u -> s.find("messages", m -> State.mine(m, u) && !State.is(m, "viewValue", "1")).size()));
        Server.route("POST", "app-appbase", "studentPlatfromMessageList", r -> signedIn(r, u -> {
            List<JsonObject> rows = s.find("messages", m -> State.mine(m, u));
            rows.sort(Comparator.comparingLong((JsonObject m) -> m.get("createTime").getAsLong()).reversed());
            int from = Math.min(rows.size(), r.intParam("startIndex", 0));
            return rows.subList(from, Math.min(rows.size(), from + r.intParam("length", 20)));
        }));
        Server.route("GET", "app-appbase", "mymessage/update", r -> signedIn(r, u -> {
            List<JsonObject> read = s.find("messages", m -> State.mine(m, u) && ids(r).contains(m.get("id").getAsString()));
            read.forEach(m -> m.addProperty("viewValue", 1));
            return read.size();
        }));
        Server.route("GET", "app-appbase", "mymessage/del",
                r -> signedIn(r, u -> s.remove("messages", m -> State.mine(m, u) && ids(r).contains(m.get("id").getAsString())) ? 1 : 0));

        // Who the user follows, and who follows the user; isConcern tells whether it goes both ways.
        Server.route("GET", BASE, "appuser/queryfocusUser", r -> signedIn(r, u -> people(r, u, "userId", "focusUserId")));
        Server.route("GET", BASE, "appuser/queryFansUser", r -> signedIn(r, u -> people(r, u, "focusUserId", "userId")));
        Server.route("POST", BASE, "appuser/focusUser", r -> signedIn(r, u -> {
            if (s.first("users", o -> State.is(o, "id", r.param("userId"))) == null) {
                return Server.Reply.fail(500, "用户不存在");
            }
            if (follows(u.get("id").getAsString(), r.param("userId"))) {
                return null;
            }
            JsonObject follow = new JsonObject();
            follow.add("userId", u.get("id"));
            follow.addProperty("focusUserId", r.intParam("userId", 0));
            s.add("follows", follow);
            return null;
        }));
        Server.route("POST", BASE, "appuser/cancelFocusUser", r -> signedIn(r, u -> s.remove("follows",
                f -> State.mine(f, u) && State.is(f, "focusUserId", r.param("userId"))) ? null : Server.Reply.fail(500, "未关注该用户")));
    }

    /** A user's own records of a collection: paged list, create, update by id, delete by id. */
    private static void records(String collection, String list, String create, String update, String delete) {
        State s = Server.state();
        Server.route("GET", BASE, list, r -> signedIn(r, u ->
                State.page(s.find(collection, a -> State.mine(a, u)), r.intParam("current", 1), r.intParam("size", 20))));
        Server.route("POST", BASE, create, r -> signedIn(r, u -> {
            JsonObject record = r.json.deepCopy();
            record.remove("id");
            record.add("userId", u.get("id"));
            record.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            return store(collection, s.add(collection, record));
        }));
        Server.route("POST", BASE, update, r -> signedIn(r, u -> {
            JsonObject record = s.first(collection, a -> State.mine(a, u) && State.is(a, "id", r.param("id")));
            if (record == null) {
                return Server.Reply.fail(500, "记录不存在");
            }
            r.json.entrySet().stream().filter(e -> !e.getKey().equals("id")).forEach(e -> record.add(e.getKey(), e.getValue()));
            return store(collection, record);
        }));
        Server.route("POST", BASE, delete, r -> signedIn(r, u -> s.remove(collection,
                a -> State.mine(a, u) && State.is(a, "id", r.param("id"))) ? null : Server.Reply.fail(500, "记录不存在")));
    }

    /** A default record (isDefault 1) is the user's only one. */
    private static Object store(String collection, JsonObject record) {
        if (State.is(record, "isDefault", "1")) {
            Server.state().find(collection, a -> a != record && State.is(a, "userId", record.get("userId").getAsString()))
                    .forEach(a -> a.addProperty("isDefault", 0));
        }
        return null;
    }

    private static Object signedIn(Server.Request r, Function<JsonObject, Object> handler) {
        JsonObject user = r.user();
        return user == null ? Server.Reply.fail(700, "用户未登录") : handler.apply(user);
    }

    /** The ids of a request: "ids" holds one id, or several separated by commas. */
    private static List<String> ids(Server.Request r) {
        return Arrays.asList(String.valueOf(r.param("ids")).split(","));
    }

    private static boolean follows(String userId, String focusUserId) {
        return Server.state().first("follows", f -> State.is(f, "userId", userId) && State.is(f, "focusUserId", focusUserId)) != null;
    }

    /** The users on the other side of the user's follows (me: the field that holds the user). */
    private static List<JsonObject> people(Server.Request r, JsonObject user, String me, String other) {
        String id = user.get("id").getAsString();
        List<JsonObject> rows = Server.state().find("follows", f -> State.is(f, me, id)).stream().map(f -> {
            JsonObject person = Server.state().first("users", o -> State.is(o, "id", f.get(other).getAsString()));
            JsonObject row = new JsonObject();
            row.add("userId", person.get("id"));
            row.add("userName", person.get("userName"));
            row.add("headImg", person.get("headImg"));
            row.add("publishNumber", person.get("publishedNumber"));
            String them = person.get("id").getAsString();
            row.addProperty("isConcern", "userId".equals(me) ? (follows(them, id) ? 1 : 0) : (follows(id, them) ? 1 : 0));
            return row;
        }).collect(Collectors.toList());
        return State.page(rows, r.intParam("current", 1), r.intParam("size", 20));
    }
}
