/*
 * Lists either exam-skill articles or regulations, depending on the "type" extra, and opens a
 * tapped entry in WebActivity. initData creates a presenter with this screen as its view and
 * starts one request. The presenter later calls back onExamSkillResult or onRegulationsResult,
 * which both feed setViewPager to build the list. A null result leaves the list without an
 * adapter.
 */
package com.syrirex.student.examskill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Web.WebActivity;
import com.syrirex.student.examskill.MVP.ExamSkillContract;
import com.syrirex.student.examskill.MVP.ExamSkillPresenter;
import com.syrirex.student.examskill.adapter.ExamSkillAdapter;
import com.syrirex.student.examskill.model.ExamSkillDao;

import java.util.List;

public class ExamSkillActivity extends WActivity implements ExamSkillContract.ExamSkillView {

    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    private List<ExamSkillDao.Data> mData;
    private ExamSkillPresenter mExamSkillPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_skill;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra falls back to 1, the exam-skill list. Type 2 loads regulations and sets
        // its own title. Any other value starts no request and keeps the layout's title.
        int type = getIntent().getIntExtra("type",1);
        mExamSkillPresenter = new ExamSkillPresenter(this);
        switch (type) {
            case 1:
                mExamSkillPresenter.getExamSkillResult();
                break;
            case 2:
                mExamSkillPresenter.getRegulationsResult();
                tvTitle.setText("相关法规");
                break;
        }
        initListener();
    }

    private void initListener() {
        ivBack.setOnClickListener(v -> onBackPressed());
    }


    /**
     * Replaces the shown list with the given data. The adapter's click handler reads mData, so
     * mData must be assigned before any item can be tapped.
     */
    private void setViewPager(List<ExamSkillDao.Data> resultDaoData) {
        mData = resultDaoData;
        ExamSkillAdapter skillAdapter = new ExamSkillAdapter(mActivity,mData) {
            @Override
            public void onItemClickListener(int position) {
                ExamSkillDao.Data data = mData.get(position);
                // WebActivity receives the entry's content and title, with isContent set to true.
                Bundle bundle = new Bundle();
                bundle.putString("content",data.getContent());
                bundle.putBoolean("isContent",true);
                bundle.putString("title",data.getTitle());
                Intent intent = new Intent(mActivity,WebActivity.class);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            }
        };
        rvMain.setAdapter(skillAdapter);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    public void onExamSkillResult(ExamSkillDao resultDao) {
        if (resultDao != null)
            setViewPager(resultDao.getData());
    }

    @Override
    public void onRegulationsResult(ExamSkillDao resultDao) {
        if (resultDao!= null)
            setViewPager(resultDao.getData());
    }
}
