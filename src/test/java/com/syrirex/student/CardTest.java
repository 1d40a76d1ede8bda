/*
 * Exercises the training contracts and the paid study packs under Robolectric, each test starting
 * on the main screen's study-car or Me tab as user 13800000001 unless it signs in someone else.
 * Purchases are driven through a server order: the test waits for the unpaid order with
 * unpaidOrder, marks it paid through Host.server("pay", ...), and then either feeds a WeChat
 * PayResp to WXPayEntryActivity through weChatAnswers or resumes the purchase screen so it checks
 * the order again. Server records are found by searching for a substring in each record's JSON,
 * with MINE picking out user 1's records; the paid practices also wait through bank until the
 * question bank is on the device.
 */
package com.syrirex.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrirex.student.Examination.ExaminationActivity;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Web.WebActivity;
import com.syrirex.student.divercard.BiZuoPayOkActivity;
import com.syrirex.student.divercard.CardListActivity;
import com.syrirex.student.divercard.CreateCardActivity;
import com.syrirex.student.divercard.DiverCardMain;
import com.syrirex.student.divercard.Edit300Activity;
import com.syrirex.student.divercard.Edit300Activity2;
import com.syrirex.student.divercard.Exam300Activity;
import com.syrirex.student.divercard.KM1Activity;
import com.syrirex.student.divercard.ManFenStudyActivity;
import com.syrirex.student.divercard.ManFenSuccesActivity;
import com.syrirex.student.divercard.PdfActivity;
import com.syrirex.student.divercard.SuJiPayOkActivity;
import com.syrirex.student.divercard.VIP_BC_Activity;
import com.syrirex.student.divercard.WaitActivity;
import com.syrirex.student.wxapi.WXPayEntryActivity;
import com.syrirex.student.wxapi.model.ExtDataModel;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Training contracts by school code and the paid study packs, from the study-car and Me tabs. */
@RunWith(RobolectricTestRunner.class)
public class CardTest {

    /**
     * The comma after 1 stops the substring from matching userId 10, 11 or 12; the same text also
     * selects the record that Host.server("put") changes.
     */
    private static final String MINE = "\"userId\":1,";

