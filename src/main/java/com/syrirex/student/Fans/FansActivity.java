/*
 * Shows two paged lists in one RecyclerView: the users followed and the fans. label records the
 * active tab. Each tab has its own list, handed to its own adapter. onFollowResult and
 * onFansResult receive each page of 20, append it and end the refresh or load-more.
 * Pull-to-refresh clears the lists and reloads page 1 of the active tab, while load-more derives
 * the next page number from the list's size. onResult applies a per-row change to the active tab's
 * list and redraws it.
 */
package com.syrirex.student.Fans;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirex.student.Creative.CreativeActivity;
import com.syrirex.student.Fans.MVP.FansPresenter;
import com.syrirex.student.Fans.MVP.IContract;
import com.syrirex.student.Fans.model.FansModel;
import com.syrirex.student.Fans.model.FollowModel;
import com.syrirex.student.Fans.model.RequestModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends WActivity implements IContract.FansView{

    @BindView(R.id.ac_fan_rc)
    RecyclerView acFanRc;
    @BindView(R.id.ac_fan_tv_follow)
    TextView acFanTvFollow;
    @BindView(R.id.ac_fan_tv_follow_2)
    TextView acFanTvFollow2;
    @BindView(R.id.ac_fan_rl_follow)
    RelativeLayout acFanRlFollow;
    @BindView(R.id.ac_fan_tv_fans)
    TextView acFanTvFans;
    @BindView(R.id.ac_fan_tv_fans_2)
    TextView acFanTvFans2;
    @BindView(R.id.ac_fan_rl_fans)
    RelativeLayout acFanRlFans;
    @BindView(R.id.ac_fan)
    SmartRefreshLayout acFan;
    @BindView(R.id.ac_fan_iv_back)
    ImageView acFanIvBack;
    /**
     * Both lists are cleared in place and never reassigned, so every adapter built here gets the
     * same list objects that the results append to.
     */
    private List<FollowModel.DataBean> followDataBeans = new ArrayList<>();
    private List<FansModel.DataBean> fansDataBeans = new ArrayList<>();
    /**
     * 关注栏
     */
    private FollowsAdapter followsAdapter;
    /** Opens a followed user's page; the follow tab's adapter gets it again when rebuilt. */
    private FollowsAdapter.OnItemClickListener followListener;
    private final String TAG = "FansActivity";
    FansPresenter fansPresenter;
    /**
     * 1 for the follow tab, 2 for the fans tab; onRefresh, onLoadMore and onResult branch on it.
     * It starts at 1 to match the follow adapter installed in initData.
     */
    int label = 1;

    /**
     * 粉丝栏
     */
    private FansAdapter fansAdapter;
    @BindView(R.id.ac_fan_ll_undata)
    LinearLayout acFanLlUndata;

    @Override
    protected View getView() { return acFan;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Starts on the follow tab. It builds the presenter and adapter, makes row taps open
        // CreativeActivity with the user's name, id and code 1, and then requests page 1.
        fansPresenter = new FansPresenter(this);
        acFanRc.setLayoutManager(new LinearLayoutManager(FansActivity.this));
        followsAdapter = new FollowsAdapter(followDataBeans,this,fansPresenter );
        acFanRc.setAdapter(followsAdapter);
        followsAdapter.setOnItemClickListener(followListener = new FollowsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("userName", followDataBeans.get(position).getUserName());
                bundle.putInt("userId", followDataBeans.get(position).getUserId());
                bundle.putInt("code", 1);
                goActivity(CreativeActivity.class,bundle);
            }
        });
        fansPresenter.queryFocusUser(1, 20);
        acFanIvBack.setOnClickListener(v->{
            finish();
        });
        acFan.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               // Clearing and notifying before the request drops the old rows right away.
               // setNoMoreData(false) re-enables load-more after an earlier end of data.
               followDataBeans.clear();
               fansDataBeans.clear();
               acFan.setNoMoreData(false);
               if (label ==1) {
                   followsAdapter.notifyDataSetChanged();
                   fansPresenter.queryFocusUser(1, 20);
               }else {
                   // fansAdapter exists whenever label is 2, because the onClick branch that sets
                   // label to 2 also builds the adapter.
                   fansAdapter.notifyDataSetChanged();
                   fansPresenter.queryFansUser(1,20);
               }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
               if (label==1) {
                   // A full last page means more may follow. With 40 rows, 40 % 20 is 0, so page
                   // 40 / 20 + 1 = 3 is requested. With 45 rows, the last page came back short, so
                   // load-more ends. An empty list of 0 rows asks for page 1.
                   if (followDataBeans.size()%20==0) {
                       fansPresenter.queryFocusUser(followDataBeans.size() / 20 + 1, 20);
                   } else {
                       acFan.finishLoadMoreWithNoMoreData();
                   }
               }else if (label==2){
                   if (fansDataBeans.size()%20==0) {
                       fansPresenter.queryFansUser(fansDataBeans.size() / 20 + 1, 20);
                   } else {
                       acFan.finishLoadMoreWithNoMoreData();
                   }
               }
            }
        });
        // Shows the refresh header for the page 1 request above without calling onRefresh again.
        acFan.autoRefreshAnimationOnly();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fansPresenter.destroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles taps on the two tab headers. The chosen header is styled bold at size 20 and the
     * other normal at 16. Then the tab's list is cleared, a fresh presenter and adapter are built,
     * and page 1 is requested. Any other view id only resets the no-more-data flag.
     */
    public void onClick(View view) {
        acFan.setNoMoreData(false);
        switch (view.getId()) {
            //关注
            case R.id.ac_fan_rl_follow:
                label = 1;
                acFanTvFollow2.setVisibility(View.VISIBLE);
                acFanTvFollow.setTextSize(20f);
                acFanTvFollow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                acFanTvFans2.setVisibility(View.GONE);
                acFanTvFans.setTextSize(16f);
                acFanTvFans.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                followDataBeans.clear();
                // From here on, the new adapter and later onRefresh, onLoadMore and onDestroy
                // calls use this presenter instance.
                fansPresenter = new FansPresenter(this);
                followsAdapter = new FollowsAdapter(followDataBeans, this, fansPresenter);
                followsAdapter.setOnItemClickListener(followListener);
                acFanRc.setAdapter(followsAdapter);
                fansPresenter.queryFocusUser(1, 20);
                break;
            //粉丝
            case R.id.ac_fan_rl_fans:
                label = 2;
                acFanTvFans2.setVisibility(View.VISIBLE);
                acFanTvFans.setTextSize(20f);
                acFanTvFans.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                acFanTvFollow2.setVisibility(View.GONE);
                acFanTvFollow.setTextSize(16f);
                acFanTvFollow.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                fansDataBeans.clear();
                fansPresenter = new FansPresenter(this);
                fansAdapter = new FansAdapter(fansDataBeans, this, fansPresenter);
                // Fans rows open CreativeActivity with the same extras as follow rows.
                fansAdapter.setOnItemClickListener(new FansAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userName", fansDataBeans.get(position).getUserName());
                        bundle.putInt("userId", fansDataBeans.get(position).getUserId());
                        bundle.putInt("code", 1);
                        goActivity(CreativeActivity.class,bundle);
                    }
                });
                acFanRc.setAdapter(fansAdapter);
                fansPresenter.queryFansUser(1,20);
                break;
        }
    }
    /**
     * The response code is not checked here. A null or empty data list ends load-more with no more
     * data, and anything else is appended. The empty view follows the total list size, so an empty
     * later page keeps the earlier rows visible.
     */
    @Override
    public void onFansResult(int page, FansModel model) {
        acFan.finishRefresh();
        if (model.getData()==null||model.getData().size()==0){
            acFan.finishLoadMoreWithNoMoreData();
        }else {
            fansDataBeans.addAll(model.getData());
            acFan.finishLoadMore();
        }
        if (fansDataBeans.size()!=0){
            acFanLlUndata.setVisibility(View.GONE);
        }else {
            acFanLlUndata.setVisibility(View.VISIBLE);
        }
        fansAdapter.notifyDataSetChanged();
    }
    @Override
    public void onFollowResult(int page, FollowModel model) {
        acFan.finishRefresh();
            // A response whose code is not 200 only stops the refresh and load-more; the list, paging
            // state and empty view stay as they were.
            if (model.getCode()==200){
                // An empty page marks the end, so load-more stops asking until onRefresh or a tab
                // switch resets the flag.
                if (model.getData()==null||model.getData().size()==0){
                    acFan.finishLoadMoreWithNoMoreData();
                }else {
                    followDataBeans.addAll(model.getData());
                    acFan.finishLoadMore();
                }
                if (followDataBeans.size()!=0){
                    acFanLlUndata.setVisibility(View.GONE);
                }else {
                    acFanLlUndata.setVisibility(View.VISIBLE);
                }
                followsAdapter.notifyDataSetChanged();
            }else {
                acFan.finishLoadMore(false);
            }
    }
    @Override
    public void onResult(int type, int position, RequestModel requestModel) {
        // Applies the change at position to whichever list label selects when the result arrives.
        switch (label){
            case 1:
                // The row at position leaves the list and the rows after it shift up.
                FollowModel.DataBean dataBean = followDataBeans.get(position);
                followDataBeans.remove(dataBean);
                followsAdapter.notifyDataSetChanged();
                // The pages are counted from the list's size, so they are loaded again.
                acFan.autoRefresh();
                break;
            case 2:
                // Fans rows stay in place and only isConcern changes: type 1 sets it to 1, type 2
                // sets it to 0, and any other type just redraws.
                if (type==1){
                    fansDataBeans.get(position).setIsConcern(1);
                }else if (type==2){
                    fansDataBeans.get(position).setIsConcern(0);
                }
                fansAdapter.notifyDataSetChanged();
                break;
        }
    }
}
