/*
 * Shows a paged list of exam records for the subject passed in the launching intent's
 * "subjectParam" extra. initData creates an ExamRecordPresenter, sets up the list and asks for
 * page 1 of 20 rows. Each load-more gesture then asks for the next page. Results come back through
 * onSimulateExamRecordList, which appends rows to mData, the list the adapter reads, and ends the
 * load-more state.
 */
package com.syrirex.student.examrecord;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.EmptyAdapter;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.examrecord.MVP.ExamRecordContract;
import com.syrirex.student.examrecord.MVP.ExamRecordPresenter;
import com.syrirex.student.examrecord.adapter.ExamRecordAdapter;
import com.syrirex.student.examrecord.model.ExamRecordDao;

import java.util.ArrayList;
import java.util.List;

public class ExamRecordActivity extends WActivity implements ExamRecordContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.srl_main)
    SmartRefreshLayout srlMain;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    private EmptyAdapter mAdapter;
    /**
     * This list is the one the adapter displays; rows are only ever appended to it, never
     * replaced.
     */
    private List<ExamRecordDao.Data> mData = new ArrayList<>();
    private String subjectParam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_record;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        subjectParam = getIntent().getStringExtra("subjectParam");
        ExamRecordPresenter examRecordPresenter = new ExamRecordPresenter(this);
        initView();
        srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A row count that 20 does not divide means the last page came back short, so
                // loading stops. For example, 45 rows stops, while 40 rows asks for page 40/20+1 =
                // 3. With 0 rows it asks for page 1 again.
                if (mData.size() % 20 != 0) {
                    srlMain.finishLoadMoreWithNoMoreData();
                } else {
                    examRecordPresenter.simulateExamRecordList(mData.size() / 20 + 1, 20, subjectParam);
                }
            }
        });
        // The first page is requested only after initView, because the result handler uses srlMain
        // and mAdapter.
        examRecordPresenter.simulateExamRecordList(1, 20, subjectParam);
    }

    private void initView() {
        ivBack.setOnClickListener(v -> onBackPressed());
        // Pull-to-refresh is off, so only load-more at the bottom fetches data.
        srlMain.setEnableRefresh(false);
        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        // mData is handed to ExamRecordAdapter by reference, so rows added to it later appear
        // after notifyDataSetChanged on mAdapter.
        mAdapter = new EmptyAdapter(new ExamRecordAdapter(mActivity, mData), mActivity);
        rvMain.setAdapter(mAdapter);
    }

    @Override
    public void onSimulateExamRecordList(ExamRecordDao data) {
        // A null result means the request failed, so load-more ends marked as failed and the list
        // stays as it was.
        if (data == null) {
            srlMain.finishRefresh();
            srlMain.finishLoadMore(false);
        } else {
            // A missing or empty page marks the list as fully loaded.
            if (data.getData() == null || data.getData().getData() == null || data.getData().getData().size() == 0) {
                srlMain.finishLoadMoreWithNoMoreData();
            } else {
                mData.addAll(data.getData().getData());
                srlMain.finishLoadMore();
            }
            mAdapter.notifyDataSetChanged();
            srlMain.finishRefresh();
        }
    }
}
