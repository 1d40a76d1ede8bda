/*
 * Shows the special-practice groups for one subject and city in a two-column grid, with a header
 * that counts the chapters and opens the chapter list. The groups load first. Their result, even a
 * failed one, triggers the chapter request that fills the header. Tapping a group queries its
 * question IDs by category and opens an exam built from them.
 */
package com.syrirex.student.questionchapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.questionchapter.MVP.QuestionChapterContract;
import com.syrirex.student.questionchapter.MVP.QuestionChapterPresenter;
import com.syrirex.student.questionchapter.adapter.QuestionSpecialPracticeAdapter;
import com.syrirex.student.questionchapter.model.QuestionChapterDao;
import com.syrirex.student.questionchapter.model.QuestionIdDao;
import com.syrirex.student.questionchapter.model.QuestionSpecialPracticeStaticDao;

import java.util.List;

public class QuestionSpecialPracticeActivity extends WActivity implements QuestionChapterContract.QuestionChapterView {

    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.rl_chapter)
    RelativeLayout rlChapter;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    private int mSubject;
    private String mSubjectParam;
    private QuestionChapterPresenter mQuestionChapterPresenter;
    private List<QuestionSpecialPracticeStaticDao.Data> mData;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Subject defaults to 1 when the extra is absent. The string form is what the practice and
        // question-ID queries send.
        mSubject = getIntent().getIntExtra("subject",1);
        mSubjectParam = getIntent().getStringExtra("subjectParam");
        mQuestionChapterPresenter = new QuestionChapterPresenter(this);
        // The trailing 1 is passed as the endpoint's "type" query value.
        mQuestionChapterPresenter.getQuestionSpecialPracticeStaticResult(mSubjectParam,
                LocationUtils.newInstance().getCityInfo().getCityCode(),1);

        initListener();

    }

    private void initListener() {
        ivBack.setOnClickListener(v -> onBackPressed());
        // Forwards both subject extras, so the chapter screen queries the same subject.
        rlChapter.setOnClickListener(v->{
            Intent intent = new Intent(mActivity,QuestionChapterActivity.class);
            intent.putExtra("subject",mSubject);
            intent.putExtra("subjectParam",mSubjectParam);
            startActivity(intent);
        });
    }

    @Override
    protected void onDestroy() {
        if (mQuestionChapterPresenter != null) {
            mQuestionChapterPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_special_practice;
    }

    @Override
    public void onQuestionChapterResult(QuestionChapterDao dao) {
        if (dao != null){
            // The header stays hidden until a chapter result arrives, and it stays hidden if that
            // request fails.
            int mSum = dao.getData().size();

            rlChapter.setVisibility(View.VISIBLE);
            // Formats the count into the header; for example, 12 chapters display as "共12章".
            tvSum.setText(String.format("共%d章",mSum));
        }
    }

    @Override
    public void onQuestionSpecialPracticeStaticResult(QuestionSpecialPracticeStaticDao dao) {
        // Runs before the null check, so the chapter header loads even when the practice request
        // fails. Because of this order, the two requests never run at the same time.
        mQuestionChapterPresenter.getQuestionChapterResult(mSubject,LocationUtils.newInstance().getCityInfo().getCityCode());
        if (dao!=null){
            mData = dao.getData();
            QuestionSpecialPracticeAdapter adapter = new QuestionSpecialPracticeAdapter(mActivity, mData) {
                @Override
                public void onItemClickListener(int position) {
                    // Queries by category ID with no question type, the reverse of the chapter
                    // screen's query.
                    mQuestionChapterPresenter.queryQuestionId(null,mData.get(position).getId(),mSubjectParam,LocationUtils.newInstance().getCityInfo().getCityCode());
                }
            };
            // Two columns, so five groups fill three rows, with the last row half full.
            rvMain.setLayoutManager(new GridLayoutManager(mActivity,2));
            rvMain.setAdapter(adapter);
        }
    }

    @Override
    public void onQueryQuestionIdResult(QuestionIdDao dao) {
        // A failed ID query leaves the user on this screen.
        if (dao == null) return;
        List<ExaminationDao_ob> mList = ClassVipItem.instance().getSqlListInteger(dao.getData(),true,false);

        ClassVipItem.instance().goExamActivity(mActivity,mList,null,null);
    }
}
