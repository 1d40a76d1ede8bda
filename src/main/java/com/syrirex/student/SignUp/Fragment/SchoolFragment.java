/*
 * Lists driving schools near the user's location page by page, with a logged-in user's own school
 * pinned as the first row. onRefreshData resets the state. For a logged-in user it calls
 * getListMe, whose response adds that row and then starts getList for page 1; otherwise it calls
 * getList directly. getList's callback appends pages to dataBeans, and on page 1 it rebuilds the
 * list around the pinned row. hasMe tells the load-more arithmetic to leave that row out of the
 * page count. holderView creates the adapter before onRefreshData runs, because the refresh
 * notifies it.
 */
package com.syrirex.student.SignUp.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.Adapter.SchoolAdapter;
import com.syrirex.student.SignUp.DrivingListActivity;
import com.syrirex.student.SignUp.SchoolActivity;
import com.syrirex.student.SignUp.model.SchoolListModel;
import com.syrirex.student.SignUp.model.SchoolModel;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SchoolFragment extends WFragment {

    @BindView(R.id.ll_toast)
    LinearLayout llToast;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.rcv_school)
    RecyclerView rvSchool;
    private SchoolAdapter schoolAdapter;
    /**
     * Rows shown by the adapter. When hasMe is true, index 0 is the user's own school and the rest
     * are paged results.
     */
    private List<SchoolListModel.DataBean> dataBeans = new ArrayList<>();
    /**
     * Set only after getListMe receives a school, and reset on every refresh.
     */
    private boolean hasMe;
    /**
     * Supplies the city code and coordinates for every request and for the bundles passed on item
     * clicks.
     */
    private LocationUtils locationUtils = LocationUtils.newInstance();
    public static SchoolFragment newInstance() {
        SchoolFragment fragment = new SchoolFragment();
        return fragment;
    }


    @Override
    protected void holderView() {
        initRcSchoolView();
        onRefreshData();
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        // Clears any earlier no-more-data state so paging can resume after a reload.
        sml.setNoMoreData(false);
        sml.setEnableRefresh(false);
        sml.setEnableNestedScroll(true);
        // The listener is set again on each refresh and replaces the previous one.
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pinned row is left out of the count. With hasMe and 11 rows, size is 10, so
                // paging continues, and the next page is 11 / 10 + 1 = 2 because integer division
                // drops the extra row. With 15 rows (14 results), 14 % 10 = 4, so paging stops.
                int size = hasMe ? dataBeans.size() - 1 : dataBeans.size();
                if (size %10!=0){
                    sml.finishLoadMoreWithNoMoreData();
                }else {
                    getList(dataBeans.size() / 10 + 1, 10);

                }
            }
        });
        dataBeans.clear();
        schoolAdapter.notifyDataSetChanged();
        // Set again only if getListMe finds a school, so a logged-out user never has a pinned row.
        hasMe = false;
        // For a logged-in user, page 1 is requested from getListMe's callback, not from here.
        if (UserHelpUtil.getInstance().isLogin()){
            getListMe();
        }else {
            getList(1, 10);
        }
    }

    private void initRcSchoolView() {
        schoolAdapter = new SchoolAdapter(dataBeans, getContext(), false);
        rvSchool.setNestedScrollingEnabled(false);
        rvSchool.setAdapter(schoolAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvSchool.setLayoutManager(manager);
        schoolAdapter.setOnItemClickListener(new SchoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int viewType) {
                Bundle bundle = new Bundle();
                // The view type picks the destination. Types 1 and 3 open SchoolActivity, and 3
                // also sets isMe. Type 2 opens DrivingListActivity with the city info and
                // isSchool. Each passes the current coordinates and the clicked school's id.
                switch (viewType) {
                    case 1:
                        bundle.putDouble("latitude", locationUtils.getLatitude());
                        bundle.putDouble("longitude", locationUtils.getLongitude());
                        bundle.putInt("insId", dataBeans.get(position).getId());
                        goActivity(SchoolActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putSerializable("city", locationUtils.getCityInfo());
                        bundle.putDouble("latitude", locationUtils.getLatitude());
                        bundle.putDouble("longitude", locationUtils.getLongitude());
                        bundle.putInt("insId", dataBeans.get(position).getId());
                        bundle.putBoolean("isSchool", true);
                        goActivity(DrivingListActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putDouble("latitude", locationUtils.getLatitude());
                        bundle.putDouble("longitude", locationUtils.getLongitude());
                        bundle.putBoolean("isMe", true);
                        bundle.putInt("insId", dataBeans.get(position).getId());
                        goActivity(SchoolActivity.class, bundle);
                        break;
                }
            }
        });

    }

    /**
     * Fetches one page of schools for the current city and coordinates. current is 1-based, and
     * size is the page length, which is 10 at every call in this class.
     */
    public void getList(int current, int size) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi homeApi = retrofit.create(HomeApi.class);
        Call<SchoolListModel> call = homeApi.institutionList(UserHelpUtil.getInstance().getUserToken(), current, size,
                locationUtils.getCityInfo().getCityCode(),locationUtils.getLatitude(),locationUtils.getLongitude());
        call.enqueue(new Callback<SchoolListModel>() {

            @Override
            public void onResponse(Call<SchoolListModel> call, Response<SchoolListModel> response) {
                // The content view is shown and the load-more and refresh states are closed before
                // any status check, so they end even when the response is an error.
                llLayout.setVisibility(View.VISIBLE);
                sml.finishLoadMore();
                sml.finishRefresh();
                if (response.code()==200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        if (response.body().getData() == null || response.body().getData().size() == 0) {
                            sml.finishLoadMoreWithNoMoreData();
                        } else {
                            SchoolListModel.DataBean dataBean1 = null;
                            // Page 1 replaces the list instead of appending to it. A pinned row is
                            // kept only if it is at index 0 and hasMe is still true.
                            if (current == 1) {
                                // keep the user's own school at the top when reloading the first page
                                if (dataBeans.size() > 0 && dataBeans.get(0).isMe() == true) {
                                    dataBean1 = dataBeans.get(0);
                                }
                                dataBeans.clear();
                                if (null != dataBean1 && hasMe) {
                                    dataBeans.add(dataBean1);
                                }

                            }
                            dataBeans.addAll(response.body().getData());
                            schoolAdapter.notifyDataSetChanged();
                        }
                        if (dataBeans.size() == 0) {
                            llToast.setVisibility(View.VISIBLE);
                        } else {
                            llToast.setVisibility(View.GONE);
                        }
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                }else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<SchoolListModel> call, Throwable t) {
                // On failure the list and hasMe are left as they were.
                sml.finishLoadMore();
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Every response, whatever its status, starts the page-1 list request; a network failure does
     * not, and only reports the lost connection.
     */
    public void getListMe() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi homeApi = retrofit.create(HomeApi.class);
        Call<SchoolModel> call = homeApi.myInstitution(UserHelpUtil.getInstance().getUserToken(), locationUtils.getCityInfo().getCityCode(), locationUtils.getLatitude(), locationUtils.getLongitude());

        call.enqueue(new Callback<SchoolModel>() {

            @Override
            public void onResponse(Call<SchoolModel> call, Response<SchoolModel> response) {
                llLayout.setVisibility(View.VISIBLE);
                sml.finishRefresh();
                // getList is asynchronous, so its callback runs after the row below has been
                // added, and page 1 then keeps that row at index 0.
                getList(1, 10);
                if (response.code()==200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            SchoolModel.DataBean dataBean = response.body().getData();
                            hasMe = true;
                            // The row is added only when no pinned row is present, so a repeated
                            // response does not duplicate it. Because refresh emptied the list,
                            // the row lands at index 0.
                            if (dataBeans.size() == 0 || !dataBeans.get(0).isMe()) {
                                // The fields of SchoolModel's data are copied one by one into a
                                // SchoolListModel.DataBean, so the row can sit in the same list as
                                // the paged results.
                                dataBeans.add(new SchoolListModel.DataBean(
                                        dataBean.getAddress(), dataBean.getBusiScope(), dataBean.getBusiness(), dataBean.getCoachNum()
                                        , dataBean.getDesc(), dataBean.getDistance(), dataBean.getDrivingFieldNum(), dataBean.getId(),
                                        dataBean.getIsHighLevel(), dataBean.getIsFinance(), dataBean.getLatitude(), dataBean.getLegal(),
                                        dataBean.getLongitude(), dataBean.getMinPrice(), dataBean.getName(), dataBean.getPhoto(), dataBean.getRankingString(), dataBean.getRecentDrivingFiledId()
                                        , dataBean.getRegistrationTime(), dataBean.getShortName(), dataBean.getStar(), dataBean.getStarFloat(), dataBean.getSuperAgency(), dataBean.getTags(), true));
                                schoolAdapter.notifyDataSetChanged();

                            }

                        }

                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                }else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<SchoolModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school;
    }
}
