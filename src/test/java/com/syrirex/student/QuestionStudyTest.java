/*
 * Walks the study hub's side pages and the subject-3 pages against the test server's content, and
 * checks the pending-score prompt. Each test signs in and reaches the study tab through
 * QuestionTest.toStudyTab, or starts the main screen itself, then follows each started screen with
 * Host. It waits with Host.until wherever a list fills in from the server. Counts such as "/63" or
 * "/13" tie each list row to the size of the exam it opens. Media playback uses ShadowMediaPlayer
 * entries registered before the broadcast page plays them.
 */
package com.syrirex.student;

import static com.syrirex.student.QuestionTest.tap;
import static com.syrirex.student.QuestionTest.tapText;
import static com.syrirex.student.QuestionTest.text;
import static com.syrirex.student.QuestionTest.toStudyTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrirex.student.Examination.ExaminationActivity;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.SubjectRecord.SubjectRecordActivity;
import com.syrirex.student.StudyCar.Fragment.ClassThreeFragment;
import com.syrirex.student.Web.WebActivity;
import com.syrirex.student.change.SX1Activity;
import com.syrirex.student.examskill.ExamSkillActivity;
import com.syrirex.student.lightingsimlation.LightingSimulationActivity;
import com.syrirex.student.questionbroadcast.BroadcastActivity;
import com.syrirex.student.questionchapter.QuestionChapterActivity;
import com.syrirex.student.questionchapter.QuestionSpecialPracticeActivity;
import com.syrirex.student.questionsign.QuestionSignActivity;
import com.syrirex.student.questionsign.QuestionSignDetailActivity;
import com.syrirex.student.questionsign.QuestionSignOneActivity;
import com.syrirex.student.video.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Special practice, chapters, traffic signs, exam skills, light simulation, broadcasts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionStudyTest {

    /**
     * JUnit creates a new test instance per method, so each test gets a fresh Host.
     */
    private final Host host = new Host();

    /** From the hub, a practice group, a chapter, a sign and a skill open with the server's content. */
    @Test
    public void hubOpensGroupsChaptersSignsAndSkills() {
        toStudyTab(host);
        host.click(R.id.ll_exercise);
        SX1Activity hub = host.follow(SX1Activity.class);
        host.click(R.id.action1);
        QuestionSpecialPracticeActivity groups = host.follow(QuestionSpecialPracticeActivity.class);
        // The group page is ready once "共4章" shows. The 63 questions counted on the page must
        // match the "/63" total the 判断题 group opens.
        host.until("the groups", () -> "共4章".equals(text(groups, R.id.tv_sum)), 30000);
        assertTrue(host.texts().contains("63"));
        tapText(groups.findViewById(R.id.rv_main), "判断题");
        assertEquals("/63", text(host.follow(ExaminationActivity.class), R.id.tv_total));
        tap(groups, R.id.rl_chapter);
        QuestionChapterActivity chapters = host.follow(QuestionChapterActivity.class);
        host.until("the chapters", () -> Host.withText(chapters.findViewById(R.id.rv_main), "道路交通信号") != null, 30000);
        // The chapter row's "13题" must equal the "/13" total of the exam it opens.
        assertTrue(host.texts().contains("13题"));
        tapText(chapters.findViewById(R.id.rv_main), "道路交通信号");
        assertEquals("/13", text(host.follow(ExaminationActivity.class), R.id.tv_total));

        tap(hub, R.id.action2);
        QuestionSignActivity signs = host.follow(QuestionSignActivity.class);
        host.until("the sign groups", () -> host.texts().contains("5张"), 30000);
        tapText(signs.findViewById(R.id.rv_main), "警告标志");
        // Tapping a sign group opens a second QuestionSignActivity, titled with that group, which
        // lists its types.
        QuestionSignActivity types = host.follow(QuestionSignActivity.class);
        assertEquals("警告标志", text(types, R.id.tv_title));
        host.until("the sign types", () -> host.texts().contains("3张"), 30000);
        tapText(types.findViewById(R.id.rv_main), "路口警告");
        QuestionSignDetailActivity detail = host.follow(QuestionSignDetailActivity.class);
        host.until("the signs", () -> Host.withText(detail.findViewById(R.id.rv_main), "T形交叉路口") != null, 30000);
        tapText(detail.findViewById(R.id.rv_main), "T形交叉路口");
        QuestionSignOneActivity one = host.follow(QuestionSignOneActivity.class);
        // T形交叉路口 is shown as sign 2 of the 3 in its type.
        assertEquals("2", text(one, R.id.tv_index));
        assertEquals("/3", text(one, R.id.tv_num));
        assertTrue(host.texts().contains("提示前方有T形交叉路口。"));

        tap(hub, R.id.action4);
        ExamSkillActivity skills = host.follow(ExamSkillActivity.class);
        host.until("the skills", () -> Host.withText(skills.findViewById(R.id.rv_main), "判断题的答题技巧") != null, 30000);
        tapText(skills.findViewById(R.id.rv_main), "判断题的答题技巧");
        WebActivity page = host.follow(WebActivity.class);
        assertEquals("判断题的答题技巧", text(page, R.id.ac_web_tv_title));
        // The skill page is loaded as HTML data with a base URL, not from a URL, so its content is
        // checked in the last loaded data.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.ac_web)).getLastLoadDataWithBaseURL().data.contains("可以随意"));

        // A group tapped and left before its questions arrive opens nothing.
        ActivityController<QuestionSpecialPracticeActivity> left = Robolectric.buildActivity(QuestionSpecialPracticeActivity.class, groups.getIntent()).setup();
        // A separate screen is built from the group page's own intent, so it can be torn down
        // without touching the followed screens.
        host.until("the groups", () -> Host.withText(left.get().findViewById(R.id.rv_main), "判断题") != null, 30000);
        View group = Host.withText(left.get().findViewById(R.id.rv_main), "判断题");
        // The row's text view may not take taps itself, so the loop climbs to the nearest parent
        // with a click listener. It assumes one exists.
        while (!group.hasOnClickListeners()) {
            group = (View) group.getParent();
        }
        group.performClick();
        // The screen is destroyed right after the tap, before the group's questions can arrive.
        left.pause().stop().destroy();
        host.run(2000);
        // Even after 2000 ms, the application has recorded no started screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Subject 3 lists the light simulations and plays a broadcast, whose cell shows it playing until it ends or fails. */
    @Test
    public void subjectThreeLightsAndBroadcasts() {
        MainActivity main = toStudyTab(host);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        View icons = QuestionTest.page(main, ClassThreeFragment.class).findViewById(R.id.recView_icon);
        tapText(icons, "灯光模拟");
        LightingSimulationActivity lights = host.follow(LightingSimulationActivity.class);
        host.until("the simulations", () -> Host.withText(lights.findViewById(R.id.rv_main), "夜间与机动车会车") != null, 30000);
        tapText(lights.findViewById(R.id.rv_main), "夜间与机动车会车");
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        // The light simulation row starts VideoPlayActivity directly, and its video is passed as
        // the "url" extra.
        assertEquals("http://question-video.example/light/2.mp4", video.getStringExtra("url"));

        String start = "http://service.portal.example/media/broadcast/1.mp3";
        String straight = "http://service.portal.example/media/broadcast/2.mp3";
        // In ShadowMediaPlayer.MediaInfo, 3000 is the duration in ms and 50 the preparation delay
        // in ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(start), new ShadowMediaPlayer.MediaInfo(3000, 50));
        ShadowMediaPlayer.MediaInfo failing = new ShadowMediaPlayer.MediaInfo(3000, 50);
        // The second track fails 1000 ms into playback.
        failing.scheduleErrorAtOffset(1000, 1, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(straight), failing);
        tapText(icons, "手动播报");
        BroadcastActivity broadcasts = host.follow(BroadcastActivity.class);
        host.until("the broadcasts", () -> Host.withText(broadcasts.findViewById(R.id.rv_main), "起步") != null, 30000);
        tapText(broadcasts.findViewById(R.id.rv_main), "起步");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // 100 ms covers the 50 ms preparation, so the start track is playing and its cell shows
        // the icon.
        assertTrue(playing(broadcasts, 0));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // A further 3000 ms passes the track's 3000 ms end, so completion clears the icon.
        assertFalse(playing(broadcasts, 0));
        tapText(broadcasts.findViewById(R.id.rv_main), "直线行驶");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(playing(broadcasts, 1));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // The error at 1000 ms clears the second cell's icon even though the track would run for
        // 3000 ms.
        assertFalse(playing(broadcasts, 1));
    }

    /**
     * The study tab asks about a pending score; the home tile "考试记录" lists the student's
     * scores and asks again, and the server stores the answer; none pending, nothing is asked.
     */
    @Test
    public void pendingScoreIsConfirmedOnce() throws Exception {
        // The seeded score is pending with status "0". Its completeTime is the real current time.
        Host.server("add", "scoreConfirms", "{\"id\":803,\"userId\":1,\"bType\":4,\"completeTime\":"
                + System.currentTimeMillis() + ",\"completeValue\":\"92\",\"status\":\"0\",\"insName\":\"示例驾校\",\"studentName\":\"学员小王\"}");
        // The emulated clock starts at the epoch, so it is set to real time before the app
        // compares dates.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Host.signIn("13800000001");
        MainActivity main = host.startMain(true);
        host.tabs(main);
        tap(main, R.id.navigation_sutdy_car);
        host.until("the main screen's question", () -> host.popup() != null, 30000);
        assertEquals("考试成绩确认", text(host.view(R.id.tv_title)));
        // Closing the prompt without an answer leaves the score pending, so it is offered again.
        host.click(R.id.iv_close);
        host.until("the service tiles", () -> Host.withText(main.getWindow().getDecorView(), "考试记录") != null, 30000);
        // The tile's label and icon share a parent, and the icon is what takes the tap.
        tap(((View) Host.withText(main.getWindow().getDecorView(), "考试记录").getParent()).findViewById(R.id.item_service_iv_icon));
        host.follow(SubjectRecordActivity.class);
        host.until("the pending score", () -> host.popup() != null, 30000);
        assertEquals("考试成绩确认", text(host.view(R.id.tv_title)));
        // The seed's bType 4 shows as 科目4, with the seeded value 92.
        assertTrue(text(host.view(R.id.tv_text_1)).endsWith("科目4成绩，成绩为92分。"));
        assertTrue(host.texts().containsAll(Arrays.asList("科目一", "96分", "已确认", "科目四", "92分", "待确认")));
        // Answering with tv_no must move the seeded score's status from "0" to "2" on the server,
        // as the dump shows.
        host.click(R.id.tv_no);
        host.until("the answer", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertTrue(Host.server("dump", "scoreConfirms").contains("\"completeValue\":\"92\",\"status\":\"2\""));

        tap(main, R.id.navigation_sutdy_car);
        host.run(2000);
        // With no score pending, no prompt appears on the study tab within 2000 ms.
        assertNull(host.popup());
    }

    /** Whether the cell shows the broadcasting icon. */
    private static boolean playing(BroadcastActivity broadcasts, int cell) {
        // Cells are taken by child index, which matches list order only for rows laid out on
        // screen. A missing drawable counts as not playing.
        ImageView image = ((RecyclerView) broadcasts.findViewById(R.id.rv_main)).getChildAt(cell).findViewById(R.id.iv_img);
        return image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == R.mipmap.icon_broading;
    }
}
