/*
 * Drives the app's community screens end to end under Robolectric and checks both what the screens
 * show and what the server holds. Each test reaches its screens through the main activity's tabs
 * and the shared Host helper, then reads records back with Host.server("dump", collection). The
 * private helpers tie this together: tab builds the main activity and its pager on first use, tap
 * climbs to a clickable ancestor and drains the main looper, and first and is search the dumped
 * JSON. Steps within a test depend on order, for example a like must be seen before it is taken
 * back.
 */
package com.syrirex.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syrirex.student.Creative.ArticleShowActivity;
import com.syrirex.student.Creative.CreativeActivity;
import com.syrirex.student.Creative.PostArticleActivity;
import com.syrirex.student.Creative.PostVideoActivity;
import com.syrirex.student.Creative.VideoShowActivity;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.Utils.UI.copytoutiao.utils.RichUtils;
import com.syrirex.student.Utils.UI.copytoutiao.view.RichEditor;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.video.VideoPlayActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;

/** The community feeds, posts, comments, follows, a creator's works, collections, history, posting. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /**
     * One helper per test instance; JUnit builds a new instance for every test, so nothing here
     * carries over between tests.
     */
    private final Host host = new Host();
    /**
     * Null until the first call to tab, which sets it together with pager; later calls reuse both.
     */
    private MainActivity main;
    private ViewPager pager;

    /** Explore feed, read an article, like and collect, comment, follow, the author's works. */
    @Test
    public void exploreFeedOpensAnArticleToLikeCollectCommentAndFollow() {
        // Signs user 1 in by phone number before tab first builds the main screen.
        Host.signIn("13800000001");
        View explore = tab(2);
        // The feed arrives asynchronously, so the test waits for one known title, up to 30000,
        // before asserting on the rest of the visible texts.
        host.until("the explore feed", () -> Host.withText(explore, "倒车入库三步法") != null, 30000);
        assertTrue(host.texts().containsAll(List.of("学车技巧", "考试攻略", "陈教练", "3 点赞", "侧方停车视频讲解")));
        tap(Host.withText(explore, "倒车入库三步法"));
        ArticleShowActivity article = host.follow(ArticleShowActivity.class);
        host.until("the comments", () -> host.texts().contains("讲得很清楚"), 30000);
        assertTrue(host.texts().containsAll(List.of("陈教练", "发布于：2024-03-01", "评论 1", "刘老师", "关注", "3", "1")));
        // The article body goes into a WebView, so it never shows up among the TextView texts; the
        // shadow's last loadDataWithBaseURL call exposes the HTML instead.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.ac_article_show_webView)).getLastLoadDataWithBaseURL().data.contains("看后视镜找库角"));
        // Opening the article alone stores a browsing record for user 1 and post 1401.
        assertNotNull(first("browsing", b -> is(b, "userId", 1) && is(b, "postId", 1401)));

        // The like count starts at 3 and should reach 4 once the server answers.
        host.click(R.id.ac_article_show_iv_like);
        host.until("the like", () -> "4".equals(text(R.id.ac_article_show_tv_like)), 30000);
        assertNotNull(first("likes", l -> is(l, "userId", 1) && is(l, "postId", 1401)));
        // The collect count goes from 1 to 2 in the same way.
        host.click(R.id.ac_article_show_iv_collect);
        host.until("the collection", () -> "2".equals(text(R.id.ac_article_show_tv_collect)), 30000);
        // A second tap on each toggle takes it back, so both counts return to 3 and 1, and the
        // server's likeNumber must agree.
        host.click(R.id.ac_article_show_iv_like);
        host.click(R.id.ac_article_show_iv_collect);
        host.until("both taken back", () -> "3".equals(text(R.id.ac_article_show_tv_like)) && "1".equals(text(R.id.ac_article_show_tv_collect)), 30000);
        assertNull(first("likes", l -> is(l, "userId", 1) && is(l, "postId", 1401)));
        assertEquals(3, first("posts", p -> is(p, "id", 1401)).get("likeNumber").getAsInt());

        // An empty comment cannot be sent.
        assertFalse(host.view(R.id.ac_article_show_btn_post).isEnabled());
        // Typing and then clearing the field checks that the button turns off again, not only that
        // it starts off.
        host.type(R.id.ac_article_show_et_comment, "很有用");
        host.type(R.id.ac_article_show_et_comment, "");
        assertFalse(host.view(R.id.ac_article_show_btn_post).isEnabled());
        host.type(R.id.ac_article_show_et_comment, "很有用");
        host.click(R.id.ac_article_show_btn_post);
        host.until("the new comment", () -> host.texts().contains("很有用") && host.texts().contains("评论 2"), 30000);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The stored comment is found by topic and user rather than by id, since its id is
        // assigned by the server.
        JsonObject mine = first("comments", c -> is(c, "topicId", 1401) && is(c, "userId", 1));
        assertEquals("很有用", mine.get("content").getAsString());
        // The delete action is searched in the whole window, because it sits in the comment list
        // rather than at a fixed id.
        tap(Host.withText(article.getWindow().getDecorView(), "删除"));
        host.until("the comment deleted", () -> host.texts().contains("评论 1") && !host.texts().contains("很有用"), 30000);
        assertNull(first("comments", c -> is(c, "topicId", 1401) && is(c, "userId", 1)));

        // Following is keyed on focusUserId 1401 here; the record must appear after the first tap
        // and disappear after the second.
        host.click(R.id.ac_article_show_ll_Concern);
        host.until("following", () -> "已关注".equals(text(R.id.ac_article_show_tv_Concern)), 30000);
        assertNotNull(first("follows", f -> is(f, "userId", 1) && is(f, "focusUserId", 1401)));
        host.click(R.id.ac_article_show_ll_Concern);
        host.until("not following", () -> "关注".equals(text(R.id.ac_article_show_tv_Concern)), 30000);
        assertNull(first("follows", f -> is(f, "userId", 1) && is(f, "focusUserId", 1401)));

        // The author's head image opens the works page, where the username row shows the author
        // and the published row stays hidden.
        host.click(R.id.ac_article_show_iv_author_headImg);
        host.follow(CreativeActivity.class);
        host.until("the author's works", () -> host.texts().contains("侧方停车视频讲解") || host.texts().contains("倒车入库三步法"), 30000);
        assertEquals("陈教练", text(R.id.ac_creative_tv_username));
        assertEquals(View.GONE, host.view(R.id.ac_creative_ll_published).getVisibility());
    }

    /** The study tab's hot articles and video rows, watch a posted video; a VIP video asks a signed-out user to log in. */
    @Test
    public void studyTabListsAndAPostedVideo() {
        // No sign-in in this test, so every screen below sees a signed-out user.
        View study = tab(1);
        host.until("hot articles and videos", () -> Host.withText(study, "科目一口诀速记") != null
                && Host.withText(study, "曲线行驶精讲") != null, 30000);
        tap(Host.withText(study, "坡道定点停车"));
        // A playable video starts VideoPlayActivity directly and passes the file address in the
        // "url" extra.
        Intent play = shadowOf(host.current()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://service.portal.example/video/p1411.mp4", play.getStringExtra("url"));
        tap(Host.withText(study, "曲线行驶精讲"));
        // This row is expected to send the signed-out user to LoginActivity instead of the player.
        assertEquals(LoginActivity.class.getName(), shadowOf(host.current()).getNextStartedActivity().getComponent().getClassName());

        tap(Host.withText(study, "科目一口诀速记"));
        host.follow(ArticleShowActivity.class);
        host.until("other articles", () -> host.texts().contains("科目一易错题解析"), 30000);
        // Finishing the article returns to the main screen so the explore tab can be used next.
        host.current().finish();

        View explore = tab(2);
        // The post button checks the login first: it shows a toast and starts LoginActivity from
        // main.
        tap(explore.findViewById(R.id.fm_main_ll_post));
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        host.until("the explore feed", () -> Host.withText(explore, "侧方停车视频讲解") != null, 30000);
        tap(Host.withText(explore, "侧方停车视频讲解"));
        VideoShowActivity video = host.follow(VideoShowActivity.class);
        host.until("the video", () -> host.texts().contains("陈教练"), 30000);
        // The video page hands the post's video URL to the player view; the description goes into
        // its own WebView.
        StandardGSYVideoPlayer player = video.findViewById(R.id.ac_video_show_player_);
        assertEquals("http://service.portal.example/video/p1402.mp4", player.getUrl());
        assertTrue(shadowOf((WebView) video.findViewById(R.id.ac_video_show_webView)).getLastLoadDataWithBaseURL().data.contains("跟着视频练三遍"));
        // Forward opens the share popup; the pp_share_ll_f option copies the share link to the
        // clipboard.
        host.click(R.id.ac_video_show_iv_forwarding);
        host.click(R.id.pp_share_ll_f);
        assertEquals("http://service.portal.example/share/articleDetail?id=1402", ((ClipboardManager) video.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** My works, share my post, delete it: the creator page reloads without it. */
    @Test
    public void myWorksShareAndDeleteOwnPost() throws Exception {
        // User 1 owns post 1404, which is listed here as the first own article.
        Host.signIn("13800000001");
        tap(tab(3).findViewById(R.id.fm_me_rl_creation));
        CreativeActivity works = host.follow(CreativeActivity.class);
        host.until("my works", () -> host.texts().contains("我的第一次上路"), 30000);
        assertEquals("创作中心", text(R.id.ac_creative_tv_username));
        // The browsing total is the sum of browseNumber over user 1's posts; posts with 5 and 7
        // views would give "12".
        int browsed = 0;
        for (JsonElement p : JsonParser.parseString(Host.server("dump", "posts")).getAsJsonArray()) {
            browsed += is(p.getAsJsonObject(), "userId", 1) ? p.getAsJsonObject().get("browseNumber").getAsInt() : 0;
        }
        assertEquals(String.valueOf(browsed), text(R.id.ac_creative_tv_browsing));
        // The video filter hides the article, and the article filter brings it back, which checks
        // that both filters reload the list.
        host.click(R.id.ac_creative_ll_video);
        host.until("only my videos", () -> !host.texts().contains("我的第一次上路"), 30000);
        host.click(R.id.ac_creative_ll_article);
        host.until("my articles", () -> host.texts().contains("我的第一次上路"), 30000);
        tap(Host.withText(works.getWindow().getDecorView(), "我的第一次上路"));

        ArticleShowActivity article = host.follow(ArticleShowActivity.class);
        // Either the comments or the owner's more button shows that the post has loaded.
        host.until("my post", () -> host.texts().contains("有点紧张") || host.view(R.id.ac_article_show_iv_sss).getVisibility() == View.VISIBLE, 30000);
        // The follow row is hidden on one's own post.
        assertEquals(View.GONE, host.view(R.id.ac_article_show_ll_Concern).getVisibility());
        host.click(R.id.ac_article_show_iv_sss);
        host.click(R.id.ac_article_show_ll_forwarding);
        // This share target reports failure in the test environment, which shows the failure
        // toast.
        host.click(R.id.pp_share_ll_w);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        host.click(R.id.ac_article_show_iv_sss);
        host.click(R.id.ac_article_show_ll_forwarding);
        host.click(R.id.pp_share_ll_f);
        ClipboardManager clipboard = (ClipboardManager) article.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://share.example/apk.html?id=1404", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A share the SDK reports done counts as a forward.
        Field listener = ArticleShowActivity.class.getDeclaredField("shareListener");
        listener.setAccessible(true);
        ((UMShareListener) listener.get(article)).onResult(SHARE_MEDIA.WEIXIN);
        // That single reported share raises forwardingNumber on post 1404 from 0 to 1.
        host.until("the forward", () -> is(first("posts", p -> is(p, "id", 1404)), "forwardingNumber", 1), 30000);

        host.click(R.id.ac_article_show_iv_sss);
        host.click(R.id.ac_article_show_ll_delete);
        // Delete asks first in a dialog; only tv_yes sends the request.
        assertEquals("是否确定删除此文章", text(R.id.tv_context));
        host.click(R.id.tv_yes);
        host.until("the post deleted", () -> article.isFinishing(), 30000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(first("posts", p -> is(p, "id", 1404)));
        // Robolectric does not hand results back by itself, so the article's result code is passed
        // to the works screen by hand, which makes it reload.
        shadowOf(works).receiveResult(new Intent(works, ArticleShowActivity.class), shadowOf(article).getResultCode(), null);
        host.until("the list reloaded", () -> Host.withText(works.getWindow().getDecorView(), "我的第一次上路") == null, 30000);
    }

    /** My collections, my browsing history, from the Me tab. */
    @Test
    public void collectionsAndBrowsingHistory() {
        Host.signIn("13800000001");
        View explore = tab(2);
        host.until("the explore feed", () -> Host.withText(explore, "雨天驾驶注意事项") != null, 30000);
        tap(Host.withText(explore, "雨天驾驶注意事项"));
        host.follow(ArticleShowActivity.class);
        host.until("the article", () -> host.texts().contains("李教练"), 30000);
        host.click(R.id.ac_article_show_iv_collect);
        // The test waits on the server record rather than on the screen, because the article page
        // is finished right after.
        host.until("the collection", () -> first("collects", c -> is(c, "userId", 1) && is(c, "postId", 102)) != null, 30000);
        host.current().finish();

        View me = tab(3);
        tap(me.findViewById(R.id.fm_me_ll_collection));
        host.follow(CreativeActivity.class);
        host.until("my collections", () -> host.texts().contains("雨天驾驶注意事项"), 30000);
        assertEquals("收藏", text(R.id.ac_creative_tv_username));
        // The collections page hides the creator header row.
        assertEquals(View.GONE, host.view(R.id.ac_creative_rl).getVisibility());
        host.current().finish();

        tap(me.findViewById(R.id.fm_me_ll_browsingRecord));
        host.follow(CreativeActivity.class);
        host.until("my history", () -> host.texts().contains("雨天驾驶注意事项"), 30000);
        assertEquals("浏览记录", text(R.id.ac_creative_tv_username));
        host.click(R.id.ac_creative_ll_video);
        // The history holds only articles, so the video filter shows the empty-list text.
        host.until("no videos seen", () -> host.texts().contains("暂无内容"), 30000);
    }

    /** Post an article with a cover and a picture in its text; a too long text is refused, a failed publish can be tried again. */
    @Test
    public void postAnArticleWithImages() throws Exception {
        Host.signIn("13800000001");
        // Grants camera and storage so the album and camera paths are not stopped by permission
        // checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(tab(2).findViewById(R.id.fm_main_ll_post));
        host.click(R.id.pp_post_ll_article);
        PostArticleActivity post = host.follow(PostArticleActivity.class);
        host.type(R.id.ac_post_article_et_title, "夜间驾驶技巧");
        choose(R.id.ac_post_article_ll_type, "考试攻略");
        assertEquals("考试攻略", text(R.id.ac_post_article_tv_context_type));
        RichEditor editor = post.findViewById(R.id.ac_post_article_re);
        // 20000 characters inside the paragraph; the publish button will refuse this body once a
        // cover exists.
        editor.setHtml("<p>" + "长".repeat(20000) + "</p>");
        // The button stays off until a cover has been uploaded, whatever the title and body are.
        assertFalse("no cover yet", host.view(R.id.ac_post_article_btn_post).isEnabled());
        pick(post, R.id.ac_post_article_ll_coverImg, "cover.jpg");
        host.until("the cover uploaded", () -> host.view(R.id.ac_post_article_btn_post).isEnabled(), 30000);
        host.click(R.id.ac_post_article_btn_post);
        assertEquals("正文字数不能超过两万", ShadowToast.getTextOfLatestToast());

        editor.setHtml("<p>会车时切换近光灯。</p>");
        // The editor's image button starts the image grid for a result; the picked item is
        // returned by hand in the ImagePicker's own result format.
        host.click(R.id.button_image);
        ShadowActivity.IntentForResult grid = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), grid.intent.getComponent().getClassName());
        ImageItem picked = new ImageItem();
        picked.path = file(post, "body.jpg").getAbsolutePath();
        shadowOf(post).receiveResult(grid.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(List.of(picked))));
        // The editor first inserts the local path; publishing must replace it with an uploaded
        // URL.
        assertTrue(editor.getHtml().contains(picked.path));

        // Overwriting the saved login with a bad token makes the server refuse the publish; the
        // progress dialog must then be closed and the screen still usable.
        UserHelpUtil.getInstance().onSaveLoginInfo("13800000001", "expired");
        host.click(R.id.ac_post_article_btn_post);
        host.until("the refusal", () -> "用户未登录".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After signing in again, the same screen publishes on a second try.
        Host.signIn("13800000001");
        host.click(R.id.ac_post_article_btn_post);
        host.until("published", post::isFinishing, 30000);
        assertEquals("文章发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = first("posts", p -> "夜间驾驶技巧".equals(p.get("title").getAsString()));
        // Category choice maps to typeId 3, an article is classType 1, and module 1 comes with the
        // screen's extras.
        assertTrue(is(stored, "typeId", 3) && is(stored, "classType", 1) && is(stored, "module", 1) && is(stored, "userId", 1));
        // served turns the stored URL back into the file's bytes, which file wrote as its name, so
        // "cover.jpg" proves the cover was the picked file.
        assertEquals("cover.jpg", served(stored.get("coverImgUrl").getAsString()));
        String content = stored.get("content").getAsString();
        assertFalse(content.contains(picked.path));
        // The first image URL in the stored body must lead back to the bytes of body.jpg.
        assertEquals("body.jpg", served(RichUtils.returnImageUrlsFromHtml(content).get(0)));
    }

    /** Post a video: the video and the cover cut from it are uploaded, then the post; a clip with no frame has no cover. */
    @Test
    public void postAVideo() throws Exception {
        Host.signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The Me tab has its own release button, which opens the same post popup.
        tap(tab(3).findViewById(R.id.fm_me_btn_release));
        host.click(R.id.pp_post_ll_video);
        PostVideoActivity post = host.follow(PostVideoActivity.class);
        host.type(R.id.ac_post_video_et_title, "起步不熄火");
        choose(R.id.ac_post_video_ll_type, "学车技巧");
        ((RichEditor) post.findViewById(R.id.ac_post_video_re)).setHtml("<p>离合慢抬，油门轻给。</p>");
        // A clip with no frame to read: it goes up, but no cover can be cut from it.
        pick(post, R.id.ac_post_video_ll_coverImg, "blank.mp4");
        // A clip with no frame fails when the cover is cut, and the toast carries that error; the
        // progress overlay must be hidden again afterwards.
        host.until("the clip uploaded", () -> "Failed to create temporary file.".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertEquals(View.GONE, host.view(R.id.fl_circle_progress).getVisibility());
        // Emptying the album's cache folder leaves the next clip's copy as its only file, so
        // listFiles()[0] below is that copy.
        for (File copy : new File(post.getCacheDir(), "easyphotos").listFiles()) {
            copy.delete();
        }
        pick(post, R.id.ac_post_video_ll_coverImg, "clip.mp4");
        // The album's copy of the clip; the stand-in decoder gives it one frame to cut the cover from.
        String copy = new File(post.getCacheDir(), "easyphotos").listFiles()[0].getAbsolutePath();
        // Width, height and duration are registered under the copy's path, so reading that file
        // yields a 64 by 64 clip of 1000 ms.
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "64");
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // The frame is registered at 500000 microseconds, the middle of the 1000 ms clip.
        ShadowMediaMetadataRetriever.addFrame(copy, 500000, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        // The overlay's label shows while the upload is running.
        assertEquals("视频上传中", text(R.id.tv_circle_progress));
        host.until("the video and its cover uploaded", () -> host.view(R.id.ac_post_video_btn_post).isEnabled(), 30000);
        assertEquals(View.GONE, host.view(R.id.fl_circle_progress).getVisibility());
        host.click(R.id.ac_post_video_btn_post);
        host.until("published", post::isFinishing, 30000);
        JsonObject stored = first("posts", p -> "起步不熄火".equals(p.get("title").getAsString()));
        // A video post is classType 2, and this category maps to typeId 2.
        assertTrue(is(stored, "typeId", 2) && is(stored, "classType", 2) && is(stored, "userId", 1));
        assertEquals("clip.mp4", served(stored.get("videoUrl").getAsString()));
        // The cover is generated, so its file name is not known; only the upload folder prefix is
        // checked.
        assertTrue(stored.get("coverImgUrl").getAsString().startsWith("http://service.portal.example/files/"));
    }

    /** The screens' checks: no post named, a post that is not there, no list named, no module to post in. */
    @Test
    public void screensRefuseMissingOrWrongExtras() {
        Context app = RuntimeEnvironment.getApplication();
        // With no extras at all, the article screen finishes at once with a toast, before any
        // request is made.
        assertTrue(Robolectric.buildActivity(ArticleShowActivity.class, new Intent(app, ArticleShowActivity.class)).setup().get().isFinishing());
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertTrue(Robolectric.buildActivity(CreativeActivity.class, new Intent(app, CreativeActivity.class)).setup().get().isFinishing());
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertTrue(Robolectric.buildActivity(PostArticleActivity.class, new Intent(app, PostArticleActivity.class)).setup().get().isFinishing());
        assertEquals("参数异常", ShadowToast.getTextOfLatestToast());
        // Post 999 does not exist, so this screen finishes only after the server's answer, which
        // is why the test waits.
        VideoShowActivity gone = Robolectric.buildActivity(VideoShowActivity.class,
                new Intent(app, VideoShowActivity.class).putExtra("id", 999)).setup().get();
        host.until("the answer", gone::isFinishing, 30000);
        assertTrue(ShadowToast.showedToast("数据有误"));
    }

    /** Opens the category popup (again, until the categories have come) and picks one. */
    private void choose(int row, String category) {
        // The popup can open before the categories arrive; each try closes any open popup and
        // clicks the row again until the category is listed.
        host.until("the categories", () -> {
            if (host.popup() != null) {
                host.popup().dismiss();
            }
            host.click(row);
            return host.texts().contains(category);
        }, 30000);
        // This label must not be among the choices offered in the popup.
        assertFalse(host.texts().contains("推荐"));
        tap(Host.withText(host.popup().getContentView(), category));
    }

    /** Taps the row that opens the album and picks a new file of that name there. */
    private void pick(Activity screen, int row, String name) throws Exception {
        // The row starts the album for a result; the reply carries a file URI with RESULT_OK, as a
        // finished pick would.
        host.click(row);
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(screen, name))));
    }

    /** A file of the screen's cache folder whose bytes are its name. */
    private static File file(Context context, String name) throws Exception {
        // The file lives in the screen's cache folder, and an existing file of that name is
        // overwritten.
        File file = new File(context.getCacheDir(), name);
        // Writing the UTF-8 name as the content lets served map an uploaded URL back to the file
        // that was picked.
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** The bytes the server stored under this URL, as text. */
    private static String served(String url) {
        // Takes the last path segment; for ".../files/abc.jpg" that is "abc.jpg", which is then
        // looked up as a name in the files collection.
        String name = url.substring(url.lastIndexOf('/') + 1);
        // The stored bytes are Base64; decoding them gives back the name that file wrote, such as
        // "cover.jpg".
        return new String(Base64.getDecoder().decode(first("files", f -> name.equals(f.get("name").getAsString())).get("bytes").getAsString()),
                StandardCharsets.UTF_8);
    }

    /** The main screen (started on first use) on the given tab; the tab's page. */
    private View tab(int index) {
        // The main activity and its pager are built only once per test; later calls just switch
        // tabs.
        if (main == null) {
            main = host.startMain(true);
            pager = host.tabs(main);
        }
        // The index selects a bottom navigation item: 0 sign-up, 1 study, 2 home, 3 me.
        tap(main.findViewById(new int[]{R.id.navigation_sign_up, R.id.navigation_sutdy_car, R.id.navigation_home, R.id.navigation_me}[index]));
        // Returns the view of the fragment the adapter gives for that index, which is where the
        // tab's texts are searched.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /**
     * Reads the text of a TextView on the current screen, looked up by id.
     */
    private String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    /** Taps the nearest ancestor of the view that takes clicks (a list row). */
    private static void tap(View view) {
        // A missing view fails here instead of in the loop below.
        assertNotNull(view);
        // List rows often take the click on a parent, so the loop climbs until it finds a view
        // with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Running the main looper's pending tasks lets the click's follow-up work finish before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first record of the server's collection that matches, or null. */
    private static JsonObject first(String collection, Predicate<JsonObject> filter) {
        // Each call dumps the whole collection from the server and scans it in order, so it sees
        // the current state.
        for (JsonElement e : JsonParser.parseString(Host.server("dump", collection)).getAsJsonArray()) {
            if (filter.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean is(JsonObject record, String field, int value) {
        // A missing field counts as false rather than failing, so records without the field are
        // skipped.
        return record.has(field) && record.get(field).getAsInt() == value;
    }
}
