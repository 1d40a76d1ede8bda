/*
 * Robolectric tests that drive the wallet screens, reached from the main screen's Me tab, against
 * wallet records held by the server helper. Each test seeds collections with Host.server("add",
 * ...), moves through screens with host.click, type and follow, waits with host.until, and then
 * checks both the visible text and the JSON records returned by Host.server("dump", ...). The
 * fields host and main live for one test. wallet() creates main on its first call and reuses it
 * after that. Setup signs in, grants permissions and fixes the device location, and teardown
 * clears that location. lastCode reads the newest issued SMS code, so each test types whatever
 * code the server actually sent.
 */
package com.syrirex.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Wallet.PingAnActivity;
import com.syrirex.student.Wallet.WalletActivity;
import com.syrirex.student.Wallet.WalletAppropriationActivity;
import com.syrirex.student.Wallet.WalletAppropriationDetailsActivity;
import com.syrirex.student.Wallet.WalletBankCodeActivity;
import com.syrirex.student.Wallet.WalletFrozenActivity;
import com.syrirex.student.Wallet.WalletFrozenDetailsActivity;
import com.syrirex.student.Wallet.WalletInfoActivity;
import com.syrirex.student.Wallet.WalletMobileActivity;
import com.syrirex.student.Wallet.WalletOpenActivity;
import com.syrirex.student.Wallet.WalletOpenActivity_;
import com.syrirex.student.Wallet.WalletOpenResultActivity;
import com.syrirex.student.Wallet.WalletOutActivity;
import com.syrirex.student.Wallet.WalletToActivity;
import com.syrirex.student.Wallet.WalletTransactionActivity;
import com.syrirex.student.Wallet.WalletTransactionDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

