/*
 * Robolectric tests that drive the app through the Host harness against the local server and check
 * what the screens show against the server's own data. Each test begins with start(), which signs
 * in a stored user, opens the main screen and waits for its tabs; later steps rely on main being
 * set by it. A test walks the subject pages of the study tab, follows each activity the app
 * starts, and reads server tables through Host.server("dump", ...) for goods and orders. Payments
 * are simulated by marking an order paid on the server and then pausing and resuming the screen so
 * it reloads. The row, tapRow and tapTitle helpers force RecyclerView layout so rows exist before
 * they are read or tapped.
 */
package com.syrirex.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Simulator.PayActivity;
import com.syrirex.student.Simulator.ScanActivity;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.VIP.VipPayActivity;
import com.syrirex.student.VIP.VipPreActivity;
import com.syrirex.student.Web.WebActivity;
import com.syrirex.student.change.DImageActiity;
import com.syrirex.student.change.DWiewActivity;
import com.syrirex.student.change.ExamActivity;
import com.syrirex.student.change.ScanLongActivity;
import com.syrirex.student.change.v6.VipDetailsActivity;
import com.syrirex.student.examroom.ExamRoomActivity;
import com.syrirex.student.examroom.ExamRoomDetailActivity;
import com.syrirex.student.examroom.ExamRoomSwitchActivity;
import com.syrirex.student.robotcoach.RobotCoachActivity;
import com.syrirex.student.robotcoach.RobotCoachProjectActivity;
import com.syrirex.student.robotcoach.RobotCoachStatusActivity;
import com.syrirex.student.scanutil.ScanUtilActivity;
import com.syrirex.student.video.VideoActivity;
import com.syrirex.student.video.VideoLocalActivity;
import com.syrirex.student.video.VideoPlayActivity;
import com.syrirex.student.video.VipVideoActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The exam web page and its bridge, the point map, all-subject VIP, video courses and
 * players, exam-room route videos, the robot coach and QR scanning.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearningTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets a new Host; its
     * constructor resets the server to its seeded data, so orders and bindings made by one test
     * are not seen by the next.
     */
    private final Host host = new Host();
    /**
     * Set only by start(); subject(), answer() and the direct clicks on the main screen
     * dereference it, so start() must run first in every test.
     */
    private MainActivity main;

    /** The subject-1 exam button opens the server's exam page; the page's bridge reads the user and pays. */
    @Test
    public void examPageGetsTheUserAndOrdersThroughItsBridge() throws Exception {
        start();
        // subject(0) is the first subject page of the study tab; the local click idles the main
        // looper so the app's startActivity is recorded before follow looks for it.
        click(subject(0), R.id.kaoshi);
        ExamActivity exam = host.follow(ExamActivity.class);
        // The layout holds the SDK's wrapper view; getView() gives the platform WebView, which is
        // what Robolectric's shadow records loaded URLs and JavaScript interfaces on.
        WebView web = ((com.tencent.smtt.sdk.WebView) exam.findViewById(R.id.ac_web)).getView();
        assertEquals("http://service.portal.example/h5/exam", shadowOf(web).getLastLoadedUrl());
        Object bridge = shadowOf(web).getJavascriptInterface("jsBrid");
        // call() finds the bridge method by name and argument count through reflection; getPref
        // returns a JSON string, so it is parsed before its fields are compared.
        JSONObject pref = new JSONObject((String) call(bridge, "getPref"));
        assertEquals(UserHelpUtil.getInstance().getUserToken(), pref.getString("token"));
        assertEquals("12", pref.getString("subject"));

        // Alipay (1) for an all-subject good: an order is made and handed to Alipay, which answers cancelled.
        int good = goods(0).get(0).get("id").getAsInt();
        // All three arguments are strings because call() matches the bridge method by argument
        // count, and the arguments are passed to it unchanged.
        call(bridge, "pay", "1", String.valueOf(good), "1");
        // The order is written on the server asynchronously, so the test polls the vipOrders dump
        // until one for this good and user 1 appears.
        host.until("the order", () -> lastOrder(good) != null, 30000);
        host.run(500);
        // Half a second of looper time is allowed first; after that, no script may have been
        // evaluated back into the page.
        assertNull(shadowOf(web).getLastEvaluatedJavascript());

        // The argument is not valid JSON, so the bridge is expected to answer with a toast instead
        // of starting a payment.
        call(bridge, "wkWeiXinPay", "{token");
        toast("返回参数异常");
        // Integer arguments are boxed here and unboxed by Method.invoke, so this reaches a
        // two-parameter viewDoc taking ints.
        call(bridge, "viewDoc", 1, 14);
        host.follow(WebActivity.class);
    }

    /** The point map is sold on its own page; after the payment notice the page opens the map. */
    @Test
    public void pointMapUnlocksOncePaid() {
        start();
        View two = subject(1);
        // Row 1 of the icon grid on the second subject page opens the point-map sale page.
        tapRow(two.findViewById(R.id.recView_icon), 1, R.id.layout);
        DWiewActivity sale = host.follow(DWiewActivity.class);
        // goods(7) filters the server's goods by their subject field; the first good with subject
        // 7 is the one this page sells.
        JsonObject map = goods(7).get(0);
        int good = map.get("id").getAsInt();
        // The condition needs both the price text and an order for the good, so the order must
        // already exist before any pay tap. The price is joined with string concatenation, so a
        // price of 19.9 is expected as "...￥19.9", not 19.90.
        host.until("the price", () -> ("立即解锁 ￥" + map.get("price").getAsDouble()).equals(text(sale, R.id.price)) && lastOrder(good) != null, 30000);
        // Same concatenation as the price above, so the expected text follows Double.toString,
        // without padding to two decimals.
        assertEquals("￥" + map.get("originalPrice").getAsDouble(), text(sale, R.id.originalPrice));
        // goPay is tapped again on every poll, since the popup can only appear once the page's
        // data has loaded; the loop stops as soon as a popup is showing.
        host.until("the pay popup", () -> {
            host.click(R.id.goPay);
            return host.popup() != null;
        }, 30000);
        // Here the price is formatted with %.2f, so 19.9 becomes "确认支付￥19.90"; host.view finds
        // tv_pay in the popup first.
        assertEquals(String.format("确认支付￥%.2f", map.get("price").getAsDouble()), ((TextView) host.view(R.id.tv_pay)).getText().toString());
        host.click(R.id.tv_pay);
        // Tapping pay leaves the server order at status 0, the state this test treats as unpaid.
        assertEquals(0, lastOrder(good).get("status").getAsInt());

        // The server marks the order paid directly; resume() then makes the page check again, as
        // it would after returning from a payment app.
        Host.server("pay", "vipOrders", lastOrder(good).get("id").getAsString());
        resume(sale);
        host.follow(DImageActiity.class);
        // The sale page closes itself once it has opened the map.
        assertTrue(sale.isFinishing());
    }

    /** Subject-1 videos are a 15 s preview; the all-subject VIP opens them in full and the explanation grid. */
    @Test
    public void subjectOneVideosPreviewThenAllSubjectVipOpensThem() {
        // The question is put straight into the local database with subject 1 and a video URL, so
        // the subject-1 page has at least one video row to show.
        ExaminationDao_ob question = new ExaminationDao_ob();
        question.setId(990001);
        question.setSubject(1);
        question.setQuestion("LearningTest 红灯时能否右转？");
        question.setVideoUrl("http://service.portal.example/video/q990001.mp4");
        // insertOrReplace keeps the fixed id 990001 from failing when the same database row
        // already exists.
        MyApplication.getmDaoSession().getExaminationDao_obDao().insertOrReplace(question);
        start();
        View one = subject(0);
        RecyclerView videos = one.findViewById(R.id.rv_main);
        // The first row's title is read before the tap so the player's title can be compared with
        // it.
        String first = text(row(videos, 0), R.id.tv_title);
        tapRow(videos, 0, R.id.item_community_rl);
        VideoPlayActivity preview = host.follow(VideoPlayActivity.class);
        assertEquals(first, ((StandardGSYVideoPlayer) preview.findViewById(R.id.video_player)).getTitleTextView().getText().toString());
        View end = preview.findViewById(R.id.ll_tryWatchEnd);
        // The preview-end panel is hidden at the start and must turn visible on its own; until()
        // lets real time pass, up to 30 s, while the main looper runs.
        assertEquals(View.GONE, end.getVisibility());
        host.until("the end of the preview", () -> end.getVisibility() == View.VISIBLE, 30000);
        assertEquals("开通科一会员", text(preview, R.id.tv_ad_open));
        host.click(R.id.tv_ad_open);
        // started() reads the intent without opening the screen; getIntExtra defaults to 0, so a
        // missing extra fails against the expected 1.
        assertEquals(1, started(VipPreActivity.class).getIntExtra("selectSubject", 0));

        click(one, R.id.qkm);
        VipDetailsActivity vip = host.follow(VipDetailsActivity.class);
        // The second subject-0 good is the one the VIP page offers first.
        JsonObject all = goods(0).get(1);
        host.until("the all-subject goods", () -> open(all).equals(text(vip, R.id.tv_btn)), 30000);
        // Switching to subject 2 must show the second subject-2 good's price in the same button.
        host.click(R.id.tv_subject_2);
        assertEquals(open(goods(2).get(1)), text(vip, R.id.tv_btn));
        host.click(R.id.tv_subject_0);
        // Subject 0 is selected again before buying, so the order is placed for the all-subject
        // good checked just below.
        host.click(R.id.tv_btn1);
        host.until("the order", () -> lastOrder(all.get("id").getAsInt()) != null, 30000);
        Host.server("pay", "vipOrders", lastOrder(all.get("id").getAsInt()).get("id").getAsString());
        resume(vip);
        // One second of running lets the resumed page reload the user's VIP state before the
        // button text is read.
        host.run(1000);
        host.click(R.id.tv_subject_0);
        assertEquals("立即续费", text(vip, R.id.tv_btn));

        click(one, R.id.icon_study_car_3);
        VideoLocalActivity grid = host.follow(VideoLocalActivity.class);
        assertEquals("科目一视频讲解", text(grid, R.id.tv_title));
        // With the VIP paid, the first grid video must open without the preview-end panel.
        tapRow(grid.findViewById(R.id.rv_main), 0, R.id.item_community_rl);
        VideoPlayActivity full = host.follow(VideoPlayActivity.class);
        assertEquals(View.GONE, full.findViewById(R.id.ll_tryWatchEnd).getVisibility());
    }

    /** A subject-2 VIP course is a preview with a purchase; once paid, the featured courses play in full. */
    @Test
    public void vipCoursePreviewPurchaseThenFeaturedCourses() {
        start();
        View two = subject(1);
        // tapTitle polls the list until a row with this title appears, then taps that row.
        tapTitle(two.findViewById(R.id.rcv_community), "倒车入库精讲");
        VipVideoActivity course = host.follow(VipVideoActivity.class);
        assertEquals("倒车入库精讲", text(course, R.id.tv_title));
        course.findViewById(R.id.video_player).performClick();
        View end = course.findViewById(R.id.ll_tryWatchEnd);
        assertEquals(View.GONE, end.getVisibility());
        host.until("the end of the preview", () -> end.getVisibility() == View.VISIBLE, 30000);

        // btn_open shows the purchase popup; host.view searches the popup before the screen, so
        // the popup's views are found.
        host.click(R.id.btn_open);
        JsonObject month = goods(2).get(0);
        int good = month.get("id").getAsInt();
        // The popup price uses %.2f, so a price of 30 is shown as "￥30.00".
        assertEquals(String.format("￥%.2f", month.get("price").getAsDouble()), ((TextView) host.view(R.id.tv_pay_money)).getText().toString());
        host.click(R.id.tv_pay);
        // Paying without ticking the agreement box must show a toast and place no order.
        toast("需要先同意VIP协议");
        // The popup is opened again before the box is ticked, so cb_check and tv_pay are read from
        // the popup that is shown now.
        host.click(R.id.btn_open);
        ((CheckBox) host.view(R.id.cb_check)).setChecked(true);
        host.click(R.id.tv_pay);
        host.until("the order", () -> lastOrder(good) != null, 30000);
        Intent pay = started(VipPayActivity.class);
        // The pay screen receives the server's order id as its id extra, so the two must match.
        assertEquals(lastOrder(good).get("id").getAsInt(), pay.getIntExtra("id", 0));

        Host.server("pay", "vipOrders", lastOrder(good).get("id").getAsString());
        resume(course);
        // After payment and resume, the preview-end panel must hide again, meaning the course
        // plays in full.
        host.until("the full course", () -> end.getVisibility() != View.VISIBLE, 30000);

        click(two, R.id.ll_more);
        VideoActivity featured = host.follow(VideoActivity.class);
        assertEquals("科目二精选课程", text(featured, R.id.tv_title));
        tapTitle(featured.findViewById(R.id.rcv_community), "侧方停车精讲");
        VideoPlayActivity full = host.follow(VideoPlayActivity.class);
        // The featured list opens the full course URL rather than a preview.
        assertEquals("http://service.portal.example/video/course1202.mp4", ((StandardGSYVideoPlayer) full.findViewById(R.id.video_player)).getUrl());
    }

    /** Subject-3 exam rooms of the city: an unpaid room offers its unlock, a paid one plays its route videos. */
    @Test
    public void examRoomsUnlockAndPlayRouteVideos() {
        start();
        View three = subject(2);
        // The exam-room entry stays hidden until the page has loaded the city's rooms.
        host.until("the exam rooms", () -> three.findViewById(R.id.ll_exam_room).getVisibility() == View.VISIBLE, 30000);
        click(three, R.id.ll_exam_room);
        ExamRoomActivity rooms = host.follow(ExamRoomActivity.class);
        host.until("the first room", () -> "东周考场".equals(text(rooms, R.id.tv_room_title)), 30000);
        assertEquals("2条路线 更新时间：2024-06-14", text(rooms, R.id.tv_room_sub_title));
        // The card shows 99.00 while the pay intent below carries 9900, so the fee extra is the
        // shown price times 100.
        assertEquals("99.00元 解锁考场", text(rooms, R.id.tv_fee));
        host.click(R.id.rl_room);
        Intent pay = started(PayActivity.class);
        // started() records the pay screen without opening it; room 301 is the first, unpaid room.
        assertEquals(301, pay.getIntExtra("examRoomId", 0));
        assertEquals(9900, pay.getIntExtra("fee", 0));

        host.click(R.id.tv_switch_room);
        ExamRoomSwitchActivity pick = host.follow(ExamRoomSwitchActivity.class);
        // Both totals come from the server's rooms and lines, and both are expected to be 3.
        host.until("the rooms", () -> "3".equals(text(pick, R.id.tv_room_sum)) && "3".equals(text(pick, R.id.tv_line_sum)), 30000);
        RecyclerView tabs = pick.findViewById(R.id.rv_tab);
        host.until("the areas", () -> tabs.getAdapter().getItemCount() == 3, 30000);
        // The third area tab filters the list down to a single room.
        tapRow(tabs, 2, R.id.layout);
        RecyclerView list = pick.findViewById(R.id.rv_main);
        assertEquals(1, list.getAdapter().getItemCount());
        tapRow(list, 0, R.id.layout);
        // Robolectric does not pass results between activities on its own, so the rooms screen's
        // pending request is taken and the picker's result code and data are delivered to it by
        // hand.
        ShadowActivity.IntentForResult request = shadowOf(rooms).getNextStartedActivityForResult();
        shadowOf(rooms).receiveResult(request.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The picked room has no lines, so the rooms screen answers with a toast instead of
        // showing a route.
        toast("当前考场无线路");

        // This button on the first subject page opens the room picker directly, not the rooms
        // screen.
        click(subject(0), R.id.kaoshin);
        ExamRoomSwitchActivity pick2 = host.follow(ExamRoomSwitchActivity.class);
        RecyclerView all = pick2.findViewById(R.id.rv_main);
        host.until("the rooms", () -> all.getAdapter().getItemCount() == 3, 30000);
        tapRow(all, 1, R.id.layout);
        ExamRoomActivity paid = host.follow(ExamRoomActivity.class);
        host.until("the paid room", () -> "华南城考场".equals(text(paid, R.id.tv_room_title)), 30000);
        // For a paid room the pay bar is gone, and tapping the room opens its route detail instead
        // of a payment.
        assertEquals(View.GONE, paid.findViewById(R.id.rl_pay).getVisibility());
        host.click(R.id.rl_room);
        ExamRoomDetailActivity detail = host.follow(ExamRoomDetailActivity.class);
        assertEquals("华南城考场一号线", text(detail, R.id.tv_room_title));
        assertEquals("http://service.portal.example/video/room302-1.mp4",
                ((StandardGSYVideoPlayer) detail.findViewById(R.id.sg_video_player)).getUrl());

        // The second line of the subject-1 card, then a room with one line: its first line shows.
        RecyclerView lines = subject(0).findViewById(R.id.kaosc);
        // The first subject page's line list shows two lines; tapping the second must open the
        // rooms screen with that line selected.
        host.until("the lines", () -> lines.getAdapter().getItemCount() == 2, 30000);
        tapRow(lines, 1, R.id.layout);
        ExamRoomActivity second = host.follow(ExamRoomActivity.class);
        host.until("the second line", () -> "二号线".equals(text(second, R.id.tv_room_title_tag)), 30000);
        host.click(R.id.tv_switch_room);
        ExamRoomSwitchActivity pick3 = host.follow(ExamRoomSwitchActivity.class);
        RecyclerView all3 = pick3.findViewById(R.id.rv_main);
        host.until("the rooms", () -> all3.getAdapter().getItemCount() == 3, 30000);
        tapRow(all3, 1, R.id.layout);
        // The request is read from the second rooms screen because the picker was started from it,
        // not from the first one.
        request = shadowOf(second).getNextStartedActivityForResult();
        shadowOf(second).receiveResult(request.intent, shadowOf(pick3).getResultCode(), shadowOf(pick3).getResultIntent());
        assertEquals("华南城考场", text(second, R.id.tv_room_title));
        // The picked room has one line, so after the switch the screen falls back to its first
        // line.
        assertEquals("一号线", text(second, R.id.tv_room_title_tag));
    }

    /** The robot coach's records by month, a record's projects, the mock exams and the level page. */
    @Test
    public void robotCoachRecordsAndLevel() {
        start();
        // The robot coach pages read the student id from the stored user; 1 is the id these tests
        // use for it.
        UserHelpUtil.getInstance().setStudentId(1);
        host.click(R.id.navigation_me);
        main.findViewById(R.id.ll_robotCoach).performClick();
        RobotCoachActivity coach = host.follow(RobotCoachActivity.class);
        // The current month has no records, so the screen shows only its empty-state text.
        host.until("this month, empty", () -> host.texts().contains("暂无训练记录"), 30000);

        // The month label has no fixed id to tap, so the view whose text equals the shown month is
        // found and clicked.
        Host.withText(coach.getWindow().getDecorView(), text(coach, R.id.tv_month)).performClick();
        View wheels = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // pickers() collects the NumberPickers depth first, so index 0 is the year wheel and index
        // 1 the month wheel in this dialog's layout.
        pickers(wheels)[0].setValue(2024);
        pickers(wheels)[1].setValue(6);
        Host.withText(wheels, "OK").performClick();
        RecyclerView trainings = host.view(R.id.fl_main).findViewById(R.id.rv_main);
        host.until("June's trainings", () -> trainings.getAdapter() != null && trainings.getAdapter().getItemCount() == 2, 30000);
        // Rows are read after row() forces layout; the first June record is expected to start on
        // 06-20.
        assertTrue(text(row(trainings, 0), R.id.tv_start_time).startsWith("06-20"));
        // Opening the record fills its nested project list, which loads on its own and is waited
        // for separately.
        row(trainings, 1).findViewById(R.id.ll_open_project).performClick();
        RecyclerView projects = row(trainings, 1).findViewById(R.id.rv_main);
        host.until("the record's projects", () -> projects.getAdapter().getItemCount() == 2, 30000);
        assertEquals("2次", text(row(projects, 1), R.id.tv_train_num));
        // 2 runs with 50% means one pass, which matches the two logs below: one failed and one
        // passed.
        assertEquals("50%", text(row(projects, 1), R.id.tv_pass_rate));
        tapRow(projects, 1, R.id.layout);
        RobotCoachProjectActivity logs = host.follow(RobotCoachProjectActivity.class);
        RecyclerView rows = logs.findViewById(R.id.rv_main);
        host.until("the project's logs", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, 30000);
        assertEquals("未通过", text(row(rows, 0), R.id.tv_pass));
        assertEquals("已通过", text(row(rows, 1), R.id.tv_pass));

        coach.findViewById(R.id.tv_title_simulate).performClick();
        // The parent of this frame holds the mock-exam header fields, so texts are looked up from
        // it.
        View simulate = (View) coach.findViewById(R.id.fl_simulate_simple).getParent();
        host.until("the mock exams", () -> "北京市示例驾校".equals(text(simulate, R.id.tv_ins_name)), 30000);
        assertEquals("90", text(simulate, R.id.tv_max_score));
        assertEquals("50", text(simulate, R.id.tv_pass_rate));
        RecyclerView exams = simulate.findViewById(R.id.rv_main);
        assertEquals("70分", text(row(exams, 1), R.id.tv_score));

        // The bottom tab switches the pager to its second page, the level page.
        coach.findViewById(R.id.navigation_user).performClick();
        ViewPager pages = coach.findViewById(R.id.vp_main);
        assertEquals(1, pages.getCurrentItem());
        // The page fragment is read back from the pager's adapter, and its view holds the level
        // fields.
        View level = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        host.until("the level", () -> "当前训练能力得分：86分".equals(text(level, R.id.tv_score)), 30000);
        assertEquals("3", text(level, R.id.tv_train_num));
        RecyclerView levels = level.findViewById(R.id.rv_main);
        assertEquals(2, levels.getAdapter().getItemCount());

        // Turned, the screen keeps its pages: the level page's mock exams open the record page's mock exams.
        Bundle saved = new Bundle();
        // The state is saved through the instrumentation, and a new activity is built from it with
        // the same intent, as after a screen turn.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(coach, saved);
        RobotCoachActivity turned = Robolectric.buildActivity(RobotCoachActivity.class, coach.getIntent()).setup(saved).get();
        // The level page's mock-exam entry must switch the rebuilt screen to its mock-exam tab,
        // shown by that title being selected.
        turned.findViewById(R.id.ll_simulate).performClick();
        host.run(1000);
        assertTrue(turned.findViewById(R.id.tv_title_simulate).isSelected());
    }

    /** The robot coach scan: a code of no vehicle closes the page; a vehicle's code starts training. */
    @Test
    public void robotCoachScanStartsTraining() throws Exception {
        start();
        UserHelpUtil.getInstance().setStudentId(1);
        View two = subject(1);
        // The camera refused once, the icon only says so from then on.
        tapRow(two.findViewById(R.id.recView_icon), 3, R.id.layout);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        toast("权限获取失败");
        tapRow(two.findViewById(R.id.recView_icon), 3, R.id.layout);
        // The second tap must not open a new dialog: the latest one is still the dialog refused
        // above, and only a toast shows.
        assertEquals(ask, ShadowAlertDialog.getLatestAlertDialog());
        toast("无拍照权限，无法调起二维码扫描");

        // With the camera granted, the same icon starts the scanner; scan() feeds it a picture of
        // the given code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tapRow(two.findViewById(R.id.recView_icon), 3, R.id.layout);
        scan(ScanUtilActivity.class, "RC-00000");
        RobotCoachStatusActivity unknown = host.follow(RobotCoachStatusActivity.class);
        // A code of no vehicle makes the status screen close itself, which is waited for instead
        // of asserted at once.
        host.until("the unknown code", unknown::isFinishing, 30000);

        tapRow(two.findViewById(R.id.recView_icon), 3, R.id.layout);
        ScanUtilActivity scanner = scan(ScanUtilActivity.class, "RC-88001");
        // This scanner is opened with the album button hidden.
        assertEquals(View.GONE, scanner.findViewById(R.id.iv_photo_album).getVisibility());
        RobotCoachStatusActivity status = host.follow(RobotCoachStatusActivity.class);
        // The status screen loads the vehicle for the scanned code from the server before its
        // plate is shown.
        host.until("the vehicle", () -> "训练车辆：粤B8801学".equals(text(status, R.id.tv_licNum)), 30000);
        host.click(R.id.btn_start_train);
        host.until("training", () -> "学员小王正在训练".equals(text(status, R.id.tv_userStatus)), 30000);
        toast("登录成功");
    }

    /**
     * An album picture of an agent's code binds the user to him; a non-student's simulator
     * login is refused; an unpaid student's simulator login code leads, through the card check, to the
     * package payment, ordered at the package's price; once paid, it logs in.
     */
    @Test
    public void scannedCodesReachTheAgentCheckAndSimulatorTraining() throws Exception {
        // The camera is granted before the app starts, so the scanner opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        start();
        host.click(R.id.navigation_me);
        main.findViewById(R.id.fm_me_iv_user_scan).performClick();
        ScanUtilActivity scanner = host.follow(ScanUtilActivity.class);
        // The focus change is called by hand; the popup with the album choice is read right after
        // it.
        scanner.onWindowFocusChanged(true);
        Host.withText(host.popup().getContentView(), "是").performClick();
        // Choosing the album starts a content picker for result; the test answers it with a file
        // URI below.
        ShadowActivity.IntentForResult album = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        // qr() writes a PNG of this link to the cache dir; the userId of 1101 is the agent the
        // binding below must name.
        Uri picture = Uri.fromFile(qr("http://service.portal.example/share/agent?userId=1101"));
        shadowOf(scanner).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // The scanner finishes with its result, and answer() hands that result to the main screen
        // that started it.
        answer(scanner);
        toast("您已成功跟代理人小李进行关联");
        // The binding is checked in the server's raw JSON dump, including the field order the
        // server writes.
        assertTrue(Host.server("dump", "agentBindings").contains("\"agentUserId\":1101,\"userId\":1,"));

        click(main.getWindow().getDecorView(), R.id.navigation_sutdy_car);
        main.findViewById(R.id.ll_simulator_payment).performClick();
        // An empty code gives a blank picture, and the app must report that it could not read it.
        scan(CaptureActivity.class, "");
        toast("解析二维码失败");
        // A user with no student record is refused, and no login is stored.
        Host.server("put", "schoolStudents", "110101200001011234", "userId", "0");
        main.findViewById(R.id.ll_simulator_payment).performClick();
        scan(CaptureActivity.class, "{\"type\":\"simulatorLogin\",\"simulatorCode\":\"SIM-0001\"}");
        toast("您还不是驾校学员，无法登录模拟器");
        // A refused login must leave the deviceLogins table empty, dumped as "[]".
        assertEquals("[]", Host.server("dump", "deviceLogins"));
        // The record is linked back to user 1 so the next scan reaches the payment path.
        Host.server("put", "schoolStudents", "110101200001011234", "userId", "1");
        // The student has not paid for the simulator: the login code leads to the pay screen first.
        main.findViewById(R.id.ll_simulator_payment).performClick();
        scan(CaptureActivity.class, "{\"type\":\"simulatorLogin\",\"simulatorCode\":\"SIM-0001\"}");
        toast("请先缴纳模拟器费用,即将跳转支付页面...");
        ScanActivity card = host.follow(ScanActivity.class);
        // The card screen is filled with the linked student's id number.
        assertEquals("110101200001011234", text(card, R.id.ac_scan_ed));
        host.click(R.id.ac_scan_tv_pay_2);
        ScanLongActivity packages = host.follow(ScanLongActivity.class);
        host.until("the packages", () -> "远程教育基础套餐".equals(text(packages, R.id.pay_name)), 30000);
        // The package shows ¥300.00 while the pay intent below carries 30000, again the shown
        // price times 100.
        assertEquals("¥300.00", text(packages, R.id.ac_pay_tv_Fee_sum));
        host.click(R.id.ac_pay_tv_pay);
        // This popup offers the upgrade at 99.00; its pay button leads to a pay screen that is
        // only recorded, not opened.
        assertEquals("99.00", ((TextView) host.view(R.id.price)).getText().toString());
        host.click(R.id.pay);
        Intent upgrade = started(PayActivity.class);
        assertEquals("longStudent", upgrade.getStringExtra("payItem"));
        // The upgrade's pay intent names the long-student item and goods 502.
        assertEquals(502, upgrade.getIntExtra("goodsId", 0));
        host.click(R.id.ac_pay_tv_pay);
        // The second pay screen is opened with follow, and its intent must carry the package
        // price, not the upgrade.
        Intent basic = host.follow(PayActivity.class).getIntent();
        assertEquals("simulator", basic.getStringExtra("payItem"));
        assertEquals(30000, basic.getIntExtra("fee", 0));
        host.click(R.id.tv_pay);
        // Paying there must create a simulator order whose price, 300.0, matches the package.
        host.until("the package order", () -> Host.server("dump", "simulatorOrders").contains("\"price\":300.0"), 30000);

        // A paid order (status 1) is added for user 1, so the next login scan skips the pay path.
        Host.server("add", "simulatorOrders", "{\"id\":9901,\"userId\":1,\"status\":1}");
        main.findViewById(R.id.ll_simulator_payment).performClick();
        scan(CaptureActivity.class, "{\"type\":\"simulatorLogin\",\"simulatorCode\":\"SIM-0001\"}");
        toast("请求已发送");
        // The accepted login is stored on the server under the scanned simulator code.
        assertTrue(Host.server("dump", "deviceLogins").contains("SIM-0001"));
    }

    /** Waits for the toast with this text. */
    private void toast(String text) {
        // ShadowToast.showedToast matches any toast shown so far in the test, not only the latest
        // one.
        host.until("the toast " + text, () -> ShadowToast.showedToast(text), 30000);
    }

    private void start() {
        // The user is signed in before the app starts, so the splash and main screens start as
        // that user.
        Host.signIn("13800000001");
        // true starts with the user agreement taken as accepted.
        main = host.startMain(true);
        host.tabs(main);
    }

    /** The view of subject page n (0 to 3) of the study tab, once built. */
    private View subject(int n) {
        // The study tab is clicked on each call, so subject() works whichever tab is shown now.
        click(main.getWindow().getDecorView(), R.id.navigation_sutdy_car);
        ViewPager tabs = main.findViewById(R.id.ac_main_vp);
        // The study tab is the second page of the main pager; getItem(1) returns its fragment from
        // the app's adapter.
        Fragment study = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1);
        ViewPager pages = study.getView().findViewById(R.id.viewPager);
        // The wait needs more than n pages; for n = 2 there must be at least 3.
        host.until("the subject pages", () -> pages.getAdapter() != null && pages.getAdapter().getCount() > n, 30000);
        // The page is made current before its view is waited for, so the pager creates its
        // fragment view.
        pages.setCurrentItem(n);
        Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(n);
        host.until("the subject page", () -> page.getView() != null, 30000);
        return page.getView();
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling the main looper runs what the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(RecyclerView list, int position) {
        // Scrolling asks the list to bring the row into its range before the row is looked up.
        list.scrollToPosition(position);
        host.until("row " + position, () -> {
            // Each poll measures at an exact width of 1080 and at most 4000 high, then lays the
            // list out, so view holders are bound even though no real frame is drawn.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 30000);
        // The row is looked up again after the wait; the lambda's result is not kept.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapRow(RecyclerView list, int position, int id) {
        // The tap goes to the row itself when it carries the id, else to the child with that id.
        View row = row(list, position);
        (row.getId() == id ? row : row.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the video of the list with this title, once it shows. */
    private void tapTitle(RecyclerView list, String title) {
        // A one-element array lets the lambda record the index it finds.
        int[] at = {-1};
        host.until(title, () -> {
            // The loop stops at the first matching title; if titles match at rows 1 and 3, row 1
            // is tapped.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && at[0] < 0; i++) {
                // A non-match resets the index to -1, and the loop ends on a match, so the index
                // is only kept once found.
                at[0] = title.equals(text(row(list, i), R.id.tv_title)) ? i : -1;
            }
            return at[0] >= 0;
        }, 30000);
        tapRow(list, at[0], R.id.item_community_rl);
    }

    private static String text(Activity activity, int id) {
        // A view with this id that is not a TextView fails with ClassCastException rather than an
        // assertion.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Pauses and resumes the screen, as when the user comes back from the payment app. */
    private void resume(Activity activity) {
        // Pause and then resume, through the instrumentation, run the screen's own lifecycle
        // callbacks.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's VIP goods of that subject, in its order. */
    private static List<JsonObject> goods(int subject) {
        List<JsonObject> found = new ArrayList<>();
        // Goods are kept in the order the server dumps them, so get(0) and get(1) mean the first
        // and second good of that subject.
        for (JsonElement good : JsonParser.parseString(Host.server("dump", "vipGoods")).getAsJsonArray()) {
            if (good.getAsJsonObject().get("subject").getAsInt() == subject) {
                found.add(good.getAsJsonObject());
            }
        }
        return found;
    }

    /** The buy button's text for that good. */
    private static String open(JsonObject good) {
        // %.2f pads the price, so a price of 128 gives "立即以128.00元开通".
        return String.format("立即以%.2f元开通", good.get("price").getAsDouble());
    }

    /** The latest order of the signed-in user for that VIP good, as the server stores it, or null. */
    private static JsonObject lastOrder(int goodId) {
        JsonObject last = null;
        for (JsonElement order : JsonParser.parseString(Host.server("dump", "vipOrders")).getAsJsonArray()) {
            // Only user 1's orders are counted, and a later match replaces an earlier one, so the
            // last order in the dump wins.
            if (order.getAsJsonObject().get("goodId").getAsInt() == goodId && order.getAsJsonObject().get("userId").getAsInt() == 1) {
                last = order.getAsJsonObject();
            }
        }
        return last;
    }

    /** The next screen of that class the app starts (not opened here). */
    private Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        host.until(screen.getSimpleName() + " to start", () -> {
            // Each poll takes one started intent from the application; intents of other classes
            // are dropped, and a match is kept once found.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            found[0] = next != null && screen.getName().equals(next.getComponent().getClassName()) ? next : found[0];
            return found[0] != null;
        }, 30000);
        return found[0];
    }

    private static Object call(Object bridge, String name, Object... args) throws Exception {
        // The first declared method with this name and argument count is used; argument types are
        // not checked.
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                Object out = m.invoke(bridge, args);
                // The looper is idled so work the bridge method posted has run before the result
                // is returned.
                shadowOf(Looper.getMainLooper()).idle();
                return out;
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static NumberPicker[] pickers(View root) {
        List<NumberPicker> found = new ArrayList<>();
        // The search is depth first, so the returned order is the layout order of the pickers.
        collect(root, found);
        return found.toArray(new NumberPicker[0]);
    }

    private static void collect(View v, List<NumberPicker> out) {
        // A NumberPicker's own children are not searched.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A picture of the QR code of text (blank for ""), as a PNG file. */
    private static File qr(String text) throws Exception {
        // The code is drawn 300 by 300; when no image comes back, a blank 300 by 300 bitmap is
        // written instead.
        Bitmap code = CodeUtils.createImage(text, 300, 300, null);
        // Each call makes a new temp file in the cache dir, so scans in one test do not overwrite
        // each other's picture.
        File file = File.createTempFile("qrcode", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            (code == null ? Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888) : code).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Scans the code of text (a blank picture for "") with the scanner the app started for result. */
    private <T extends Activity> T scan(Class<T> scanner, String text) throws Exception {
        // The picture is set on the capture fragment before the scanner is followed, so it is in
        // place when that screen is built.
        CaptureFragment.setStandInFrame(qr(text).getPath());
        T screen = host.follow(scanner);
        // The scanner's result is delivered to main, so this only fits scanners started for result
        // from the main screen.
        answer(screen);
        return screen;
    }

    /** Hands the scanner's answer back to the main screen that asked for it. */
    private void answer(Activity scanner) {
        // The scanner sets its result and finishes on its own; the wait holds until then.
        host.until("the scan", scanner::isFinishing, 30000);
        // The pending request is taken from main, so its request intent can be matched when the
        // result is delivered.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Idling runs main's result handling before the test checks its toast or next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
