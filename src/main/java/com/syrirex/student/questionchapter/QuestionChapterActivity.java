/*
 * Lists the question-bank chapters for one subject and city, and starts an exam for the chapter
 * the user taps. The chapter request goes to the presenter when the screen initializes. Its result
 * builds the adapter, and a row click asks the presenter for that chapter's question IDs. The ID
 * result is turned into exam items, and the exam screen is opened. The special-practice callback
 * is left empty on this screen.
 */
package com.syrirex.student.questionchapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.questionchapter.MVP.QuestionChapterContract;
import com.syrirex.student.questionchapter.MVP.QuestionChapterPresenter;
import com.syrirex.student.questionchapter.adapter.QuestionChapterAdapter;
import com.syrirex.student.questionchapter.model.QuestionChapterDao;
import com.syrirex.student.questionchapter.model.QuestionIdDao;
import com.syrirex.student.questionchapter.model.QuestionSpecialPracticeStaticDao;

import java.util.List;

public class QuestionChapterActivity extends WActivity implements QuestionChapterContract.QuestionChapterView {

    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    private int mSubject;
    private String mSubjectParam;
    private List<QuestionChapterDao.Data> mData;
    private QuestionChapterPresenter mQuestionChapterPresenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With no "subject" extra the subject defaults to 1. The "subjectParam" extra stays null
        // if it is absent, and it is what the question-ID query sends as the subject.
        mSubject = getIntent().getIntExtra("subject",1);
        mSubjectParam = getIntent().getStringExtra("subjectParam");
        mQuestionChapterPresenter = new QuestionChapterPresenter(this);
        // The city code is read again on every request, so a change of location affects later
        // queries.
        mQuestionChapterPresenter.getQuestionChapterResult(mSubject,LocationUtils.newInstance().getCityInfo().getCityCode());
        initListener();

    }

    private void initListener() {
        ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's view reference before the activity goes away, so late network
        // results are discarded.
        if (mQuestionChapterPresenter != null) {
            mQuestionChapterPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected View getView() {
        // Returning null here leaves the base class to inflate the layout from getLayoutId.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_chapter;
    }

    @Override
    public void onQuestionChapterResult(QuestionChapterDao dao) {
        // A null result means the request failed, so the list keeps whatever it showed before.
        if (dao != null){
            mData = dao.getData();
            QuestionChapterAdapter adapter = new QuestionChapterAdapter(mActivity, mData) {
                @Override
                public void onItemClickListener(int position) {
                    // Queries by the chapter's question type with no category, unlike the
                    // special-practice screen, which queries by category ID.
                    mQuestionChapterPresenter.queryQuestionId(mData.get(position).getQType(),null,mSubjectParam,LocationUtils.newInstance().getCityInfo().getCityCode());
                }
            };
            rvMain.setAdapter(adapter);
            rvMain.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    @Override
    public void onQuestionSpecialPracticeStaticResult(QuestionSpecialPracticeStaticDao dao) {

    }

    @Override
    public void onQueryQuestionIdResult(QuestionIdDao dao) {
        // A failed ID query opens nothing.
        if (dao == null) return;
        List<ExaminationDao_ob> mList = ClassVipItem.instance().getSqlListInteger(dao.getData(),true,false);

        // Passes the exam items built from the returned IDs; the two trailing arguments are left
        // null.
        ClassVipItem.instance().goExamActivity(mActivity,mList,null,null);
    }
}