/** The wallet, from the Me tab, against the bank stand-in of the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** The signed-in user's account as the bank stand-in keeps it: 100.00, 30.00 of it frozen. */
    private static final String ACCOUNT = "{\"userId\":1,\"trueName\":\"王小明\",\"idNo\":\"11010519491231002X\","
            + "\"mobileNo\":\"13800000001\",\"accountNo\":\"6230000011112222\",\"accountNoMask\":\"6230********2222\","
            + "\"accountType\":\"2\",\"balance\":100.0,\"freezeAmt\":30.0,\"signed\":false,"
            + "\"bindCardNo\":\"6222020000001234\",\"bankName\":\"中国工商银行\"}";
    /**
     * Substring that picks out the signed-in user's record in a dump. The trailing comma keeps it
     * from also matching userId 10 or 11.
     */
    private static final String MINE = "\"userId\":1,";

    /**
     * JUnit 4 builds a new test instance for every test method, so host and main start fresh each
     * time.
     */
    private final Host host = new Host();
    /**
     * Stays null until wallet() first runs. Later calls reuse it, so the splash and tab setup are
     * not replayed.
     */
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // Each test starts signed in with the same phone number that ACCOUNT holds as mobileNo.
        Host.signIn("13800000001");
        // Location and phone-state permissions are granted up front, so no permission prompt stops
        // the screens from starting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Fixed position. The opening test expects it stored at two decimals: 39.9087 becomes
        // 39.91 and 116.3975 becomes 116.40.
        AMapLocation here = new AMapLocation("lbs");
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        AMapLocationClient.setStandInLocation(here);
    }

    @After
    public void dropLocation() {
        // The location is set through a static, so it is cleared here to keep it from carrying
        // into other tests.
        AMapLocationClient.setStandInLocation(null);
    }

    /**
     * No account yet, then one opened with ID photos and a card; the wallet shows it. The contract
     * step asks for the contract of the course order, which the wallet's own way in has none of.
     */
    @Test
    public void notOpenedThenOpenedWithIdPhotosAndCard() throws Exception {
        // No account is seeded here, so the wallet has to show its not-opened panel.
        WalletActivity wallet = wallet();
        host.until("not-opened panel", () -> wallet.findViewById(R.id.ll_wallet_u).getVisibility() == View.VISIBLE, 30000);
        assertEquals(View.GONE, wallet.findViewById(R.id.ll_wallet).getVisibility());
        host.click(R.id.tv_Opening);
        host.follow(PingAnActivity.class);
        // Lets the intermediate screen's timed step run before the open screen is expected.
        host.run(1100);
        WalletOpenActivity open = host.follow(WalletOpenActivity.class);
        host.type(R.id.et_name, "王小明");
        host.type(R.id.et_idNo, "110105194912310021");
        pickPhoto(open, R.id.iv_frontSide, R.id.ll_frontSide);
        pickPhoto(open, R.id.iv_backSide, R.id.ll_backSide);
        // Ticking only the first agreement must leave the submit button disabled.
        host.click(R.id.ll_check);
        assertFalse("both agreements must be ticked", host.view(R.id.tv_btn).isEnabled());
        host.click(R.id.ll_check_);
        // The first ID number is rejected with the format toast. The one typed after it is the
        // number held in ACCOUNT.
        host.click(R.id.tv_btn);
        assertEquals("身份证号格式不对", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_idNo, "11010519491231002X");
        host.click(R.id.tv_btn);
        // Confirms the dialog that follows a valid submit, which leads on to the card step.
        host.click(R.id.tv_yes);

        WalletOpenActivity_ card = host.follow(WalletOpenActivity_.class);
        assertEquals("王小明", text(R.id.tv_trueName));
        host.type(R.id.et_bindCardNo, "6222020000001234");
        host.type(R.id.et_mobileNo, "13800000001");
        host.type(R.id.et_otpValue, "123456");
        host.type(R.id.et_homeAddress, "朝阳区建国路1号");
        // A typed code alone is refused: the code has to be requested first.
        host.click(R.id.tv_btn);
        assertEquals("未获取验证码", ShadowToast.getTextOfLatestToast());
        host.click(R.id.tv_otpValue);
        // The button text changes once the code has gone out. Only then does the server's newest
        // code exist to be typed.
        host.until("code sent", () -> text(R.id.tv_otpValue).startsWith("已发送"), 30000);
        host.type(R.id.et_otpValue, lastCode());
        host.click(R.id.rl_occupation);
        host.until("occupations", () -> ((RecyclerView) host.view(R.id.pp_rcView)).getChildCount() > 1, 30000);
        ((RecyclerView) host.view(R.id.pp_rcView)).getChildAt(1).performClick();
        assertEquals("专业技术人员", text(R.id.tv_occupation));
        host.click(R.id.tv_btn);
        // After this first submit and one second of run time, the accounts dump must still lack
        // this user's record.
        host.run(1000);
        assertFalse("nothing is sent before the phone permission's answer", Host.server("dump", "walletAccounts").contains(MINE));
        // Granting the permission again and giving the device an ID lets the second submit go
        // through. The stored deviceID must match this value.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) card.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        host.click(R.id.tv_btn);

        host.follow(WalletOpenResultActivity.class);
        // Waits for the result screen to load the newly opened account's type.
        host.until("opened account", () -> "平安银行电子Ⅱ类户".equals(text(R.id.tv_accountType)), 30000);
        assertEquals("中国工商银行", text(R.id.tv_bankName));
        host.click(R.id.tv_btn);
        // The button goes on to the contract step. With no course order behind it, the only answer
        // is the order-not-found toast.
        host.until("the contract asked for", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()), 30000);
        JsonObject account = mine("walletAccounts");
        assertEquals("2", account.get("occupation").getAsString());
        assertEquals("39.91/116.40", account.get("lbs").getAsString());
        assertEquals("860000000000001", account.get("deviceID").getAsString());
        // Upload IDs are integers, and the lower ID on the front photo shows it was uploaded
        // before the back.
        assertTrue("the front photo was uploaded first",
                account.get("frontSide").getAsInt() < account.get("backSide").getAsInt());

        WalletActivity opened = wallet();
        // Re-entering the wallet now shows the account panel, with a zero available balance.
        host.until("balances", () -> "0.00".equals(text(R.id.tv_availBalance)), 30000);
        assertEquals(View.VISIBLE, opened.findViewById(R.id.ll_wallet).getVisibility());
    }

    /** The first transfer in asks to sign the agreement; signed, the amount reaches the balance. */
    @Test
    public void transferInSignsTheAgreementFirst() throws Exception {
        // Seeds 100.00 with 30.00 frozen, so the available amount shown is 100.00 − 30.00 = 70.00.
        Host.server("add", "walletAccounts", ACCOUNT);
        wallet();
        host.until("wallet", () -> "70.00".equals(text(R.id.tv_availBalance)), 30000);
        host.click(R.id.tv_to);
        WalletToActivity to = host.follow(WalletToActivity.class);
        // The bank name carries the last four digits of bindCardNo. The card number field shows
        // only the last four of accountNo.
        host.until("account", () -> "中国工商银行(1234)".equals(text(R.id.tv_bankName)), 30000);
        assertEquals("2222", text(R.id.tv_cardNo));
        host.click(R.id.tv_btn);
        // Pressing with an empty amount opens no code popup.
        assertNull("an empty amount sends nothing", host.popup());
        // The amount field cuts input to two decimals: 50.129 becomes 50.12.
        host.type(R.id.et_amount, "50.129");
        assertEquals("50.12", text(R.id.et_amount));
        host.click(R.id.tv_btn);
        // The account starts with signed false, so the first transfer in shows the signing prompt
        // instead of a code popup.
        host.until("signing prompt", () -> host.texts().contains("签约提示"), 30000);
        host.click(R.id.pp_card_tv);
        host.until("signing code", () -> host.popup() != null && host.texts().contains("已发送验证码至绑定手机号13800000001"), 30000);
        // The signing code is typed, and the record's signed flag must turn true.
        typeCode(lastCode());
        host.until("signed", () -> "签约成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertTrue(mine("walletAccounts").get("signed").getAsBoolean());

        // Now that the account is signed, the same button goes straight to the transfer code
        // popup.
        host.click(R.id.tv_btn);
        host.until("transfer code", () -> host.popup() != null, 30000);
        typeCode(lastCode());
        host.until("transferred", to::isFinishing, 30000);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // 100.00 + 50.12 = 150.12 on the stored record.
        assertEquals(150.12, mine("walletAccounts").get("balance").getAsDouble(), 0.001);
    }

    /** Only the available balance goes out; more is refused, all of it leaves with the code. */
    @Test
    public void transferOutOfTheAvailableBalance() throws Exception {
        Host.server("add", "walletAccounts", ACCOUNT);
        wallet();
        // tv_balance holds the full 100.00, and the frozen 30.00 is shown apart from it.
        host.until("wallet", () -> "100.00".equals(text(R.id.tv_balance)), 30000);
        assertEquals("30.00", text(R.id.tv_breakFreezeAmt));
        host.click(R.id.tv_out);
        WalletOutActivity out = host.follow(WalletOutActivity.class);
        host.until("available", () -> "可转出金额70.00元，".equals(text(R.id.tv_context)), 30000);
        // 80 is more than the available 70.00, so it is refused.
        host.type(R.id.et_amount, "80");
        host.click(R.id.tv_btn);
        host.until("refusal", () -> "转出金额超过可用余额".equals(ShadowToast.getTextOfLatestToast()), 30000);
        // Fills in the whole available amount, 70.00.
        host.click(R.id.tv_whole_out);
        assertEquals("70.00", text(R.id.et_amount));
        host.click(R.id.tv_btn);
        host.until("code", () -> host.popup() != null, 30000);
        // once the countdown has run out the code can be sent again, in the popup that shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // In the popup, tv_context becomes the resend control once the countdown has ended.
        host.click(R.id.tv_context);
        host.until("code sent again", () -> text(R.id.tv_context).startsWith("重新发送（"), 30000);
        // Picks a code that cannot match the latest one: "111111" if the latest is "000000",
        // otherwise "000000".
        typeCode("000000".equals(lastCode()) ? "111111" : "000000");
        host.until("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 30000);
        // After the wrong code, pressing the button again asks for a new code, and that one is
        // typed correctly.
        host.click(R.id.tv_btn);
        host.until("new code", () -> host.popup() != null, 30000);
        typeCode(lastCode());
        host.until("transferred", out::isFinishing, 30000);
        // 100.00 − 70.00 leaves 30.00 on the record.
        assertEquals(30.0, mine("walletAccounts").get("balance").getAsDouble(), 0.001);
    }

    /** Account details; the bound card and then the phone change with a code each. */
    @Test
    public void detailsThenChangeCardAndPhone() throws Exception {
        Host.server("add", "walletAccounts", ACCOUNT);
        wallet();
        host.until("wallet", () -> "70.00".equals(text(R.id.tv_availBalance)), 30000);
        host.click(R.id.tv_walletInfo);
        WalletInfoActivity info = host.follow(WalletInfoActivity.class);
        host.until("details", () -> "100.00".equals(text(R.id.tv_balance)), 30000);
        assertEquals("2222", text(R.id.tv_cardNo));
        assertEquals("13800000001", text(R.id.tv_mobileNo));
        // The bound card is masked to its first four and last four digits.
        assertEquals("6222********1234", text(R.id.tv_bindCardNo));

        host.click(R.id.rl_bank_code);
        WalletBankCodeActivity bank = host.follow(WalletBankCodeActivity.class);
        host.type(R.id.et_bindCardNo, "6217000000005678");
        // A name that differs from the account's is refused, even though the ID number matches.
        host.type(R.id.et_trueName, "王大明");
        host.type(R.id.et_idNo, "11010519491231002X");
        host.type(R.id.et_mobileNo, "13800000001");
        host.click(R.id.tv_btn);
        host.until("identity refused", () -> "姓名或身份证号与账户不符".equals(ShadowToast.getTextOfLatestToast()), 30000);
        host.type(R.id.et_trueName, "王小明");
        host.click(R.id.tv_btn);
        host.until("card code", () -> host.popup() != null, 30000);
        typeCode(lastCode());
        host.until("card changed", bank::isFinishing, 30000);
        // After the new card is confirmed by code, the stored bankName changes with it.
        assertEquals("中国建设银行", mine("walletAccounts").get("bankName").getAsString());

        // Returns to the details screen. It is then clicked directly, because the harness still
        // holds the closed screen as current.
        back(info);
        info.findViewById(R.id.rl_mobileNo).performClick();
        WalletMobileActivity mobile = host.follow(WalletMobileActivity.class);
        // A seven-digit number is refused before any code is sent.
        host.type(R.id.et_mobileNo, "1390000");
        host.click(R.id.tv_btn);
        assertEquals("手机号格式不对", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_mobileNo, "13900000002");
        host.click(R.id.tv_btn);
        // The code goes to the new number, not to the old bound one.
        host.until("phone code", () -> host.texts().contains("已发送验证码至绑定手机号13900000002"), 30000);
        typeCode(lastCode());
        host.until("phone changed", mobile::isFinishing, 30000);
        back(info);
        // Restarted by back(), the details screen reloads and shows the new phone and the masked
        // new card.
        host.until("details again", () -> "13900000002".equals(text(info, R.id.tv_mobileNo)), 30000);
        assertEquals("6217********5678", text(info, R.id.tv_bindCardNo));
    }

    /** This month's transactions, one opened; another month of the picker lists its own. */
    @Test
    public void transactionsByMonth() throws Exception {
        Host.server("add", "walletAccounts", ACCOUNT);
        Date now = new Date();
        // Outgoing record dated today (ipFlag 1), which the list shows as -20.50.
        Host.server("add", "walletTrans", "{\"accountNo\":\"6230000011112222\",\"ipFlag\":1,\"tranAmt\":20.5,\"balance\":79.5,"
                + "\"tranDate\":\"" + new SimpleDateFormat("yyyyMMdd").format(now) + "\",\"tranTime\":\""
                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now) + "\",\"tranCode\":\"TRANSFER_OUT\","
                + "\"tranSysNo\":\"BN-W8\",\"fromAcctNo\":\"6230********2222\",\"userRemark\":\"转出\"}");
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // Incoming record dated 15 January of last year (ipFlag 0), which the list shows as +8.80.
        // It stays out of the current month's list in any month.
        Host.server("add", "walletTrans", "{\"accountNo\":\"6230000011112222\",\"ipFlag\":0,\"tranAmt\":8.8,\"balance\":100.3,"
                + "\"tranDate\":\"" + lastYear + "0115\",\"tranTime\":\"" + lastYear + "-01-15 09:30:00\"}");
        wallet();
        host.until("wallet", () -> "70.00".equals(text(R.id.tv_availBalance)), 30000);
        host.click(R.id.tv_transaction_records);
        WalletTransactionActivity list = host.follow(WalletTransactionActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcView);
        // Only today's record falls in the current month, so exactly one row is shown.
        host.until("this month", () -> rows.getChildCount() == 1, 30000);
        assertEquals("-20.50", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_tranAmt)).getText().toString());
        assertEquals("余额79.50", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_balance)).getText().toString());
        rows.getChildAt(0).performClick();
        host.follow(WalletTransactionDetailsActivity.class);
        // The outgoing record's details show the paying account, masked as fromAcctNo.
        assertEquals("支出账号", text(R.id.tv_type_Name));
        assertEquals("6230********2222", text(R.id.tv_AcctNo));
        assertEquals("BN-W8", text(R.id.tv_tranSysNo));

        back(list);
        list.findViewById(R.id.ll_datetime).performClick();
        RecyclerView years = (RecyclerView) host.view(R.id.scroll_picker_year);
        host.until("years", () -> years.getChildCount() > 2, 30000);
        // Scrolls the year wheel by one row's height, then gives the scroll 1500 ms to settle
        // before confirming.
        years.smoothScrollBy(0, years.getChildAt(0).getHeight());
        host.run(1500);
        host.click(R.id.tv_yes);
        // After confirming, the list holds only last January's incoming record, and the header
        // reads that year and month.
        host.until("last January", () -> rows.getChildCount() == 1
                && "+8.80".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_tranAmt)).getText()), 30000);
        assertEquals(lastYear + ".01", text(list, R.id.tv_datetime));
    }

    /** Frozen sign-up funds, the deduction breakdown, a refund request, the share-profit records. */
    @Test
    public void frozenFundsRefundAndShareProfit() throws Exception {
        Host.server("add", "walletAccounts", ACCOUNT);
        wallet();
        host.until("wallet", () -> "70.00".equals(text(R.id.tv_availBalance)), 30000);
        host.click(R.id.tv_frozen_records);
        WalletFrozenActivity frozen = host.follow(WalletFrozenActivity.class);
        RecyclerView rows = frozen.findViewById(R.id.rcView);
        // The two freeze records come from the server's existing freezeRecords, since none are
        // added here.
        host.until("frozen records", () -> rows.getChildCount() == 2, 30000);
        rows.getChildAt(1).performClick();
        host.follow(WalletFrozenDetailsActivity.class);
        // Row 1 is already refunded, so its button is disabled.
        assertEquals("已退款", text(R.id.btn));
        assertFalse(host.view(R.id.btn).isEnabled());

        back(frozen);
        rows.getChildAt(0).performClick();
        host.follow(WalletFrozenDetailsActivity.class);
        assertEquals("3980.00", text(R.id.tv_freezeAmount));
        assertEquals("FZ202403010001", text(R.id.tv_freezeNo));
        // Opens the refund notice for row 0, which holds 3980.00 frozen.
        host.click(R.id.btn);
        TextView notice = (TextView) host.view(R.id.textView);
        Spanned spanned = (Spanned) notice.getText();
        // Finds the clickable span that covers the four-character link word and calls its onClick
        // directly, which opens the deduction breakdown.
        int at = spanned.toString().indexOf("扣费记录");
        spanned.getSpans(at, at + 4, ClickableSpan.class)[0].onClick(notice);
        // The breakdown lists the order amount of 3980.00, a coach share-profit line and 2700.00
        // to refund.
        host.until("breakdown", () -> host.texts().contains("应退款金额=2700.00"), 30000);
        assertTrue(host.texts().contains("报名订单金额=3980.00"));
        assertTrue(host.texts().contains("教练分润"));
        // Two presses on btn and then tv_apply send the refund request.
        host.click(R.id.btn);
        host.click(R.id.btn);
        host.click(R.id.tv_apply);
        host.until("refund sent", () -> "退款请求已发送".equals(ShadowToast.getTextOfLatestToast()), 30000);
        // Matches the record by "\"id\":7001," with its trailing comma, the same way MINE matches,
        // and expects refundStatus 1 after the request.
        assertEquals(1, record("freezeRecords", "\"id\":7001,").get("refundStatus").getAsInt());

        host.click(R.id.tv_appropriation);
        WalletAppropriationActivity shares = host.follow(WalletAppropriationActivity.class);
        RecyclerView stages = shares.findViewById(R.id.appropriation_rcView);
        // Two share-profit stages are listed. Row 1 is the coach share-profit.
        host.until("share-profit stages", () -> stages.getChildCount() == 2, 30000);
        assertEquals("教练分润", ((TextView) stages.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        stages.getChildAt(1).performClick();
        WalletAppropriationDetailsActivity one = host.follow(WalletAppropriationDetailsActivity.class);
        assertEquals("教练分润", text(R.id.tv_title));
        RecyclerView records = one.findViewById(R.id.recyclerView);
        host.until("share-profit record", () -> records.getChildCount() == 1, 30000);
        // The status text keeps its trailing space as the screen sets it.
        assertEquals("待清分 ", ((TextView) records.getChildAt(0).findViewById(R.id.tv_Status)).getText().toString());
        assertEquals("SP202403100002", ((TextView) records.getChildAt(0).findViewById(R.id.tv_OrderNo)).getText().toString());
    }

    /** Splash to the main screen, the Me tab, its wallet row. */
    private WalletActivity wallet() {
        // Only the first call starts the app through the splash and switches to the Me tab. Later
        // calls reuse the same main screen.
        if (main == null) {
            main = host.startMain(true);
            host.tabs(main);
            host.click(R.id.navigation_me);
        }
        // Each call opens a new wallet screen from the Me tab's wallet row.
        main.findViewById(R.id.fm_me_ll_wallet).performClick();
        return host.follow(WalletActivity.class);
    }

    /** Picks a picture in the photo picker the view opens and waits for its upload (hint hidden, progress gone). */
    private void pickPhoto(Activity screen, int view, int hint) throws Exception {
        // The file is named after the view ID, so the front and back photos get separate files in
        // the cache directory.
        File file = new File(screen.getCacheDir(), "id" + view + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small 60×40 PNG is enough to stand as the picked image.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.click(view);
        // The click must have started a content picker for a result. That request is answered with
        // the file's URI.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload counts as done once both the hint and the circular progress are gone.
        host.until("upload", () -> screen.findViewById(hint).getVisibility() == View.GONE
                && screen.findViewById(R.id.fl_circle_progress).getVisibility() == View.GONE, 30000);
    }

    /** Types the SMS code into the code popup. */
    private void typeCode(String code) {
        // The whole code is written into every EditText inside the code view, however it splits
        // the digits.
        ViewGroup boxes = (ViewGroup) host.view(R.id.phone_code);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                ((EditText) boxes.getChildAt(i)).setText(code);
            }
        }
        // Running the main looper lets the text listeners submit the code before the caller waits
        // on its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code the bank stand-in sent last. */
    private static String lastCode() {
        // The OTP dump keeps codes in the order they were issued, so the last element is the
        // newest. With no code sent yet, the index is −1 and get throws.
        JsonArray codes = JsonParser.parseString(Host.server("dump", "walletOtps")).getAsJsonArray();
        return codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    private static JsonObject mine(String collection) {
        return record(collection, MINE);
    }

    /**
     * Returns the first record whose compact JSON text contains the given substring. Gson writes
     * no spaces, so keys and values appear as "key":value.
     */
    private static JsonObject record(String collection, String text) {
        for (JsonElement e : JsonParser.parseString(Host.server("dump", collection)).getAsJsonArray()) {
            if (e.toString().contains(text)) {
                return e.getAsJsonObject();
            }
        }
        // Fails the test when no record matches, naming the substring and the collection.
        throw new AssertionError("no " + text + " in " + collection);
    }

    /** The text of a view of the popup or of the current screen. */
    private String text(int id) {
        // Reads through host.view, so it covers an open popup as well as the current screen.
        return ((TextView) host.view(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Reads from a given screen, for when the harness's current screen is one already closed.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Closes the current screen; the one under it starts again (the harness keeps the closed one as current). */
    private void back(Activity screen) {
        // Closes whatever the harness treats as current. Calling onStart on the screen underneath
        // then lets it reload its data, and idling runs that reload.
        host.current().finish();
        new Instrumentation().callActivityOnStart(screen);
        shadowOf(Looper.getMainLooper()).idle();
    }

}
