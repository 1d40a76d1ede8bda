/*
 * Pages community content into a two-column grid through CommunityPresenter; pull-to-refresh is
 * off and only load-more is used. holderView empties the list and requests page 1. Each load-more
 * works out the next page from the list size, and onCommunityResult appends the results and closes
 * the loading state. Subclasses change the layout, adapter, VIP flag and class type through the
 * protected hooks initRcCommunityView, refreshAdapter, getIsVip and getClassType. A tap opens the
 * article or the video screen according to the item's class type.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.syrirex.student.Creative.ArticleShowActivity;
import com.syrirex.student.Creative.VideoShowActivity;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.Adapter.CommunityAdapter;
import com.syrirex.student.StudyCar.MVP.CommunityContract;
import com.syrirex.student.StudyCar.MVP.CommunityPresenter;
import com.syrirex.student.Utils.base.WFragment;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends WFragment implements CommunityContract.CommunityView {

    private static final String ARG_PARAM1 = "param1";
    protected CommunityPresenter communityPresenter;

    /**
     * Shared by the paging math and the adapter. Load-more only appends; holderView clears it
     * before page 1.
     */
    protected List<CommunityModel.DataBean> ccDataBean = new ArrayList<>();
    protected int typeId;

    public CommunityFragment() {
    }

    public static CommunityFragment newInstance(int param1) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void holderView() {
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableNestedScroll(true);
        // Created on each holderView call and released in onDestroy.
        communityPresenter = new CommunityPresenter(this);
        initRcCommunityView();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A full page of 20 means more may follow
                if (ccDataBean.size() % 20 == 0) {
                    // The page number comes from the item count. For example, 40 items gives 40 %
                    // 20 == 0 and requests page 40 / 20 + 1 = 3, while 35 items marks no more
                    // data. An empty list requests page 1.
                    communityPresenter.queryCommunityContent(ccDataBean.size() / 20 + 1, 4, 20, typeId, getIsVip(), getClassType());
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // Empties the list before page 1 so items from an earlier view are not kept.
        ccDataBean.clear();
        communityPresenter.queryCommunityContent(1, 4, 20, typeId, getIsVip(), getClassType());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        communityPresenter.destroy();
    }

    @BindView(R.id.rcv_community)
    RecyclerView rcvCommunity;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private CommunityAdapter communityAdapter;

    protected void initRcCommunityView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rcvCommunity.setLayoutManager(gridLayoutManager);
        communityAdapter = new CommunityAdapter(ccDataBean, getActivity());
        rcvCommunity.setAdapter(communityAdapter);
        communityAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", ccDataBean.get(position).getId());
            bundle.putInt("typeId", typeId);
            // Class type 1 opens the article screen (request 13) and 2 the video screen (request
            // 14). Any other value does nothing.
            if (ccDataBean.get(position).getClassType() == 1) {
                goActivityForResult(ArticleShowActivity.class, 13, bundle);
            } else if (ccDataBean.get(position).getClassType() == 2) {
                goActivityForResult(VideoShowActivity.class, 14, bundle);
            }
        });
    }



    @Override
    public void onCommunityResult(CommunityModel dao) {
        // A null result only ends the loading states and leaves the list untouched.
        if (dao == null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            return;
        }
        // An empty or missing page marks the end of the data, but the adapter is still refreshed
        // and the refresh state closed below.
        if (dao.getData() == null || dao.getData().size() == 0) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            ccDataBean.addAll(dao.getData());
            smartRefreshLayout.finishLoadMore();
        }
        refreshAdapter();
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Hook so that a subclass using its own adapter can refresh that one instead.
     */
    protected void refreshAdapter() {
        communityAdapter.notifyDataSetChanged();
    }

    /**
     * By default the query gets a null class type; subclasses return a fixed value.
     */
    protected Integer getClassType() {
        return null;
    }

    /**
     * VIP flag passed to every query; 0 unless a subclass overrides it.
     */
    protected int getIsVip() {
        return 0;
    }

}
