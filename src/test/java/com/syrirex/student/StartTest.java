/*
 * Runs the app's first launch in Robolectric through the shared Host helper. The test lets the
 * splash's wait pass, then follows each newly started activity and clicks its controls, so the
 * steps must stay in the order the screens open. Location is granted before the setup screen, so
 * its address row starts the city picker directly. The server-fed content is awaited before the
 * main screen is checked and saved as a picture.
 */
package com.syrirex.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.SwitchAddress.SwitchAddressActivity;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.syrirex.student.Welcome.WelcomeGuideActivity;
import com.syrirex.student.change.ChoiceItemActivity;
import com.syrirex.student.change.StartChoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The first start goes from the splash through the guide and setup to the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void firstStartGoesThroughGuideAndSetupToMainScreen() throws Exception {
        Host host = new Host();
        host.launch();
        // Lets 2600 ms pass so the splash screen's wait is over before the guide is expected as
        // the next activity.
        host.run(2600);
        host.follow(WelcomeGuideActivity.class);
        host.click(R.id.btn_start);
        // With location already allowed, the address row opens the city picker.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        host.follow(StartChoiceActivity.class);
        host.click(R.id.ll_address);
        // The city picker is only checked as the next started intent, never followed, so the setup
        // screen stays current for the clicks on bl1 and submit.
        assertEquals(SwitchAddressActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        host.click(R.id.bl1);
        host.click(R.id.submit);
        // The flag is read with true as its default, so a key that was never written would fail
        // this just like one still set to true.
        assertFalse(SharedPreferencesUtil.getBoolean(host.current(), "first_open", true));
        host.follow(ChoiceItemActivity.class);
        host.click(R.id.item4);
        MainActivity main = host.follow(MainActivity.class);
        // The agreement popup and the feed both arrive asynchronously, so each is polled for up to
        // 30 s instead of being asserted at once.
        host.until("agreement", () -> host.popup() != null, 30000);
        host.click(R.id.tv_yes);
        host.tabs(main);
        host.until("the server's feed", () -> host.texts().contains("科目二倒车入库要点"), 30000);
        assertEquals("摩托车", ((TextView) main.findViewById(R.id.change)).getText().toString());
        System.out.println("Main screen: " + host.texts());
        host.savePng("target/start.png");
    }
}
