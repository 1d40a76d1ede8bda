package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Backend replacement, account and settings: users, login, SMS codes, passwords, mobile,
 * deregistering, profile, regions, app settings, feedback and the beginner guide. The SMS gateway's
 * stand-in prints each code it sends on the server's output.
 */
final class AccountHandlers {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountHandlers() {
    }

    static void register() {
        State s = Server.state();
        Server.route("POST", "app-community", "system/login", r -> {
            JsonObject user = s.first("users", u -> State.is(u, "mobile", r.param("mobile")));
            if (user == null || !State.is(user, "password", r.param("password"))) {
                return Server.Reply.fail(500, "手机号或密码错误");
            }
            return s.newToken(user);
        });
        Server.route("GET", "app-community", "appuser/getUserInfo", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return Server.Reply.fail(700, "用户未登录");
            }
            JsonObject info = user.deepCopy();
            info.remove("password");
            return info;
        });
        Server.route("POST", "app-community", "system/queryVerCodeReq", r -> sendCode(r.param("mobile"), "login"));
        Server.route("POST", "app-community", "system/mobile/login", r -> {
            String mobile = r.param("mobile");
            if (!useCode(mobile, "login", r.param("verCode"))) {
                return Server.Reply.fail(500, "验证码错误");
            }
            JsonObject user = s.first("users", u -> State.is(u, "mobile", mobile));
            if (user == null) {
                user = new JsonObject();
                user.addProperty("mobile", mobile);
                user.addProperty("userName", "学员" + mobile.substring(mobile.length() - 4));
                s.add("users", user);
            }
            return s.newToken(user);
        });
        // use 1: a new mobile (must be free); use 2: the password of a registered mobile.
        Server.route("GET", "app-auth", "app/identCode/{app}/{mobile}", r -> {
            boolean known = s.first("users", u -> State.is(u, "mobile", r.param("mobile"))) != null;
            if (known != "2".equals(r.param("use"))) {
                return Server.Reply.fail(500, known ? "该手机号已注册" : "该手机号未注册");
            }
            return sendCode(r.param("mobile"), r.param("use"));
        });
        Server.route("POST", "app-auth", "app/setPasswordWhenForgot", r -> {
            JsonObject user = s.first("users", u -> State.is(u, "mobile", r.param("mobile")));
            if (user == null || !useCode(r.param("mobile"), "2", r.param("identCode"))) {
                return Server.Reply.fail(500, "验证码错误");
            }
            user.addProperty("password", r.field("newPassword"));
            return null;
        });
        Server.route("GET", "app-auth", "app/changeMobile", r -> {
            JsonObject user = r.user();
            if (user == null || !useCode(r.param("mobile"), "1", r.param("identCode"))) {
                return Server.Reply.fail(500, user == null ? "用户未登录" : "验证码错误");
            }
            user.addProperty("mobile", r.param("mobile"));
            return null;
        });
        Server.route("POST", "app-community", "system/logout", r -> {
            s.dropToken(r.token);
            return null;
        });
        // Deregistering: the app builds these paths on the base URL plus "/", hence the leading "/".
        Server.route("POST", "app-community", "/system/deleteAccountCode", r -> {
            JsonObject user = r.user();
            return user == null ? Server.Reply.fail(700, "用户未登录") : sendCode(user.get("mobile").getAsString(), "delete");
        });
        Server.route("POST", "app-community", "/system/deleteAccount", r -> {
            JsonObject user = r.user();
            if (user == null || !State.is(user, "mobile", r.param("mobile")) || !useCode(r.param("mobile"), "delete", r.param("verCode"))) {
                return Server.Reply.fail(500, user == null ? "用户未登录" : "验证码错误");
            }
            s.remove("users", u -> u == user);
            s.dropToken(r.token);
            return null;
        });
        // Only the keys sent change; a region code also sets its name from the region tables.
        Server.route("POST", "app-community", "appuser/updateUser", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return Server.Reply.fail(700, "用户未登录");
            }
            for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                if (!e.getKey().matches("id|mobile|password")) {
                    user.add(e.getKey(), e.getValue());
                }
            }
            for (String[] region : new String[][]{{"provinces", "province"}, {"cities", "city"}, {"areas", "area"}}) {
                String code = r.param(region[1] + "Code");
                if (code != null) {
                    JsonObject place = s.first(region[0], p -> State.is(p, region[1] + "Code", code));
                    user.addProperty(region[1] + "Name", place == null ? "" : place.get(region[1]).getAsString());
                }
            }
            return null;
        });
        Server.route("GET", "app-community", "system/queryProvince", r -> s.list("provinces"));
        Server.route("GET", "app-community", "system/queryCity",
                r -> s.find("cities", c -> State.is(c, "provinceCode", r.param("provinceCode"))));
        Server.route("GET", "app-community", "system/queryArea",
                r -> s.find("areas", a -> State.is(a, "cityCode", r.param("cityCode"))));
        Server.route("GET", "app-community", "system/queryAppBasicSetting", r -> {
            JsonObject about = new JsonObject();
            for (String key : new String[]{"name", "telephoneHotline", "wxCustomerService", "logo"}) {
                about.addProperty(key, s.setting("app." + key, ""));
            }
            return about;
        });
        Server.route("POST", "app-student", "complaintApp/add", r -> {
            JsonObject user = r.user();
            String content = r.param("content");
            if (user == null || content == null || content.trim().isEmpty()) {
                return Server.Reply.fail(500, user == null ? "用户未登录" : "内容不能为空");
            }
            JsonObject feedback = new JsonObject();
            feedback.add("userId", user.get("id"));
            feedback.addProperty("content", content);
            return s.add("feedback", feedback).get("id").getAsInt();
        });
        Server.route("GET", "app-community", "system/queryBeginnerGuide", r -> s.list("beginnerGuides"));
    }

    /** Makes a 6-digit code for the mobile and purpose, keeps it and prints it as the SMS. */
    private static Object sendCode(String mobile, String use) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Server.Reply.fail(500, "手机号不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        Server.state().remove("smsCodes", c -> State.is(c, "mobile", mobile) && State.is(c, "use", use));
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("use", use);
        sms.addProperty("code", code);
        Server.state().list("smsCodes").add(sms);
        System.out.println("server: SMS to " + mobile + ": 验证码 " + code);
        return null;
    }

    /** True, and the code used up, when it is the one last sent to the mobile for that purpose. */
    private static boolean useCode(String mobile, String use, String code) {
        return Server.state().remove("smsCodes",
                c -> State.is(c, "mobile", mobile) && State.is(c, "use", use) && State.is(c, "code", code));
    }
}
