/*
 * Shows the items of one sign type in a two-column grid. It asks the presenter for the list of the
 * intent's id, and the list result refills the list that the adapter holds. Tapping an item stores
 * the whole list as JSON in the DataHolder singleton and opens the single-item pager at that
 * position. The pager screen reads the list back from there, so the order of these two steps
 * matters. The count callbacks are not used here.
 */
package com.syrirex.student.questionsign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.google.gson.Gson;
import com.syrirex.student.Examination.model.DataHolder;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.questionsign.MVP.QuestionSignContract;
import com.syrirex.student.questionsign.MVP.QuestionSignPresenter;
import com.syrirex.student.questionsign.adapter.QuestionSignDetailAdapter;
import com.syrirex.student.questionsign.model.QuestionSignCountDao;
import com.syrirex.student.questionsign.model.QuestionSignListDao;
import com.syrirex.student.questionsign.model.QuestionSignTypeCountDao;

import java.util.ArrayList;
import java.util.List;

public class QuestionSignDetailActivity extends WActivity implements QuestionSignContract.QuestionSignView {
    private QuestionSignDetailAdapter mAdapter;
    private QuestionSignPresenter questionSignPresenter;
    private int mId;
    /**
     * This list is shared with the adapter and is serialized in full on each tap, so its order
     * decides which item each pager index shows.
     */
    private List<QuestionSignListDao.Data> mData = new ArrayList<>();

    @BindView(R.id.iv_back)
    View ivBack;

    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    @BindView(R.id.tv_title)
    TextView tvTitle;



    @Override
    protected void initData(Bundle savedInstanceState) {
        // With no id extra, the list for id 1 is requested.
        mId = getIntent().getIntExtra("id",1);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(StringUtils.isBlank(title) ? tvTitle.getText() : title);
        questionSignPresenter = new QuestionSignPresenter(this);
        // The request is made before the adapter is built, and the result callback then calls
        // notifyDataSetChanged on it.
        questionSignPresenter.getQuestionSignListResult(mId);
        mAdapter = new QuestionSignDetailAdapter(mActivity,mData) {
            @Override
            public void onItemClickListener(int position) {
                // The list is handed over as JSON in a shared holder rather than as an intent
                // extra. The pager then gets only the position, for example index 3 for the fourth
                // item.
                DataHolder.getInstance().setData(new Gson().toJson(mData));
                Intent intent = new Intent(mActivity,QuestionSignOneActivity.class);
                intent.putExtra("index",position);
                // The title here is the one from the intent, even when it was blank and the
                // layout's default text is showing.
                intent.putExtra("title",title);
                startActivity(intent);
            }
        };
        rvMain.setAdapter(mAdapter);
        rvMain.setLayoutManager(new GridLayoutManager(mActivity,2));
        initListener();
    }

    private void initListener() {
        ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onQuestionSignCountResult(QuestionSignCountDao data) {

    }

    @Override
    public void onQuestionSignTypeCountResult(QuestionSignTypeCountDao data) {

    }

    @Override
    public void onQuestionSignListResult(QuestionSignListDao data) {
        if (data != null) {
            mData.clear();
            // The response nests the items one level down, as data inside data. A null result
            // leaves the grid as it was.
            mData.addAll(data.getData().getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_sign_detail;
    }

    @Override
    protected View getView() {
        return null;
    }
}
