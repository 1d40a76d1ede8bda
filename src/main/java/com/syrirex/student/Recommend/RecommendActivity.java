/*
 * Lists training fields page by page with pull-to-refresh and load-more. initData wraps a
 * DrivingFieldAdapter in an EmptyAdapter and hooks up the refresh listener. It then calls
 * autoRefresh, which sends the first load through onRefresh. Every page is fetched by load, whose
 * callback appends results to the shared fields list and closes the refresh indicators. onLoadMore
 * works out the next page number from how many fields are already held, so fields must only grow
 * by whole pages between refreshes.
 */
package com.syrirex.student.Recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirex.student.Home.Adapter.DrivingFieldAdapter;
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.DrivingFieldActivity;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.EmptyAdapter;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 智能推荐 (inside link "2-zntj"): the training fields of the user's city, nearest first as the
 * signup service ranks them for the user's position, ten a page; a tap opens the field.
 */
public class RecommendActivity extends WActivity {

    /**
     * Sent to the server as the page size, and used by onLoadMore both to work out the next page
     * number and to spot a short final page.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.srl_main)
    SmartRefreshLayout srlMain;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    /**
     * Given to DrivingFieldAdapter and indexed by adapter position in the click listener. load
     * appends to it and onRefresh clears it, so its order must match what the list shows.
     */
    private final List<DrivingFieldListModel.DataBean> fields = new ArrayList<>();
    /**
     * Kept as a field because onRefresh calls dataClear on it and load's callbacks call
     * dataDownload on it after every reply or failure.
     */
    private EmptyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ivBack.setOnClickListener(v -> finish());
        DrivingFieldAdapter fieldAdapter = new DrivingFieldAdapter(fields, getContext(), true);
        // The coordinates are read from LocationUtils when the item is tapped, not taken from the
        // list item, so the next screen gets the user's current position along with the field id.
        fieldAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", fields.get(position).getId());
            bundle.putDouble("latitude", LocationUtils.newInstance().getLatitude());
            bundle.putDouble("longitude", LocationUtils.newInstance().getLongitude());
            goActivity(DrivingFieldActivity.class, bundle);
        });
        adapter = new EmptyAdapter(fieldAdapter, getContext(), R.layout.fragment_empty, "附近暂无推荐的训练场");
        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMain.setAdapter(adapter);
        srlMain.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both the list and the adapter state are reset before page 1 is requested, so a
                // refresh replaces the data instead of appending to it.
                fields.clear();
                adapter.dataClear();
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A short page was the last one.
                if (fields.size() % PAGE_SIZE != 0) {
                    srlMain.finishLoadMoreWithNoMoreData();
                } else {
                    // Example: with 20 fields held, 20 % 10 == 0, so page 20 / 10 + 1 = 3 is
                    // requested. With 23 held, the branch above stops instead. If the last full
                    // page happened to be the final one, the next request returns an empty list
                    // and the callback reports no more data.
                    load(fields.size() / PAGE_SIZE + 1);
                }
            }
        });
        // Starts the first load through onRefresh, so the initial load and a pull by the user take
        // the same path.
        srlMain.autoRefresh();
    }

    /**
     * Requests one page for the given 1-based page number, sending the user token, PAGE_SIZE, the
     * city code and the current coordinates. The signup service URL gets a trailing "/" added
     * because Retrofit requires a base URL that ends in a slash.
     */
    private void load(int page) {
        LocationUtils location = LocationUtils.newInstance();
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/", HomeApi.class)
                .drivingFieldList(UserHelpUtil.getInstance().getUserToken(), page, PAGE_SIZE,
                        location.getCityInfo().getCityCode(), location.getLatitude(), location.getLongitude())
                .enqueue(new Callback<DrivingFieldListModel>() {
                    @Override
                    public void onResponse(@NonNull Call<DrivingFieldListModel> call, @NonNull Response<DrivingFieldListModel> response) {
                        // This callback serves both refresh and load-more, so it closes the
                        // refresh indicator whatever the outcome.
                        srlMain.finishRefresh();
                        // A reply counts as a success only when it has HTTP 200, a body, and a
                        // code of 200 inside the body.
                        if (response.code() == 200 && response.body() != null && response.body().getCode() == 200) {
                            List<DrivingFieldListModel.DataBean> data = response.body().getData();
                            // A missing or empty page means there is no more data. On page 1 this
                            // leaves fields empty, so the EmptyAdapter has nothing to show.
                            if (data == null || data.isEmpty()) {
                                srlMain.finishLoadMoreWithNoMoreData();
                            } else {
                                fields.addAll(data);
                                srlMain.finishLoadMore();
                            }
                        } else {
                            srlMain.finishLoadMore();
                            // An HTTP error reports its status code. A body with a non-200 code
                            // reports that code and its message. An HTTP 200 with no body reports
                            // nothing.
                            if (response.code() != 200) {
                                ShowListUtils.getInstance().setCode(response.code());
                            } else if (response.body() != null) {
                                ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                            }
                        }
                        // Runs after every response, success or not, so the adapter is updated
                        // from whatever fields now holds.
                        adapter.dataDownload();
                    }

                    @Override
                    public void onFailure(@NonNull Call<DrivingFieldListModel> call, @NonNull Throwable t) {
                        srlMain.finishRefresh();
                        srlMain.finishLoadMore();
                        // The request never reached the server, so ShowListUtils is told the
                        // connection failed. Both indicators are closed because it is not known
                        // which one started this load.
                        ShowListUtils.getInstance().setConnect(false);
                        adapter.dataDownload();
                    }
                });
    }
}
