package server;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;

/**
 * Backend replacement, start and shell: system init (the service URLs and the app version on
 * offer), banners, content types, service tiles, mini-ads, documents and the community feeds of
 * the home tabs, and the installer file of the offered version.
 */
final class SystemHandlers {

    private SystemHandlers() {
    }

    static void register() {
        State s = Server.state();
        Server.route("GET", "app-community", "system/querySystemInit", r -> {
            JsonObject data = new JsonObject();
            for (String service : new String[]{"community", "signup", "student", "xiaoLu", "appBase", "pay", "basic", "auth"}) {
                data.addProperty(service + "ServiceUrl", Server.serviceUrl("app-" + service.toLowerCase()));
            }
            data.addProperty("uploadUrl", Server.serviceUrl("app-upload"));
            // The app appends the page to this base ("coachDetail/12", "articleDetail?id=5").
            data.addProperty("sharePageUrl", "http://" + Server.HOST + "/share/");
            data.addProperty("signUpUrl", "http://" + Server.HOST + "/signup");
            data.addProperty("version", s.setting("appVersion", "1"));
            data.addProperty("updateInfo", s.setting("updateInfo", ""));
            data.addProperty("enfore", Integer.parseInt(s.setting("enfore", "0")));
            data.addProperty("apkUrl", s.setting("apkUrl", ""));
            data.addProperty("releaseTime", s.setting("releaseTime", ""));
            return data;
        });
        Server.route("GET", "app-community", "baiscData/queryBannner", r -> byModule("banners", r));
        Server.route("GET", "app-community", "baiscData/queryContentType", r -> byModule("contentTypes", r));
        Server.route("GET", "app-community", "baiscData/queryServer", r -> byModule("services", r));
        Server.route("GET", "app-community", "system/queryDocument",
                r -> s.find("documents", d -> State.is(d, "type", r.param("type"))));
        Server.route("GET", "app-community", "community/content/queryCommunityContent", CommunityHandlers::feed);
        // The installer that system init offers as apkUrl: the bytes of setting "apkFile" (Base64).
        Server.route("GET", "download", "app.apk", r -> {
            String file = s.setting("apkFile", "");
            return file.isEmpty() ? Server.Reply.fail(404, "no installer") : Base64.getDecoder().decode(file);
        });
        Server.route("GET", "app-signup", "miniAd/one", r -> s.first("miniAds",
                a -> State.is(a, "showPath", r.param("showPath")) && State.is(a, "source", r.param("source"))));
    }

    private static List<JsonObject> byModule(String collection, Server.Request r) {
        return Server.state().find(collection, e -> State.is(e, "module", r.param("module")));
    }
}
