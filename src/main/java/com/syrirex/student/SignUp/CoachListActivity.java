/*
 * Shows a paged, pull-to-refresh list of coaches for the city and coordinates passed in the
 * starting intent, and opens CoachActivity with the chosen coach's id on tap. initData styles the
 * header and status bar, wires the adapter, reads the intent extras and starts an automatic
 * refresh. The refresh and load-more listeners ask CoachListPresenter for pages of 20. The
 * presenter reports back through onCoachListResult, which appends to coachDataBean and ends the
 * refresh indicators. coachDataBean is the one list read by both the paging arithmetic and the
 * item clicks.
 */
package com.syrirex.student.SignUp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.Adapter.CoachAdapter;
import com.syrirex.student.SignUp.MVP.CoachListContract;
import com.syrirex.student.SignUp.MVP.CoachListPresenter;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SwitchAddress.ob.CityInfo;
import com.syrirex.student.Utils.base.WActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

public class CoachListActivity extends WActivity implements CoachListContract.CoachView {
    CoachListPresenter coachPresenter;

    @BindView(R.id.header)
    ClassicsHeader header;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rv_coach_list)
    RecyclerView rvCoachList;
    @BindView(R.id.srl_coachList)
    SmartRefreshLayout srlCoachList;

    /**
     * Every page received since the last refresh, in order; its size decides the next page number.
     */
    private List<CoachListModel.DataBean> coachDataBean = new ArrayList<>();
    private double latitude,longitude;
    private CoachAdapter coachAdapter;
    private CityInfo cityInfo;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coachlist;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        UltimateBarX.with(this).light(true).color(Color.parseColor("#FF3131")).applyStatusBar();
        coachPresenter = new CoachListPresenter(this);
        header.setPrimaryColor(Color.parseColor("#FF3131"));
        header.setAccentColor(Color.parseColor("#ffffff"));
        ivBack.setOnClickListener(v -> {
            finish();

        });
        initRcCoach();
        cityInfo =  (CityInfo) getIntent().getSerializableExtra("city");
        // These fallback coordinates apply when the intent carries no such extra.
        latitude = getIntent().getDoubleExtra("latitude",22.52);
        longitude = getIntent().getDoubleExtra("longitude",113.94);

        srlCoachList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first keeps the adapter from showing old rows alongside
                // page 1. resetNoMoreData turns load-more back on after an earlier end of data.
                coachDataBean.clear();
                coachAdapter.notifyDataSetChanged();
                srlCoachList.resetNoMoreData();
                coachPresenter.coachList(1,20,cityInfo.getCityCode(),latitude,longitude);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A size that is not a multiple of 20 means the last page came back short, so
                // there is nothing more to load. Otherwise the next page is size/20+1: 40 rows
                // request page 3, 45 rows stop, and 0 rows request page 1.
                if(coachDataBean.size() % 20 != 0){
                    srlCoachList.finishLoadMoreWithNoMoreData();
                }else {
                    coachPresenter.coachList(coachDataBean.size()/20 +1,20,
                            cityInfo.getCityCode(),latitude,longitude);
                }
            }
        });
        srlCoachList.autoRefresh();
    }
    public void initRcCoach(){
        coachAdapter = new CoachAdapter(coachDataBean,getContext());
        rvCoachList.setNestedScrollingEnabled(false);
        rvCoachList.setAdapter(coachAdapter);
        rvCoachList.setLayoutManager(new LinearLayoutManager(getContext()));
        coachAdapter.setOnItemClickListener(new CoachAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes coachDataBean directly, so the adapter must show that list
                // in the same order.
                bundle.putInt("id",coachDataBean.get(position).getId());
                goActivity(CoachActivity.class,bundle);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);

    }

    @Override
    public void onCoachListResult(CoachListModel coachDao) {
        // A null result returns early and leaves any running refresh or load indicator as it is.
        // An empty page ends the refresh and marks no more data, which is also how the end is
        // found after a final page of exactly 20.
        if(coachDao == null){
            return;
        }
        if(coachDao.getData() == null || coachDao.getData().size() == 0){
            srlCoachList.finishRefresh();
            srlCoachList.finishLoadMoreWithNoMoreData();
        }else {
            srlCoachList.finishLoadMore();
            srlCoachList.finishRefresh();
            coachDataBean.addAll(coachDao.getData());

        }
        coachAdapter.notifyDataSetChanged();
    }
}
