/*
 * Drives the subject-1 study card on the main screen with Robolectric and checks which activity
 * each paid entry starts, first with nothing bought and then after two orders are marked paid on
 * the test server. The started helper drops earlier start intents, taps the view and then polls
 * peek until a start intent names the expected class, which it leaves in the field found. Host
 * starts the app, polls conditions, follows activities and makes the server calls that mark orders
 * paid. The token and the service URL come from singletons that the app fills in at startup.
 */
package com.syrirex.student;

import static com.syrirex.student.QuestionTest.tap;
import static com.syrirex.student.QuestionTest.text;
import static com.syrirex.student.QuestionTest.toStudyTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syrirex.student.Examination.ExaminationActivity;
import com.syrirex.student.Examination.ExaminationApi;
import com.syrirex.student.Examination.model.DataHolder;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.StudyCar.Fragment.ClassOneFragment;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.VIP.VipApi;
import com.syrirex.student.VIP.VipPreActivity;
import com.syrirex.student.VIP.VipSprintPreActivity;
import com.syrirex.student.divercard.Edit300Activity;
import com.syrirex.student.divercard.Exam300Activity;
import com.syrirex.student.video.VideoLocalActivity;
import com.syrirex.student.video.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The VIP bank, sprint papers and must-do 300 behind their paid gates, the most-missed hundred, video explanations. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionVipTest {

    /**
     * JUnit builds a new instance for each test method, so this host is not shared between tests.
     */
    private final Host host = new Host();

    /**
     * Unpaid, every paid entry of the subject-1 card leads to its purchase page, the server refuses the
     * VIP bank and only the first video is a preview; once the subject and the must-do 300 are paid, the
     * must-do 300 (past its guarantee form), the VIP bank, the most-missed hundred and the video list
     * open from the server's lists.
     */
    @Test
    public void paidEntriesOpenOnlyOncePaid() throws Exception {
        MainActivity main = toStudyTab(host);
        View card = QuestionTest.page(main, ClassOneFragment.class);
        // Each started call drops earlier intents first, so the extras read here belong to this
        // tap; getIntExtra returns 0 when selectSubject is absent.
        assertEquals(1, started(card.findViewById(R.id.rl_vip), VipPreActivity.class).getIntExtra("selectSubject", 0));
        assertEquals(5, started(card.findViewById(R.id.icon_study_car_5), VipSprintPreActivity.class).getIntExtra("selectSubject", 0));
        started(card.findViewById(R.id.icon_study_car_7), VipPreActivity.class);
        started(card.findViewById(R.id.icon_study_car_3), VipPreActivity.class);
        RecyclerView videos = card.findViewById(R.id.rv_main);
        // The video rows arrive asynchronously, so the test waits until four are attached before
        // touching children 0 and 1.
        host.until("the question videos", () -> videos.getChildCount() == 4, 30000);
        // If the extra were missing, getStringExtra would return null and this assertion would
        // fail, so the extra must be present and empty.
        assertEquals("", started(videos.getChildAt(0), VideoPlayActivity.class).getStringExtra("shikan"));
        started(videos.getChildAt(1), VipPreActivity.class);
        // Waits until the singleton holds the VIP info before the must-do entry is tapped.
        host.until("the VIP status", () -> UserHelpUtil.getInstance().getVipInfo() != null, 30000);
        assertEquals(18, started(card.findViewById(R.id.han0), Exam300Activity.class).getIntExtra("sub", 0));

        String token = UserHelpUtil.getInstance().getUserToken();
        // The trailing slash is added because Retrofit requires a base URL to end with one.
        VipApi vip = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", VipApi.class);
        ExaminationApi bank = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", ExaminationApi.class);
        // Before payment the call itself succeeds and the refusal is the code 500 inside the body.
        assertEquals(500, bank.getVipQuestionBank(token, 1, 500, "SUBJECT_ONE", null, 2).execute().body().getCode());
        // Creates an order for each of the two goods, then marks it paid on the server using the
        // order id that comes back as the response data.
        for (int good : new int[]{101, 1318}) {
            Host.server("pay", "vipOrders", String.valueOf(vip.createOrder(token, good).execute().body().getData()));
        }
        // After the payments, the must-do entry is tapped again and the test waits until
        // ClassVipItem.isSubjectVip(1, 2) turns true.
        tap(card.findViewById(R.id.han0));
        host.until("the paid status", () -> ClassVipItem.isSubjectVip(1, 2), 30000);
        // The guarantee form comes first, and backing out of it leads on to the exam screen, whose
        // total reads /34.
        tap(host.follow(Edit300Activity.class), R.id.ac_help_iv_back);
        assertEquals("/34", text(host.follow(ExaminationActivity.class), R.id.tv_total));

        tap(card.findViewById(R.id.rl_vip));
        assertEquals("/50", text(host.follow(ExaminationActivity.class), R.id.tv_total));
        tap(card.findViewById(R.id.icon_study_car_7));
        ExaminationActivity missed = host.follow(ExaminationActivity.class);
        assertEquals("/100", text(missed, R.id.tv_total));
        // The question list passes through the DataHolder singleton as JSON; the nested Question
        // class maps only id.
        assertEquals(1003, new Gson().fromJson(DataHolder.getInstance().getData(), Question[].class)[0].id);
        assertEquals("科目一视频讲解", started(card.findViewById(R.id.icon_study_car_3), VideoLocalActivity.class).getStringExtra("title"));
        assertEquals(12, new Gson().fromJson(DataHolder.getInstance().getData(), List.class).size());
    }

    /** The activity a tap starts, which must be of the given class. */
    private Intent started(View v, Class<?> expected) {
        // Empties Robolectric's queue of started activities, so any intent matched later can only
        // come from this tap.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // earlier ones are passed over
        }
        tap(v);
        // Each peek call takes one queued intent and keeps it only if it names the expected class;
        // other intents are dropped, so the wait times out unless the expected class is started
        // within 30 seconds.
        host.until(expected.getSimpleName(), () -> peek(expected) != null, 30000);
        return found;
    }

    /**
     * Written by peek on every poll, so it may be overwritten with null; started returns it once
     * the wait succeeds.
     */
    private Intent found;

    private Intent peek(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Compares the component's fully qualified class name with Class.getName of the expected
        // class.
        found = next != null && next.getComponent().getClassName().equals(expected.getName()) ? next : null;
        return found;
    }

    /**
     * Gson fills id by reflection from the JSON field of the same name and ignores the other
     * fields.
     */
    private static final class Question {
        int id;
    }
}
