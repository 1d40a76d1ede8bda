/*
 * Signs a test user in, opens the home tab's service tiles or the Me tab, and walks the sign-up
 * flows. Those flows cover courses, schools, fields, coaches and their comments, consultations,
 * course orders paid by Alipay or the bank wallet or cancelled in WeChat pay, contract signing,
 * coupons and the order list by kind. Data arrives from the test server asynchronously, so each
 * step waits through Host.until, and results are checked against the server's stored records read
 * through last. The list helper waits for an adapter count, and row forces a measure and layout
 * 1080 pixels wide so the holder at a position exists. The main field is set by signUpPage or by
 * the test body and is read by tile and the Me-tab clicks.
 */
package com.syrirex.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Home.model.SystemInitModel;
import com.syrirex.student.Order.OrderActivity;
import com.syrirex.student.Order.OrderDetailsActivity;
import com.syrirex.student.SignUp.CoachActivity;
import com.syrirex.student.SignUp.CoachListActivity;
import com.syrirex.student.SignUp.DrivingListActivity;
import com.syrirex.student.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.syrirex.student.SignUp.CommentListActivity;
import com.syrirex.student.SignUp.CommentPushActivity;
import com.syrirex.student.SignUp.CourseActivity;
import com.syrirex.student.SignUp.CoursePayActivity;
import com.syrirex.student.SignUp.DataPdfContractResultActivity;
import com.syrirex.student.SignUp.DrivingFieldActivity;
import com.syrirex.student.SignUp.OrderConfirmActivity;
import com.syrirex.student.SignUp.PayResultActivity;
import com.syrirex.student.SignUp.PayResultContactActivity;
import com.syrirex.student.SignUp.SchoolActivity;
import com.syrirex.student.SignUp.SignUpActivity;
import com.syrirex.student.Simulator.PayApi;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.VIP.VipApi;
import com.syrirex.student.Wallet.WalletFrozenActivity;
import com.syrirex.student.Wallet.WalletFrozenDetailsActivity;
import com.syrirex.student.Web.WebActivity;
import com.syrirex.student.contract.DataPdfImgActivity;
import com.syrirex.student.contract.DataTwoPdfImgActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** Sign-up, orders and contracts, from the home tab's "找驾校" tile or the Me tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignupTest {

    /**
     * JUnit builds a new instance per test method, so each test gets its own host.
     */
    private final Host host = new Host();
    /**
     * Set by signUpPage (also through course) or by the test body; it is reassigned when the
     * result page leads back to MainActivity.
     */
    private MainActivity main;

    /** LocationUtils is a singleton that outlives a test: distances are measured from this place. */
    @Before
    public void inShenzhen() {
        LocationUtils.newInstance().setCityInfo(LocationUtils.getDefaultCityInfo());
        // 22.52, 113.94 lies close to the first school's 22.53, 113.95, which the route check
        // later expects in the map intent.
        LocationUtils.newInstance().setLatitude(22.52);
        LocationUtils.newInstance().setLongitude(113.94);
    }

    /**
     * The sign-up page's courses, banner, coaches, nearby fields and schools; a
     * school's fields, the school, the way there (map stand-in, then an installed map app), one field.
     */
    @Test
    public void signUpPageShowsCoursesSchoolsAndTheirFields() {
        SignUpActivity page = signUpPage();
        host.until("courses", () -> host.texts().contains("C1普通班") && host.texts().contains("剩余名额20人"), 30000);
        // The sign-up page shows the fee with one decimal, ¥3800.0, while the course screen in
        // course() shows ¥3800.00.
        assertEquals("¥3800.0", text(page.getWindow().getDecorView(), R.id.tv_courseFee_red));
        assertEquals(View.VISIBLE, page.findViewById(R.id.banner).getVisibility());
        host.until("recommended coaches", () -> rows(page.findViewById(R.id.rcv_coach)) == 3, 30000);
        ((RefreshLayout) page.findViewById(R.id.fm_signUp_srl)).autoRefresh();
        // Pulls to refresh and runs the looper for 3 seconds; the first recommended coach's star
        // row must then hold five views.
        host.run(3000);
        assertEquals(5, ((ViewGroup) row(page.findViewById(R.id.rcv_coach), 0).findViewById(R.id.ll_star)).getChildCount());
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        assertEquals("附近驾校", tabs.getTabAt(0).getText().toString());
        // Waits for three nearby fields and two schools, and the schools must appear in the order
        // asserted below.
        list(page, R.id.rc_driving_f, 3);
        RecyclerView schools = list(page, R.id.rcv_school, 2);
        assertEquals("鹏程驾校", text(row(schools, 0), R.id.tv_name));
        assertEquals("安达驾校", text(row(schools, 1), R.id.tv_name));
        // rl_btn is tapped before tv_btn_all; tv_btn_all then opens that school's own field list,
        // which has one field.
        row(schools, 1).findViewById(R.id.rl_btn).performClick();
        row(schools, 1).findViewById(R.id.tv_btn_all).performClick();
        DrivingListActivity fieldsOfSchool = host.follow(DrivingListActivity.class);
        assertEquals("宝安训练场", text(row(list(fieldsOfSchool, R.id.rcv_drivingList, 1), 0), R.id.tv_name));
        // The first school is clicked in the sign-up page's list, which opens its detail page.
        row(schools, 0).performClick();

        SchoolActivity school = host.follow(SchoolActivity.class);
        host.until("the school", () -> host.texts().contains("南山区口碑第1名"), 30000);
        assertTrue(host.texts().contains("注册时间:2015年06月01日"));
        host.click(R.id.ll_daohang);
        // With no map app installed yet, the navigation tap is checked through the first log entry
        // under AmapNaviPage, which must end with the destination name.
        assertTrue(ShadowLog.getLogsForTag("AmapNaviPage").get(0).msg.endsWith("destination: 鹏程驾校"));
        // Registers a map app package; the next navigation tap then offers ll_gaode, whose intent
        // URI carries the school's coordinates and name.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo("com.autonavi.minimap"));
        host.click(R.id.ll_daohang);
        host.click(R.id.ll_gaode);
        String route = shadowOf(school).getNextStartedActivity().getDataString();
        assertTrue(route, route.contains("dlat=22.53&dlon=113.95&dname=鹏程驾校"));

        ((ViewPager) school.findViewById(R.id.pager)).setCurrentItem(1);
        // Pager page 1 of the school screen lists the school's two fields.
        RecyclerView fields = list(school, R.id.rc_driving_f, 2);
        assertEquals("科技园训练场", text(row(fields, 0), R.id.tv_name));
        row(fields, 0).findViewById(R.id.layout).performClick();
        host.follow(DrivingFieldActivity.class);
        host.until("the field", () -> host.texts().contains("鹏程驾校"), 30000);
        assertTrue(host.texts().contains("科技园训练场"));
    }

    /** A coach from the sign-up page; comment on him, like, delete the own comment, filter by tag. */
    @Test
    public void coachIsCommentedLikedAndFilteredByTag() throws Exception {
        SignUpActivity page = signUpPage();
        // ll_coach becomes visible once the recommended coaches load; its more button opens the
        // full list of three.
        host.until("recommended coaches", () -> page.findViewById(R.id.ll_coach).getVisibility() == View.VISIBLE, 30000);
        page.findViewById(R.id.ll_coach_more).performClick();
        CoachListActivity all = host.follow(CoachListActivity.class);
        assertEquals("李教练", text(row(list(all, R.id.rv_coach_list, 3), 2), R.id.tv_name));
        ((ViewPager) page.findViewById(R.id.vp_sign)).setCurrentItem(2);
        // Page 2 of vp_sign holds the coach list, from which the first coach is opened.
        RecyclerView coaches = list(page, R.id.rc_coach_f, 3);
        assertEquals("张教练", text(row(coaches, 0), R.id.tv_name));
        row(coaches, 0).performClick();
        CoachActivity coach = host.follow(CoachActivity.class);
        host.until("the coach and the way to comment", () -> host.texts().contains("累计学员128人") && host.texts().contains("写评价"), 30000);
        assertEquals(5f, ((RatingBar) coach.findViewById(R.id.ratBar)).getRating(), 0f);
        host.click(R.id.ll_comment);

        CommentPushActivity push = host.follow(CommentPushActivity.class);
        // Twelve tags are offered; rows 1 and 4 are picked, and the server stores them as tags "2"
        // and "5", one more than each row index.
        RecyclerView tags = list(push, R.id.rcv_comment_tag, 12);
        row(tags, 1).findViewById(R.id.item_tv_label).performClick();
        row(tags, 4).findViewById(R.id.item_tv_label).performClick();
        host.type(R.id.et_content, "教得很细心");
        host.click(R.id.tv_push);
        CommentListActivity comments = host.follow(CommentListActivity.class);
        // The stored star is 5 even though this test never touches a star control.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = list(comments, R.id.rcv_comment, 3);
        assertEquals("教得很细心", text(row(rows, 0), R.id.tv_content));
        assertEquals(5f, ((RatingBar) row(rows, 0).findViewById(R.id.ratBar)).getRating(), 0f);
        JsonObject mine = last("coachComments");
        assertEquals("[\"2\",\"5\"]", mine.get("tags").toString());
        assertEquals(5, mine.get("star").getAsInt());

        View second = row(rows, 1), third = row(rows, 2);
        second.findViewById(R.id.ll_like).performClick();
        third.findViewById(R.id.ll_like).performClick();
        // Rows are fetched again inside the wait, so each poll sees the current bound views; the
        // second and third rows must reach 2 and 1 likes.
        host.until("the likes", () -> "2".equals(text(row(rows, 1), R.id.tv_like_num)) && "1".equals(text(row(rows, 2), R.id.tv_like_num)), 30000);
        // The own comment is deleted through a confirmation dialog; afterwards both the list and
        // the server's collection hold two comments.
        row(rows, 0).findViewById(R.id.ll_delete).performClick();
        host.click(R.id.tv_yes);
        host.until("the comment gone", () -> rows(rows) == 2, 30000);
        assertEquals(2, JsonParser.parseString(Host.server("dump", "coachComments")).getAsJsonArray().size());

        // The three filter tags; the first leaves only the one comment that carries it.
        RecyclerView filters = list(comments, R.id.rcv_comment_tag, 3);
        row(filters, 0).findViewById(R.id.item_tv_label).performClick();
        host.until("the tag filter", () -> rows(rows) == 1, 30000);
        assertEquals("张教练讲解很清楚，一次就过了。", text(row(rows, 0), R.id.tv_content));
    }

    /** A consultation asks for name, a right mobile number and a school, and is stored with the school chosen. */
    @Test
    public void consultationIsCheckedAndStoredWithItsSchool() {
        signUpPage();
        host.click(R.id.btn_consulting);
        // The checks come in order: empty fields, then the 7-digit 1380000, then a missing school,
        // and each toast is read right after its click.
        host.click(R.id.tv_btn);
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_name, "王同学");
        host.type(R.id.et_phone, "1380000");
        host.click(R.id.tv_btn);
        assertEquals("手机号格式不对", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_phone, "13912345678");
        host.click(R.id.tv_btn);
        assertEquals("请选择意向驾校", ShadowToast.getTextOfLatestToast());
        host.run(1000);
        // The school is typed with a leading space into et_phone1, and the stored record carries
        // insId 2.
        host.type(R.id.et_phone1, " 安达驾校");
        host.click(R.id.tv_btn);
        host.until("the answer", () -> "信息已录入。请保持电话畅通，等待我们的工作人员联系".equals(ShadowToast.getTextOfLatestToast()), 30000);
        JsonObject lead = last("consultations");
        assertEquals("13912345678", lead.get("mobile").getAsString());
        assertEquals(2, lead.get("insId").getAsInt());
    }

    /**
     * A course with a chosen coach is ordered and paid with Alipay (unpaid until the
     * provider's notice), the contract is filled in, viewed and signed; a course whose contract
     * comes first is signed, then paid from the bank wallet (unpaid until the bank's notice,
     * then frozen in the wallet and listed under frozen funds).
     */
    @Test
    public void courseIsOrderedPaidAndItsContractSigned() throws Exception {
        // Marked mounted because signContract saves the signature under the external storage
        // directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CourseActivity course = course();
        // rb_select opens a popup of two coaches, which list reads because screen is null; picking
        // the first raises 3800 by that coach's 300 to 4100, and the order records 300 as
        // coachPrice.
        host.click(R.id.rb_select);
        RecyclerView coaches = list(null, R.id.pp_rc, 2);
        row(coaches, 0).performClick();
        assertEquals("¥4100.00", text(course.getWindow().getDecorView(), R.id.tv_price_));
        host.click(R.id.tv_signUp);
        host.follow(CoursePayActivity.class);
        assertTrue(host.texts().contains("¥ 4100.00"));
        host.click(R.id.btn);
        OrderConfirmActivity confirm = host.follow(OrderConfirmActivity.class);
        JsonObject order = last("signupOrders");
        assertEquals(300, order.get("coachPrice").getAsInt());
        // The order is stored with status 0 before any payment.
        assertEquals(0, order.get("status").getAsInt());

        host.click(R.id.ll_check_zhifubao);
        host.click(R.id.tv_pay);
        // With no cardNum in the userInfo preferences, paying opens the card popup instead; the
        // test closes it, writes the card number itself and pays again.
        assertNotNull("no ID card: the card popup", host.popup());
        host.click(R.id.pp_card_iv_close);
        // commit writes synchronously, so the next pay tap already sees the card number.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putString("cardNum", "440301199001011234").commit();
        host.click(R.id.tv_pay);
        host.follow(PayResultActivity.class);
        // The result page reads unpaid until the server marks the order paid, and the confirm
        // screen has already finished.
        host.until("the unpaid result", () -> host.texts().contains("未支付") && host.texts().contains("重新查询"), 30000);
        assertTrue(confirm.isFinishing());

        // Marks the order paid on the test server, as the provider's notice would; tapping btn
        // then queries again.
        Host.server("pay", "signupOrders", order.get("id").getAsString());
        host.click(R.id.btn);
        host.until("the paid result", () -> host.texts().contains("已支付"), 30000);
        PayResultContactActivity contact = host.follow(PayResultContactActivity.class);
        // The contact form arrives with the order's school filled in, and the four typed fields
        // are saved into the contract record.
        host.until("the order's school", () -> "鹏程驾校".equals(text(contact.getWindow().getDecorView(), R.id.etschoolname)), 30000);
        host.type(R.id.etname, "王小明");
        host.type(R.id.etcard, "440301199001011234");
        host.type(R.id.etphone, "13800000001");
        host.type(R.id.etaddress, "深圳市南山区");
        host.click(R.id.btn);
        host.follow(DataPdfImgActivity.class);
        JsonObject contract = last("contracts");
        assertEquals("王小明", contract.get("name").getAsString());
        // The contract amount is the order's 4100, stored as the string 4100.0.
        assertEquals("4100.0", contract.get("amount").getAsString());

        signContract();
        contract = last("contracts");
        assertEquals(1, contract.get("signStatus").getAsInt());

        host.click(R.id.btn_bottom);
        main = host.follow(MainActivity.class);
        host.tabs(main);
        main.findViewById(R.id.navigation_me).performClick();
        // Back on the main activity, the Me tab raises a popup whose text names the school and
        // course just bought.
        host.until("the sign-up notice", () -> host.popup() != null, 30000);
        assertTrue(host.texts().toString(), String.join("", host.texts()).contains("成功报名鹏程驾校的C1普通班班型"));
        host.click(R.id.btn_goto_school);
        main.findViewById(R.id.fm_me_ll_order).performClick();
        OrderActivity orders = host.follow(OrderActivity.class);
        row(list(orders, R.id.ac_order_rv, 1), 0).performClick();
        host.follow(OrderDetailsActivity.class);
        assertTrue(host.texts().contains("已支付"));
        host.click(R.id.tv_contract);
        WebActivity web = host.follow(WebActivity.class);
        // The order details open the contract as a web page at the pdfUrl stored in the contract
        // record.
        assertEquals(contract.get("pdfUrl").getAsString(), web.getIntent().getStringExtra("url"));

        // The bank wallet, on a course whose contract comes first.
        Host.server("add", "walletAccounts", "{\"userId\":1,\"mobileNo\":\"13800000001\",\"balance\":6000.0,\"freezeAmt\":0.0}");
        // The wallet added just above holds 6000 for user 1, enough for the VIP course at 5800.
        tile("找驾校").performClick();
        host.follow(SignUpActivity.class);
        host.until("courses", () -> host.texts().contains("C1 VIP班"), 30000);
        host.click(R.id.rl_blue);
        host.follow(CourseActivity.class);
        host.until("the course", () -> host.texts().contains("¥5800.00"), 30000);
        host.click(R.id.tv_signUp);
        host.follow(CoursePayActivity.class);
        host.click(R.id.btn);
        host.follow(OrderConfirmActivity.class);
        // tv_btn2 starts another OrderConfirmActivity, which must show both the wallet balance and
        // the contract link.
        host.click(R.id.tv_btn2);
        host.follow(OrderConfirmActivity.class);
        host.until("the wallet and the contract", () -> host.texts().contains("可用余额6000.00元") && host.texts().contains("鹏程驾校培训合同"), 30000);
        host.click(R.id.tv_btn_contract);
        host.follow(DataPdfImgActivity.class);
        signContract();
        // btn_top on the contract result returns to the order confirmation, where pay becomes
        // enabled once the wallet is chosen.
        host.click(R.id.btn_top);
        host.follow(OrderConfirmActivity.class);
        host.until("the wallet chosen", () -> host.view(R.id.tv_pay).isEnabled(), 30000);
        host.click(R.id.tv_pay);
        host.until("the code popup", () -> host.popup() != null, 30000);
        // Advances the main looper 60 seconds so the code button can be tapped again; the tap
        // disables it, which marks a new code as sent.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        host.click(R.id.tv_context);
        host.until("a new code", () -> !host.view(R.id.tv_context).isEnabled(), 30000);
        ((EditText) ((ViewGroup) host.view(R.id.phone_code)).getChildAt(1)).setText(last("payOtps").get("code").getAsString());
        host.follow(PayResultActivity.class);
        host.until("the unpaid result", () -> host.texts().contains("未支付") && host.texts().contains("重新查询"), 30000);
        // Wallet payment also leaves the order at status 0 until the server marks it paid.
        assertEquals(0, last("signupOrders").get("status").getAsInt());

        // The bank's notice: the fee is frozen in the wallet and listed under frozen funds, where a refund is asked.
        order = last("signupOrders");
        // Once paid, the wallet's freezeAmt goes from 0 to the 5800 fee, and the order records the
        // bank-account pay type.
        Host.server("pay", "signupOrders", order.get("id").getAsString());
        host.click(R.id.btn);
        host.until("the paid result", () -> host.texts().contains("您已报名成功，同时报名费用也冻结至您的二类账户里"), 30000);
        assertEquals("平安银行二类户支付", last("signupOrders").get("payTypeString").getAsString());
        assertEquals(5800.0, last("walletAccounts").get("freezeAmt").getAsDouble(), 0.001);
        host.click(R.id.btn2);
        WalletFrozenActivity frozen = host.follow(WalletFrozenActivity.class);
        // The third of three frozen-fund rows is this fee; its details show 5800.00 and the order
        // number as the business number.
        row(list(frozen, R.id.rcView, 3), 2).performClick();
        WalletFrozenDetailsActivity fee = host.follow(WalletFrozenDetailsActivity.class);
        assertEquals("5800.00", text(fee.getWindow().getDecorView(), R.id.tv_freezeAmount));
        assertEquals(order.get("orderNo").getAsString(), text(fee.getWindow().getDecorView(), R.id.tv_businessNo));
        // btn followed by tv_apply asks for the refund, which a toast confirms.
        host.click(R.id.btn);
        host.click(R.id.tv_apply);
        host.until("the refund asked", () -> "退款请求已发送".equals(ShadowToast.getTextOfLatestToast()), 30000);
    }

    /** Signs the contract on the screen (confirmed, one stroke on the pad, saved, once refused where its folder can't be made), up to its result page. */
    private void signContract() throws Exception {
        // Waits until the contract image is set before tapping the sign button.
        host.until("the contract page", () -> ((ImageView) host.view(R.id.bbimg)).getDrawable() != null, 30000);
        host.click(R.id.tv_btn_contract);
        assertTrue(host.texts().contains("请核对当前合同信息，一旦签署，将不能再进行更改"));
        host.click(R.id.tv_yes);
        DataTwoPdfImgActivity sign = host.follow(DataTwoPdfImgActivity.class);
        host.until("the page to sign", () -> ((ImageView) host.view(R.id.bbimg)).getDrawable() != null, 30000);
        host.click(R.id.tv_btn_contract);
        // Runs pending UI work for 300 ms before touching the pad.
        host.run(300);
        View pad = sign.findViewById(R.id.signature);
        // A single stroke: down at (40,60), move to (120,90), up at (200,70), all with event time
        // 0.
        for (int[] p : new int[][]{{MotionEvent.ACTION_DOWN, 40, 60}, {MotionEvent.ACTION_MOVE, 120, 90}, {MotionEvent.ACTION_UP, 200, 70}}) {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, p[0], p[1], p[2], 0));
        }
        // A plain file named SunCar placed where the folder would go makes the save fail; deleting
        // it lets the second save succeed. If the folder already exists, this failure check is
        // skipped.
        File folder = new File(Environment.getExternalStorageDirectory(), "SunCar");
        if (!folder.exists()) {
            // No folder can be made there: the signature is not saved, and the user is told.
            assertTrue(folder.createNewFile());
            host.click(R.id.save);
            assertEquals("签名保存失败", ShadowToast.getTextOfLatestToast());
            assertTrue(folder.delete());
        }
        host.click(R.id.save);
        host.follow(DataPdfContractResultActivity.class);
        assertTrue(host.texts().contains("签订成功"));
    }

    /** An unpaid order is listed under my sign-ups and cancelled; it has no contract yet. */
    @Test
    public void unpaidOrderIsCancelled() {
        // course() sets main, which the Me-tab clicks below need.
        course();
        host.click(R.id.tv_signUp);
        host.follow(CoursePayActivity.class);
        host.click(R.id.btn);
        OrderConfirmActivity confirm = host.follow(OrderConfirmActivity.class);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putString("cardNum", "440301199001011234").commit();
        host.click(R.id.ll_check_weChat);
        host.click(R.id.tv_pay);
        // Choosing WeChat pay finishes the confirm screen; the response is then built by hand,
        // with -2 being the SDK's user-cancel code.
        host.until("the WeChat pay screen", confirm::isFinishing, 30000);
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        // extData nests JSON: the inner extData names the sign-up flow and data carries the order
        // id, as in {"extData":"signUp","data":"<id>"}.
        cancelled.extData = "{\"extData\":\"signUp\",\"data\":\"" + last("signupOrders").get("id").getAsString() + "\"}";
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(cancelled);
        host.follow(PayResultActivity.class);
        host.until("the unpaid result", () -> host.texts().contains("未支付"), 30000);
        main.findViewById(R.id.navigation_me).performClick();
        main.findViewById(R.id.fm_me_ll_order).performClick();
        OrderActivity orders = host.follow(OrderActivity.class);
        RecyclerView rows = list(orders, R.id.ac_order_rv, 1);
        assertEquals("待支付", text(row(rows, 0), R.id.tv_status));
        row(rows, 0).performClick();
        host.follow(OrderDetailsActivity.class);
        host.click(R.id.tv_contract);
        // With no contract yet, the contract tap only shows a toast.
        host.until("no contract", () -> "Url为空".equals(ShadowToast.getTextOfLatestToast()), 30000);
        host.click(R.id.tv_cancel);
        assertTrue(host.texts().contains("亲，确定要取消订单嘛"));
        host.click(R.id.tv_yes);
        host.until("the cancelled order", () -> host.texts().contains("已取消"), 30000);
        // Cancelling sets the server's status to -1, where an unpaid order has 0.
        assertEquals(-1, last("signupOrders").get("status").getAsInt());
    }

    /**
     * The other orders, from the home tab's "我的订单" tile: a simulator top-up, an exam-room
     * package and a VIP plan, ordered as the app orders them and paid by the provider's notice; then
     * the simulator's use.
     */
    @Test
    public void otherOrdersAreListedByKind() throws Exception {
        // Creates three orders directly through the APIs the app uses and marks each one paid on
        // the server before the list is opened.
        Host.signIn("13800000001");
        main = host.startMain(true);
        host.tabs(main);
        String token = UserHelpUtil.getInstance().getUserToken();
        SystemInitModel.DataBean urls = CommonUrl.getInstance().getSystemInitDao();
        HomeApi student = HttpClientUtils.utils.getRetrofitApi(urls.getStudentServiceUrl() + "/", HomeApi.class);
        PayApi pay = HttpClientUtils.utils.getRetrofitApi(urls.getPayServiceUrl() + "/", PayApi.class);
        // The simulator order goes to the basic service through HomeApi, and the returned order id
        // string is parsed to an int for unifiedorder.
        String simulator = HttpClientUtils.utils.getRetrofitApi(urls.getBasicServiceUrl() + "/", HomeApi.class)
                .addOrder("110101200001011234", 2, 3, "MNQ-001").execute().body().getData();
        pay.unifiedorder(token, Integer.parseInt(simulator)).execute();
        Host.server("pay", "simulatorOrders", simulator);
        String room = student.createExamRoomOrder(token, 301).execute().body().getData();
        pay.unifiedorder_Zfb_ExamRoom(token, Integer.parseInt(room)).execute();
        Host.server("pay", "examRoomOrders", room);
        String vip = String.valueOf(HttpClientUtils.utils.getRetrofitApi(urls.getStudentServiceUrl() + "/", VipApi.class)
                .createOrder(token, 101).execute().body().getData());
        Host.server("pay", "vipOrders", vip);
        // Order times are checked by their yyyy-MM-dd prefix against today's date.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());

        host.until("the orders tile", () -> tile("我的订单") != null, 30000);
        tile("我的订单").performClick();
        OrderActivity orders = host.follow(OrderActivity.class);
        // The list opens on the simulator kind, with one row of -150.00 paid by WeChat.
        View row = row(list(orders, R.id.ac_order_rv, 1), 0);
        assertEquals("-150.00", text(row, R.id.it_order_tv_fee));
        assertEquals("微信支付", text(row, R.id.it_order_tv_payType));
        assertTrue(text(row, R.id.it_order_tv_time).startsWith(today));
        pick("考场VIP订单");
        // The exam-room list has two rows, and this order is the second, titled with ER in front
        // of its id.
        row = row(list(orders, R.id.ac_order_rv, 2), 1);
        assertEquals("订单号：ER" + room, text(row, R.id.it_order_tv_title));
        assertEquals("-99.00", text(row, R.id.it_order_tv_fee));
        assertEquals("考场名称：东周考场", text(row, R.id.it_order_tv_payType));
        assertTrue(text(row, R.id.it_order_tv_time).startsWith(today));
        pick("VIP题库订单");
        row = row(list(orders, R.id.ac_order_rv, 1), 0);
        // VIP bank orders show VQ in front of the id, with a fee of -98.90.
        assertEquals("订单号:VQ" + vip, text(row, R.id.it_order_tv_title));
        assertEquals("-98.90", text(row, R.id.it_order_tv_fee));
        assertTrue(text(row, R.id.it_order_tv_time).startsWith(today));
        pick("消费订单");
        // The consumption kind lists two rows of simulator use; the first is a 45-minute subject-2
        // session.
        row = row(list(orders, R.id.ac_order_rv, 2), 0);
        assertEquals("科目二训练", text(row, R.id.it_order_tv_title));
        assertEquals("45.00分钟", text(row, R.id.it_order_tv_fee));
    }

    /** Picks the item of this title in the orders screen's kind menu. */
    private void pick(String title) {
        host.click(R.id.ac_order_ll_sss);
        View content = host.popup().getContentView();
        // The popup's content is either the ListView itself or a container whose first child is
        // the ListView.
        ListView menu = (ListView) (content instanceof ListView ? content : ((ViewGroup) content).getChildAt(0));
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (title.contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
                // Clicks every item with this title, passing a null view and using i as both
                // position and id.
                menu.performItemClick(null, i, i);
            }
        }
    }

    /**
     * A coupon for any course is picked on the order screen and lowers the price; the order
     * keeps it and spends it, so the next order of the course is refused it and keeps its price.
     */
    @Test
    public void couponIsPickedOnTheOrderScreenAndSpentOnce() throws Exception {
        // A 500 coupon for user 1 with an empty courseId, so it applies to any course.
        Host.server("add", "coupons", "{\"id\":9701,\"userId\":1,\"title\":\"报名立减券\",\"price\":\"500\",\"type\":\"1\",\"courseId\":\"\",\"enable\":0}");
        CourseActivity course = course();
        host.click(R.id.tv_signUp);
        host.follow(CoursePayActivity.class);
        pickCoupon("报名立减券");
        // 3800 less the 500 coupon gives 3300, and a -¥ 500.00 line is shown with it.
        host.until("the price less the coupon", () -> host.texts().contains("¥ 3300.00") && host.texts().contains("-¥ 500.00"), 30000);
        host.click(R.id.btn);
        host.follow(OrderConfirmActivity.class);
        assertTrue(host.texts().contains("3300.00"));
        JsonObject order = last("signupOrders");
        // The order stores both the coupon's 500 and the reduced price of 3300.
        assertEquals(500, order.get("couponPrice").getAsInt());
        assertEquals(3300, order.get("price").getAsInt());

        // A second order of the same course: the spent coupon is refused by toast and the price
        // stays 3800.
        course.findViewById(R.id.tv_signUp).performClick();
        host.follow(CoursePayActivity.class);
        pickCoupon("报名立减券");
        host.until("the refusal", () -> "优惠券不可用".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertTrue(host.texts().contains("¥ 3800.00"));
    }

    /** Picks the coupon of this title in the order screen's coupon list and confirms it. */
    private void pickCoupon(String title) {
        // Waits for the available-count label, opens the coupon popup, clicks each row carrying
        // the title, then confirms with btn.
        host.until("the coupons", () -> String.join("", host.texts()).contains("张可用"), 30000);
        host.click(R.id.rl_coupon);
        host.until("the coupon list", () -> host.popup() != null && rows((RecyclerView) host.view(R.id.rcView)) > 0, 30000);
        RecyclerView coupons = (RecyclerView) host.view(R.id.rcView);
        for (int i = 0; i < rows(coupons); i++) {
            if (title.equals(text(row(coupons, i), R.id.tv_title))) {
                row(coupons, i).findViewById(R.id.ll_coupon).performClick();
            }
        }
        host.click(R.id.btn);
    }

    /**
     * Signs in the fixed test number, starts main past the agreement and waits for the 找驾校 tile
     * before opening the sign-up page.
     */
    private SignUpActivity signUpPage() {
        Host.signIn("13800000001");
        main = host.startMain(true);
        host.tabs(main);
        host.until("the sign-up tile", () -> tile("找驾校") != null, 30000);
        tile("找驾校").performClick();
        return host.follow(SignUpActivity.class);
    }

    /** The sign-up page's first course card, opened. */
    private CourseActivity course() {
        SignUpActivity page = signUpPage();
        host.until("courses", () -> host.texts().contains("C1普通班"), 30000);
        // rl_red opens the first course card; the course screen shows the fee with two decimals.
        host.click(R.id.rl_red);
        CourseActivity course = host.follow(CourseActivity.class);
        host.until("the course", () -> host.texts().contains("¥3800.00"), 30000);
        return course;
    }

    /**
     * Finds a home-tab service tile by its label among the grid's attached children and returns
     * its icon, which takes the click; it returns null until the tile is attached, which callers
     * poll for.
     */
    private View tile(String name) {
        RecyclerView grid = main.findViewById(R.id.fm_main_rc_service);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (name.contentEquals(((TextView) item.findViewById(R.id.item_service_tv_name)).getText())) {
                return item.findViewById(R.id.item_service_iv_icon);
            }
        }
        return null;
    }

    /** The list with this id (on the screen, or in the popup when screen is null), once it holds that many rows. */
    private RecyclerView list(Activity screen, int id, int count) {
        host.until("rows", () -> {
            // A null screen means the list is in the current popup; the poll returns false while
            // the popup or the view is missing.
            View v = screen != null ? screen.findViewById(id) : host.popup() == null ? null : host.popup().getContentView().findViewById(id);
            return v != null && rows((RecyclerView) v) == count;
        }, 30000);
        return screen == null ? (RecyclerView) host.view(id) : screen.findViewById(id);
    }

    private static int rows(RecyclerView list) {
        // Returns -1 before an adapter is set, so a wait for zero rows cannot pass on a list that
        // has none.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The laid-out row of the list at this position. */
    private static View row(RecyclerView list, int position) {
        // Rows exist only after layout, so the list is measured 1080 pixels wide with unlimited
        // height and laid out so all rows can be bound, then the looper runs pending posts.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The newest record of a collection of the server. */
    private static JsonObject last(String collection) {
        JsonArray all = JsonParser.parseString(Host.server("dump", collection)).getAsJsonArray();
        // Returns the last element of the server's collection; an empty collection makes get(-1)
        // throw.
        return all.get(all.size() - 1).getAsJsonObject();
    }

    private static PackageInfo packageInfo(String name) {
        // Only the package name is filled in before the package is installed.
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        return info;
    }
}
