/*
 * Drives the app under Robolectric through four flows: a service tile opening the web screen, that
 * screen answering the page's file inputs from gallery or camera results, push being switched by
 * the saved notice setting at startup, and the share sheet. Each test builds its own Host and
 * starts MainActivity before acting, except the direct web-screen test, which launches Certifica
 * with a "url" extra. The notice flag lives in the UserHelpUtil singleton and push state in
 * PushAgent, so both tests that touch them set them first.
 */
package com.syrirex.student;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;


import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.popup.popupShare;
import com.syrirex.student.Web.Certifica;
import com.syrirex.student.umeng.MfrMessageActivity;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Web page with photo upload, push notifications, share a link.
 */
@RunWith(RobolectricTestRunner.class)
public class WebShareTest {

    /**
     * Expected to be loaded by the photo tile, and passed as the "url" extra when the web screen
     * is launched directly.
     */
    private static final String PHOTO_PAGE = "http://service.portal.example/h5/photo-upload";

    @Test
    public void photoTileOpensTheWebPageAndAGalleryPickGoesBackToThePage() {
        Host host = new Host();
        MainActivity main = host.startMain(true);
        host.tabs(main);
        host.click(R.id.navigation_sutdy_car);
        ViewGroup tools = main.findViewById(R.id.ll_time1c);
        // The service tiles appear some time after the tab opens, so the test polls for the
        // labelled tile before clicking it.
        host.until("service tiles", () -> Host.withText(tools, "拍照上传") != null, 30000);
        ((View) Host.withText(tools, "拍照上传").getParent()).performClick();
        Certifica page = host.follow(Certifica.class);
        WebView web = page.findViewById(R.id.ac_web);
        assertEquals(PHOTO_PAGE, shadowOf(web).getLastLoadedUrl());
        assertEquals("拍照上传", ((TextView) page.findViewById(R.id.ac_web_tv_title)).getText().toString());

        // The page's <input type=file> asks the chrome client; the screen opens the gallery.
        List<Uri[]> answers = new ArrayList<>();
        // The callback is answers::add, so every Uri[] the screen hands back lands in the list.
        // Passing null params means no capture request, which leads to the gallery path.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null));
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        // The started intent wraps the real pick intent in EXTRA_INTENT, so the action is read
        // from the inner intent.
        Intent gallery = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The picked photo comes back as the result intent's data, and the page receives it as a
        // one-element array.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, answers.get(0));
    }

