/*
 * Runs each purchase flow end to end in Robolectric. A test signs in a seeded user, reaches a sale
 * screen from the main screen, and checks both the views and the server's records, which dump
 * reads back as JSON arrays. An outcome reaches the app only through weChatAnswers, which hands
 * WXPayEntryActivity a built PayResp whose extData names the pay item. Anything loaded from the
 * server is awaited with host.until before it is asserted. The field main is set by toMain and
 * read by tapOnMain, so toMain must run first in every test.
 */
package com.syrirex.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.LongStudent.LongStudentActivity;
import com.syrirex.student.LongStudent.LongStudentPayActivity;
import com.syrirex.student.LongStudent.PayLongActivity;
import com.syrirex.student.Simulator.PayActivity;
import com.syrirex.student.Simulator.PaySimulatorActivity;
import com.syrirex.student.Simulator.ScanActivity;
import com.syrirex.student.Simulator.SimulatorOpenActivity;
import com.syrirex.student.StudyCertify.UploadProofOfStudyActivity;
import com.syrirex.student.VIP.VipDetailsActivity;
import com.syrirex.student.VIP.VipPayActivity;
import com.syrirex.student.VIP.VipPayResultActivity;
import com.syrirex.student.VIP.VipPreActivity;
import com.syrirex.student.VIP.VipPrePayResultActivity;
import com.syrirex.student.VIP.VipSprintPayResultActivity;
import com.syrirex.student.VIP.VipSprintPreActivity;
import com.syrirex.student.Web.WebActivity;
import com.syrirex.student.agentuser.AgentUserAccountActivity;
import com.syrirex.student.agentuser.AgentUserActivity;
import com.syrirex.student.agentuser.AgentUserRecordActivity;
import com.syrirex.student.agentuser.AgentUserWithdrawActivity;
import com.syrirex.student.divercard.widget.MyAutoCompleteTextView;
import com.syrirex.student.wxapi.BackActivity;
import com.syrirex.student.wxapi.WXPayEntryActivity;
import com.syrirex.student.wxapi.model.ExtDataModel;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

