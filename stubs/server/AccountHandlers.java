package server;

import com.google.gson.JsonObject;

/** Backend replacement, account and settings (issue 6): users, login, SMS codes, passwords, profile. */
final class AccountHandlers {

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
    }
}