    @Test
    public void cameraCaptureCancelAndEmptyUrlOnTheWebPage() {
        Context app = RuntimeEnvironment.getApplication();
        // Launching Certifica directly with the url extra skips MainActivity, so only the web
        // screen is under test.
        Certifica page = Robolectric.buildActivity(Certifica.class,
                new Intent(app, Certifica.class).putExtra("url", PHOTO_PAGE)).setup().get();
        WebView web = page.findViewById(R.id.ac_web);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();

        // A page that asks for capture gets the camera, writing to a file shared by the FileProvider;
        // the camera answers no data, so the page gets that file.
        List<Uri[]> answers = new ArrayList<>();
        // Capture reports isCaptureEnabled true, so the screen starts a camera intent instead of
        // the gallery.
        chrome.onShowFileChooser(web, answers::add, new Capture());
        ShadowActivity.IntentForResult shot = shadowOf(page).getNextStartedActivityForResult();
        Intent camera = shot.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.syrirex.student.fileprovider", output.getAuthority());
        // Only the pattern of the file name is checked: IMG_, eight digits, an underscore, six
        // digits, then .jpg.
        assertTrue(output.getLastPathSegment().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        // The result carries no intent, so the test passes only if the screen falls back to the
        // output uri it created.
        shadowOf(page).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{output}, answers.get(0));

        // Cancelling the gallery still answers the page, with nothing.
        chrome.onShowFileChooser(web, answers::add, null);
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // The first entry is the camera answer. A cancel must still call the callback, with null,
        // or the WebView would not ask again for later file inputs.
        assertEquals(2, answers.size());
        assertNull(answers.get(1));

        // Without a url the screen says so and closes.
        Certifica empty = Robolectric.buildActivity(Certifica.class, new Intent(app, Certifica.class)).setup().get();
        // An intent with no url extra makes the screen show this toast and finish.
        assertEquals("url为空", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    /** The chooser parameters of an upload field that asks for the camera. */
    private static final class Capture extends WebChromeClient.FileChooserParams {
        /**
         * MODE_OPEN asks for a single existing file.
         */
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{"image/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            // This flag is what steers the screen to the camera in the capture test.
            return true;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return null;
        }
    }

    @Test
    public void pushIsSwitchedOnAtStartAndANotificationTapOpensTheMessage() throws Exception {
        Host host = new Host();
        Context app = RuntimeEnvironment.getApplication();
        // Push is disabled first, so the later assertion can only pass if startup switched it on.
        PushAgent.getInstance(app).disable(null);
        UserHelpUtil.getInstance().setNotice(true);
        host.tabs(host.startMain(true));
        assertTrue(PushAgent.getInstance(app).isEnabled());

        // The vendor channel's notification opens MfrMessageActivity with the message as "body".
        String body = "{\"body\":{\"title\":\"约考提醒\",\"text\":\"科目一考试明天九点\"}}";
        Intent tap = new Intent(app, MfrMessageActivity.class).putExtra("body", body);
        // Sending through a PendingIntent starts the activity the same way a notification tap
        // would.
        PendingIntent.getActivity(app, 0, tap, PendingIntent.FLAG_IMMUTABLE).send();
        host.follow(MfrMessageActivity.class);
        // The activity is expected to log the exact body string under its own tag.
        assertTrue(ShadowLog.getLogsForTag("MfrMessageActivity").stream().anyMatch(l -> ("body: " + body).equals(l.msg)));
    }

    @Test
    public void pushIsSwitchedOffAtStartWhenNoticesAreOff() {
        Host host = new Host();
        Context app = RuntimeEnvironment.getApplication();
        // The opposite starting state, so the assertion shows that startup switched push off.
        PushAgent.getInstance(app).enable(null);
        UserHelpUtil.getInstance().setNotice(false);
        host.tabs(host.startMain(true));
        assertFalse(PushAgent.getInstance(app).isEnabled());
        // Restores the shared notice setting so later tests start with notices on.
        UserHelpUtil.getInstance().setNotice(true);
    }

    @Test
    public void shareSheetSendsToWeChatThroughTheShareServiceAndCopiesTheLink() {
        Host host = new Host();
        MainActivity main = host.startMain(true);
        host.tabs(main);
        List<String> outcome = new ArrayList<>();
        // Each callback records "event PLATFORM", so the order of starts and errors can be
        // compared as one list.
        UMShareListener listener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                outcome.add("start " + platform);
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                outcome.add("done " + platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                outcome.add("error " + platform);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                outcome.add("cancel " + platform);
            }
        };
        // The post, video, school, coach, course and field screens open the sheet this way.
        String link = "http://service.portal.example/share/coachDetail/12";
        // The title and link go to the sheet, which is anchored on the main view and owned by the
        // activity.
        popupShare.instance().onShare(listener, "王教练", link, main.getMainView(), main);
        // The sheet opened this way hides the pp_share_ll_q option.
        assertEquals(View.GONE, host.view(R.id.pp_share_ll_q).getVisibility());

        // WeChat and Moments go to the share service, which has no app here and says so.
        host.click(R.id.pp_share_ll_w);
        host.click(R.id.pp_share_ll_p);
        // Each WeChat target gets a start followed by an error, in click order.
        assertEquals(List.of("start WEIXIN", "error WEIXIN", "start WEIXIN_CIRCLE", "error WEIXIN_CIRCLE"), outcome);

        host.click(R.id.pp_share_ll_f);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制链接至剪切板", ShadowToast.getTextOfLatestToast());
        // Copying the link also closes the sheet, so no popup remains.
        assertNull(host.popup());
    }
}
