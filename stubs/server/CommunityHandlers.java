package server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Backend replacement, community: posts with their likes and collections (toggles per
 * user), shares, views (each user's browsing record), comments, follows ({userId, focusUserId})
 * and a user's statistics. Every list answers the posts as the viewer sees them: the author's
 * name and picture, and isLikes / isCollect / isConcern.
 */
final class CommunityHandlers {

    private static final String C = "app-community";

    private CommunityHandlers() {
    }

    /** A handler for a signed-in user. */

    static void register() {
        State s = Server.state();
        toggle("community/content/like", "likes", "likeNumber");
        toggle("community/content/collect", "collects", "collectNumber");
        Server.route("POST", C, "community/content/forwarding", r -> count(post(r), "forwardingNumber", 1));
        Server.route("POST", C, "community/content/browse", r -> {
            JsonObject post = post(r);
            JsonObject user = r.user();
            if (post != null && user != null) {
                s.remove("browsing", b -> State.mine(b, user) && State.is(b, "postId", r.param("id")));
                s.add("browsing", mark(user, post));
            }
            return count(post, "browseNumber", 1);
        });
        Server.route("GET", C, "community/content/queryCommunityContentById", r -> {
            JsonObject post = post(r);
            return post == null ? null : view(post, r.user());
        });
        Server.signedIn("GET", C, "browsingRecord/queryContentBrowsingRecord", (r, user) -> marked("browsing", r, user));
        Server.signedIn("GET", C, "community/content/queryCollectCommunityContent", (r, user) -> marked("collects", r, user));
        Server.signedIn("POST", C, "community/content/createContet", (r, user) -> {
            JsonObject post = new JsonObject();
            for (String field : new String[]{"classType", "content", "coverImgUrl", "introduction", "module", "title", "typeId", "videoUrl"}) {
                post.add(field, r.json.get(field));
            }
            post.add("userId", user.get("id"));
            for (String counter : new String[]{"isVip", "likeNumber", "collectNumber", "commentNumber", "browseNumber", "forwardingNumber"}) {
                post.addProperty(counter, 0);
            }
            post.addProperty("createTime", now());
            return s.add("posts", post).get("id");
        });
        Server.signedIn("POST", C, "community/content/deleteContent", (r, user) -> {
            if (!s.remove("posts", p -> State.is(p, "id", r.param("id")) && State.mine(p, user))) {
                return Server.Reply.fail(500, "只能删除自己的作品");
            }
            for (String marks : new String[]{"likes", "collects", "browsing"}) {
                s.remove(marks, m -> State.is(m, "postId", r.param("id")));
            }
            s.remove("comments", c -> State.is(c, "topicId", r.param("id")));
            return null;
        });
        Server.route("GET", C, "community/comments/queryComments", r -> State.page(s.find("comments",
                c -> State.is(c, "topicId", r.param("topicId")) && State.is(c, "topicType", r.param("topicType"))).stream()
                .map(c -> withAuthor(c.deepCopy())).collect(Collectors.toList()), r.intParam("current", 1), r.intParam("size", 20)));
        Server.signedIn("POST", C, "community/comments/createComments", (r, user) -> {
            JsonObject comment = new JsonObject();
            comment.addProperty("topicId", r.intParam("topicId", 0));
            comment.addProperty("topicType", r.intParam("topicType", 1));
            comment.addProperty("content", r.param("content"));
            comment.add("userId", user.get("id"));
            comment.addProperty("createTime", now());
            s.add("comments", comment);
            return count(s.first("posts", p -> State.is(p, "id", r.param("topicId"))), "commentNumber", 1);
        });
        Server.signedIn("POST", C, "community/comments/deleteComments", (r, user) -> {
            JsonObject comment = s.first("comments", c -> State.is(c, "id", r.param("id")) && State.mine(c, user));
            if (comment == null) {
                return Server.Reply.fail(500, "只能删除自己的评论");
            }
            s.list("comments").remove(comment);
            return count(s.first("posts", p -> State.is(p, "id", comment.get("topicId").getAsString())), "commentNumber", -1);
        });
        Server.route("GET", C, "appuser/getUserDataStatistics", r -> {
            String id = r.param("userId");
            List<JsonObject> posts = s.find("posts", p -> State.is(p, "userId", id));
            JsonObject data = new JsonObject();
            String[][] sums = {{"beenBrowsingNumber", "browseNumber"}, {"beenCollectNumber", "collectNumber"},
                    {"beenCommentsNumber", "commentNumber"}, {"beenLikeNumber", "likeNumber"}};
            for (String[] f : sums) {
                data.addProperty(f[0], posts.stream().mapToInt(p -> number(p, f[1])).sum());
            }
            String[][] counts = {{"browsingNumber", "browsing", "userId"}, {"collectNumber", "collects", "userId"},
                    {"likeNumber", "likes", "userId"}, {"commentsNumber", "comments", "userId"},
                    {"concernNumber", "follows", "userId"}, {"fansNumber", "follows", "focusUserId"}};
            for (String[] c : counts) {
                data.addProperty(c[0], s.find(c[1], m -> State.is(m, c[2], id)).size());
            }
            data.addProperty("articleNumber", posts.stream().filter(p -> State.is(p, "classType", "1")).count());
            data.addProperty("voidNumber", posts.stream().filter(p -> State.is(p, "classType", "2")).count());
            return data;
        });
    }

    /**
     * community/content/queryCommunityContent: the posts of every parameter given (module, typeId
     * but 0, classType, userId; excludeId leaves one out, searchText looks in the titles); VIP posts
     * only when isVip is 1.
     */
    static Object feed(Server.Request r) {
        String text = r.param("searchText");
        List<JsonObject> rows = Server.state().find("posts", p -> Stream.of("module", "typeId", "classType", "userId")
                .allMatch(f -> r.param(f) == null || f.equals("typeId") && r.param(f).equals("0") || State.is(p, f, r.param(f)))
                && !State.is(p, "id", r.param("excludeId"))
                && (text == null || p.get("title").getAsString().contains(text))
                && ("1".equals(r.param("isVip")) || !State.is(p, "isVip", "1")));
        return page(rows, r);
    }


    /** A mark of the user on a post (likes, collects) that each call sets or takes back. */
    private static void toggle(String path, String marks, String number) {
        State s = Server.state();
        Server.signedIn("POST", C, path, (r, user) -> {
            JsonObject post = post(r);
            if (post == null) {
                return Server.Reply.fail(500, "作品不存在");
            }
            boolean had = s.remove(marks, m -> State.mine(m, user) && State.is(m, "postId", r.param("id")));
            if (!had) {
                s.add(marks, mark(user, post));
            }
            return count(post, number, had ? -1 : 1);
        });
    }

    /** The posts the user marked in this collection (browsing, collects), the last marked first. */
    private static Object marked(String marks, Server.Request r, JsonObject user) {
        State s = Server.state();
        List<JsonObject> rows = s.find(marks, m -> State.mine(m, user)).stream()
                .map(m -> s.first("posts", p -> State.is(p, "id", m.get("postId").getAsString())))
                .filter(p -> p != null && (r.param("classType") == null || State.is(p, "classType", r.param("classType"))))
                .collect(Collectors.toList());
        Collections.reverse(rows);
        return page(rows, r);
    }

    private static List<JsonObject> page(List<JsonObject> rows, Server.Request r) {
        return State.page(rows, r.intParam("current", 1), r.intParam("size", 20)).stream()
                .map(p -> view(p, r.user())).collect(Collectors.toList());
    }

    /** The post as this viewer (or nobody) sees it. */
    private static JsonObject view(JsonObject post, JsonObject viewer) {
        State s = Server.state();
        JsonObject out = withAuthor(post.deepCopy());
        String id = post.get("id").getAsString();
        out.addProperty("isLikes", viewer != null && s.first("likes", m -> State.mine(m, viewer) && State.is(m, "postId", id)) != null ? 1 : 0);
        out.addProperty("isCollect", viewer != null && s.first("collects", m -> State.mine(m, viewer) && State.is(m, "postId", id)) != null ? 1 : 0);
        out.addProperty("isConcern", viewer != null && s.first("follows", f -> State.mine(f, viewer)
                && State.is(f, "focusUserId", String.valueOf(number(post, "userId")))) != null ? 1 : 0);
        return out;
    }

    /** Names the record's author (userId) by the stored user, where there is one. */
    private static JsonObject withAuthor(JsonObject record) {
        JsonObject author = Server.state().first("users", u -> State.is(u, "id", String.valueOf(number(record, "userId"))));
        if (author != null) {
            record.add("userName", author.get("userName"));
            record.add("headImg", author.get("headImg"));
        }
        return record;
    }

    private static JsonObject post(Server.Request r) {
        return Server.state().first("posts", p -> State.is(p, "id", r.param("id")));
    }

    private static JsonObject mark(JsonObject user, JsonObject post) {
        JsonObject mark = new JsonObject();
        mark.add("userId", user.get("id"));
        mark.add("postId", post.get("id"));
        return mark;
    }

    private static int number(JsonObject record, String field) {
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsInt() : 0;
    }

    /** Adds delta to a counter of the post; answers nothing, or that there is no such post. */
    private static Object count(JsonObject post, String field, int delta) {
        if (post == null) {
            return Server.Reply.fail(500, "作品不存在");
        }
        post.addProperty(field, Math.max(0, number(post, field) + delta));
        return null;
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
