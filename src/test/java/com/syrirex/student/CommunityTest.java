package com.syrirex.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syrirex.student.Creative.ArticleShowActivity;
import com.syrirex.student.Creative.CreativeActivity;
import com.syrirex.student.Creative.VideoShowActivity;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.video.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** C1-C14: the community feeds, posts, comments, follows, a creator's works, collections, history, posting. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    private final Host host = new Host();
    private MainActivity main;
    private ViewPager pager;

    /** C1 explore feed, C3 read an article, C5 like and collect, C6 comment, C7 follow, C10 the author's works. */
    @Test
    public void exploreFeedOpensAnArticleToLikeCollectCommentAndFollow() {
        Host.signIn("13800000001");
        View explore = tab(2);
        host.until("the explore feed", () -> Host.withText(explore, "倒车入库三步法") != null, 30000);
        assertTrue(host.texts().containsAll(List.of("学车技巧", "考试攻略", "陈教练", "3 点赞", "侧方停车视频讲解")));
        tap(Host.withText(explore, "倒车入库三步法"));
        ArticleShowActivity article = host.follow(ArticleShowActivity.class);
        host.until("the comments", () -> host.texts().contains("讲得很清楚"), 30000);
        assertTrue(host.texts().containsAll(List.of("陈教练", "发布于：2024-03-01", "评论 1", "刘老师", "关注", "3", "1")));
        assertTrue(shadowOf((WebView) article.findViewById(R.id.ac_article_show_webView)).getLastLoadDataWithBaseURL().data.contains("看后视镜找库角"));
        assertNotNull(first("browsing", b -> is(b, "userId", 1) && is(b, "postId", 1401)));

        host.click(R.id.ac_article_show_iv_like);
        host.until("the like", () -> "4".equals(text(R.id.ac_article_show_tv_like)), 30000);
        assertNotNull(first("likes", l -> is(l, "userId", 1) && is(l, "postId", 1401)));
        host.click(R.id.ac_article_show_iv_collect);
        host.until("the collection", () -> "2".equals(text(R.id.ac_article_show_tv_collect)), 30000);
        host.click(R.id.ac_article_show_iv_like);
        host.click(R.id.ac_article_show_iv_collect);
        host.until("both taken back", () -> "3".equals(text(R.id.ac_article_show_tv_like)) && "1".equals(text(R.id.ac_article_show_tv_collect)), 30000);
        assertNull(first("likes", l -> is(l, "userId", 1) && is(l, "postId", 1401)));
        assertEquals(3, first("posts", p -> is(p, "id", 1401)).get("likeNumber").getAsInt());

        // An empty comment cannot be sent.
        assertFalse(host.view(R.id.ac_article_show_btn_post).isEnabled());
        host.type(R.id.ac_article_show_et_comment, "很有用");
        host.type(R.id.ac_article_show_et_comment, "");
        assertFalse(host.view(R.id.ac_article_show_btn_post).isEnabled());
        host.type(R.id.ac_article_show_et_comment, "很有用");
        host.click(R.id.ac_article_show_btn_post);
        host.until("the new comment", () -> host.texts().contains("很有用") && host.texts().contains("评论 2"), 30000);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        JsonObject mine = first("comments", c -> is(c, "topicId", 1401) && is(c, "userId", 1));
        assertEquals("很有用", mine.get("content").getAsString());
        tap(Host.withText(article.getWindow().getDecorView(), "删除"));
        host.until("the comment deleted", () -> host.texts().contains("评论 1") && !host.texts().contains("很有用"), 30000);
        assertNull(first("comments", c -> is(c, "topicId", 1401) && is(c, "userId", 1)));

        host.click(R.id.ac_article_show_ll_Concern);
        host.until("following", () -> "已关注".equals(text(R.id.ac_article_show_tv_Concern)), 30000);
        assertNotNull(first("follows", f -> is(f, "userId", 1) && is(f, "focusUserId", 1401)));
        host.click(R.id.ac_article_show_ll_Concern);
        host.until("not following", () -> "关注".equals(text(R.id.ac_article_show_tv_Concern)), 30000);
        assertNull(first("follows", f -> is(f, "userId", 1) && is(f, "focusUserId", 1401)));

        host.click(R.id.ac_article_show_iv_author_headImg);
        host.follow(CreativeActivity.class);
        host.until("the author's works", () -> host.texts().contains("侧方停车视频讲解") || host.texts().contains("倒车入库三步法"), 30000);
        System.out.println("CREATOR " + host.texts());
        assertEquals("陈教练", text(R.id.ac_creative_tv_username));
        assertEquals(View.GONE, host.view(R.id.ac_creative_ll_published).getVisibility());
    }

    /** C2 the study tab's hot articles and video rows, C4 watch a posted video; a VIP video asks a signed-out user to log in. */
    @Test
    public void studyTabListsAndAPostedVideo() {
        View study = tab(1);
        host.until("hot articles and videos", () -> Host.withText(study, "科目一口诀速记") != null
                && Host.withText(study, "曲线行驶精讲") != null, 30000);
        tap(Host.withText(study, "坡道定点停车"));
        Intent play = shadowOf(host.current()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://service.portal.example/video/p1411.mp4", play.getStringExtra("url"));
        tap(Host.withText(study, "曲线行驶精讲"));
        assertEquals(LoginActivity.class.getName(), shadowOf(host.current()).getNextStartedActivity().getComponent().getClassName());

        tap(Host.withText(study, "科目一口诀速记"));
        host.follow(ArticleShowActivity.class);
        host.until("other articles", () -> host.texts().contains("科目一易错题解析"), 30000);
        host.current().finish();

        View explore = tab(2);
        host.until("the explore feed", () -> Host.withText(explore, "侧方停车视频讲解") != null, 30000);
        tap(Host.withText(explore, "侧方停车视频讲解"));
        VideoShowActivity video = host.follow(VideoShowActivity.class);
        host.until("the video", () -> host.texts().contains("陈教练"), 30000);
        StandardGSYVideoPlayer player = video.findViewById(R.id.ac_video_show_player_);
        assertEquals("http://service.portal.example/video/p1402.mp4", player.getUrl());
        assertTrue(shadowOf((WebView) video.findViewById(R.id.ac_video_show_webView)).getLastLoadDataWithBaseURL().data.contains("跟着视频练三遍"));
        System.out.println("VIDEO " + host.texts());
    }

    /** The main screen (started on first use) on the given tab; the tab's page. */
    private View tab(int index) {
        if (main == null) {
            main = host.startMain(true);
            pager = host.tabs(main);
        }
        tap(main.findViewById(new int[]{R.id.navigation_sign_up, R.id.navigation_sutdy_car, R.id.navigation_home, R.id.navigation_me}[index]));
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    /** Taps the nearest ancestor of the view that takes clicks (a list row). */
    private static void tap(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first record of the server's collection that matches, or null. */
    private static JsonObject first(String collection, Predicate<JsonObject> filter) {
        for (JsonElement e : JsonParser.parseString(Host.server("dump", collection)).getAsJsonArray()) {
            if (filter.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean is(JsonObject record, String field, int value) {
        return record.has(field) && record.get(field).getAsInt() == value;
    }
}
