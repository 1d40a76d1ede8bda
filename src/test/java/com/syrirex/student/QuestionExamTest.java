/*
 * Drives the simulated exam from the study tab through to its stored results, using QuestionTest's
 * static helpers to reach the tab, read texts and answer questions, and Host to click, follow each
 * started screen and wait. The subject-1 test recreates the exam screen before answering, lets
 * eleven wrong answers end it, hands it in and checks both the server's exam records and the
 * record list. The subject-4 test passes an exam with 45 right answers, then uses the same hub
 * card for the not-done list, practice and the report card, so each of its steps depends on the
 * exam stored before it.
 */
package com.syrirex.student;

import static com.syrirex.student.QuestionTest.answer;
import static com.syrirex.student.QuestionTest.clickText;
import static com.syrirex.student.QuestionTest.page;
import static com.syrirex.student.QuestionTest.tap;
import static com.syrirex.student.QuestionTest.tapText;
import static com.syrirex.student.QuestionTest.text;
import static com.syrirex.student.QuestionTest.toStudyTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrirex.student.Examination.ExaminationActivity;
import com.syrirex.student.Examination.ExaminationSimulatorAfterActivity;
import com.syrirex.student.Examination.ExaminationSimulatorPreActivity;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.StudyCar.Fragment.ClassFour_Fragment;
import com.syrirex.student.change.MNKS_Activity;
import com.syrirex.student.change.SX4Activity;
import com.syrirex.student.examrecord.ExamRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/** The simulated exam, exam records, the mock-exam report card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionExamTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own Host.
     */
    private final Host host = new Host();

    /** The 11th wrong answer of subject 1 ends the exam, also on a turned screen; it fails, is stored and listed. */
    @Test
    public void subjectOneExamFailsOnTheEleventhMistakeAndIsRecorded() {
        MainActivity main = toStudyTab(host);
        host.click(R.id.ll_exam);
        host.follow(ExaminationSimulatorPreActivity.class);
        assertEquals("科目一模拟考试", text(host.view(R.id.tv_title)));
        assertEquals("考试时间：45分钟，100题", text(host.view(R.id.tv_time)));
        host.click(R.id.btn_start);
        host.follow(ExaminationActivity.class);
        // A turned screen: the pages answer again.
        ExaminationActivity exam = host.recreate(ExaminationActivity.class);
        assertEquals("/100", text(exam, R.id.tv_total));
        assertEquals(View.VISIBLE, exam.findViewById(R.id.ll_exam).getVisibility());
        // Each call picks a wrong option for the shown question. After the eleventh the result
        // panel is already up with 11 errors, so the exam ends long before its 100 questions.
        for (int i = 0; i < 11; i++) {
            answer(host, exam, false);
        }
        assertEquals("考试不合格", text(host.view(R.id.tv_result)));
        assertEquals("11", text(host.view(R.id.tv_error)));
        // clickText looks in the open popup's content view, so this presses the hand-in button of
        // the result popup.
        clickText(host, "现在交卷");
        ExaminationSimulatorAfterActivity after = host.follow(ExaminationSimulatorAfterActivity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("不合格", text(after, R.id.tv_result));
        assertEquals("错题巩固(11)", text(after, R.id.tv_error));
        // The server dump must hold a subject-one record scored 0.
        assertTrue(Host.server("dump", "examRecords").contains("\"subject\":\"SUBJECT_ONE\",\"score\":0"));

        tapText(after.findViewById(R.id.rv_main), "模拟记录");
        ExamRecordActivity records = host.follow(ExamRecordActivity.class);
        // The record list loads its rows over time, so the test polls for up to 30000 ms until a
        // row shows "0分".
        host.until("the record", () -> Host.withText(records.findViewById(R.id.rv_main), "0分") != null, 30000);
        assertTrue(host.texts().contains("科目一模拟考试"));
        // The date is formatted from the real clock, in the same MM月dd日 form as the list.
        assertTrue(host.texts().contains(new SimpleDateFormat("MM月dd日").format(System.currentTimeMillis())));
    }

    /**
     * 45 right answers of subject 4 pass when handed in; the not-done list leaves the
     * answered ones out; in the subject-4 hub's practice a multiple choice needs an answer of two
     * letters; the report card counts the passed exam.
     */
    @Test
    public void subjectFourExamPassesAndTheReportCardCountsIt() {
        MainActivity main = toStudyTab(host);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
        View card = page(main, ClassFour_Fragment.class);
        // The subject-4 card is usable only after its 50-question bank has loaded, which the
        // "1/50" counter shows.
        host.until("the subject-4 bank", () -> "1/50".equals(text(card.findViewById(R.id.tv_current))), 30000);
        tap(card.findViewById(R.id.ll_exam));
        host.follow(ExaminationSimulatorPreActivity.class);
        assertEquals("考试时间：45分钟，50题", text(host.view(R.id.tv_time)));
        TimeZone zone = TimeZone.getDefault();
        // The default zone gets a half-hour offset while the exam runs. The time checks below,
        // which expect texts starting with 4, show that the times are not shifted by that offset.
        // The old zone is restored after the hand-in.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        host.click(R.id.btn_start);
        ExaminationActivity exam = host.follow(ExaminationActivity.class);
        // 45 right answers out of 50 must give the score of 90 asserted below, so a pass does not
        // need every question.
        for (int i = 0; i < 45; i++) {
            answer(host, exam, true);
        }
        // The exam is not finished on its own after 45 of 50 answers, so it is handed in by the
        // button.
        host.click(R.id.btn_handin);
        TimeZone.setDefault(zone);
        assertTrue(text(exam, R.id.tv_time).startsWith("4"));
        assertTrue(text(host.view(R.id.tv_left_time)).startsWith("剩余时间 4"));
        assertEquals("考试合格", text(host.view(R.id.tv_result)));
        assertEquals("90", text(host.view(R.id.tv_score)));
        clickText(host, "现在交卷");
        assertEquals("合格", text(host.follow(ExaminationSimulatorAfterActivity.class), R.id.tv_result));

        tap(card.findViewById(R.id.ll_todo));
        ExaminationActivity todo = host.follow(ExaminationActivity.class);
        // 50 questions minus the 45 answered leaves the 5 counted here.
        assertEquals("/5", text(todo, R.id.tv_total));
        tap(card.findViewById(R.id.ll_exercise));
        host.follow(SX4Activity.class);
        host.click(R.id.btn0);
        View page = QuestionTest.shown(host.follow(ExaminationActivity.class));
        // Committing with nothing picked gives the first toast. Picking only option A then gives
        // the second, so the first practice question must be a multiple choice.
        tap(page.findViewById(R.id.btn_commit));
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        tap(((RecyclerView) page.findViewById(R.id.rv_options)).getChildAt(0));
        tap(page.findViewById(R.id.btn_commit));
        assertEquals("至少选择两个答案", ShadowToast.getTextOfLatestToast());

        tap(card.findViewById(R.id.icon_study_car_4));
        MNKS_Activity report = host.follow(MNKS_Activity.class);
        // One exam taken and one passed gives the 100% pass rate this waits for.
        host.until("the report", () -> "100%".equals(text(report, R.id.bili)), 30000);
        assertEquals("90", text(report, R.id.maxScore));
        assertEquals("1", text(report, R.id.examSum));
        assertEquals("1", text(report, R.id.passSum));
    }
}