/**
 * The VIP centre, the pre-sale and sprint packs, simulator time, the exam-room checkout,
 * remote education, the proof of study and the agent. Payments stay unpaid through the app; a
 * test stands in for the provider's notice (Host.server("pay", ...)) and for WeChat's answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipTest {

    /**
     * The mobiles toMain signs in with. The student's server records are found by userId 1, as
     * vip() and the agent application's assertion show, and the approved agent's by 1101, as
     * agent() and the QR link show.
     */
    private static final String STUDENT = "13800000001";
    private static final String AGENT = "13800001101";
    /**
     * Card number typed into the simulator and remote-education forms and carried inside the
     * scanned QR payload.
     */
    private static final String CARD = "110101200001011234";

    private final Host host = new Host();
    /**
     * Set by toMain, then read by tapOnMain and the tile lookup, so it is null until toMain has
     * run.
     */
    private MainActivity main;

    /** The VIP centre sells a plan of a subject; Alipay cancels; once paid, the card shows it. */
    @Test
    public void vipCentreSellsAPlanThatOpensOnceThePaymentIsNotified() {
        toMain(STUDENT);
        host.click(R.id.navigation_me);
        host.click(R.id.ll_vip);
        VipDetailsActivity details = host.follow(VipDetailsActivity.class);
        // Polls for up to 30 s until the plans have loaded from the server and filled the button's
        // text.
        host.until("the plans", () -> text(R.id.tv_btn).startsWith("立即以"), 30000);
        // Before any purchase, the member row is hidden and the default plan's wording is checked,
        // before switching to subject one and its second plan.
        assertEquals(View.GONE, host.view(R.id.rl_user_detail).getVisibility());
        assertEquals("季度会员，立即以98.90元价格开通", text(R.id.tv_open_text));
        host.click(R.id.tv_subject_1);
        // Position 1 of subject one's plan list is the 57.90 plan. The checkout then shows the
        // same amount as tv_fee, and the server records the order as good 104.
        row(R.id.rcv_vip_open, 1).findViewById(R.id.ll_layout).performClick();
        assertEquals("年度会员，立即以57.90元价格开通", text(R.id.tv_open_text));

        host.click(R.id.tv_btn);
        VipPayActivity pay = host.follow(VipPayActivity.class);
        assertEquals("57.90", text(R.id.tv_fee));
        host.click(R.id.ll_zfb);
        host.click(R.id.tv_pay);
        // Alipay's cancel finishes the pay screen. The order it leaves is the last of vipOrders,
        // still at status 0.
        host.until("Alipay's answer", pay::isFinishing, 30000);
        JsonObject order = last("vipOrders");
        assertEquals(104, order.get("goodId").getAsInt());
        assertEquals(0, order.get("status").getAsInt());

        // After the server marks the order paid, onResume is called by hand on the VIP centre,
        // which sits behind the finished pay screen. Its refresh is expected to switch the button
        // to the renewal wording.
        Host.server("pay", "vipOrders", order.get("id").getAsString());
        // Back on the VIP centre, the plan just bought offers renewal.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(details);
        host.until("renewal", () -> "立即续费".equals(((TextView) details.findViewById(R.id.tv_btn)).getText().toString()), 30000);
        // A fresh VIP centre is opened from the main screen so it loads the membership from its
        // start and shows the member row.
        tapOnMain(R.id.ll_vip);
        host.follow(VipDetailsActivity.class);
        host.until("the membership", () -> host.view(R.id.rl_user_detail).getVisibility() == View.VISIBLE, 30000);
        host.click(R.id.tv_subject_1);
        // The server keeps the expiry in seconds, so it is multiplied by 1000 for Date. For
        // example, 86400 s becomes 86 400 000 ms before yyyy-MM-dd formatting.
        long expire = vip().get("subjectOneVipExpireTime").getAsLong();
        assertEquals("科目一有效期至" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(expire * 1000)), text(R.id.tv_openState));
        assertEquals("立即续费", text(R.id.tv_btn));
        host.click(R.id.tv_subject_2);
        assertEquals("科目二暂未开通", text(R.id.tv_openState));

        // WeChat's success answer opens the result screen; a subject not bought leads to its sale.
        weChatAnswers("vip", "", 0);
        host.follow(VipPayResultActivity.class);
        host.click(R.id.tv_subject_2);
        // The intent extra is read with 0 as its default, so a missing selectSubject fails instead
        // of passing.
        assertEquals(2, host.follow(VipPreActivity.class).getIntent().getIntExtra("selectSubject", 0));
        host.click(R.id.tv_document_main);
        host.follow(WebActivity.class);
        assertEquals("会员服务协议", text(R.id.ac_web_tv_title));
    }

    /** Subject one's VIP course on pre-sale, alone or with subject four; unpaid, it asks again. */
    @Test
    public void preSaleOffersTheBundleAndAsksAgainWhenWeChatIsNotPaid() {
        toMain(STUDENT);
        host.click(R.id.navigation_sutdy_car);
        tapOnMain(R.id.rl_vip);
        VipPreActivity pre = host.follow(VipPreActivity.class);
        // Waits for both price buttons and for at least two vipOrders, because the pre-sale screen
        // creates the single and the bundle order while it opens.
        host.until("both prices", () -> text(R.id.priceBtn1).equals("买科一送科四￥68.00")
                && text(R.id.btn_pay).equals("限时特惠￥28.90") && dump("vipOrders").size() >= 2, 30000);
        host.run(300);
        // Both orders are made at once and may arrive in either order: the bundle's is the one at its price.
        JsonObject bundle = null;
        for (JsonElement order : dump("vipOrders")) {
            // Compares the price exactly, which works because 68.0 is exact in a double while the
            // single order is at 28.90. If no order matches, bundle stays null and the pay call
            // below throws a NullPointerException.
            if (order.getAsJsonObject().get("price").getAsDouble() == 68.0) {
                bundle = order.getAsJsonObject();
            }
        }
        // Taps the bundle's button, then answers with -2, WeChat's cancel code, and data 1. The
        // pre-sale screen's onResume is called by hand so it shows the retry popup.
        host.click(R.id.tv_pay_main1);
        weChatAnswers("vipPre", "1", -2);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pre);
        // The retry popup offers the single price, 28.90, not the bundle's. The first dismiss
        // changes its wording and the second closes it.
        assertEquals("确认支付￥28.90", text(R.id.tv_pay));
        host.click(R.id.iv_dismiss);
        assertEquals("28.90元立即开通", text(R.id.tv_pay));
        host.click(R.id.iv_dismiss);
        assertNull(host.popup());

        // Only the bundle's order is marked paid before success is sent. The server then sets
        // subject one and subject four to 1 but leaves the overall status at 0.
        Host.server("pay", "vipOrders", bundle.get("id").getAsString());
        weChatAnswers("vipPre", "1", 0);
        host.follow(VipPrePayResultActivity.class);
        assertEquals("恭喜您已经成功开通VIP课程 \n现在开始学习吧", text(R.id.tv_body));
        assertEquals(131, bundle.get("goodId").getAsInt());
        assertEquals(1, vip().get("subjectOneStatus").getAsInt());
        assertEquals(1, vip().get("subjectFourStatus").getAsInt());
        assertEquals(0, vip().get("status").getAsInt());
    }

    /** The pre-exam sprint pack; Alipay from the retry popup cancels; once paid it opens. */
    @Test
    public void sprintPackRetriesWithAlipayAndOpensOncePaid() {
        toMain(STUDENT);
        host.click(R.id.navigation_sutdy_car);
        tapOnMain(R.id.icon_study_car_5);
        VipSprintPreActivity sprint = host.follow(VipSprintPreActivity.class);
        assertEquals("2022年小车C1/C2/C3考前冲刺", text(R.id.name));
        // Checks goodId 141 and not just the count, so an earlier order in the collection is not
        // taken for the sprint pack's.
        host.until("the order", () -> dump("vipOrders").size() > 0 && last("vipOrders").get("goodId").getAsInt() == 141, 30000);
        JsonObject order = last("vipOrders");
        host.run(300);
        host.click(R.id.btn_pay);
        weChatAnswers("sprint", "5", -2);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(sprint);
        assertEquals("确认支付￥19.90", text(R.id.tv_pay));
        host.click(R.id.iv_dismiss);
        assertEquals("19.90元立即开通", text(R.id.tv_pay));
        // Switching to Alipay in the retry popup and paying closes the popup without paying. After
        // 1000 ms the newest order is still at status 0.
        host.click(R.id.ll_check_zhifubao);
        host.click(R.id.tv_pay);
        host.run(1000);
        assertNull(host.popup());
        assertEquals(0, last("vipOrders").get("status").getAsInt());

        // Success is sent only after the server marks the order paid. The record then has
        // sprintOneStatus 1 and no subjectOneStatus key at all.
        Host.server("pay", "vipOrders", order.get("id").getAsString());
        weChatAnswers("sprint", "5", 0);
        host.follow(VipSprintPayResultActivity.class);
        assertEquals("恭喜您已经成功开通考前冲刺密卷 \n现在开始学习吧", text(R.id.tv_body));
        assertEquals(1, vip().get("sprintOneStatus").getAsInt());
        assertFalse(vip().has("subjectOneStatus"));
    }

    /** A simulator QR code, hourly payment with the hours changed, Alipay cancels. */
    @Test
    public void simulatorQrCodeLeadsToHourlyPaymentThatAlipayCancels() {
        toMain(STUDENT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host.click(R.id.navigation_sutdy_car);
        tapOnMain(R.id.ll_simulator_payment);
        // The scan screen is started for a result, and the test answers it with result_type 1 and
        // a JSON payload of type simulatorPay carrying the card and payType 3.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result_type", 1)
                .putExtra("result_string", "{\"type\":\"simulatorPay\",\"cardNum\":\"" + CARD + "\",\"payType\":\"3\"}"));
        host.follow(ScanActivity.class);
        // With this payload the second pay option is hidden. The empty-card toast is checked
        // before the real number is typed.
        assertEquals(View.GONE, host.view(R.id.ac_scan_tv_pay_2).getVisibility());
        host.type(R.id.ac_scan_ed, "");
        host.click(R.id.ac_scan_tv_pay_1);
        assertEquals("身份证号不能为空", ShadowToast.getTextOfLatestToast());
        host.type(R.id.ac_scan_ed, CARD);
        host.click(R.id.ac_scan_tv_pay_1);

        host.follow(PaySimulatorActivity.class);
        assertEquals("按学时付费", text(R.id.ac_pay_tv_title));
        assertEquals("学员小王", text(R.id.ac_pay_tv_userName));
        assertEquals("¥100.00", text(R.id.ac_pay_tv_Fee_sum));
        // From 100.00, three reduce taps stop at 50.00. At 50.00 an hour the count starts at 2 and
        // floors at 1, so the second and third taps change nothing.
        for (int i = 0; i < 3; i++) {
            host.click(R.id.ac_pay_iv_reduce);
        }
        assertEquals("¥50.00", text(R.id.ac_pay_tv_Fee_sum));
        // An empty entry and a value above Integer.MAX_VALUE (2147483647) both leave the count at
        // 1. Two plus taps then make 3 hours, 3 × 50.00 = 150.00.
        host.type(R.id.ac_pay_tv_hoursNumber, "");
        assertEquals("1", text(R.id.ac_pay_tv_hoursNumber));
        host.type(R.id.ac_pay_tv_hoursNumber, "99999999999");
        assertEquals("1", text(R.id.ac_pay_tv_hoursNumber));
        host.click(R.id.ac_pay_iv_plus);
        host.click(R.id.ac_pay_iv_plus);
        assertEquals("¥150.00", text(R.id.ac_pay_tv_Fee_sum));
        host.click(R.id.ac_pay_tv_pay);

        host.follow(PayActivity.class);
        assertEquals("150.00", text(R.id.tv_fee));
        host.click(R.id.ll_zfb);
        host.click(R.id.tv_pay);
        // Alipay's cancel here lands on BackActivity instead of just finishing. The order keeps 3
        // hours at 150.00, and its payType is stored as 2, not the scanned 3.
        host.follow(BackActivity.class);
        assertEquals("支付取消", text(R.id.pay_result_tv));
        JsonObject order = last("simulatorOrders");
        assertEquals(150.0, order.get("price").getAsDouble(), 0.001);
        assertEquals(3, order.get("hoursNumber").getAsInt());
        assertEquals("2", order.get("payType").getAsString());
        assertEquals(0, order.get("status").getAsInt());
    }

    /** The "模拟器开台" tile opens for the stored card and offers what the school allows. */
    @Test
    public void simulatorTileOffersTheWaysToPayTheSchoolAllows() {
        toMain(AGENT);
        RecyclerView tiles = main.findViewById(R.id.fm_main_rc_service);
        // The tile comes from the server's service list, so it is found by its label. The click
        // goes to the icon, reached through the label's parent.
        host.until("the tile", () -> Host.withText(tiles, "模拟器开台") != null, 30000);
        ((View) Host.withText(tiles, "模拟器开台").getParent()).findViewById(R.id.item_service_iv_icon).performClick();
        host.follow(SimulatorOpenActivity.class);
        // For this school only the second pay option appears, and the first stays hidden. It opens
        // the checkout at 300.00.
        host.until("the ways to pay", () -> host.view(R.id.ac_scan_tv_pay_2).getVisibility() == View.VISIBLE, 30000);
        assertEquals(View.GONE, host.view(R.id.ac_scan_tv_pay_1).getVisibility());
        host.click(R.id.ac_scan_tv_pay_2);
        host.follow(PaySimulatorActivity.class);
        assertEquals("一次性付费", text(R.id.ac_pay_tv_title));
        assertEquals("¥300.00", text(R.id.ac_pay_tv_Fee_sum));
    }

    /** The exam-room checkout orders the room; WeChat's cancel shows and returns by itself. */
    @Test
    public void examRoomCheckoutOrdersTheRoomAndItsResultReturnsByItself() {
        toMain(STUDENT);
        // Without examRoomId the checkout shows an error toast and finishes itself. The fee is in
        // hundredths: 2990 shows as 29.90 and is stored as price 29.9.
        main.startActivity(new Intent(main, PayActivity.class).putExtra("payItem", "examRoom").putExtra("fee", 2990));
        PayActivity broken = host.follow(PayActivity.class);
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertTrue(broken.isFinishing());

        main.startActivity(new Intent(main, PayActivity.class).putExtra("payItem", "examRoom")
                .putExtra("examRoomId", 1101).putExtra("fee", 2990));
        PayActivity pay = host.follow(PayActivity.class);
        assertEquals("29.90", text(R.id.tv_fee));
        host.click(R.id.tv_pay);
        // With no Alipay choice made, paying finishes the checkout once the order exists at status
        // 0.
        host.until("WeChat's turn", pay::isFinishing, 30000);
        JsonObject order = last("examRoomOrders");
        assertEquals(1101, order.get("examRoomId").getAsInt());
        assertEquals(29.9, order.get("price").getAsDouble(), 0.001);
        assertEquals(0, order.get("status").getAsInt());

        // Cancel code -2 opens BackActivity with a five-second countdown. Running 5500 ms takes it
        // past that, and the screen finishes by itself.
        weChatAnswers("examRoom", "", -2);
        BackActivity result = host.follow(BackActivity.class);
        assertEquals("支付取消", text(R.id.pay_result_tv));
        assertEquals("5s后自动返回", text(R.id.tv_content));
        host.run(5500);
        assertTrue(result.isFinishing());
    }

    /** Remote education is opened by card and name, its package ordered; once paid, the courses. */
    @Test
    public void remoteEducationSellsAPackageAndOncePaidOpensTheCourses() {
        toMain(STUDENT);
        host.click(R.id.navigation_sutdy_car);
        tapOnMain(R.id.ll_distance_learning);
        // With no paid package, the distance-learning tile shows a toast and then opens the
        // sign-up screen, so the toast is awaited first.
        host.until("the notice", () -> "未开通远程教育，即将跳转开通页面".equals(ShadowToast.getTextOfLatestToast()), 30000);
        host.follow(LongStudentPayActivity.class);
        assertEquals("学员小王", text(R.id.ac_long_ed_name));
        // The name field is prefilled from the account. The same card with a different name is
        // refused, and the right name brings back the student's details.
        host.type(R.id.ac_long_ed, CARD);
        host.type(R.id.ac_long_ed_name, "学员小李");
        host.click(R.id.ac_scan_tv_q);
        host.until("the refusal", () -> "查询不到该学员的信息".equals(ShadowToast.getTextOfLatestToast()), 30000);
        host.type(R.id.ac_long_ed_name, "学员小王");
        host.click(R.id.ac_scan_tv_q);
        host.until("the student", () -> host.texts().contains("报名车型：C1"), 30000);
        assertTrue(host.texts().contains("驾校名称：阳光驾校"));
        host.click(R.id.btn_commit);

        host.follow(PayLongActivity.class);
        // The package screen opens with an advert popup over it. Both the popup and the first
        // package are awaited before the popup is closed.
        host.until("the advert and the packages", () -> host.popup() != null && text(R.id.pay_name).equals("远程教育基础套餐"), 30000);
        host.click(R.id.iv_close);
        assertEquals("¥198.00", text(R.id.ac_pay_tv_Fee_sum));
        // Tapping chang shows a list of two packages. The first pay tap then shows a 258.00 offer
        // instead of leaving, and only after it is dismissed does the second tap reach the
        // checkout at 198.00.
        host.click(R.id.chang);
        assertEquals(2, ((RecyclerView) host.view(R.id.rv_main)).getAdapter().getItemCount());
        host.click(R.id.ac_pay_tv_pay);
        assertEquals("258.00", text(R.id.price));
        host.click(R.id.iv_dismiss);
        host.click(R.id.ac_pay_tv_pay);

        PayActivity pay = host.follow(PayActivity.class);
        assertEquals("198.00", text(R.id.tv_fee));
        host.click(R.id.tv_pay);
        host.until("WeChat's turn", pay::isFinishing, 30000);
        JsonObject order = last("remoteEduOrders");
        assertEquals(1, order.get("goodsId").getAsInt());
        assertEquals(198.0, order.get("price").getAsDouble(), 0.001);
        // Cancel for longStudent shows the result screen with a button back to the previous page.
        weChatAnswers("longStudent", "", -2);
        host.follow(BackActivity.class);
        assertEquals("支付取消", text(R.id.pay_result_tv));
        assertEquals("返回上一页", text(R.id.tv_order));

        // Once its order is paid, the same tile opens the study web page for the student's number
        // instead of the sign-up.
        Host.server("pay", "remoteEduOrders", order.get("id").getAsString());
        tapOnMain(R.id.ll_distance_learning);
        LongStudentActivity study = host.follow(LongStudentActivity.class);
        assertEquals("http://service.portal.example/remote-edu/study?stuNum=3201000001",
                shadowOf((WebView) study.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The proof of study checks its fields, uploads the picked photo and is saved. */
    @Test
    public void proofOfStudyUploadsThePhotoAndIsSaved() throws Exception {
        toMain(STUDENT);
        host.click(R.id.navigation_me);
        host.click(R.id.ll_study_prove);
        UploadProofOfStudyActivity proof = host.follow(UploadProofOfStudyActivity.class);
        host.click(R.id.ac_study_prove_btn_save);
        assertEquals("学员证明编号不能为空", ShadowToast.getTextOfLatestToast());
        host.type(R.id.ac_study_prove_et_number, "XZ2026001");
        host.type(R.id.ac_study_prove_et_scores, "96");
        host.type(R.id.ac_study_prove_et_venue, "朝阳考场");
        host.click(R.id.ac_study_prove_btn_save);
        assertEquals("请先上传学习证明图片", ShadowToast.getTextOfLatestToast());

        // The picked photo is a small file with known bytes in the app's files dir, so the
        // server's Base64 copy can be compared byte for byte.
        byte[] photo = "VipTest proof photo".getBytes();
        File gallery = new File(proof.getFilesDir(), "proof.jpg");
        Files.write(gallery.toPath(), photo);
        Uri picked = Uri.fromFile(gallery);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The album is started for a result, and the test returns the file's Uri as its data.
        host.click(R.id.ac_study_prove_rl_file);
        ShadowActivity.IntentForResult album = shadowOf(proof).getNextStartedActivityForResult();
        shadowOf(proof).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Saving succeeds only after the upload's toast. The stored certificateurl must point at
        // the uploaded file's name on the server.
        host.until("the upload", () -> "学习证明上传成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
        host.click(R.id.ac_study_prove_btn_save);
        host.until("the save", proof::isFinishing, 30000);
        assertEquals("学习证明保存并备案成功！", ShadowToast.getTextOfLatestToast());

        JsonObject stored = last("studyProofs");
        JsonObject file = last("files");
        assertEquals("XZ2026001", stored.get("number").getAsString());
        assertEquals("96", stored.get("scores").getAsString());
        assertEquals("朝阳考场", stored.get("venue").getAsString());
        assertEquals("http://service.portal.example/files/" + file.get("name").getAsString(), stored.get("certificateurl").getAsString());
        assertEquals(Base64.getEncoder().encodeToString(photo), file.get("bytes").getAsString());
    }

    /** The agent application checks its form and the school, then waits for review. */
    @Test
    public void agentApplicationChecksTheFormAndWaitsForReview() throws Exception {
        toMain(STUDENT);
        host.click(R.id.navigation_me);
        host.click(R.id.ll_agent_user);
        host.follow(AgentUserActivity.class);
        host.click(R.id.btn_commit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_name, "学员小王");
        host.type(R.id.et_mobile, STUDENT);
        host.type(R.id.et_name2, "朝阳网点");
        // The form is checked field by field: an empty name is refused first, and the school must
        // be one from the fetched list.
        MyAutoCompleteTextView school = (MyAutoCompleteTextView) host.view(R.id.et_name1);
        // The adapter holds no list until the schools arrive (its getCount throws until then).
        host.until("the schools", () -> {
            try {
                return school.getAdapter().getCount() > 0;
            } catch (NullPointerException notYet) {
                return false;
            }
        }, 30000);
        // A school missing from the fetched list is refused. The first school in the adapter is
        // then typed in as a valid one.
        host.type(R.id.et_name1, "不存在的驾校");
        host.click(R.id.btn_commit);
        assertEquals("所属驾校不存在", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_name1, "");
        String name = school.getAdapter().getItem(0).toString();
        host.type(R.id.et_name1, name);
        host.click(R.id.btn_commit);
        // On a valid submit the button switches to the review wording and the name field is
        // disabled.
        host.until("the review", () -> text(R.id.btn_commit).equals("正在审核中..."), 30000);
        assertFalse(host.view(R.id.et_name).isEnabled());

        JsonObject agent = last("agents");
        assertEquals(1, agent.get("userId").getAsInt());
        assertEquals(0, agent.get("status").getAsInt());
        // The stored school name is compared trimmed, so padding around the adapter's item is
        // dropped before it reaches the server.
        assertEquals(name.trim(), agent.get("insName").getAsString());
        assertEquals("朝阳网点", agent.get("stationName").getAsString());
    }

    /** An approved agent's QR card is saved; the balance, a withdrawal and the records. */
    @Test
    public void approvedAgentSavesTheCardWithdrawsAndReadsTheRecords() throws Exception {
        toMain(AGENT);
        host.click(R.id.navigation_me);
        host.click(R.id.ll_agent_user);
        host.follow(AgentUserActivity.class);
        host.until("the card", () -> host.view(R.id.rl_me).getVisibility() == View.VISIBLE, 30000);
        assertEquals(View.GONE, host.view(R.id.rl_apply).getVisibility());
        assertEquals("代理人小李", text(R.id.tv_name));
        // The QR image is decoded back with ZXing so the link it carries, with userId 1101, can be
        // compared as text.
        assertEquals("http://service.portal.example/share/agent?userId=1101", qr((ImageView) host.view(R.id.iv_qrcode)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click(R.id.btn_save);
        String saved = ShadowToast.getTextOfLatestToast();
        // The toast is a 9-character prefix followed by the saved path, so substring(9) is the
        // file, which must exist and be non-empty.
        assertTrue(saved, saved.startsWith("图片成功保存至: ") && new File(saved.substring(9)).length() > 0);

        host.click(R.id.tv_setting);
        AgentUserAccountActivity account = host.follow(AgentUserAccountActivity.class);
        // The account shows a balance of 128.50 and a second amount of 60.00, both loaded from the
        // server.
        host.until("the balance", () -> text(R.id.tv_money).equals("128.50"), 30000);
        assertEquals("60.00", text(R.id.tv_money1));
        host.click(R.id.btn_withdraw);
        AgentUserWithdrawActivity withdraw = host.follow(AgentUserWithdrawActivity.class);
        host.until("the balance", () -> text(R.id.tv_amount).equals("可提现金额128.50元，"), 30000);
        // A non-numeric amount and one cent over 128.50 are refused in turn. A withdrawal of 50
        // then leaves 128.50 − 50 = 78.50 on the server.
        host.type(R.id.et_withdraw_money, "abc");
        host.click(R.id.btn_commit);
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());
        host.click(R.id.tv_all);
        assertEquals("128.50", text(R.id.et_withdraw_money));
        host.type(R.id.et_withdraw_money, "128.51");
        host.click(R.id.btn_commit);
        assertEquals("超出可提现金额", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_wx, "wx_li");
        host.type(R.id.et_withdraw_money, "50");
        host.click(R.id.btn_commit);
        host.until("the withdrawal", withdraw::isFinishing, 30000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(78.5, agent().get("balance").getAsDouble(), 0.001);
        assertEquals("wx_li", last("agentRecords").get("withdrawtAccount").getAsString());

        // The record screen is opened from the account screen, which stays under the finished
        // withdrawal screen.
        account.findViewById(R.id.tv_record).performClick();
        host.follow(AgentUserRecordActivity.class);
        // The records list shows the new −50.00 withdrawal beside earlier income. Tapping layout1
        // switches to the settlements, whose list holds both states and no withdrawal.
        host.until("the records", () -> host.texts().contains("-50.00") && host.texts().contains("支付次数2"), 30000);
        assertTrue(host.texts().contains("余额128.50"));
        assertTrue(host.texts().contains("+88.50"));
        host.click(R.id.layout1);
        host.until("the settlements", () -> host.texts().contains("订单状态：待结算"), 30000);
        assertTrue(host.texts().contains("订单状态：已结算"));
        assertFalse(host.texts().contains("-50.00"));
    }

    /** Signs the user in and runs splash to the main screen. */
    private void toMain(String mobile) {
        // The sign-in happens before the main screen starts, so the splash already finds the
        // account. The result is kept in main for tapOnMain and the other lookups.
        Host.signIn(mobile);
        main = host.startMain(true);
        host.tabs(main);
        host.run(500);
    }

    private String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    /** Taps a view of the main screen once it shows. */
    private void tapOnMain(int id) {
        // Views on main's pages can exist before they are shown, so this waits for isShown and
        // names the view in the wait. Idling the main looper after the click runs the work it
        // posted, such as starting the next activity.
        host.until("view " + main.getResources().getResourceEntryName(id), () -> main.findViewById(id) != null && main.findViewById(id).isShown(), 30000);
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position of the list with this id, once laid out. */
    private View row(int list, int position) {
        RecyclerView rows = (RecyclerView) host.view(list);
        // A RecyclerView binds rows only after layout, so the holder at that position is polled
        // until it exists.
        host.until("row " + position, () -> rows.findViewHolderForAdapterPosition(position) != null, 30000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** WeChat's answer to a payment, as its SDK hands it to the app's WXPayEntryActivity. */
    private static void weChatAnswers(String payItem, String data, int errCode) {
        // errCode uses WeChat's codes: the tests send 0 for success and -2 for cancel. extData is
        // the JSON of ExtDataModel with the pay item and its data, and each answer builds and sets
        // up a new WXPayEntryActivity.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = new Gson().toJson(new ExtDataModel(payItem, data));
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String qr(ImageView view) throws Exception {
        // Copies the bitmap's ARGB pixels and has ZXing's QR reader decode them. It throws if the
        // drawable is not a BitmapDrawable or no code is found.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private static JsonArray dump(String collection) {
        // Asks the test server for the whole collection as a JSON array string and parses it.
        return JsonParser.parseString(Host.server("dump", collection)).getAsJsonArray();
    }

    private static JsonObject last(String collection) {
        // The newest row is taken to be the last. An empty collection makes get(-1) throw.
        JsonArray rows = dump(collection);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** The seeded student's VIP record on the server. */
    private static JsonObject vip() {
        // Calls dump again on every pass, so each check asks the server anew. Returns null if no
        // record has userId 1.
        for (int i = 0; i < dump("vipUsers").size(); i++) {
            JsonObject vip = dump("vipUsers").get(i).getAsJsonObject();
            if (vip.get("userId").getAsInt() == 1) {
                return vip;
            }
        }
        return null;
    }

    /** The seeded agent's account on the server. */
    private static JsonObject agent() {
        // Looks for the record with userId 1101, asking the server again at each step, and returns
        // null if none has it.
        for (int i = 0; i < dump("agents").size(); i++) {
            if (dump("agents").get(i).getAsJsonObject().get("userId").getAsInt() == 1101) {
                return dump("agents").get(i).getAsJsonObject();
            }
        }
        return null;
    }
}
