/*
 * Starts the main activity through Host and checks the shell around the tabs. That covers the
 * first-start agreement popup and its link to the server's document, accepting or declining it,
 * the update prompt driven by values set on the test server, the bottom navigation, and the double
 * back press that exits. Host.server calls that configure the server come before startMain, so the
 * first check at startup already sees them. Exits are caught by exitStatus: it installs a
 * SecurityManager that records the code passed to System.exit and throws instead of ending the
 * JVM, then restores the previous manager.
 */
package com.syrirex.student;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Home.fragment.HomeFragment;
import com.syrirex.student.Home.fragment.HomeFragment_index;
import com.syrirex.student.Home.fragment.MeFragment;
import com.syrirex.student.Home.fragment.StudyCarFragment_;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Base64;

/** Agreement on first start, update prompt, main tabs and leaving the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShellTest {

    /**
     * A back key-down with no matching up event; the same object is dispatched for every press.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    @Test
    public void agreementShowsTheServersDocumentAndAcceptingBuildsTheTabs() {
        Host host = new Host();
        MainActivity main = host.startMain(false);
        host.until("agreement", () -> host.popup() != null, 30000);
        PopupWindow agreement = host.popup();
        TextView text = (TextView) host.view(R.id.tv_text);
        // Characters 18 to 22 of the agreement text must be the four-character linked title, and
        // the first clickable span in that same range is clicked to open the document.
        assertEquals("用户协议", text.getText().subSequence(18, 22).toString());
        ((Spanned) text.getText()).getSpans(18, 22, ClickableSpan.class)[0].onClick(text);

        WebActivity web = host.follow(WebActivity.class);
        assertEquals("软件协议", ((TextView) web.findViewById(R.id.ac_web_tv_title)).getText().toString());
        // Keeps the content of the server document whose type is 4; if several match, the last one
        // wins, and if none does, document stays null and contains throws.
        String document = null;
        for (JsonElement d : JsonParser.parseString(Host.server("dump", "documents")).getAsJsonArray()) {
            if (d.getAsJsonObject().get("type").getAsInt() == 4) {
                document = d.getAsJsonObject().get("content").getAsString();
            }
        }
        // The page receives the document as data with a base URL, so the test reads Robolectric's
        // record of the last loadDataWithBaseURL call.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.ac_web)).getLastLoadDataWithBaseURL().data.contains(document));

        agreement.getContentView().findViewById(R.id.tv_yes).performClick();
        // Read after the yes click, because accepting is what builds the four-page pager checked
        // below.
        ViewPager pager = host.tabs(main);
        assertFalse(agreement.isShowing());
        assertEquals(4, pager.getAdapter().getCount());
        // After accepting, isFirstStart reads true; the declining test expects false.
        assertTrue(UserHelpUtil.getInstance().isFirstStart());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        Host host = new Host();
        MainActivity main = host.startMain(false);
        host.until("agreement", () -> host.popup() != null, 30000);
        host.click(R.id.tv_no);
        assertTrue(main.isFinishing());
        assertFalse(UserHelpUtil.getInstance().isFirstStart());
    }

    @Test
    public void newerVersionIsOfferedDownloadedFromTheServerAndInstalled() throws Exception {
        Host host = new Host();
        // The installer bytes are Base64-encoded for the server, and all three values are set
        // before startMain so the first version check sees version 2.
        byte[] installer = "ShellTest installer".getBytes(StandardCharsets.UTF_8);
        Host.server("set", "apkFile", Base64.getEncoder().encodeToString(installer));
        Host.server("set", "updateInfo", "新版本：题库更新");
        Host.server("set", "appVersion", "2");
        MainActivity main = host.startMain(true);
        host.until("update prompt", () -> host.texts().contains("新版本：题库更新"), 30000);
        assertEquals(View.VISIBLE, host.view(R.id.tv_no).getVisibility());
        host.click(R.id.tv_yes);
        Intent[] install = new Intent[1];
        // Each poll drains every queued start intent and keeps the one with the package-archive
        // MIME type, because other activities may start in between; the one-element array lets the
        // lambda assign it.
        host.until("installer", () -> {
            Intent next;
            while ((next = shadowOf(main.getApplication()).getNextStartedActivity()) != null) {
                if ("application/vnd.android.package-archive".equals(next.getType())) {
                    install[0] = next;
                }
            }
            return install[0] != null;
        }, 30000);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The APK is passed through the app's FileProvider authority, and the cached ygxc.apk must
        // equal the bytes given to the server.
        assertEquals("com.syrirex.student.fileprovider", install[0].getData().getAuthority());
        assertArrayEquals(installer, Files.readAllBytes(new File(main.getCacheDir(), "ygxc.apk").toPath()));
    }

    @Test
    public void forcedUpdateCannotBeDeclined() {
        Host host = new Host();
        Host.server("set", "appVersion", "2");
        // Sets the key enfore, spelled as the server expects it, to 1 together with version 2; the
        // prompt then hides the decline button and keeps the accept button.
        Host.server("set", "enfore", "1");
        host.startMain(true);
        host.until("update prompt", () -> host.popup() != null, 30000);
        assertEquals(View.GONE, host.view(R.id.tv_no).getVisibility());
        assertEquals(View.VISIBLE, host.view(R.id.tv_yes).getVisibility());
    }

    @Test
    public void bottomNavigationSwitchesTabsAndBackTwiceLeaves() {
        Host host = new Host();
        MainActivity main = host.startMain(true);
        ViewPager pager = host.tabs(main);
        assertNull("no update prompt when the server offers no newer version", host.popup());
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        // The three arrays are parallel and indexed by pager position: menu item i selects page i,
        // must hold a pages[i] fragment and must show icons[i].
        int[] items = {R.id.navigation_sign_up, R.id.navigation_sutdy_car, R.id.navigation_home, R.id.navigation_me};
        int[] icons = {R.mipmap.icon_sign_t, R.mipmap.icon_scar_t, R.mipmap.icon_explore_selected, R.mipmap.icon_me_t};
        Class<?>[] pages = {HomeFragment_index.class, StudyCarFragment_.class, HomeFragment.class, MeFragment.class};
        // Visits positions in the order 3, 1, 2, 0, so each click moves to a different page and no
        // check passes just because that page was already current.
        for (int i : new int[]{3, 1, 2, 0}) {
            host.click(items[i]);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(pages[i].isInstance(((FragmentPagerAdapter) pager.getAdapter()).getItem(i)));
            assertTrue(navigation.getMenu().getItem(i).isChecked());
            // getCreatedFromResId gives the resource the icon drawable was loaded from, which
            // checks the icon the item shows after the click.
            assertEquals(icons[i], shadowOf(navigation.getMenu().getItem(i).getIcon()).getCreatedFromResId());
        }

        // The first press only shows a toast; the second, sent immediately, must reach
        // System.exit(0), which exitStatus catches, and the activity finishes.
        main.dispatchKeyEvent(BACK);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertEquals(Integer.valueOf(0), exitStatus(() -> main.dispatchKeyEvent(BACK)));
        assertTrue(main.isFinishing());
    }

    @Test
    public void studyTabShowsFewerThanFourSubjects() {
        Host host = new Host();
        // Sets module to 9 on the server's 科目四 content type before startup; the study tab then
        // ends with 科目三 as its third and last tab.
        Host.server("put", "contentTypes", "科目四", "module", "9");
        MainActivity main = host.startMain(true);
        ViewPager pager = host.tabs(main);
        host.click(R.id.navigation_sutdy_car);
        View study = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        host.until("three subject tabs", () -> ((TabLayout) study.findViewById(R.id.tabLayout)).getTabCount() == 3, 30000);
        assertEquals("科目三", ((TabLayout) study.findViewById(R.id.tabLayout)).getTabAt(2).getText().toString());
    }

    @Test
    public void backPressesMoreThanTwoSecondsApartDoNotLeave() throws Exception {
        Host host = new Host();
        MainActivity main = host.startMain(true);
        host.tabs(main);
        main.dispatchKeyEvent(BACK);
        // Sleeps 2.3 seconds of real time so the presses are more than two seconds apart; clearing
        // the toasts makes the toast checked next come from the second press.
        Thread.sleep(2300);
        ShadowToast.reset();
        assertNull(exitStatus(() -> main.dispatchKeyEvent(BACK)));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    /** Runs the action; the status it passed to System.exit (which is stopped), or null. */
    private static Integer exitStatus(Runnable action) {
        // A one-element array, so the anonymous manager can record the code.
        Integer[] status = {null};
        // Kept so the finally block can put it back and later tests run unchanged.
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, because once a manager is installed every permission
        // check goes through it, including the setSecurityManager call in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing prevents the JVM from ending, and the exception unwinds out of the
                // action.
                throw new SecurityException("exit " + code);
            }
        });
        // If app code swallows the SecurityException, the code was still recorded before the
        // throw.
        try {
            action.run();
        } catch (SecurityException e) {
            // the exit the action asked for
        } finally {
            System.setSecurityManager(before);
        }
        // Null when the action never called System.exit.
        return status[0];
    }
}