    private final Host host = new Host();
    /**
     * Set by toMain; bank, contracts and the direct clicks on main rely on it.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        // JUnit runs this before every test, and a test may sign in again to act as someone else.
        Host.signIn("13800000001");
    }

    /** A contract made with the school's code, signed on the e-sign page, then listed and shown as PDF. */
    @Test
    public void contractBySchoolCodeSignedThenListedAsPdf() throws Exception {
        // Signs in again, replacing the user from signIn() for this test.
        Host.signIn("13800000002"); // a student with no contract yet
        toMain(R.id.navigation_sutdy_car);
        contracts();
        DiverCardMain code = host.follow(DiverCardMain.class);
        host.click(R.id.sure);
        // An empty code is refused by the form itself, so the toast is already there.
        assertEquals("请输入识别码", ShadowToast.getTextOfLatestToast());
        host.type(R.id.edit, "JX0000");
        host.click(R.id.sure);
        // An unknown code is refused by the server, so this toast is waited for.
        host.until("the unknown code refused", () -> "识别码不存在".equals(ShadowToast.getTextOfLatestToast()), 30000);
        host.type(R.id.edit, "JX2024");
        host.click(R.id.sure);
        CreateCardActivity form = host.follow(CreateCardActivity.class);
        assertEquals("示例驾校", text(R.id.item4));
        host.type(R.id.item0, "王小明");
        host.type(R.id.item1, "1101051949");
        host.type(R.id.item2, "13800000001");
        host.click(R.id.sure);
        // A ten-character number fails the ID format check; the eighteen-character one typed next
        // passes it.
        assertEquals("身份证格式不正确", ShadowToast.getTextOfLatestToast());
        host.type(R.id.item1, "11010519491231002X");
        host.type(R.id.item3, "北京市朝阳区建国路1号");
        host.click(R.id.sure);
        assertEquals("请确认当前信息是否正确，一旦提交将不能修改", text(R.id.tv_context));
        host.click(R.id.tv_yes);
        WaitActivity wait = host.follow(WaitActivity.class);
        // The wait screen's sign button starts disabled; after host.run(5200) the load label
        // invites the user to sign.
        assertTrue(!host.view(R.id.sure).isEnabled());
        host.run(5200);
        assertEquals("点击签署合同，进行合同签署", text(R.id.load));

        // The same school again is refused, and both form screens close.
        form.findViewById(R.id.sure).performClick();
        host.click(R.id.tv_yes);
        host.until("refusal", () -> form.isFinishing() && code.isFinishing(), 30000);
        assertEquals("您已与该驾校签订过合同", ShadowToast.getTextOfLatestToast());

        wait.findViewById(R.id.sure).performClick();
        WebActivity page = host.follow(WebActivity.class);
        assertEquals("电子合同签署", text(R.id.ac_web_tv_title));
        // A WebView under Robolectric does not fetch pages, so the signing URL it was given is
        // fetched here over HTTP instead.
        String signUrl = shadowOf((WebView) page.findViewById(R.id.ac_web)).getLastLoadedUrl();
        assertTrue(get(signUrl).contains("示例驾校学员培训合同"));
        // Requesting the /confirm path of the signing URL completes the signature on the server.
        assertEquals("签署完成", get(signUrl + "/confirm"));

        // The signing page is closed before the contracts icon on main is tapped again.
        page.finish();
        contracts();
        CardListActivity list = host.follow(CardListActivity.class);
        RecyclerView rows = list.findViewById(R.id.list);
        host.until("contract row", () -> rows.getChildCount() == 1, 30000);
        assertEquals("示例驾校学员培训合同", ((TextView) rows.getChildAt(0).findViewById(R.id.itme0)).getText().toString());
        // The date line must read 签署日期： followed by a year of four digits and a month and day of
        // two digits each, with their 年 月 日 markers.
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.itme1)).getText().toString().matches("签署日期：\\d{4}年\\d\\d月\\d\\d日"));
        rows.getChildAt(0).performClick();
        host.follow(PdfActivity.class);
        // The PDF is saved under SunCar on external storage, and the test waits for a file to
        // appear there.
        File folder = new File(Environment.getExternalStorageDirectory(), "SunCar");
        host.until("the contract PDF", () -> folder.listFiles() != null && folder.listFiles().length > 0, 30000);
        host.run(300);
        // ISO-8859-1 maps each byte to exactly one char, so the binary PDF survives as a string
        // that startsWith and contains can search.
        String pdf = new String(Files.readAllBytes(folder.listFiles()[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Student ID card: 11010519491231002X"));
    }

    /** The mnemonics stay closed while unpaid; a failed WeChat payment offers it again; paid, a chapter opens its questions. */
    @Test
    public void mnemonicsOpenOnlyWhenPaid() {
        toMain(R.id.navigation_sutdy_car);
        host.click(R.id.han2);
        KM1Activity km1 = host.follow(KM1Activity.class);
        // The buy button becomes visible only after the server has reported the pack unpaid.
        host.until("buy button", () -> host.view(R.id.confirm).getVisibility() == View.VISIBLE, 30000);
        host.click(R.id.confirm);
        JsonObject order = unpaidOrder(1315);
        // In the WeChat SDK, errCode -2 means the user cancelled, and 0 below means success.
        weChatAnswers("suji15", -2);
        // Robolectric does not move the screen back to resumed by itself after the payment, so
        // onResume is called here to make it check again.
        new Instrumentation().callActivityOnResume(km1);
        host.until("pay again", () -> host.texts().contains("确认支付￥9.90"), 30000);
        assertEquals(View.VISIBLE, km1.findViewById(R.id.confirm).getVisibility());

        // The order is marked paid on the server before the success reply arrives, so the screens
        // that check it find it paid.
        Host.server("pay", "vipOrders", order.get("id").getAsString());
        weChatAnswers("suji15", 0);
        host.follow(SuJiPayOkActivity.class);
        assertEquals("恭喜您已成功开通科一速记口诀 \n现在开始学习吧", text(R.id.tv_body));
        host.click(R.id.btn_go);
        // Going on from the success screen finishes the old KM1Activity and starts a new one,
        // which opens as paid.
        assertTrue("the old screen closes", km1.isFinishing());
        KM1Activity open = host.follow(KM1Activity.class);
        host.until("open", () -> open.findViewById(R.id.confirm).getVisibility() == View.GONE, 30000);
        RecyclerView tiles = open.findViewById(R.id.list);
        host.until("the chapter tiles", () -> tiles.getChildCount() > 0, 30000);
        // The chapter's questions are read from the bank on the device, so it must be stored
        // before a tile is tapped.
        bank();
        tiles.getChildAt(0).performClick();
        assertEquals("/63", QuestionTest.text(host.follow(ExaminationActivity.class), R.id.tv_total));
    }

    /** The full-mark combo is bought; paid, the purchase page gives way to the three papers, and a paper opens its questions. */
    @Test
    public void fullMarkStudyAfterPurchase() {
        toMain(R.id.navigation_sutdy_car);
        host.click(R.id.han3);
        ManFenStudyActivity buy = host.follow(ManFenStudyActivity.class);
        host.click(R.id.goumai);
        host.until("combos", () -> host.texts().contains("满分学习套餐") && host.texts().contains("确认支付39.9"), 30000);
        host.click(R.id.tv_pay);
        JsonObject order = unpaidOrder(1317);
        new Instrumentation().callActivityOnResume(buy);
        // host.run(500) gives the resumed screen time to check the order; it is still unpaid, so
        // the screen stays open.
        host.run(500);
        assertTrue("unpaid stays on the purchase page", !buy.isFinishing());

        Host.server("pay", "vipOrders", order.get("id").getAsString());
        // Now that the order is paid, resuming the purchase page moves it on to the success screen
        // with the papers.
        new Instrumentation().callActivityOnResume(buy);
        host.follow(ManFenSuccesActivity.class);
        host.click(R.id.paper2);
        assertEquals("/1", QuestionTest.text(host.follow(ExaminationActivity.class), R.id.tv_total));
        assertTrue(host.texts().toString().contains("驾驶机动车不按规定避让校车的，一次记6分。"));
    }

    /** Must-do 300 bought, its guarantee activated and its practice opened; the refund applied for and followed to its answer. */
    @Test
    public void mustDo300ActivationAndRefund() throws Exception {
        toMain(R.id.navigation_me);
        main.findViewById(R.id.ll_mnqddp).performClick();
        // Before any purchase, the Me tab's refund row only shows a toast and opens no screen.
        host.until("no rights", () -> "您的账号不包含补偿保障权益功能，不能申请退款哦~".equals(ShadowToast.getTextOfLatestToast()), 30000);
        host.click(R.id.navigation_sutdy_car);
        bank();
        host.click(R.id.han0);
        Exam300Activity buy = host.follow(Exam300Activity.class);
        host.until("price", () -> "29.9".equals(text(R.id.price)), 30000);
        host.click(R.id.confirm);
        JsonObject order = unpaidOrder(1318);
        // The cancelled payment keeps the purchase screen with its pay prompt; the two dismiss
        // taps close that prompt step by step.
        weChatAnswers("bizuo18", -2);
        new Instrumentation().callActivityOnResume(buy);
        assertEquals("确认支付￥29.9", text(R.id.tv_pay));
        host.click(R.id.iv_dismiss);
        assertEquals("29.9元立即开通", text(R.id.tv_pay));
        host.click(R.id.iv_dismiss);

        Host.server("pay", "vipOrders", order.get("id").getAsString());
        weChatAnswers("bizuo18", 0);
        host.follow(BiZuoPayOkActivity.class);
        host.click(R.id.btn_go);
        // Going on from the success screen closes the purchase screen and opens the activation
        // form.
        assertTrue(buy.isFinishing());
        host.follow(Edit300Activity.class);
        host.type(R.id.txt0, "王小明");
        host.click(R.id.confirm);
        // The name alone is not enough; the ID number is checked next.
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        host.type(R.id.txt1, "11010519491231002X");
        host.type(R.id.txt2, "示例驾校");
        host.type(R.id.txt03, "朝阳网点");
        host.click(R.id.confirm);
        host.until("activated", () -> "激活成功!".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertEquals("/34", QuestionTest.text(host.follow(ExaminationActivity.class), R.id.tv_total));
        main.findViewById(R.id.han0).performClick();
        // Once activated, tapping the same home tile opens the practice at once instead of the
        // purchase screen.
        assertEquals("the activated practice opens straight away", "/34", QuestionTest.text(host.follow(ExaminationActivity.class), R.id.tv_total));
        JsonObject activation = record("vipActivations");
        assertEquals("11010519491231002X", activation.get("cardNum").getAsString());
        assertEquals("朝阳网点", activation.get("stationName").getAsString());

        main.findViewById(R.id.navigation_me).performClick();
        main.findViewById(R.id.ll_mnqddp).performClick();
        // With the guarantee active, the same Me-tab row now opens the refund form.
        Edit300Activity2 refund = host.follow(Edit300Activity2.class);
        host.type(R.id.item0, "13800000001");
        host.type(R.id.item1, "pass1234");
        host.type(R.id.item4, "85");
        host.click(R.id.item2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.click(R.id.itme3);
        RecyclerView subjects = (RecyclerView) host.view(R.id.recyclerView);
        host.until("subjects", () -> subjects.getChildCount() == 2, 30000);
        // Picking the first subject row stores examSubject 1 on the application, as the record
        // shows below.
        subjects.getChildAt(0).performClick();
        host.click(R.id.confirm);
        assertEquals("请上传成绩图片", ShadowToast.getTextOfLatestToast());
        File shot = new File(refund.getCacheDir(), "score.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // The score file holds plain text; the test checks only that the upload succeeds and
            // that a URL is stored.
            out.write("score screenshot".getBytes(StandardCharsets.UTF_8));
        }
        host.click(R.id.item5);
        // The picker's intent is taken from the refund screen's for-result queue so the file can
        // be sent back as its result.
        Intent pick = shadowOf(refund).getNextStartedActivityForResult().intent;
        shadowOf(refund).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        host.until("uploaded", () -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
        host.click(R.id.confirm);
        host.until("applied", refund::isFinishing, 30000);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        JsonObject application = record("vipRefunds");
        assertEquals("1", application.get("examSubject").getAsString());
        assertTrue(application.get("examImgUrl").getAsString().startsWith("http://service.portal.example/files/"));

        main.findViewById(R.id.ll_mnqddp).performClick();
        host.follow(VIP_BC_Activity.class);
        assertEquals("您提交的VIP退款申请正在审核中", text(R.id.tag0));
        // Sets status and reason on user 1's refund record, picked out by MINE, so the next visit
        // shows the answer.
        Host.server("put", "vipRefunds", MINE, "status", "3");
        Host.server("put", "vipRefunds", MINE, "reason", "成绩截图不清晰");
        main.findViewById(R.id.ll_mnqddp).performClick();
        host.follow(VIP_BC_Activity.class);
        assertEquals("原因：成绩截图不清晰", text(R.id.tag1));
        host.click(R.id.retry);
        // The retry button reopens the refund form.
        host.follow(Edit300Activity2.class);
    }

    /** Splash to the main screen, signed in, on the given tab. */
    private void toMain(int tab) {
        // Relies on the user stored by signIn() or by the test itself.
        main = host.startMain(true);
        host.tabs(main);
        host.click(tab);
    }

    /** Waits until the subject-1 bank is stored on the device, where the paid practices find their questions. */
    private void bank() {
        // The main screen shows 1/101 in tv_current once the subject-1 bank is on the device.
        host.until("the subject-1 bank", () -> "1/101".equals(QuestionTest.text(main, R.id.tv_current)), 30000);
    }

    /** Taps the study-car toolbar icon named for contracts. */
    private void contracts() {
        ViewGroup icons = main.findViewById(R.id.ll_time1c);
        View[] icon = new View[1];
        // A lambda cannot assign a local variable, so the found icon is kept in a one-element
        // array.
        host.until("the contract icon", () -> (icon[0] = Host.withText(icons, "我的合同")) != null, 30000);
        ((View) icon[0].getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's unpaid order of this good, as the purchase left it on the server. */
    private JsonObject unpaidOrder(int good) {
        JsonObject[] order = new JsonObject[1];
        // Same one-element-array trick; the comma after the id keeps goodId 1315 from matching
        // 13150.
        host.until("order", () -> (order[0] = find("vipOrders", "\"goodId\":" + good + ",")) != null, 30000);
        // Status 0 is asserted, so the helper fails if the order it found is not in status 0.
        assertEquals(0, order[0].get("status").getAsInt());
        return order[0];
    }

    /** WeChat's answer to a payment, as its SDK hands it to the app's WXPayEntryActivity. */
    private static void weChatAnswers(String payItem, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The extData carries the payItem name and an empty data field as the JSON of
        // ExtDataModel, which is how the entry screen is told which purchase this answer is for.
        resp.extData = new Gson().toJson(new ExtDataModel(payItem, ""));
        // A fresh WXPayEntryActivity is built and set up, and onResp is called on it directly, as
        // if the SDK had delivered the answer; idling then runs the work it posted.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    private static JsonObject record(String collection) {
        // Throws instead of returning null, so a missing record fails with the collection named.
        JsonObject found = find(collection, MINE);
        if (found == null) {
            throw new AssertionError("nothing of the user in " + collection);
        }
        return found;
    }

    private static JsonObject find(String collection, String text) {
        JsonObject found = null;
        for (JsonElement e : JsonParser.parseString(Host.server("dump", collection)).getAsJsonArray()) {
            // Matches the text anywhere in the record's JSON and keeps the last match, so a later
            // record of the same user wins.
            if (e.toString().contains(text)) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    /** A page of the server, as the browser would fetch it. */
    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Reads the whole body as UTF-8; an HTTP error status makes getInputStream throw.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

}
