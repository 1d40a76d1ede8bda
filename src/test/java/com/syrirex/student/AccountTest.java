/*
 * Drives the app's account screens end to end under Robolectric, from the main screen's Me tab
 * through login, password and mobile changes, deregistering, settings, profile editing, the QR
 * card, real-name binding and the help guide. Each test reaches its screen through toMe, toLogin
 * or toAccount, which start MainActivity through the shared Host and open the Me tab; later
 * screens are picked up with host.follow and driven with host.click and host.type. Checks the form
 * makes by itself are asserted at once with ShadowToast.showedToast, while replies from the server
 * are awaited with waitToast or host.until. The server's side is checked by dumping a whole
 * collection with Host.server("dump", ...) and matching one field in record; SMS codes are read
 * back from the smsCodes collection the same way.
 */
package com.syrirex.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syrirex.student.Help.HelpActivity;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Login.ForgetPasswordActivity;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.Login.ModifyMobile2Activity;
import com.syrirex.student.Login.ModifyMobileActivity;
import com.syrirex.student.Login.ModifyPassword2Activity;
import com.syrirex.student.Login.ModifyPasswordActivity;
import com.syrirex.student.Set.AboutActivity;
import com.syrirex.student.Set.AboutSelectActivity;
import com.syrirex.student.Set.AboutUserActivity;
import com.syrirex.student.Set.FeedbackActivity;
import com.syrirex.student.Set.SetActivity;
import com.syrirex.student.UserInfo.CardActivity;
import com.syrirex.student.UserInfo.QrCodeActivity;
import com.syrirex.student.UserInfo.UserInfoActivity;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Web.WebActivity;
import com.syrirex.student.change.v6.ZhuXiaoActivity;
import com.syrirex.student.change.v6.ZhuXiaoNextActivity;
import com.syrirex.student.change.v6.ZhuXiaoOKActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Login, passwords, mobile, deregistering, settings, profile, QR card, real name, Me tab, guide. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own Host and its own
     * main.
     */
    private final Host host = new Host();
    /**
     * Set by toMe; mainText, tapOnMain and giveResult dereference it, so each test must go through
     * toMe, toLogin or toAccount before using them.
     */
    private MainActivity main;

    /** Signed out the Me tab's rows lead to login; a password login fills the tab with the profile, the counters and the unread badge. */
    @Test
    public void passwordLoginFromTheMeTabShowsTheProfile() {
        // Passing null skips Host.signIn, so the tab opens in its signed-out state.
        toMe(null);
        assertTrue(host.texts().contains("点击登录"));
        // Signed in, this row opens FeedbackActivity (see feedbackIsStoredForTheUser); signed out
        // it gives only the not-logged-in toast.
        tapOnMain(R.id.ll_about);
        assertTrue(ShadowToast.showedToast("用户未登录"));
        LoginActivity login = toLogin();
        // The agreement box is checked before the phone field: with both missing, this first tap
        // reports the agreement and not the empty phone.
        host.click(R.id.fm_pas_btn_login);
        assertTrue(ShadowToast.showedToast("需先勾选用户隐私协议"));
        host.click(R.id.fm_pas_ll_checked);
        host.click(R.id.fm_pas_btn_login);
        assertTrue(ShadowToast.showedToast("手机号码不能为空"));
        host.type(R.id.fm_pas_et_phone, "13800000001");
        host.type(R.id.fm_pas_et_password, "abc124");
        host.click(R.id.fm_pas_btn_login);
        // A wrong password is rejected by the server, so its toast arrives later and is waited for
        // rather than asserted at once.
        waitToast("手机号或密码错误");
        host.type(R.id.fm_pas_et_password, "abc123");
        host.click(R.id.fm_pas_btn_login);
        // Robolectric does not hand the finished login's result back to main by itself, so the
        // result is checked here and passed on with giveResult.
        host.until("login", login::isFinishing, 30000);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("13800000001", UserHelpUtil.getInstance().getUserPhone());
        giveResult(login);
        // The name, the follow counter and the unread badge are waited on together, so the
        // assertions below never read the tab while it is only partly filled.
        host.until("the profile", () -> "学员小王".equals(mainText(R.id.fm_me_tv_user_name)) && !"0".equals(mainText(R.id.fm_me_tv_follow))
                && main.findViewById(R.id.tv_unread_num).getVisibility() == View.VISIBLE, 30000);
        assertEquals("ID:1", mainText(R.id.fm_me_tv_user_id));
        // The four counters are joined in one string so that a failure shows all of them at once:
        // likes 12, browse 30, follow 2, unread 2.
        assertEquals("12 30 2 2", mainText(R.id.fm_me_tv_fabulous) + " " + mainText(R.id.fm_me_tv_browse_tow) + " "
                + mainText(R.id.fm_me_tv_follow) + " " + mainText(R.id.tv_unread_num));
    }

    /** The server's SMS code logs a new number in and signs it up; a short or wrong code is refused. */
    @Test
    public void smsCodeLoginSignsANewNumberUp() {
        LoginActivity login = toLogin();
        host.click(R.id.fm_pas_ll_verLogin);
        // Ten digits is one too few; this is refused by the form before anything is sent.
        host.type(R.id.fm_ver_et_phone, "1390000007");
        host.click(R.id.fm_ver_tv_send);
        assertTrue(ShadowToast.showedToast("请输入正确的手机号码"));
        host.type(R.id.fm_ver_et_phone, "13900000077");
        host.click(R.id.fm_ver_tv_send);
        waitToast("验证码已发送");
        // The send button stays disabled after a successful send.
        assertFalse(host.view(R.id.fm_ver_tv_send).isEnabled());
        String code = sms("13900000077");
        host.click(R.id.fm_ver_ll_checked);
        // substring(1) drops the first digit, so the code is one character short and the local
        // length check rejects it without asking the server.
        host.type(R.id.fm_ver_et_verification, code.substring(1));
        host.click(R.id.fm_ver_btn_login);
        assertTrue(ShadowToast.showedToast("请输入正确的验证码"));
        // A six-digit code that surely differs from the real one: 111111 if the real code is
        // 000000, otherwise 000000; the server then rejects it.
        host.type(R.id.fm_ver_et_verification, code.equals("000000") ? "111111" : "000000");
        host.click(R.id.fm_ver_btn_login);
        waitToast("验证码错误");
        host.type(R.id.fm_ver_et_verification, code);
        host.click(R.id.fm_ver_btn_login);
        host.until("login", login::isFinishing, 30000);
        // A number that had no account is signed up under a generated name made from its last four
        // digits: 13900000077 gives 学员0077.
        assertEquals("学员0077", record("users", "mobile", "13900000077").get("userName").getAsString());
        assertTrue(UserHelpUtil.getInstance().isLogin());
    }

    /** The login links open the server's documents, Settings the bundled lists; WeChat login is a stand-in. */
    @Test
    public void agreementsOpenFromLoginAndSettings() {
        toLogin();
        host.click(R.id.fm_pas_iv_weChatLogin);
        // This button only shows a toast and opens no screen.
        assertTrue(ShadowToast.showedToast("微信登录"));
        TextView links = (TextView) host.view(R.id.tv_text);
        ((Spanned) links.getText()).getSpans(18, 24, ClickableSpan.class)[0].onClick(links);
        WebActivity web = host.follow(WebActivity.class);
        assertEquals("资金托管用户协议", text(R.id.ac_web_tv_title));
        // The agreement arrives as HTML from the server and is loaded with loadDataWithBaseURL, so
        // the page text is read from the shadow's recorded data rather than from a URL.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.ac_web)).getLastLoadDataWithBaseURL().data.contains("学费由平台托管"));

        // main is still the activity that toLogin started, so its Settings row can be tapped
        // directly while other screens sit on top.
        tapOnMain(R.id.ll_set);
        host.follow(SetActivity.class);
        host.click(R.id.ac_set_rl_software_protocol);
        web = host.follow(WebActivity.class);
        assertEquals("SDK共享清单", text(R.id.ac_web_tv_title));
        // Settings loads its lists as asset files by URL, unlike the login links above.
        assertEquals("file:///android_asset/userSDK.html", shadowOf((WebView) web.findViewById(R.id.ac_web)).getLastLoadedUrl());
    }

    /** A forgotten password is reset with the code sent to the mobile, after the form's own checks. */
    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        toLogin();
        host.click(R.id.fm_pas_tv_forget);
        ForgetPasswordActivity forget = host.follow(ForgetPasswordActivity.class);
        host.type(R.id.ac_et_mobile, "13800000002");
        // Five characters fail the length check first; the form then checks that both passwords
        // match, and only then that a code was entered.
        host.type(R.id.ac_et_password, "abc12");
        host.type(R.id.ac_et_password_, "abc12");
        host.click(R.id.ac_btn_fix);
        assertTrue(ShadowToast.showedToast("密码应大于6为或小于15位"));
        host.type(R.id.ac_et_password, "newpass2");
        host.click(R.id.ac_btn_fix);
        assertTrue(ShadowToast.showedToast("两次输入的密码不一样"));
        host.type(R.id.ac_et_password_, "newpass2");
        host.click(R.id.ac_btn_fix);
        assertTrue(ShadowToast.showedToast("验证码不能为空"));
        host.click(R.id.ac_tv_send);
        waitToast("发送成功");
        host.type(R.id.ac_et_identCode, sms("13800000002"));
        host.click(R.id.ac_btn_fix);
        host.until("reset", forget::isFinishing, 30000);
        assertTrue(ShadowToast.showedToast("修改密码成功,请重新登录"));
        // The reset is confirmed from the server's stored record, not only from the toast.
        assertEquals("newpass2", record("users", "mobile", "13800000002").get("password").getAsString());
    }

    /** Settings > account > password: the SMS code, then the new password twice; the user is signed out. */
    @Test
    public void passwordChangeTakesTheSmsCodeAndSignsOut() {
        toAccount("13800000003");
        // The account screen masks the mobile by keeping its first three and last four digits:
        // 13800000003 shows as 138****0003.
        assertEquals("138****0003", text(R.id.tv_mobile));
        host.click(R.id.rl_change_password);
        host.follow(ModifyPasswordActivity.class);
        // With no code entered, the first step refuses before anything is sent.
        host.click(R.id.ac_btn_fix);
        assertTrue(ShadowToast.showedToast("验证码不能为空"));
        host.click(R.id.ac_tv_send);
        waitToast("发送成功");
        host.type(R.id.ac_et_identCode, sms("13800000003"));
        host.click(R.id.ac_btn_fix);
        // A correct code moves the flow to the second screen, where the new password is typed
        // twice.
        host.follow(ModifyPassword2Activity.class);
        host.type(R.id.ac_et_password, "newpass3");
        host.type(R.id.ac_et_password_, "newpass4");
        host.click(R.id.ac_btn_fix);
        assertTrue(ShadowToast.showedToast("两次输入的密码不一样"));
        host.type(R.id.ac_et_password_, "newpass3");
        host.click(R.id.ac_btn_fix);
        // Changing the password signs the user out and starts MainActivity again.
        signedOutToMain();
        assertEquals("newpass3", record("users", "mobile", "13800000003").get("password").getAsString());
    }

    /** The new number must be free and takes the code sent to it (the code boxes submit when full). */
    @Test
    public void mobileChangeTakesTheCodeSentToTheNewNumber() {
        toAccount("13800000004");
        host.click(R.id.rl_change_mobile);
        host.follow(ModifyMobileActivity.class);
        // The first step shows the current number in full, unlike the masked account screen.
        assertEquals("13800000004", text(R.id.tv_mobile));
        host.click(R.id.btn_commit);
        host.follow(ModifyMobile2Activity.class);
        host.type(R.id.et_mobile, "1390000004");
        // With only ten digits the send button stays disabled, so no toast is shown here.
        assertFalse(host.view(R.id.btn_send).isEnabled());
        // This number already belongs to the user from the first test, so the server refuses to
        // send a code to it.
        host.type(R.id.et_mobile, "13800000001");
        host.click(R.id.btn_send);
        waitToast("该手机号已注册");
        host.type(R.id.et_mobile, "13900000004");
        host.click(R.id.btn_send);
        host.until("the code boxes", () -> host.view(R.id.ll_identCode).getVisibility() == View.VISIBLE, 30000);
        // Tapping commit with the code boxes still empty is refused locally.
        host.click(R.id.btn_commit);
        assertTrue(ShadowToast.showedToast("验证码不能为空"));
        ((EditText) ((ViewGroup) host.view(R.id.phone_code)).getChildAt(1)).setText(sms("13900000004"));
        signedOutToMain();
        // The record is looked up by id 4, because its mobile field has just changed.
        assertEquals("13900000004", record("users", "id", "4").get("mobile").getAsString());
    }

    /** Deregistering asks for confirmation and the SMS code, then deletes the user and signs out. */
    @Test
    public void deregisteringDeletesTheAccount() {
        toAccount("13800000005");
        host.click(R.id.rl_change_mobile1);
        // The confirmation is a popup whose button is found by its text.
        Host.withText(host.popup().getContentView(), "确认注销").performClick();
        host.follow(ZhuXiaoActivity.class);
        host.click(R.id.confirm);
        host.follow(ZhuXiaoNextActivity.class);
        // The confirmation screen masks the mobile the same way as the account screen.
        assertEquals("138****0005", text(R.id.tv_mobile));
        host.click(R.id.btnOK);
        assertTrue(ShadowToast.showedToast("请输入验证码"));
        host.click(R.id.ac_tv_send);
        waitToast("发送成功");
        host.type(R.id.yanzhengma, sms("13800000005"));
        host.click(R.id.btnOK);
        host.follow(ZhuXiaoOKActivity.class);
        assertTrue(ShadowToast.showedToast("注销成功"));
        // The server removes the user's record outright, so record finds nothing and returns null.
        assertNull(record("users", "mobile", "13800000005"));
        assertFalse(UserHelpUtil.getInstance().isLogin());
        host.click(R.id.btnOK);
        // The final OK button starts MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    /** Logging out in Settings brings the Me tab back to its signed-out state, where Settings hides the account. */
    @Test
    public void logoutShowsTheSignedOutMeTab() {
        toMe("13800000001");
        host.until("the profile", () -> "学员小王".equals(mainText(R.id.fm_me_tv_user_name)), 30000);
        tapOnMain(R.id.ll_set);
        SetActivity set = host.follow(SetActivity.class);
        host.click(R.id.ac_set_cancellation);
        // The logout row asks for confirmation first; tv_yes confirms it.
        host.click(R.id.tv_yes);
        host.until("logout", set::isFinishing, 30000);
        assertTrue(ShadowToast.showedToast("退出成功"));
        // Passing the result back to main is what makes the Me tab redraw itself in its signed-out
        // state.
        giveResult(set);
        assertEquals("点击登录", mainText(R.id.fm_me_tv_user_name));
        tapOnMain(R.id.ll_set);
        host.follow(SetActivity.class);
        // Signed out, the logout row is hidden with INVISIBLE, not GONE, so it keeps its space in
        // the layout.
        assertEquals(View.INVISIBLE, host.view(R.id.ac_set_cancellation).getVisibility());
        host.click(R.id.ac_set_rl_account);
        assertTrue(ShadowToast.showedToast("用户未登录"));
    }

    /** The push switch (or the system's settings when it blocks), clearing the cache, About and its hotline. */
    @Test
    public void settingsSwitchPushClearTheCacheAndShowAbout() {
        toMe(null);
        tapOnMain(R.id.ll_set);
        host.follow(SetActivity.class);
        Switch push = (Switch) host.view(R.id.ac_set_switch);
        // The starting value is read from the stored preference, so the test works whichever way
        // the switch begins.
        boolean on = UserHelpUtil.getInstance().isNotice();
        assertEquals(on, push.isChecked());
        host.click(R.id.ac_set_switch);
        assertEquals(!on, UserHelpUtil.getInstance().isNotice());
        // Whichever way the switch started, after this both branches leave the preference off: if
        // it started on, the first tap turned it off; if it started off, the first tap turned it
        // on and this tap turns it off again.
        if (!on) {
            host.click(R.id.ac_set_switch);
        }
        // With notifications blocked by the system, tapping the switch to turn it on leaves it and
        // the preference off and opens the system's notification settings instead.
        shadowOf((NotificationManager) host.current().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        host.click(R.id.ac_set_switch);
        assertFalse(push.isChecked());
        assertFalse(UserHelpUtil.getInstance().isNotice());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        host.click(R.id.ac_set_reset);
        // Clearing the cache asks in a popup first; the clear itself is confirmed by a toast that
        // comes later.
        Host.withText(host.popup().getContentView(), "确定").performClick();
        waitToast("缓存已清除");

        host.click(R.id.ac_set_rl_about);
        host.follow(AboutActivity.class);
        // The hotline number comes from the server, so the About screen is waited on until it
        // shows.
        host.until("the settings", () -> "400-800-1234".equals(text(R.id.ac_about_tv_number)), 30000);
        assertEquals("驾培学员端", text(R.id.ac_about_tv_appName));
        host.click(R.id.ac_about_ll_number);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission; its URI is tel: followed by the text that is shown.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    /** The Me tab's feedback row takes a text (the button waits for one) and the server keeps it. */
    @Test
    public void feedbackIsStoredForTheUser() {
        toMe("13800000001");
        tapOnMain(R.id.ll_about);
        FeedbackActivity feedback = host.follow(FeedbackActivity.class);
        // The send button stays disabled until the content field holds text.
        assertFalse(host.view(R.id.ac_btn_fix).isEnabled());
        host.type(R.id.ac_et_content, "希望增加夜间模式");
        host.click(R.id.ac_btn_fix);
        host.until("sent", feedback::isFinishing, 30000);
        assertTrue(ShadowToast.showedToast("意见反馈成功"));
        // The feedback is stored under user id 1, which belongs to 13800000001 (the first test
        // shows ID:1 for it).
        assertEquals(1, record("feedback", "content", "希望增加夜间模式").get("userId").getAsInt());
    }

    /** The home tab's server-named tile opens the About / Agent chooser; the agent needs a login. */
    @Test
    public void aboutTileChoosesAboutOrAgent() {
        toMe(null);
        tapOnMain(R.id.navigation_sign_up);
        // The tile's label comes from the server, so the test waits for it; it then taps the icon
        // that sits in the same parent as the label.
        host.until("the tile", () -> Host.withText(main.findViewById(R.id.fm_main_rc_service), "关于我们") != null, 30000);
        ((View) Host.withText(main.findViewById(R.id.fm_main_rc_service), "关于我们").getParent()).findViewById(R.id.item_service_iv_icon).performClick();
        host.follow(AboutSelectActivity.class);
        host.click(R.id.ll_agent);
        // Signed out, the agent row starts LoginActivity; the about row goes straight to
        // AboutActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted());
        host.click(R.id.ll_about);
        assertEquals(AboutActivity.class.getName(), nextStarted());
    }

    /** Profile edits (name, sex, licence date, region, avatar) stay local until saved; the server keeps them. */
    @Test
    public void profileEditsAreSaved() throws Exception {
        // CAMERA is granted before any screen starts, so the avatar flow below finds it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        toMe("13800000006");
        tapOnMain(R.id.fm_me_ll_userinfo);
        UserInfoActivity info = host.follow(UserInfoActivity.class);
        // The fields are filled from the server's profile, so the test waits for the name before
        // reading the others.
        host.until("the profile", () -> "学员小吴".equals(text(R.id.ac_user_tv_name)), 30000);
        assertEquals("男", text(R.id.ac_user_tv_sex));
        assertEquals("朝阳区", text(R.id.ac_user_tv_areaName));
        host.click(R.id.ac_user_rl_name);
        host.type(R.id.pp_user_et_name, "吴同学");
        host.click(R.id.pp_user_btn_yes);
        host.click(R.id.ac_user_rl_sex);
        host.click(R.id.pp_sex_btn_girl);
        host.click(R.id.ac_user_rl_date);
        AlertDialog date = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.date_picker)).updateDate(2020, 0, 15);
        date.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.click(R.id.ac_user_rl_address);
        // Each level of the region is picked in its own tab: province in tab 0, city in tab 1,
        // district in tab 2.
        pickRegion(host, "广东省", 0);
        pickRegion(host, "深圳市", 1);
        pickRegion(host, "南山区", 2);
        assertEquals("深圳市", text(R.id.ac_user_tv_cityName));
        // Reopening the region popup and closing it without a pick keeps the region chosen before,
        // as the saved values below show.
        host.click(R.id.ac_user_rl_address);
        host.click(R.id.pp_user_address_close);

        host.click(R.id.ac_user_rl_head);
        // The album intent is taken from the started queue so the picked photo can be handed back
        // to it as its result.
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File photo = new File(info.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG is enough to give the picker a real image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The avatar is uploaded as soon as it is picked, before the save button; the other edits
        // reach the server only on save.
        waitToast("头像上传成功");
        host.click(R.id.ac_user_btn_save);
        host.until("saved", info::isFinishing, 30000);
        JsonObject user = record("users", "mobile", "13800000006");
        assertEquals("吴同学", user.get("userName").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
        assertEquals("2020-01-15 00:00:00", user.get("licenseTime").getAsString());
        assertEquals("广东省深圳市南山区", user.get("provinceName").getAsString() + user.get("cityName").getAsString() + user.get("areaName").getAsString());
        // The stored avatar is a URL into the server's file store.
        assertTrue(user.get("headImg").getAsString().startsWith("http://service.portal.example/files/"));
    }

    /** The profile's QR row shows the user's name and a QR code of the login token. */
    @Test
    public void qrCardCarriesTheLoginToken() throws Exception {
        toMe("13800000001");
        // This Me-tab element also opens the profile screen, like fm_me_ll_userinfo does.
        tapOnMain(R.id.fm_me_iv_user_info);
        host.follow(UserInfoActivity.class);
        host.click(R.id.ac_user_rl_qrCode);
        host.follow(QrCodeActivity.class);
        host.until("the card", () -> "学员小王".equals(text(R.id.tv_userName)), 30000);
        // Reading real pixels relies on the class's NATIVE graphics mode; with Robolectric's
        // legacy graphics the bitmap has no drawn pixels to decode.
        Bitmap qr = ((BitmapDrawable) ((ImageView) host.view(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing decodes the shown bitmap, and its text must equal the user's stored login token.
        assertEquals(UserHelpUtil.getInstance().getUserToken(), new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    /** Tab 1's car login asks a user without an ID card to bind one; the bind changes only the card fields. */
    @Test
    public void realNameBindKeepsTheProfile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The user name is saved before the bind so it can be compared afterwards.
        String name = record("users", "mobile", "13800000006").get("userName").getAsString();
        toMe("13800000006");
        tapOnMain(R.id.navigation_sutdy_car);
        tapOnMain(R.id.ll_car_login);
        // This user has no ID card on record, so the car login opens a popup whose pp_card_tv
        // leads to CardActivity.
        host.click(R.id.pp_card_tv);
        CardActivity card = host.follow(CardActivity.class);
        host.click(R.id.ac_card_btn);
        // The form checks the name first and then the ID number, both before anything is sent.
        assertTrue(ShadowToast.showedToast("姓名不能为空"));
        host.type(R.id.ac_card_et_user, "吴明");
        host.click(R.id.ac_card_btn);
        assertTrue(ShadowToast.showedToast("身份证号不能为空"));
        host.type(R.id.ac_card_et_card, "110105199001011234");
        host.click(R.id.ac_card_btn);
        host.until("bound", card::isFinishing, 30000);
        JsonObject user = record("users", "mobile", "13800000006");
        assertEquals("吴明110105199001011234", user.get("realName").getAsString() + user.get("cardNum").getAsString());
        assertEquals(name, user.get("userName").getAsString());
        // Besides the server record, the bind updates the card number held in UserHelpUtil.
        assertEquals("110105199001011234", UserHelpUtil.getInstance().getCardNum());
    }

    /** The Me tab's help row lists the server's beginner guide; a title opens its page. */
    @Test
    public void beginnerGuideOpensAnEntry() {
        toMe(null);
        tapOnMain(R.id.ll_help);
        HelpActivity help = host.follow(HelpActivity.class);
        RecyclerView list = help.findViewById(R.id.ac_help_rc);
        // The guide list from the server has two entries; the second row is opened below.
        host.until("the guide", () -> list.getChildCount() == 2, 30000);
        assertTrue(host.texts().contains("如何预约练车"));
        list.getChildAt(1).findViewById(R.id.it_help_rl).performClick();
        WebActivity web = host.follow(WebActivity.class);
        assertEquals("如何预约练车", text(R.id.ac_web_tv_title));
        // Guide pages, like the agreements, are loaded as HTML data rather than by URL.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.ac_web)).getLastLoadDataWithBaseURL().data.contains("选择教练和时段"));
    }

    /** Splash to the main screen's Me tab, signed in as the stored user with this mobile (or signed out for null). */
    private void toMe(String mobile) {
        if (mobile != null) {
            // The user is stored as signed in before MainActivity starts, so the main screen
            // starts up already signed in.
            Host.signIn(mobile);
        }
        main = host.startMain(true);
        host.tabs(main);
        // Opens the Me tab, which every caller of toMe starts from.
        tapOnMain(R.id.navigation_me);
    }

    private LoginActivity toLogin() {
        toMe(null);
        // On the signed-out Me tab the avatar opens the login screen.
        tapOnMain(R.id.fm_me_iv_user);
        return host.follow(LoginActivity.class);
    }

    /** Me tab > Settings > account, signed in. */
    private void toAccount(String mobile) {
        // The account screen is reached through Settings, so the user must be signed in.
        toMe(mobile);
        tapOnMain(R.id.ll_set);
        host.follow(SetActivity.class);
        host.click(R.id.ac_set_rl_account);
        host.follow(AboutUserActivity.class);
    }

    /** Taps a row of the region popup in the tab of that level, tapping the tab again once its list has come. */
    static void pickRegion(Host host, String name, int tab) {
        // This helper is static and takes the Host as a parameter, so it relies on no state of
        // this test instance.
        TabLayout tabs = (TabLayout) host.view(R.id.pp_user_address_tab);
        RecyclerView rows = (RecyclerView) host.view(R.id.pp_user_address_rl);
        host.until(name, () -> tabs.getTabAt(tab) != null, 30000);
        tabs.getTabAt(tab).select();
        // The tab can exist before its rows have loaded, so the rows are waited on separately.
        host.until(name, () -> rows.getAdapter().getItemCount() > 0, 30000);
        // TabLayout reports a tap on the tab that is already selected as a reselection and not a
        // selection, so switching to tab 0 and back makes the popup show this level's list again.
        tabs.getTabAt(0).select();
        tabs.getTabAt(tab).select();
        host.until(name, () -> Host.withText(rows, name) != null, 30000);
        Host.withText(rows, name).performClick();
        // The click is handled on the main looper; idling it lets the popup move to the next level
        // before the next call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void signedOutToMain() {
        // Both flows that use this helper end by clearing the login and starting MainActivity; the
        // wait covers the server round trip.
        host.until("signed out", () -> !UserHelpUtil.getInstance().isLogin(), 30000);
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    private void waitToast(String text) {
        // ShadowToast.showedToast answers whether that text has been shown in this test, so the
        // condition keeps true once the reply's toast has appeared.
        host.until(text, () -> ShadowToast.showedToast(text), 30000);
    }

    private String text(int id) {
        // host.view looks the id up through the Host, so it reads from whichever screen the Host
        // is driving and not from main.
        return ((TextView) host.view(id)).getText().toString();
    }

    private String mainText(int id) {
        // Reads from main, whatever screen is on top of it.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void tapOnMain(int id) {
        main.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextStarted() {
        // getNextStartedActivity takes the next started intent off the app's queue, so each call
        // consumes one intent; if none was started it returns null and this call throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Hands the finished screen's result to the main screen, which started it. */
    private void giveResult(Activity finished) {
        // Robolectric does not deliver results on its own; receiveResult finds the request code
        // main used when it started a matching intent, so only the finished screen's class is
        // rebuilt here, then onActivityResult runs with that screen's result code and data.
        shadowOf(main).receiveResult(new Intent(main, finished.getClass()),
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code the server's SMS stand-in last sent to this mobile. */
    private static String sms(String mobile) {
        // If no code was sent to this mobile, record returns null and this call throws.
        return record("smsCodes", "mobile", mobile).get("code").getAsString();
    }

    /** The server's stored record of the collection whose field has this value, or null. */
    private static JsonObject record(String collection, String field, String value) {
        // The whole collection is dumped and scanned, and the first record whose field equals the
        // value is returned.
        for (JsonElement e : JsonParser.parseString(Host.server("dump", collection)).getAsJsonArray()) {
            // A record that lacks the field gives null from get, so getAsString throws here.
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // A null return is what the deregistration test expects once the user is gone.
        return null;
    }
}
