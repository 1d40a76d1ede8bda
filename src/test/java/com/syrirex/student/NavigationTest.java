package com.syrirex.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.SwitchAddress.SwitchAddressActivity;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.VIP.VipPreActivity;
import com.syrirex.student.Web.WebActivity;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Choose the city, follow a banner / service tile / mini-ad, study-hour and reservation pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavigationTest {

    private final Host host = new Host();
    private MainActivity main;

    @Before
    public void freshLocation() {
        // LocationUtils is a singleton that outlives a test method.
        LocationUtils.newInstance().setIstLocation(false);
        LocationUtils.newInstance().setCityInfo(LocationUtils.getDefaultCityInfo());
        LocationUtils.newInstance().setCurrentSate("");
    }

    @After
    public void restoreLocation() {
        AMapLocationClient.setStandInLocation(null);
    }

    /** With location allowed, the picker opens on the located city and the picked city shows on tab 1. */
    @Test
    public void cityPickedOnStudyTabShowsThere() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        AMapLocation fix = new AMapLocation("lbs");
        fix.setCity("广州市");
        AMapLocationClient.setStandInLocation(fix);
        toMain();
        host.click(R.id.navigation_sutdy_car);
        host.until("the located city", () -> "广州市".equals(text(R.id.address)), 30000);

        host.click(R.id.ll_address);
        SwitchAddressActivity picker = host.follow(SwitchAddressActivity.class);
        assertEquals("广州市", text(R.id.ac_switch_tv_address));
        clickText("杭州市");
        assertTrue(picker.isFinishing());
        giveResult(picker);

        assertEquals("杭州市", ((TextView) main.findViewById(R.id.address)).getText().toString());
        assertEquals("330100", LocationUtils.newInstance().getCityInfo().getCityCode());
    }

    /** A refused location permission is remembered; the picker then opens on the default city, unasked. */
    @Test
    public void refusedLocationFallsBackToDefaultCity() {
        toMain();
        host.click(R.id.navigation_sutdy_car);
        host.click(R.id.ll_address);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("permission prompt", prompt);
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedPreferencesUtil.getBoolean(main, "Jurisdiction", true));

        host.click(R.id.ll_address);
        assertEquals(prompt, ShadowAlertDialog.getLatestAlertDialog());
        host.follow(SwitchAddressActivity.class);
        assertEquals("深圳市", text(R.id.ac_switch_tv_address));
    }

    /** The banner of tab 1 (server seed, module 4) opens the page it names. */
    @Test
    public void studyTabBannerOpensItsPage() {
        toMain();
        host.click(R.id.navigation_sutdy_car);
        Banner banner = main.findViewById(R.id.banner);
        host.until("the banner", () -> banner.getAdapter().getRealCount() > 0 && bannerItem(banner) != null, 30000);
        bannerItem(banner).performClick();

        WebActivity web = host.follow(WebActivity.class);
        assertEquals("http://service.portal.example/h5/subject-one", shadowOf((WebView) web.findViewById(R.id.ac_web)).getLastLoadedUrl());
        assertEquals("科目一备考", text(R.id.ac_web_tv_title));
    }

    /**
     * A mini-ad naming a component opens it with its typed extras; a service tile with inside link
     * "2-bm" switches to tab 1; a tile that needs login sends a signed-out user to login.
     */
    @Test
    public void miniAdAndServiceTilesFollowInsideLinks() throws Exception {
        Host.server("add", "miniAds", "{\"showPath\":\"study_car_home\",\"source\":2,\"type\":2,\"title\":\"VIP题库\","
                + "\"logo\":\"http://service.portal.example/img/ad1.png\",\"content\":\"{\\\"className\\\":\\\"com.syrirex.student.VIP.VipPreActivity\\\","
                + "\\\"insideProperty\\\":[{\\\"name\\\":\\\"selectSubject\\\",\\\"type\\\":\\\"Integer\\\",\\\"value\\\":\\\"4\\\"}]}\"}");
        toMain();
        host.until("the mini-ad", () -> host.popup() != null, 30000);
        host.click(R.id.layout);
        assertNull(host.popup());
        Intent vip = shadowOf(main).getNextStartedActivity();
        assertEquals(VipPreActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals(4, vip.getIntExtra("selectSubject", 0));

        host.until("the service tiles", () -> tile("驾考报名") != null && tile("考试记录") != null, 30000);
        tile("驾考报名").performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.ac_main_vp)).getCurrentItem());

        tile("考试记录").performClick();
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signed in, tab 1's study hours and the Me tab's reservations open their H5 pages. */
    @Test
    public void studyHoursAndReservationsOpenTheirPages() {
        UserHelpUtil.getInstance().onSaveLoginInfo("13800000007", "t2token");
        UserHelpUtil.getInstance().setStudentId(77);
        toMain();
        host.click(R.id.navigation_sutdy_car);
        host.click(R.id.ll_study_record);
        WebActivity web = host.follow(WebActivity.class);
        assertEquals("学时记录", text(R.id.ac_web_tv_title));
        assertEquals("https://study-h5.portal.example/studentH5/#/pages/videoMonitor/videoMonitor?id="
                        + UserHelpUtil.getInstance().getStudentId(),
                shadowOf((WebView) web.findViewById(R.id.ac_web)).getLastLoadedUrl());

        back(web);
        tapOnMain(R.id.navigation_me);
        tapOnMain(R.id.ll_reservation);
        web = host.follow(WebActivity.class);
        assertEquals("预约记录", text(R.id.ac_web_tv_title));
        assertEquals("http://h5.portal.example/#/reservation?token=t2token",
                shadowOf((WebView) web.findViewById(R.id.ac_web)).getLastLoadedUrl());
    }

    /** Signed out, the study-hour rows of tab 1 and of the Me tab send the user to login instead. */
    @Test
    public void studyHoursNeedLogin() {
        toMain();
        tapOnMain(R.id.navigation_sutdy_car);
        tapOnMain(R.id.ll_study_record);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapOnMain(R.id.navigation_me);
        tapOnMain(R.id.ll_period);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Splash -> main screen, with the first-run setup and the agreement already done. */
    private void toMain() {
        main = host.startMain(true);
        host.tabs(main);
        host.run(500);
    }

    private String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    /** Taps the shown text view with exactly this text. */
    private void clickText(String text) {
        View v = Host.withText(host.current().getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The icon of the home tab's service tile with this name. */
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

    private static View bannerItem(Banner banner) {
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    /** Closes the screen and hands its result to the main screen, which started it. */
    private void giveResult(Activity finished) {
        shadowOf(main).receiveResult(new Intent(main, finished.getClass()),
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the screen; the main screen is on top again. */
    private static void back(Activity screen) {
        screen.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapOnMain(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

}
