package com.syrirex.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrirex.student.Examination.ExaminationActivity;
import com.syrirex.student.Examination.model.DataHolder;
import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.Examination.ExaminationSimulatorAfterActivity;
import com.syrirex.student.Examination.ExaminationSimulatorPreActivity;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.StudyCar.Fragment.ClassOneFragment;
import com.syrirex.student.StudyCar.Fragment.TMClassFour_Fragment;
import com.syrirex.student.StudyCar.Fragment.TMClassOneFragment;
import com.syrirex.student.change.LianXiResultActivity;
import com.syrirex.student.change.SX1Activity;
import com.syrirex.student.divercard.KM1Activity;
import com.syrirex.student.examinationcollection.ExaminationCollectionActivity;
import com.syrirex.student.examinationcollection.fragment.ExaminationCollectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The bank download and update, sequential practice, not-done practice, the wrong-question
 * book, collections, the subject-1 hub, the practice result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionTest {

    private final Host host = new Host();
    private MainActivity main;

    /**
     * The bank comes down on the first start; a newer question on the server is offered and
     * fetched on the next start, and nothing is offered once the bank is current.
     */
    @Test
    public void bankDownloadsThenTakesTheServersUpdate() throws Exception {
        main = toStudyTab(host);
        assertEquals("101", text(main, R.id.tv_todo));
        long now = System.currentTimeMillis();
        Host.server("add", "questions", "{\"id\":1999,\"subject\":1,\"question\":\"新题\",\"a\":\"正确\",\"b\":\"错误\","
                + "\"answer\":\"A\",\"answerCount\":1,\"qtype\":1,\"categoryTypeId\":1,\"createTime\":" + now + ",\"updateTime\":" + now + "}");
        main = host.startMain(true);
        host.tabs(main);
        host.until("the update offer", () -> host.popup() != null, 30000);
        assertEquals(new SimpleDateFormat("MM月dd日").format(now) + "更新题库", text(host.view(R.id.tv_title)));
        host.click(R.id.btn_commit);
        host.until("the new question", () -> "1/102".equals(text(main, R.id.tv_current)), 30000);
        main = host.startMain(true);
        host.tabs(main);
        host.until("the bank", () -> "1/102".equals(text(main, R.id.tv_current)), 30000);
        host.run(1000);
        assertNull(host.popup());
    }

    /**
     * The hub counts the bank; sequential practice stores each answer, the result
     * sums the session, the hub counts again and practice resumes on the last question viewed;
     * not-done practice holds only the unanswered questions.
     */
    @Test
    public void hubPracticeStoresAnswersSummarisesAndResumes() {
        main = toStudyTab(host);
        host.click(R.id.ll_exercise);
        host.follow(SX1Activity.class);
        host.until("the pass rate", () -> "0%".equals(text(host.view(R.id.tonguol))), 30000);
        assertEquals("101", text(host.view(R.id.num0)));
        host.click(R.id.btn0);
        ExaminationActivity exam = host.follow(ExaminationActivity.class);
        assertEquals("/101", text(exam, R.id.tv_total));
        answer(host, exam, true);
        swipe(exam, 1);
        answer(host, exam, false);
        assertEquals("1", text(exam, R.id.tv_correct));
        assertEquals("1", text(exam, R.id.tv_error));
        host.click(R.id.iv_back);

        host.follow(LianXiResultActivity.class);
        assertEquals("1", text(host.view(R.id.it1)));
        assertEquals("2", text(host.view(R.id.it2)));
        assertEquals("未做题99道", text(host.view(R.id.it4)));
        assertEquals("50%", text(host.view(R.id.tonguol)));

        tap(main, R.id.ll_exercise);
        SX1Activity hub = host.follow(SX1Activity.class);
        assertEquals("99", text(host.view(R.id.num0)));
        assertEquals("1", text(host.view(R.id.num1)));
        host.click(R.id.btn0);
        exam = host.follow(ExaminationActivity.class);
        assertEquals("2", text(exam, R.id.tv_current));

        tap(hub, R.id.item0);
        exam = host.follow(ExaminationActivity.class);
        assertEquals("/99", text(exam, R.id.tv_total));
        assertEquals("1", text(exam, R.id.tv_current));
    }

    /**
     * A wrong answer lands in the wrong-question book and a star in the collections; a right
     * answer in review takes it out; clearing asks first; an empty book asks nothing and its empty
     * list does not open.
     */
    @Test
    public void wrongBookAndCollections() {
        main = toStudyTab(host);
        host.click(R.id.ll_exercise);
        SX1Activity hub = host.follow(SX1Activity.class);
        host.click(R.id.btn0);
        ExaminationActivity exam = host.follow(ExaminationActivity.class);
        answer(host, exam, false);
        host.click(R.id.ll_collection);
        assertEquals("已收藏", text(exam, R.id.tv_collection));

        tap(hub, R.id.item1);
        host.follow(ExaminationCollectionActivity.class);
        assertEquals("1", text(host.view(R.id.tv_sum)));
        assertEquals("今日错题(1)", text(host.view(R.id.btn_today)));
        host.click(R.id.btn_sum);
        exam = host.follow(ExaminationActivity.class);
        assertEquals("/1", text(exam, R.id.tv_total));
        answer(host, exam, true);

        tap(hub, R.id.item1);
        ExaminationCollectionActivity book = host.follow(ExaminationCollectionActivity.class);
        assertEquals("0", text(host.view(R.id.tv_sum)));
        host.click(R.id.btn_clear);
        assertNull(host.popup());
        host.click(R.id.btn_today);
        assertEquals("试题为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(book.getApplication()).getNextStartedActivity());

        tap(hub, R.id.item2);
        book = host.follow(ExaminationCollectionActivity.class);
        View page = page(book, ExaminationCollectionFragment.class);
        assertEquals("1", text(page.findViewById(R.id.tv_sum)));
        assertEquals("今日收藏(1)", text(page.findViewById(R.id.btn_today)));
        page.findViewById(R.id.btn_clear).performClick();
        clickText(host, "确定");
        assertEquals("0", text(page.findViewById(R.id.tv_sum)));
        // Turning the screen rebuilds the book's pages.
        ActivityController<ExaminationCollectionActivity> turned = Robolectric.buildActivity(ExaminationCollectionActivity.class, book.getIntent()).setup();
        turned.recreate();
        assertEquals("0", text(page(turned.get(), ExaminationCollectionFragment.class).findViewById(R.id.tv_sum)));
    }

    /**
     * The motorcycle pager loads its two banks, routes a shorthand tap by its own page, keeps
     * the place of its practice and times and scores its mock exam; the car pager comes back.
     */
    @Test
    public void motorcycleModeHasItsOwnBanksPracticeAndExam() {
        main = toStudyTab(host);
        host.click(R.id.change);
        clickText(host, "摩托车");
        View one = page(main, TMClassOneFragment.class);
        host.until("the motorcycle subject-1 bank", () -> "1/10".equals(text(one.findViewById(R.id.tv_current))), 30000);
        ((ViewPager) main.findViewById(R.id.viewPager1)).setCurrentItem(1);
        View four = page(main, TMClassFour_Fragment.class);
        host.until("the motorcycle subject-4 bank", () -> "1/10".equals(text(four.findViewById(R.id.tv_current))), 30000);

        tap(one.findViewById(R.id.ll_exercise));
        ExaminationActivity exam = host.follow(ExaminationActivity.class);
        swipe(exam, 3);
        tap(one.findViewById(R.id.ll_exercise));
        assertEquals("4", text(host.follow(ExaminationActivity.class), R.id.tv_current));

        tap(one.findViewById(R.id.ll_exam));
        host.follow(ExaminationSimulatorPreActivity.class);
        host.click(R.id.btn_start);
        exam = host.follow(ExaminationActivity.class);
        assertEquals(View.VISIBLE, exam.findViewById(R.id.ll_exam).getVisibility());
        for (int i = 0; i < 10; i++) {
            answer(host, exam, true);
        }
        assertEquals("10", text(host.follow(ExaminationSimulatorAfterActivity.class), R.id.tv_score));
        assertTrue(Host.server("dump", "examRecords").contains("\"subject\":\"MOTOR_SUBJECT_ONE\",\"score\":10"));
        tap(four.findViewById(R.id.ll_exercise));
        ExaminationActivity shorthand = host.follow(ExaminationActivity.class);
        tap(shown(shorthand).findViewById(R.id.goSuji));
        Intent km = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(KM1Activity.class.getName(), km.getComponent().getClassName());
        assertEquals(16, km.getIntExtra("sub", 0));

        tap(main, R.id.change);
        clickText(host, "小车");
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewPager).getVisibility());
        assertEquals("1/101", text(page(main, ClassOneFragment.class).findViewById(R.id.tv_current)));
    }

    /** Signed in, on the study tab once the subject-1 bank is stored. */
    static MainActivity toStudyTab(Host host) {
        // The emulated clock starts at the epoch; the app's own dates (new Date()) read the real one.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Host.signIn("13800000001");
        MainActivity main = host.startMain(true);
        host.tabs(main);
        host.click(R.id.navigation_sutdy_car);
        host.until("the subject-1 bank", () -> "1/101".equals(text(main, R.id.tv_current)), 30000);
        return main;
    }

    static void clickText(Host host, String label) {
        Host.withText(host.popup().getContentView(), label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing this text, or the nearest of its parents that handles taps. */
    static void tapText(View root, String label) {
        View v = Host.withText(root, label);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /** The view of the fragment of this class. */
    static View page(FragmentActivity a, Class<?> type) {
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** The page of the question on screen. */
    static View shown(ExaminationActivity exam) {
        return exam.getSupportFragmentManager().getFragments().stream().filter(f -> f.getUserVisibleHint() && f.getView() != null)
                .findFirst().get().getView();
    }

    /** Moves the exam pager to the given question. */
    static void swipe(ExaminationActivity exam, int index) {
        ((ViewPager) exam.findViewById(R.id.vp_examination)).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the shown question rightly, or wrongly (a single wrong option, or A and D for a multiple choice). */
    static void answer(Host host, ExaminationActivity exam, boolean right) {
        int index = ((ViewPager) exam.findViewById(R.id.vp_examination)).getCurrentItem();
        List<ExaminationDao_ob> list = new Gson().fromJson(DataHolder.getInstance().getData(), new TypeToken<List<ExaminationDao_ob>>() { }.getType());
        String answer = list.get(index).getAnswer();
        String picks = right ? answer : answer.length() > 1 ? "AD" : answer.equals("A") ? "B" : "A";
        View page = shown(exam);
        for (char letter : picks.toCharArray()) {
            ((RecyclerView) page.findViewById(R.id.rv_options)).getChildAt(letter - 'A').performClick();
        }
        if (answer.length() > 1) {
            page.findViewById(R.id.btn_commit).performClick();
        }
        host.run(400);
    }

}
